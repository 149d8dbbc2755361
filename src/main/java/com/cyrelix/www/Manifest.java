/*
 * Holds the app's custom permission names as string constants, nested in a permission class so
 * code can refer to them by name.
 */
package com.cyrelix.www;

public final class Manifest {
    public static final class permission {

        public static final String C2D_MESSAGE = "com.cyrelix.www.permission.C2D_MESSAGE";
        public static final String JPUSH_MESSAGE = "com.cyrelix.www.permission.JPUSH_MESSAGE";
        public static final String MIPUSH_RECEIVE = "com.cyrelix.www.permission.MIPUSH_RECEIVE";
    }
}
