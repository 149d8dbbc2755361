/*
 * Pairs an itemName with an itemImg, both Strings with plain accessors and, unlike the other beans
 * here, camelCase names; each is null until set.
 */
package com.cyrelix.www.enty;

import com.framework.core.network.entity.BaseModel;

public class MineGridBean extends BaseModel {
    private String itemName;
    private String itemImg;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemImg() {
        return itemImg;
    }

    public void setItemImg(String itemImg) {
        this.itemImg = itemImg;
    }
}
