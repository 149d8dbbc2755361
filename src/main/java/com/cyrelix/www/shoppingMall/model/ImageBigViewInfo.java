/*
 * Pairs a PhotoView with an image URL string, set together in the constructor and replaceable
 * through the setters, so both are passed around as one value.
 */
package com.cyrelix.www.shoppingMall.model;

import com.framework.core.ui.photoView.PhotoView;

import java.io.Serializable;

public class ImageBigViewInfo implements Serializable {
    private PhotoView photoView;
    private String url;
    public ImageBigViewInfo(PhotoView photoView, String url){
        this.photoView=photoView;
        this.url=url;
    }

    public PhotoView getPhotoView() {
        return photoView;
    }

    public void setPhotoView(PhotoView photoView) {
        this.photoView = photoView;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
