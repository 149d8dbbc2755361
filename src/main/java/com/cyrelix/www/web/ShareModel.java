/*
 * Holds what a page offers to share: a link, title, image and text, plus the two strings isSubmit
 * and sharePage, each with a plain getter and setter. It extends BaseModel and keeps every value
 * as a String. Nothing here checks, converts or defaults a value, so an unset field stays null and
 * callers must handle that.
 */
package com.cyrelix.www.web;

import com.framework.core.network.entity.BaseModel;

public class ShareModel extends BaseModel {
    private String shareAppUrl;
    private String shareAppTitle;
    private String shareAppImage;
    private String shareAppContent;
    private String isSubmit;
    private String sharePage;

    public String getShareAppUrl() {
        return shareAppUrl;
    }

    public void setShareAppUrl(String shareAppUrl) {
        this.shareAppUrl = shareAppUrl;
    }

    public String getShareAppTitle() {
        return shareAppTitle;
    }

    public void setShareAppTitle(String shareAppTitle) {
        this.shareAppTitle = shareAppTitle;
    }

    public String getShareAppImage() {
        return shareAppImage;
    }

    public void setShareAppImage(String shareAppImage) {
        this.shareAppImage = shareAppImage;
    }

    public String getShareAppContent() {
        return shareAppContent;
    }

    public void setShareAppContent(String shareAppContent) {
        this.shareAppContent = shareAppContent;
    }

    public String getIsSubmit() {
        return isSubmit;
    }

    public void setIsSubmit(String isSubmit) {
        this.isSubmit = isSubmit;
    }

    public String getSharePage() {
        return sharePage;
    }

    public void setSharePage(String sharePage) {
        this.sharePage = sharePage;
    }
}
