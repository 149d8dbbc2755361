package com.cyrelix.www.bindingadapter.image;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrelix.www.BaseModels.TypeJump;
import com.cyrelix.www.widget.gallery.GalleryBanner;
import com.framework.core.XMLBinding;
import com.framework.core.utils.MiscUtils;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Binding adapters (called by the generated bindings) for images: banner carousels, the gallery
 * banner and the tab bar's server icons and colours.
 */
public class ViewBindingAdapter {

    /** A tap on a gallery banner page, by its 0-based position. */
    public interface GalleryBannerClickListener {
        void onClick(int position);
    }

    /**
     * The banner's pages: one per banner's image, the placeholder until it has loaded; a positive
     * delay turns the pages every delay ms, a positive width and height size the images.
     */
    public static void setBannerImages(Banner banner, List<? extends TypeJump> banners, final Drawable placeholder,
                                       int indicatorGravity, int delayTime, final int width, final int height) {
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                XMLBinding.loadImage(imageView, (String) path, placeholder, false, null, width, height);
            }
        });
        if (delayTime > 0) {
            banner.setDelayTime(delayTime);
        }
        if (indicatorGravity != 0) {
            banner.setIndicatorGravity(indicatorGravity);
        }
        banner.setImages(imageUrls(banners)).isAutoPlay(true).start();
    }

    /**
     * The banner's pages from the app's own images (drawable ids), the placeholder for a missing
     * one; indicator gravity and delay as setBannerImages, a positive height sets the banner's.
     */
    public static void setBannerImageResources(Banner banner, List<Integer> resIds, final Drawable placeholder,
                                               int indicatorGravity, int delayTime, int height) {
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                if (path instanceof Integer) {
                    imageView.setImageResource((Integer) path);
                } else {
                    imageView.setImageDrawable(placeholder);
                }
            }
        });
        if (delayTime > 0) {
            banner.setDelayTime(delayTime);
        }
        if (indicatorGravity != 0) {
            banner.setIndicatorGravity(indicatorGravity);
        }
        com.cyrelix.www.bindingadapter.view.ViewBindingAdapter.setViewSize(banner, 0, height);
        banner.setImages(resIds).isAutoPlay(true).start();
    }

    /**
     * The gallery banner's pages and their click listener, shown when visible; the page transformer,
     * the margin between pages and the current page when given. Its other sizes are its layout's.
     */
    public static void bindGalleryBanner(GalleryBanner banner, List<? extends TypeJump> banners,
                                         final GalleryBannerClickListener listener, boolean visible,
                                         ViewPager.PageTransformer transformer, int pageMargin, int width, int height,
                                         int currentIndex, int left, int top, int right, int bottom) {
        banner.setVisibility(visible ? View.VISIBLE : View.GONE);
        banner.setImages(imageUrls(banners), new GalleryBanner.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (listener != null) {
                    listener.onClick(position);
                }
            }
        });
        if (transformer != null) {
            banner.setPageTransformer(false, transformer);
        }
        if (pageMargin > 0) {
            banner.setPageMargin(pageMargin);
        }
        if (banners != null && currentIndex > 0 && currentIndex < banners.size()) {
            banner.setCurrentItem(currentIndex);
        }
    }

    /** Shows the neighbouring pages at the sides of the centre page. */
    public static void bindShowCenterArea(GalleryBanner banner, boolean showCenterArea) {
        int side = showCenterArea ? banner.getResources().getDisplayMetrics().widthPixels / 10 : 0;
        banner.setClipToPadding(!showCenterArea);
        banner.setPadding(side, 0, side, 0);
        banner.setPageMargin(side / 3);
    }

    /** Starts or stops the gallery banner's page turning. */
    public static void bindAutoPlay(GalleryBanner banner, boolean autoPlay) {
        banner.setAutoPlay(autoPlay);
    }

    /** Shows the banner when the flag is on, else hides it. */
    public static void setBannerFlag(Banner banner, boolean show) {
        banner.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** A tab's icon: the server's selected or normal icon, the app's own until it has loaded. */
    public static void setTabIcon(ImageView view, String selectedIcon, Drawable selectedDefault,
                                  String normalIcon, Drawable normalDefault, boolean selected) {
        XMLBinding.loadImage(view, selected ? selectedIcon : normalIcon, selected ? selectedDefault : normalDefault);
    }

    /** A tab's title colour: the server's selected or normal colour, else the app's own. */
    public static void setTabTextColor(TextView view, String selectedColor, int selectedDefault,
                                       String normalColor, int normalDefault, boolean selected) {
        String color = selected ? selectedColor : normalColor;
        view.setTextColor(MiscUtils.isColorValue(color) ? Color.parseColor(color) : selected ? selectedDefault : normalDefault);
    }

    private static List<String> imageUrls(List<? extends TypeJump> banners) {
        List<String> urls = new ArrayList<>();
        if (banners != null) {
            for (TypeJump banner : banners) {
                urls.add(banner.getImageUrl());
            }
        }
        return urls;
    }
}
