/*
 * Holds static helpers that apply bound values to views: boolean visibility and enabled state,
 * EditText focus and editability, Glide image loading into an ImageView or a view background,
 * RecyclerView spacing, span, scroll and size settings, and text and check-change watchers. Many
 * public names are aliases that forward to one shared method, so the behaviour lives in
 * setVisible, loadImage, replaceDecoration and bindFormatWatcher. Two weak maps keyed by view
 * remember the last watcher and the last decoration each view received, so binding the same view
 * again replaces them rather than adding more.
 */
package com.framework.core;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.framework.core.utils.EditTextFormat;

import java.util.LinkedList;
import java.util.Map;
import java.util.WeakHashMap;

/** The static binding adapters that the generated bindings call. */
public final class XMLBinding {

    /**
     * Holds the last TextWatcher that bindFormatWatcher added to each EditText. Weak keys let an
     * entry go once its view is no longer referenced elsewhere.
     */
    private static final Map<View, Object> LISTENERS = new WeakHashMap<>();
    /**
     * Holds the last decoration that replaceDecoration added to each RecyclerView, so the previous
     * one can be removed on the next call.
     */
    private static final Map<View, RecyclerView.ItemDecoration> DECORATIONS = new WeakHashMap<>();

    private XMLBinding() {
    }

    // ---- visibility and state: true shows the view, false hides it (GONE) ----

    public static void setVisible(View view, boolean visible) {
        // GONE rather than INVISIBLE, so a hidden view also gives up its space in the layout.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setVisibility(View view, boolean visible) {
        setVisible(view, visible);
    }

