package com.cyrelix.www.widget.gallery;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Pages beside the current one shrink a little, so the current page stands out.
 */
public class ScaleTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.9f;

    @Override
    public void transformPage(View page, float position) {
        float scale = Math.max(MIN_SCALE, 1 - Math.abs(position) * (1 - MIN_SCALE));
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
