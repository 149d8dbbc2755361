/*
 * Describes one e-commerce area: a single EcommerceFloorInfo, two lists of position entries split
 * into up and down groups, and a list of BannerModel banners. The three nested types are plain
 * string holders. EcommercePosUpInfo and EcommercePosDownInfo declare the same four fields but are
 * separate classes, so a list of one cannot be assigned to the other's field. All references are
 * stored and returned as given, and are null until set.
 */
package com.cyrelix.www.main.model;

import com.framework.core.network.entity.BaseModel;
import java.util.List;

public class EcommerceAreaInfo extends BaseModel {
    private EcommerceFloorInfo ecommerceFloorInfo;
    /**
     * The up list and the down list are independent; nothing keeps their sizes or contents in
     * step.
     */
    private List<EcommercePosUpInfo> ecommercePosUpInfoList;
    private List<EcommercePosDownInfo> ecommercePosDownInfoList;
    /**
     * Returned without copying, so callers that sort or filter this list change the model's own
     * data.
     */
    private List<BannerModel> ecommerceBannerList;

    public EcommerceFloorInfo getEcommerceFloorInfo() {
        return ecommerceFloorInfo;
    }

    public void setEcommerceFloorInfo(EcommerceFloorInfo ecommerceFloorInfo) {
        this.ecommerceFloorInfo = ecommerceFloorInfo;
    }

    public List<EcommercePosUpInfo> getEcommercePosUpInfoList() {
        return ecommercePosUpInfoList;
    }

    public void setEcommercePosUpInfoList(List<EcommercePosUpInfo> ecommercePosUpInfoList) {
        this.ecommercePosUpInfoList = ecommercePosUpInfoList;
    }

    public List<EcommercePosDownInfo> getEcommercePosDownInfoList() {
        return ecommercePosDownInfoList;
    }

    public void setEcommercePosDownInfoList(List<EcommercePosDownInfo> ecommercePosDownInfoList) {
        this.ecommercePosDownInfoList = ecommercePosDownInfoList;
    }

    public List<BannerModel> getEcommerceBannerList() {
        return ecommerceBannerList;
    }

    public void setEcommerceBannerList(List<BannerModel> ecommerceBannerList) {
        this.ecommerceBannerList = ecommerceBannerList;
    }

    /**
     * Floor header entry with image, type and content strings. Unlike the two position types, it
     * has no titleName.
     */
    public static class EcommerceFloorInfo extends BaseModel {
        private String imageUrl;
        private String type;
        private String content;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * Has the same fields as EcommercePosUpInfo but is a distinct type, so code written for one
     * needs a separate path or a conversion to handle the other.
     */
    public static class EcommercePosDownInfo extends BaseModel {
        private String imageUrl;
        private String titleName;
        private String type;
        private String content;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getTitleName() {
            return titleName;
        }

        public void setTitleName(String titleName) {
            this.titleName = titleName;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * Entry for the up list. type and content are free-form strings with no fixed set of values in
     * this class.
     */
    public static class EcommercePosUpInfo extends BaseModel {
        private String imageUrl;
        private String titleName;
        private String type;
        private String content;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getTitleName() {
            return titleName;
        }

        public void setTitleName(String titleName) {
            this.titleName = titleName;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
