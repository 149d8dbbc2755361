/*
 * Holds bottom bar display data: nine BottomBarItem slots and one integer count, each read and
 * written through plain accessors with no logic between them. Home, Find, Life and Main each have
 * a Nomal item and a Selected item, while operationPositionNomal stands alone. The class never
 * chooses between the two items of a pair; it only stores whichever references are set. Every slot
 * is null until its setter is called.
 */
package com.cyrelix.www.main.model;

import com.framework.core.network.entity.BaseModel;

public class BottomBarModel extends BaseModel {
    /**
     * Unpaired slot: unlike the four tab groups declared below, it has no Selected variant.
     */
    private BottomBarItem operationPositionNomal;
    private BottomBarItem asjHomeNomal;
    private BottomBarItem asjHomeSelected;
    private BottomBarItem asjFindNomal;
    private BottomBarItem asjFindSelected;
    private BottomBarItem asjLifeNomal;
    private BottomBarItem asjLifeSelected;
    private BottomBarItem asjMainNomal;
    private BottomBarItem asjMainSelected;
    /**
     * Primitive int, so an absent value reads as 0 and cannot be told apart from a real zero
     * count.
     */
    private int noFinishOrderCount;

    public BottomBarItem getOperationPositionNomal() {
        return operationPositionNomal;
    }

    public void setOperationPositionNomal(BottomBarItem operationPositionNomal) {
        this.operationPositionNomal = operationPositionNomal;
    }

    public BottomBarItem getAsjHomeNomal() {
        return asjHomeNomal;
    }

    public void setAsjHomeNomal(BottomBarItem asjHomeNomal) {
        this.asjHomeNomal = asjHomeNomal;
    }

    public BottomBarItem getAsjHomeSelected() {
        return asjHomeSelected;
    }

    public void setAsjHomeSelected(BottomBarItem asjHomeSelected) {
        this.asjHomeSelected = asjHomeSelected;
    }

    public BottomBarItem getAsjFindNomal() {
        return asjFindNomal;
    }

    public void setAsjFindNomal(BottomBarItem asjFindNomal) {
        this.asjFindNomal = asjFindNomal;
    }

    public BottomBarItem getAsjFindSelected() {
        return asjFindSelected;
    }

    public void setAsjFindSelected(BottomBarItem asjFindSelected) {
        this.asjFindSelected = asjFindSelected;
    }

    public BottomBarItem getAsjLifeNomal() {
        return asjLifeNomal;
    }

    public void setAsjLifeNomal(BottomBarItem asjLifeNomal) {
        this.asjLifeNomal = asjLifeNomal;
    }

    public BottomBarItem getAsjLifeSelected() {
        return asjLifeSelected;
    }

    public void setAsjLifeSelected(BottomBarItem asjLifeSelected) {
        this.asjLifeSelected = asjLifeSelected;
    }

    public BottomBarItem getAsjMainNomal() {
        return asjMainNomal;
    }

    public void setAsjMainNomal(BottomBarItem asjMainNomal) {
        this.asjMainNomal = asjMainNomal;
    }

    public BottomBarItem getAsjMainSelected() {
        return asjMainSelected;
    }

    public void setAsjMainSelected(BottomBarItem asjMainSelected) {
        this.asjMainSelected = asjMainSelected;
    }

    public int getNoFinishOrderCount() {
        return noFinishOrderCount;
    }

    public void setNoFinishOrderCount(int noFinishOrderCount) {
        this.noFinishOrderCount = noFinishOrderCount;
    }

    /**
     * Nested value type shared by all nine slots. All five of its fields are strings, so
     * titleColor and status are kept as raw text, and any parsing into a color or a state happens
     * outside this class.
     */
    public static class BottomBarItem extends BaseModel {
        private String title;
        private String titleColor;
        /**
         * Held as a raw string; nothing here checks that it forms a URL.
         */
        private String imageUrl;
        private String content;
        private String status;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitleColor() {
            return titleColor;
        }

        public void setTitleColor(String titleColor) {
            this.titleColor = titleColor;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
