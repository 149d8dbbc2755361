/*
 * Pairs any data object with an int type tag so mixed items can sit in one list. The caller must
 * cast what getData returns.
 */
package com.cyrelix.www.main.model;

public class ItemDataPair {
    private Object data;
    private int type;

    public ItemDataPair(Object data, int type) {
        this.data = data;
        this.type = type;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
