/*
 * Holds one activity item: type, content and image strings, plus three long time values,
 * startTime, validEnd and currentTime, stored side by side on the same object.
 */
package com.cyrelix.www.main.model;

import com.framework.core.network.entity.BaseModel;

public class HomeActivityItemModel extends BaseModel {
    private String type;
    private String content;
    /**
     * Primitive longs default to 0, so an unset startTime, validEnd or currentTime cannot be told
     * apart from a real zero. The class fixes no unit for these values.
     */
    private long startTime;
    private long validEnd;
    private String imageUrl;
    private long currentTime;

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

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getValidEnd() {
        return validEnd;
    }

    public void setValidEnd(long validEnd) {
        this.validEnd = validEnd;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }
}