    /**
     * Takes a raw View constant, so INVISIBLE can be passed here, where the boolean overloads only
     * give VISIBLE or GONE.
     */
    public static void setVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    public static void visibleOrGone(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void visibleOrGone(View view, int visibility) {
        view.setVisibility(visibility);
    }

    public static void bindVisibility(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void bindVisible(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void _propertysetVisialbe(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setViewLayout(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void applyState(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void bindBoolean(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void bindFlag(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    public static void enabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    public static void bindChecked(CheckBox view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }

    /** An input that takes text or not. */
    public static void setEditable(EditText view, boolean editable) {
        // All four flags follow the same value. A read-only input then takes focus neither from
        // touch nor from keys, shows no cursor and is disabled.
        view.setFocusable(editable);
        view.setFocusableInTouchMode(editable);
        view.setCursorVisible(editable);
        view.setEnabled(editable);
    }

    public static void _propertysetAmountInputFocused(EditText view, boolean focused) {
        // Only true acts; false leaves focus where it is. The selection is set to the text length
        // so the caret lands after any existing text.
        if (focused) {
            view.requestFocus();
            view.setSelection(view.length());
        }
    }

    // ---- images: a null url shows the placeholder ----

    public static void loadImage(ImageView view, String url, Drawable placeholder) {
        loadImage(view, url, placeholder, false, null, 0, 0);
    }

    public static void loadImage(ImageView view, String url, Drawable placeholder, boolean crossFade) {
        loadImage(view, url, placeholder, crossFade, null, 0, 0);
    }

    /**
     * Loads url into an ImageView, or as the background of another view; crossFade fades the image in,
     * animation (if any) runs on it, and a positive width and height resize it.
     */
    public static void loadImage(final View view, String url, Drawable placeholder, boolean crossFade,
                                 Animation animation, int width, int height) {
        // Null and empty urls are treated alike. An ImageView always gets the placeholder, even a
        // null one, which clears its image. Any other view keeps its current background when
        // placeholder is null.
        if (url == null || url.length() == 0) {
            if (view instanceof ImageView) {
                ((ImageView) view).setImageDrawable(placeholder);
            } else if (placeholder != null) {
                view.setBackground(placeholder);
            }
            return;
        }
        try {
            DrawableRequestBuilder<String> request = Glide.with(view.getContext()).load(url);
            if (placeholder != null) {
                // The same drawable serves while loading and on failure.
                request = request.placeholder(placeholder).error(placeholder);
            }
            // Without crossFade the load is told not to animate, so the image appears at once. A
            // given animation is set after this choice.
            request = crossFade ? request.crossFade() : request.dontAnimate();
            if (animation != null) {
                request = request.animate(animation);
            }
            // Both sizes must be positive: width 120 with height 0 skips the override, and the
            // load is sized by its target as usual.
            if (width > 0 && height > 0) {
                request = request.override(width, height);
            }
            if (view instanceof ImageView) {
                request.into((ImageView) view);
            } else {
                // A view that is not an ImageView can't take the image directly, so a plain target
                // receives the loaded drawable and sets it as the background.
                request.into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        view.setBackground(resource);
                    }
                });
            }
        } catch (IllegalArgumentException e) {
            // the view's activity is already destroyed
        }
    }

    public static void setImage(ImageView view, String url, Drawable placeholder, boolean crossFade,
                                Animation animation, int width, int height) {
        loadImage(view, url, placeholder, crossFade, animation, width, height);
    }

    public static void setImagePath(ImageView view, String url, Drawable placeholder, boolean crossFade,
                                    Animation animation, int width, int height) {
        loadImage(view, url, placeholder, crossFade, animation, width, height);
    }

    public static void bindRoundImage(ImageView view, String url, Drawable placeholder, boolean crossFade,
                                      Animation animation, int width, int height) {
        loadImage(view, url, placeholder, crossFade, animation, width, height);
    }

    public static void setBg(View view, String url, Drawable placeholder, boolean crossFade,
                             Animation animation, int width, int height) {
        loadImage(view, url, placeholder, crossFade, animation, width, height);
    }

    public static void setImageBitmap(ImageView view, Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }

    public static void setImageResource(ImageView view, int resId) {
        // 0 is never a valid resource id, so it leaves the current image in place.
        if (resId != 0) {
            view.setImageResource(resId);
        }
    }

    // ---- recycler views ----

    private static void replaceDecoration(RecyclerView view, RecyclerView.ItemDecoration decoration) {
        // put returns the decoration this view had before. Removing it keeps repeated bindings
        // from stacking their offsets.
        RecyclerView.ItemDecoration old = DECORATIONS.put(view, decoration);
        if (old != null) {
            view.removeItemDecoration(old);
        }
        view.addItemDecoration(decoration);
    }

    /** Equal gaps of spacingDp between the cells of a grid of spanCount columns (and at its edges). */
    public static void setGridSpacing(RecyclerView view, final int spanCount, int spacingDp, final boolean includeEdge) {
        // Converts dp to px with the same round-to-nearest rule as the top bar's dp().
        final int spacing = (int) (spacingDp * view.getResources().getDisplayMetrics().density + 0.5f);
        replaceDecoration(view, new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View child, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(child);
                // Offsets are split so each cell loses the same total width. With spanCount 3 and
                // spacing 30, the columns get left/right offsets of 30/10, 20/20 and 10/30. Every
                // inner gap is then 10+20 or 20+10 = 30, and both outer edges are 30.
                int column = position % spanCount;
                if (includeEdge) {
                    outRect.left = spacing - column * spacing / spanCount;
                    outRect.right = (column + 1) * spacing / spanCount;
                    // Only the first row gets a top gap and every row gets a bottom gap, so rows
                    // are spacing apart and the grid has spacing above and below it.
                    outRect.top = position < spanCount ? spacing : 0;
                    outRect.bottom = spacing;
                } else {
                    // Without edges the outer sides are 0. For spanCount 3 and spacing 30, the
                    // columns get 0/20, 10/10 and 20/0, which still leaves 30 between cells.
                    outRect.left = column * spacing / spanCount;
                    outRect.right = spacing - (column + 1) * spacing / spanCount;
                    // Every row after the first gets a top gap and no row gets a bottom gap, so
                    // only the gaps between rows are set.
                    outRect.top = position >= spanCount ? spacing : 0;
                }
            }
        });
    }

    /** A gap of spacing px after each item; applied again on every change. */
    public static void setItemSpacing(RecyclerView view, final int spacing) {
        replaceDecoration(view, new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View child, RecyclerView parent, RecyclerView.State state) {
                // Only right and bottom are set, so the first item has no gap before it. This
                // works for both vertical and horizontal lists.
                outRect.set(0, 0, spacing, spacing);
            }
        });
    }

    /** The span count of a grid list; 0 or less (no view model) changes nothing. */
    public static void setCoupleSpan(RecyclerView view, int spanCount) {
        // A list with any other layout manager ignores the value.
        if (spanCount > 0 && view.getLayoutManager() instanceof GridLayoutManager) {
            ((GridLayoutManager) view.getLayoutManager()).setSpanCount(spanCount);
        }
    }

    /** Scrolls to index once the list's items are bound. */
    public static void setRecyclerPosition(final RecyclerView view, int total, final int index) {
        // An index outside 0 to total minus 1 is ignored: with total 5, index 5 does nothing.
        // Posting defers the scroll until after the current pass, when the adapter has its items.
        if (index >= 0 && index < total) {
            view.post(new Runnable() {
                @Override
                public void run() {
                    view.scrollToPosition(index);
                }
            });
        }
    }

    public static void setFixedSize(RecyclerView view, int fixed) {
        // Any non-zero value counts as true.
        view.setHasFixedSize(fixed != 0);
    }

    public static void setBackground(RecyclerView view, int color) {
        view.setBackgroundColor(color);
    }

    public static void setRecyclerVisibility(RecyclerView view, int visibility) {
        view.setVisibility(visibility);
    }

    public static void setShowEmpty(RecyclerView view, int visibility) {
        view.setVisibility(visibility);
    }

    // The following int settings carry no meaning that their callers show; the list keeps its setup.

    public static void setRecyclerType(RecyclerView view, int value) {
    }

    public static void setRecyclerViewConfig(RecyclerView view, int value) {
    }

    public static void setClickType(RecyclerView view, int value) {
    }

    public static void setOptions(RecyclerView view, int value) {
    }

    public static void bindInt(RecyclerView view, int value) {
    }

    public static void bindRecyclerView(RecyclerView view, int value) {
    }

    public static void setRefreshing(RecyclerView view, boolean refreshing) {
    }

    // ---- form watchers: the input joins the list (once) and the watcher hears each change ----

    public static void bindFormatWatcher(EditText view, final EditTextFormat.EditTextFormatWatcher watcher,
                                         LinkedList<EditText> inputs) {
        // contains compares views by identity, so binding the same input again does not add it
        // twice.
        if (inputs != null && !inputs.contains(view)) {
            inputs.add(view);
        }
        // The previous watcher is removed first so that rebinding does not stack listeners. A null
        // watcher stops here, which just clears the old one.
        Object old = LISTENERS.remove(view);
        if (old instanceof TextWatcher) {
            view.removeTextChangedListener((TextWatcher) old);
        }
        if (watcher == null) {
            return;
        }
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only afterTextChanged forwards, and it passes the whole current text, so the
                // watcher gets one call per edit with the final string.
                watcher.onTextChanged(s.toString());
            }
        };
        LISTENERS.put(view, textWatcher);
        view.addTextChangedListener(textWatcher);
    }

    public static void setFormatWatcher(EditText view, EditTextFormat.EditTextFormatWatcher watcher,
                                        LinkedList<EditText> inputs) {
        bindFormatWatcher(view, watcher, inputs);
    }

    public static void bindWatcher(EditText view, EditTextFormat.EditTextFormatWatcher watcher,
                                   LinkedList<EditText> inputs) {
        bindFormatWatcher(view, watcher, inputs);
    }

    public static void bindCheckedWatcher(CheckBox view, final EditTextFormat.CheckBoxCheckedWatcher watcher,
                                          LinkedList<CheckBox> boxes) {
        if (boxes != null && !boxes.contains(view)) {
            boxes.add(view);
        }
        // A CheckBox holds a single checked listener, so setting one replaces the old one and no
        // map is needed. Null removes it.
        view.setOnCheckedChangeListener(watcher == null ? null : new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                watcher.onCheckedChanged(isChecked);
            }
        });
    }

    public static void bindWatcher(CheckBox view, EditTextFormat.CheckBoxCheckedWatcher watcher,
                                   LinkedList<CheckBox> boxes) {
        bindCheckedWatcher(view, watcher, boxes);
    }
}
