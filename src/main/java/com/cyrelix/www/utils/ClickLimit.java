/*
 * Debounces clicks app-wide: one static timestamp is shared by all callers, so an accepted click
 * anywhere blocks every other caller for the interval.
 */
package com.cyrelix.www.utils;

public class ClickLimit {
    private static long lastClickTime=0;

    /**
     * 300ms
     *
     * @return
     */
    public static boolean canClick() {
       return  canClick(300);
    }

    public static boolean canClick(int interval) {
        // The comparison is strict, so exactly 300 ms after the last accepted click still returns
        // false; a rejected click leaves the timestamp unchanged.
        if(System.currentTimeMillis()-lastClickTime>interval){
            lastClickTime=System.currentTimeMillis();
            return true;
        }
        return false;
    }

}
