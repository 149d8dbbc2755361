/*
 * Adds optional display data to an ItemDataPair, which is built from a key and a type. Which
 * extras are set depends on the constructor used: parallel keys and values arrays, a title and
 * subtitle, or a position and label. Fields a constructor does not take stay null, and position
 * stays -1.
 */
package com.cyrelix.www.main.model;

public class ItemDataExtra extends ItemDataPair{
    /**
     * -1 means no position was given. Only the position constructor or setPosition can change it.
     */
    private int position = -1;
    private String label;//用于显示的type，内容
    private String title;
    private String subtitle;
    private String[] keys;
    private String[] values;

    public ItemDataExtra(Object key, int type) {
        super(key, type);
    }

    /**
     * Both arrays are stored as given. Nothing checks that they are non-null or of equal length,
     * so code that pairs keys[i] with values[i] relies on the caller for that.
     */
    public ItemDataExtra(Object key, int type, String[] keys, String[] values) {
        super(key, type);
        this.keys = keys;
        this.values = values;
    }

    public ItemDataExtra(Object key, int type, String title, String subtitle) {
        super(key, type);
        this.title = title;
        this.subtitle = subtitle;
    }

    public ItemDataExtra(Object key, int type, int position, String label) {
        super(key, type);
        this.position = position;
        this.label = label;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * True only when position is exactly 0, so for the default -1, for example from the title
     * constructor, it returns false.
     */
    public boolean isFirstPosition(){
        return position == 0;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String[] getKeys() {
        return keys;
    }

    public void setKeys(String[] keys) {
        this.keys = keys;
    }

    public String[] getValues() {
        return values;
    }

    public void setValues(String[] values) {
        this.values = values;
    }
}
