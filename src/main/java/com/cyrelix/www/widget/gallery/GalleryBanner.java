/*
 * Shows a list of image URLs as ViewPager pages, loading each one with Glide, and can turn the
 * pages by itself. A single self-reposting Runnable drives auto-play. setAutoPlay and
 * onAttachedToWindow restart it from scratch, and onDetachedFromWindow stops it, so no turns run
 * while the view is detached.
 */
package com.cyrelix.www.widget.gallery;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * A swipeable row of banner images; a tap on a page reports its position.
 */
public class GalleryBanner extends ViewPager {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private static final int AUTO_PLAY_DELAY = 3000;

    private boolean autoPlay;

    /**
     * Reposts itself after every turn, even with one page or no adapter, so turning starts once
     * pages arrive. Example: on page 2 of 3 it goes to (2 + 1) % 3 = 0.
     */
    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                setCurrentItem((getCurrentItem() + 1) % adapter.getCount());
            }
            postDelayed(this, AUTO_PLAY_DELAY);
        }
    };

    public GalleryBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** While on, turns to the next page every AUTO_PLAY_DELAY ms, back to the first after the last. */
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        // Removing first keeps a single chain of posts; without it, each call would add another
        // chain and the pages would turn faster.
        removeCallbacks(turnPage);
        if (autoPlay) {
            postDelayed(turnPage, AUTO_PLAY_DELAY);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the chain after reattaching, since onDetachedFromWindow removed it.
        removeCallbacks(turnPage);
        if (autoPlay) {
            postDelayed(turnPage, AUTO_PLAY_DELAY);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }

    public void setImages(List<String> imageUrls, final OnItemClickListener listener) {
        // The copy means later changes to the caller's list cannot change the page count under the
        // adapter.
        final List<String> urls = new ArrayList<>(imageUrls);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                // Each page gets a fresh ImageView, which destroyItem later removes from the
                // container.
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(container.getContext()).load(urls.get(position)).into(image);
                image.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            // position is the page's index in urls, fixed when the page is
                            // created.
                            listener.onItemClick(position);
                        }
                    }
                });
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }
}
