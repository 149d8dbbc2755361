/*
 * Connects views to callbacks and values given by the generated bindings. Scroll, text, check,
 * editor-action and seek-bar events are wrapped in platform listeners that forward to the small
 * interfaces declared here. Other adapters set backgrounds, sizes, margins and a fragment pager.
 * Each adapter is a stateless static method except the load-more one, which keeps the scroll
 * listener it installed per RecyclerView in PULL_LISTENERS so the next call can remove it. The
 * sort-data adapter finds its pager and tab strip by searching the container's view tree.
 */
package com.cyrelix.www.bindingadapter.view;

import android.databinding.ObservableArrayList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.framework.core.XMLBinding;
import com.framework.core.utils.MiscUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Static binding adapters for views that the generated bindings call.
 */
public class ViewBindingAdapter {

    /**
     * Keyed weakly by the RecyclerView, so an entry does not keep a discarded list alive; it holds
     * the one scroll listener this class installed on each list.
     */
    private static final Map<RecyclerView, RecyclerView.OnScrollListener> PULL_LISTENERS = new WeakHashMap<>();

    /**
     * Pull up to load more: each scroll that comes to rest at the end of the list calls the listener once.
     * A new listener replaces the previous one; null removes it.
     */
    public static void setPullToRefreshListener(RecyclerView view, final PullToRefreshListener listener) {
        // The old listener is taken out before a new one is added, so binding twice does not stack
        // listeners and call onLoadMore twice per rest.
        RecyclerView.OnScrollListener old = PULL_LISTENERS.remove(view);
        if (old != null) {
            view.removeOnScrollListener(old);
        }
        // A null listener returns only after the old one is removed, which is how null clears
        // load-more.
        if (listener == null) {
            return;
        }
        RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // canScrollVertically(1) is false once the list cannot move further down. Checking
                // only when the scroll settles to idle gives one call per rest rather than one per
                // scroll step. A drag on a list too short to scroll also ends unable to move down,
                // so it calls onLoadMore as well.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
                    listener.onLoadMore();
                }
            }
        };
        PULL_LISTENERS.put(view, scrollListener);
        view.addOnScrollListener(scrollListener);
    }

    /** A list scrolled to its end asks for more: onLoadMore, which by default is onRefresh. */
    public interface PullToRefreshListener {
        default void onRefresh() {
        }

        /**
         * By default load-more delegates to onRefresh, so an implementer that needs one action can
         * override onRefresh alone.
         */
        default void onLoadMore() {
            onRefresh();
        }
    }

    /** A tap on a banner page, by its 1-based position. */
    public interface BannerListener {
        void onClick(int position);
    }

    /**
     * Only the button is passed, not the new state, so the receiver reads isChecked from it.
     */
    public interface CheckWatch {
        void onCheckedChanged(CompoundButton view);
    }

    public interface SwitchWatch {
        void onCheckedChanged(CompoundButton view);
    }

    /** The digits of a mobile number field, each time they change. */
    public interface MobileWatcher {
        void onMobileChanged(EditText view, String mobile);
    }

    public interface OnWatchListener {
        void onWatch(EditText view, String newStr);
    }

    public interface OnActionDoneListener {
        void onActionDone(EditText view);
    }

    public interface OnProgressChangeListener {
        void onProgressChanged(SeekBar seekBar, int progress);

        default void onStartTrackingTouch(SeekBar seekBar) {
        }

        default void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    public static void setBannerListener(Banner banner, final BannerListener listener) {
        banner.setOnBannerListener(listener == null ? null : new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The banner reports 0-based positions; adding 1 makes the first page 1.
                listener.onClick(position + 1);
            }
        });
    }

    public static void setMobileWatcher(final EditText view, final MobileWatcher watcher) {
        // Text watchers accumulate. Each call with a non-null watcher adds one more and earlier
        // ones stay; a null watcher removes none.
        if (watcher != null) {
            view.addTextChangedListener(new TextWatcherAdapter() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Every non-digit is stripped, so "12 34-56" arrives as "123456".
                    watcher.onMobileChanged(view, s.toString().replaceAll("\\D", ""));
                }
            });
        }
    }

    public static void setOnWatchListener(final EditText view, final OnWatchListener listener) {
        if (listener != null) {
            view.addTextChangedListener(new TextWatcherAdapter() {
                @Override
                public void afterTextChanged(Editable s) {
                    listener.onWatch(view, s.toString());
                }
            });
        }
    }

    public static void setCheckWatch(CompoundButton view, final CheckWatch watch) {
        // setOnCheckedChangeListener replaces the previous listener, so null clears it. CheckWatch
        // and SwitchWatch share that single slot, so whichever adapter runs last wins.
        view.setOnCheckedChangeListener(watch == null ? null : new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                watch.onCheckedChanged(buttonView);
            }
        });
    }

    public static void setSwitchWatch(CompoundButton view, final SwitchWatch watch) {
        view.setOnCheckedChangeListener(watch == null ? null : new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                watch.onCheckedChanged(buttonView);
            }
        });
    }

    public static void setOnActionDoneListener(final EditText view, final OnActionDoneListener listener) {
        view.setOnEditorActionListener(listener == null ? null : new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the done action is handled. Returning true marks it consumed, so the
                // TextView skips its own handling of it; other actions return false and keep
                // theirs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    listener.onActionDone(view);
                    return true;
                }
                return false;
            }
        });
    }

    public static void setOnProgressChangeListener(SeekBar view, final OnProgressChangeListener listener) {
        view.setOnSeekBarChangeListener(listener == null ? null : new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is dropped, so the listener cannot tell a drag from a programmatic
                // setProgress.
                listener.onProgressChanged(seekBar, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.onStartTrackingTouch(seekBar);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onStopTrackingTouch(seekBar);
            }
        });
    }

    /** The background colour, with the image of the url (when there is one) over it. */
    public static void setBackground(View view, String imageUrl, String color) {
        // Color.parseColor throws on text it cannot read, so the colour is applied only after
        // isColorValue accepts it.
        if (MiscUtils.isColorValue(color)) {
            view.setBackgroundColor(Color.parseColor(color));
        }
        if (MiscUtils.isNotEmpty(imageUrl)) {
            XMLBinding.loadImage(view, imageUrl, null, false, null, 0, 0);
        }
    }

    /**
     * A home section's two background colours: the first at the top fading into the second, or the one of
     * them that is a colour alone; with neither the background stays as it is.
     */
    public static void setBackgroundColors(View view, String color, String subColor) {
        // For example, color "#FFFFFF" with an empty subColor takes the single-colour branch. Two
        // valid values give a top-to-bottom gradient.
        boolean hasColor = MiscUtils.isColorValue(color);
        boolean hasSubColor = MiscUtils.isColorValue(subColor);
        if (hasColor && hasSubColor) {
            view.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{Color.parseColor(color), Color.parseColor(subColor)}));
        } else if (hasColor || hasSubColor) {
            view.setBackgroundColor(Color.parseColor(hasColor ? color : subColor));
        }
    }

    /**
     * Once the categories have loaded, the container's pager shows their fragments and its tab strip
     * their titles.
     */
    public static void setSortData(LinearLayout container, boolean loaded, ObservableArrayList<Fragment> fragments,
                                   ObservableArrayList<String> titles) {
        // The search includes the container itself and takes the first pager found depth-first.
        ViewPager pager = findDescendant(container, ViewPager.class);
        // getSupportFragmentManager needs a FragmentActivity context, so any other context leaves
        // the pager untouched.
        if (!loaded || fragments == null || pager == null || !(container.getContext() instanceof FragmentActivity)) {
            return;
        }
        // The copies snapshot the lists; later edits to the observable lists do not reach this
        // adapter, and calling again builds a new one.
        final List<Fragment> pages = new ArrayList<>(fragments);
        final List<String> names = titles == null ? new ArrayList<String>() : new ArrayList<>(titles);
        pager.setAdapter(new FragmentStatePagerAdapter(((FragmentActivity) container.getContext()).getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Titles past the end of names give null; three fragments with two titles leave
                // the third tab without text.
                return position < names.size() ? names.get(position) : null;
            }
        });
        // This runs after setAdapter, so setupWithViewPager builds the tabs from the new adapter's
        // titles.
        TabLayout tabs = findDescendant(container, TabLayout.class);
        if (tabs != null) {
            tabs.setupWithViewPager(pager);
        }
    }

    /**
     * Pre-order depth-first search over children in index order; returns the first match or null.
     */
    private static <T extends View> T findDescendant(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = findDescendant(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view's width and height in px; 0 leaves that side as the layout has it. */
    public static void setViewSize(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view with no layout params yet, or with both sizes at 0 or below, is left alone.
        // Negative constants such as MATCH_PARENT are therefore ignored and cannot be set here.
        if (params == null || (width <= 0 && height <= 0)) {
            return;
        }
        if (width > 0) {
            params.width = width;
        }
        if (height > 0) {
            params.height = height;
        }
        // Setting the params back makes the view request a new layout with the changed size.
        view.setLayoutParams(params);
    }

    /** The view's margins in px, in the order of MarginLayoutParams.setMargins. */
    public static void setMargins(View view, int left, int top, int right, int bottom) {
        // Margins are applied only when the parent gave margin-capable params; otherwise nothing
        // happens.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMargins(left, top, right, bottom);
            view.setLayoutParams(params);
        }
    }

    /**
     * Empty before and on callbacks, so the watchers above override only afterTextChanged.
     */
    private abstract static class TextWatcherAdapter implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
