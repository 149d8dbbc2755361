/*
 * Wraps one current view, chosen by id(), so setter calls can chain against it; each setter checks
 * the view's type and does nothing on a mismatch or a null view. The root view, when given, is
 * used for lookups and for the request context; otherwise the activity is. The single view field
 * is the only state that changes, so every id() call retargets all the calls after it.
 */
package com.cyrelix.www.network;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * View helper of the older rebate screens: id() picks a view of the activity or of the root view
 * (or a view itself), the other calls act on it and return this for chaining; a view that is not
 * there is skipped. request() starts a request on the same context.
 */
public class MQuery {
    private final Activity activity;
    private final View root;
    /**
     * Target of the calls after the latest id(); null before any id() call or when the id was not
     * found.
     */
    private View view;

    public MQuery(Activity activity) {
        this.activity = activity;
        this.root = null;
    }

    public MQuery(View root) {
        this.activity = null;
        this.root = root;
    }

    public MQuery id(int id) {
        // The View constructor sets only root and the Activity constructor sets only activity, so
        // the one that was set is searched.
        view = root != null ? root.findViewById(id) : activity.findViewById(id);
        return this;
    }

    public MQuery id(View view) {
        this.view = view;
        return this;
    }

    public MQuery clicked(View.OnClickListener listener) {
        if (view != null) view.setOnClickListener(listener);
        return this;
    }

    public MQuery itemClicked(AdapterView.OnItemClickListener listener) {
        if (view instanceof AdapterView) ((AdapterView<?>) view).setOnItemClickListener(listener);
        return this;
    }

    @SuppressWarnings("unchecked")
    public MQuery adapter(Adapter adapter) {
        if (view instanceof AdapterView) ((AdapterView<Adapter>) view).setAdapter(adapter);
        return this;
    }

    public MQuery text(CharSequence text) {
        if (view instanceof TextView) ((TextView) view).setText(text);
        return this;
    }

    public CharSequence getText() {
        // Returns an empty string instead of null when the target is missing or not a TextView.
        return view instanceof TextView ? ((TextView) view).getText() : "";
    }

    public MQuery textColor(int color) {
        if (view instanceof TextView) ((TextView) view).setTextColor(color);
        return this;
    }

    public MQuery visibility(int visibility) {
        if (view != null) view.setVisibility(visibility);
        return this;
    }

    public MQuery checked(boolean checked) {
        if (view instanceof CompoundButton) ((CompoundButton) view).setChecked(checked);
        return this;
    }

    public boolean isChecked() {
        // False for a missing view or one that is not a CompoundButton.
        return view instanceof CompoundButton && ((CompoundButton) view).isChecked();
    }

    public MQuery image(int resId) {
        if (view instanceof ImageView) ((ImageView) view).setImageResource(resId);
        return this;
    }

    public NetAccess request() {
        // Uses the root view's context when built from a view, else the activity itself.
        Context context = root != null ? root.getContext() : activity;
        return new NetAccess(context);
    }
}
