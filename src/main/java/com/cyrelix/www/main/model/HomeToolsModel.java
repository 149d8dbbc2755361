/*
 * A plain bean for one shortcut entry: sort order, image, title, color, type and content. Each
 * field has a getter and a setter, and the class holds no logic.
 */
package com.cyrelix.www.main.model;

import com.framework.core.network.entity.BaseModel;

public class HomeToolsModel extends BaseModel {
    /**
     * An int, so an entry whose sort value is never set reads as 0.
     */
    private int sort;
    private String imageUrl;
    private String titleName;
    private String color;
    /**
     * Raw text, not a HomeToolsEnum, so a value with no matching constant is kept rather than
     * rejected.
     */
    private String type;
    private String content;

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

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

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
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
