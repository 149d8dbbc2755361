/*
 * Shows the guide images in a ViewPager and reveals the enter button only on the last page;
 * tapping the button opens MainActivity and closes this screen.
 */
package com.cyrelix.www;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cyrelix.www.databinding.ActivityGuideBinding;
import com.cyrelix.www.main.ui.MainActivity;
import com.framework.core.config.AlaActivity;
import com.framework.core.utils.ActivityUtils;

/**
 * First-run guide: swipe through the guide pages; the last one shows the button that enters the
 * main screen. (AlaConfig counts the launch, so the next start skips this screen.)
 */
public class GuideActivity extends AlaActivity {

    /**
     * One drawable per page, in swipe order. Its length sets both the page count and the position
     * at which the enter button appears.
     */
    private static final int[] PAGES = {R.drawable.guide_page_1, R.drawable.guide_page_2, R.drawable.guide_page_3};

    @Override
    public String getStatName() {
        return "引导页面";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActivityGuideBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_guide);
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as the key, so a view matches its
                // key only by identity.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Inflated with attachToRoot false and then added by hand. With true, inflate
                // would return the container, the ImageView cast would fail, and instantiateItem
                // has to add the view itself anyway.
                ImageView page = (ImageView) getLayoutInflater().inflate(R.layout.item_guide_page, container, false);
                page.setImageResource(PAGES[position]);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the view that instantiateItem added; a page that is revisited later is
                // inflated again.
                container.removeView((View) object);
            }
        });
        // Hidden at first because the pager opens on page 0 and onPageSelected is not called for
        // that first page.
        binding.enterButton.setVisibility(View.GONE);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Visible only at the last index, which is 2 with three pages; swiping back hides
                // the button again.
                binding.enterButton.setVisibility(position == PAGES.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
        binding.enterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(MainActivity.class);
                // Closing the guide after starting the main screen keeps Back from returning to
                // it.
                ActivityUtils.finishActivity(GuideActivity.this);
            }
        });
    }
}
