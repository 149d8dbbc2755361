/*
 * Describes one brand area: a single BrandFloorInfo, a list of BrandPositionInfo entries and a
 * list of BannerModel banners, all held by reference and returned as stored. The two nested types
 * are plain string holders. BrandPositionInfo adds a titleName to the image, type and content
 * fields that BrandFloorInfo has.
 */
package com.cyrelix.www.main.model;

import com.framework.core.network.entity.BaseModel;
import java.util.List;

public class BrandAreaInfo extends BaseModel {
    private BrandFloorInfo brandFloorInfo;
    /**
     * Returned without copying, so edits made through getBrandPositionInfoList change this
     * object's state. The field is null until set.
     */
    private List<BrandPositionInfo> brandPositionInfoList;
    private List<BannerModel> brandBannerList;

    public BrandFloorInfo getBrandFloorInfo() {
        return brandFloorInfo;
    }

    public void setBrandFloorInfo(BrandFloorInfo brandFloorInfo) {
        this.brandFloorInfo = brandFloorInfo;
    }

    public List<BrandPositionInfo> getBrandPositionInfoList() {
        return brandPositionInfoList;
    }

    public void setBrandPositionInfoList(List<BrandPositionInfo> brandPositionInfoList) {
        this.brandPositionInfoList = brandPositionInfoList;
    }

    public List<BannerModel> getBrandBannerList() {
        return brandBannerList;
    }

    public void setBrandBannerList(List<BannerModel> brandBannerList) {
        this.brandBannerList = brandBannerList;
    }

    /**
     * Single floor entry with image, type and content strings. type is kept as free text, with no
     * enumeration of allowed values.
     */
    public static class BrandFloorInfo extends BaseModel {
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
     * Per-position entry. Each field defaults to null, so a missing titleName has to be handled by
     * whatever displays it.
     */
    public static class BrandPositionInfo extends BaseModel {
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
