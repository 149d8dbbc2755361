/*
 * Describes a shareable image built from positioned parts: a list of images, a list of text
 * entries and a list of QR codes, plus a shareType String. The three part types are static nested
 * classes with plain getters and setters. Each part carries its own placement as width, optional
 * height, and x and y positions. Every value is a String, including sizes, positions and colours.
 * Any code that lays the parts out must therefore parse the numbers itself and handle empty or
 * non-numeric text.
 */
package com.cyrelix.www.business.model;

import com.framework.core.network.entity.BaseModel;
import java.util.List;

public class ImageShareModel extends BaseModel {
    /**
     * Null until set; the three lists are independent, so each needs its own null check.
     */
    private List<ImgModel> imageList;
    private String shareType;
    private List<ContentInfoModel> contentList;
    /**
     * A List despite the singular name, so it may hold several QR code entries.
     */
    private List<QRCodeModel> qrCode;

    public List<ImgModel> getImageList() {
        return imageList;
    }

    public void setImageList(List<ImgModel> imageList) {
        this.imageList = imageList;
    }

    public String getShareType() {
        return shareType;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    public List<ContentInfoModel> getContentList() {
        return contentList;
    }

    public void setContentList(List<ContentInfoModel> contentList) {
        this.contentList = contentList;
    }

    public List<QRCodeModel> getQrCode() {
        return qrCode;
    }

    public void setQrCode(List<QRCodeModel> qrCode) {
        this.qrCode = qrCode;
    }

    /**
     * One text entry: the text itself with its width, position, size, colour, alignment and two
     * spacing values.
     */
    public static class ContentInfoModel extends BaseModel {
        /**
         * Only a width, no height, unlike ImgModel and QRCodeModel.
         */
        private String width;
        private String positionX;
        private String positionY;
        private String size;
        /**
         * A free String that this class never checks, so any format is accepted.
         */
        private String colour;
        private String content;
        /**
         * Free text; nothing restricts it to a fixed set of values.
         */
        private String align;
        /**
         * Like every number here, a String: "1.2" must go through Float.parseFloat before use, and
         * parsing "" throws NumberFormatException.
         */
        private String spacingmult;
        private String spacingadd;

        public String getWidth() {
            return width;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public String getPositionX() {
            return positionX;
        }

        public void setPositionX(String positionX) {
            this.positionX = positionX;
        }

        public String getPositionY() {
            return positionY;
        }

        public void setPositionY(String positionY) {
            this.positionY = positionY;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getColour() {
            return colour;
        }

        public void setColour(String colour) {
            this.colour = colour;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAlign() {
            return align;
        }

        public void setAlign(String align) {
            this.align = align;
        }

        public String getSpacingmult() {
            return spacingmult;
        }

        public void setSpacingmult(String spacingmult) {
            this.spacingmult = spacingmult;
        }

        public String getSpacingadd() {
            return spacingadd;
        }

        public void setSpacingadd(String spacingadd) {
            this.spacingadd = spacingadd;
        }
    }

    /**
     * One image part: the image String and its imageType, plus width, height and x and y
     * positions.
     */
    public static class ImgModel extends BaseModel {
        private String image;
        private String imageType;
        private String width;
        private String height;
        private String positionX;
        private String positionY;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getImageType() {
            return imageType;
        }

        public void setImageType(String imageType) {
            this.imageType = imageType;
        }

        public String getWidth() {
            return width;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getPositionX() {
            return positionX;
        }

        public void setPositionX(String positionX) {
            this.positionX = positionX;
        }

        public String getPositionY() {
            return positionY;
        }

        public void setPositionY(String positionY) {
            this.positionY = positionY;
        }
    }

    /**
     * One QR code part: a url String in place of an image, with the same width, height and
     * position fields as ImgModel but no type.
     */
    public static class QRCodeModel extends BaseModel {
        private String url;
        private String width;
        private String height;
        private String positionX;
        private String positionY;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getWidth() {
            return width;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getPositionX() {
            return positionX;
        }

        public void setPositionX(String positionX) {
            this.positionX = positionX;
        }

        public String getPositionY() {
            return positionY;
        }

        public void setPositionY(String positionY) {
            this.positionY = positionY;
        }
    }
}
