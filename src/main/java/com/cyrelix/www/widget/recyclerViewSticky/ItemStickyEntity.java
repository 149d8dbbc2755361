package com.cyrelix.www.widget.recyclerViewSticky;

/**
 * One list position for the sticky header decoration: the group it belongs to, whether it is the
 * group's title row, and the title text shown for the group.
 */
public class ItemStickyEntity {
    private int group;
    private boolean header;
    private String title;

    public ItemStickyEntity(int group, boolean header, String title) {
        this.group = group;
        this.header = header;
        this.title = title;
    }

    public int getGroup() {
        return group;
    }

    public boolean isHeader() {
        return header;
    }

    public String getTitle() {
        return title;
    }
}
