/*
 * Data holder for activity info: a goods list, an image URL, a type, content and a title name,
 * each with a getter and setter and no other logic. Every field stays null until its setter runs.
 */
package com.cyrelix.www.main.model;

import com.framework.core.network.entity.BaseModel;
import java.util.List;

public class ActivityInfoModel extends BaseModel {
    /**
     * The list is stored and returned as the same reference, so changes made through the getter
     * show in the model.
     */
    private List<GoodModel> goodsList;
    private String imageUrl;
    private String type;
    private String content;
    private String titleName;

    public List<GoodModel> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodModel> goodsList) {
        this.goodsList = goodsList;
    }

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

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }
}
