/*
 * Holds string constants whose values equal their field names. Token also reads token as a
 * SharedPreferences key, so a value here can name stored data as well as a value passed between
 * pages.
 */
package com.cyrelix.www.utils;

/**
 * 页面跳转的参数key
 */
public class Pkey {

    /** 用户id */
    public static final String user_id = "user_id";

    /** 方案id */
    public static final String tid = "tid";

    /** 跟目录id **/
    public static final String class_one = "class_one";

    /** 昵称 **/
    public static final String nickname = "nickname";

    /** 用户头像地址 **/
    public static final String user_img = "user_img";

    /** token **/
    public static final String token = "token";

    /** 版本 **/
    public static final String my_version = "my_version";

    /** 首页搜索 **/
    public static final String home_find = "home_find";

    /** 分类 **/
    public static final String classify = "classify";

    /** 一级分类 **/
    public static final String classify_one = "classify_one";

    /** 二级分类 **/
    public static final String classify_two = "classify_two";

    /** 高佣淘宝 **/
    public static final String is_taobao = "is_taobao";
    /**
     * Values are matched as plain strings, so changing one breaks any sender or reader that still
     * uses the old text.
     */
    public static final String home_high = "home_high";

    /** 宫格 **/
    public static final String banner = "banner";
    public static final String home_grid = "home_grid";
    public static final String high_title = "high_title";

    /** 分享 **/
    public static final String share_img = "share_img";
    public static final String share_tv = "share_tv";
    public static final String share_url = "share_url";


}
