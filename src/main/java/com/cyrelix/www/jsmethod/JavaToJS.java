/*
 * Holds javascript: URL templates that native code loads into a WebView to call page functions.
 * Their %1$s and %s slots are filled with String.format, as OTOJSToJava does with
 * RECEIVE_LOCATION.
 */
package com.cyrelix.www.jsmethod;

/***
 * native to web 方法名文件
 */
public class JavaToJS {

    public static String LOGIN_SUCCESS_WITH_DATA = "javascript:loginSuccess(%1$s)";
    public static String LOGIN_SUCCESS = "javascript:loginSuccess()";
    public static String SHARE_DATA = "javascript:alaShareData()";
    public static String RECEIVE_LOCATION = "javascript:otosaas.receiveLocation('%1$s', '%2$s')";
    public static String NATIVE_MESSAGE = "javascript:nativeMessage(%s)";

    /**
     * Versions that wrap each call in alert(), so the function's return value appears through an
     * alert.
     */
    public static class KITKAT_JS {
        public static String KITKAT_LOGIN_SUCCESS_WITH_DATA = "javascript:alert(loginSuccess(%1$s))";
        public static String KITKAT_LOGIN_SUCCESS = "javascript:alert(loginSuccess())";
        public static String KITKAT_SHARE_DATA = "javascript:alert(alaShareData())";
    }
}
