/*
 * Lists the shortcut entry types, and binds each constant to the text that type takes.
 */
package com.cyrelix.www.main.model;

/**
 * Types of the home and mine shortcut entries (HomeToolsModel.getType).
 */
public enum HomeToolsEnum {
    BRAND("BRAND"),
    INVITE("INVITE"),
    NINE("NINE"),
    MOBILE_CHARGE("MOBILE_CHARGE"),
    /**
     * The text for H5 is "H5_URL", not the constant's name, so matching a type string has to go
     * through getType rather than name().
     */
    H5("H5_URL"),
    SING_IN("SING_IN"),
    OTO("OTO"),
    GOODSSORT("GOODSSORT"),
    NATIVE("NATIVE");

    private String type;

    HomeToolsEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
