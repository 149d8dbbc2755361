/*
 * Scales the home page's sizes to the device. A size measured on a design of some width is
 * multiplied by the screen width in pixels and divided by that design width. Most methods use the
 * 375-wide design and build on one another: screen width, then content width, then the widths of
 * items inside it, then heights from fixed ratios. The screen width comes from AlaConfig's
 * context, and most Context parameters are not read.
 */
package com.framework.core.utils;

import android.content.Context;

import com.framework.core.config.AlaConfig;

/** Sizes of the home page scaled from a design width to the screen width. */
public final class ScreenMatchUtils {

    /** Design width, in design units, of the home page. */
    private static final int DESIGN_WIDTH = 375;
    private static final int MARGIN = 10;

    private ScreenMatchUtils() {
    }

    /** size on a designWidth-wide design, scaled to this screen. */
    public static int getScaledSize(int designWidth, int size) {
        // Multiplying before dividing keeps integer precision. For example, on a 750-pixel screen,
        // size 10 gives 10*750/375 = 20. A designWidth of zero or less returns the size unscaled
        // instead of dividing by zero.
        return designWidth <= 0 ? size : size * getScreenWidth() / designWidth;
    }

    public static int getScreenWidth() {
        return getScreenWidth(AlaConfig.getContext());
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    private static int scaled(int size) {
        return getScaledSize(DESIGN_WIDTH, size);
    }

    /** The screen width less the page margins on both sides. */
    public static int getContentWidth() {
        // On a 750-pixel screen, each margin scales to 20, so the content width is 750 - 40 = 710.
        return getScreenWidth() - 2 * scaled(MARGIN);
    }

    /** Width of one of two items side by side in the content width. */
    public static int getItemWidth() {
        // One scaled margin separates the two items; for example, (710 - 20) / 2 = 345.
        return (getContentWidth() - scaled(MARGIN)) / 2;
    }

    public static int getMarginLeftRight(Context context) {
        return getScaledSize(DESIGN_WIDTH, MARGIN);
    }

    public static int getToolHeight(Context context) {
        return scaled(80);
    }

    public static int getToolTextSize(Context context) {
        // Scales against a 750-wide design instead of 375; for example, on a 750-pixel screen,
        // 24*750/750 = 24.
        return getScaledSize(750, 24);
    }

    public static int getTopGalleryWidth(Context context) {
        return getContentWidth();
    }

    public static int getTopGalleryHeight(Context context) {
        // Keeps the gallery at a 150:355 height-to-width ratio; for example, 710*150/355 = 300.
        return getTopGalleryWidth(context) * 150 / 355;
    }

    public static int getLunboHeight(Context context) {
        // Unlike the other methods, this one reads the width from the given context; for example,
        // 750*170/375 = 340.
        return getScreenWidth(context) * 170 / DESIGN_WIDTH;
    }

    public static int getNavigationItemWidth(Context context) {
        return getContentWidth() / 5;
    }

    public static int getFinanceWidth(Context context) {
        return getContentWidth();
    }

    public static int getBrandCarouselWidth(Context context) {
        return getContentWidth();
    }

    public static int getBrandFloorWidth(Context context) {
        return getContentWidth();
    }

    public static int getBrandPositionWidth(Context context) {
        // Leaves two scaled gaps of 5 for three items; for example, (710 - 20) / 3 = 230.
        return (getContentWidth() - 2 * scaled(5)) / 3;
    }

    public static int getBrandPositionHeight(int width) {
        return width * 4 / 3;
    }

    public static int getEcommerceCarouselWidth(Context context) {
        return getContentWidth();
    }

    public static int getEcommerceFloorSize(Context context) {
        return getContentWidth();
    }

    public static int getEcommerceUpWidth(Context context) {
        return getContentWidth();
    }

    public static int getEcommerceUpItemSpacing(int upWidth) {
        // For example, a width of 710 gives a gap of 710*5/355 = 10, then items of (710 - 10) / 2
        // = 350 that are 210 tall.
        return upWidth * 5 / 355;
    }

    public static int getEcommerceUpItemWidth(int upWidth) {
        return (upWidth - getEcommerceUpItemSpacing(upWidth)) / 2;
    }

    public static int getEcommerceUpItemHeight(int itemWidth) {
        return itemWidth * 3 / 5;
    }

    public static int getEcommerceDownWidth(Context context) {
        return getContentWidth();
    }

    public static int getEcommerceDownItemWidth(int downWidth) {
        return downWidth / 4;
    }

    public static int getEcommerceDownItemHeight(int downWidth) {
        return getEcommerceDownItemWidth(downWidth) * 4 / 3;
    }
}
