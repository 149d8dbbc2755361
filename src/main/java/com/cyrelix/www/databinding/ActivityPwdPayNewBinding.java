/*
 * Holds direct references to the four views of activity_pwd_pay_new: the title and hint texts, the
 * PayEditText and the Keyboard, found by id through mapBindings. No variables or observables are
 * bound. setVariable rejects every id, hasPendingBindings is always false and executeBindings does
 * nothing. bind checks the root's layout tag before constructing.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.widget.pwd.Keyboard;
import com.cyrelix.www.widget.pwd.PayEditText;

/** Binding of activity_pwd_pay_new (the pay-password pad): its views by id, no variables. */
public class ActivityPwdPayNewBinding extends ViewDataBinding {

    /**
     * Slots 1 to 4 are filled by id. Slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_hint, 2);
        sViewsWithIds.put(R.id.pwd, 3);
        sViewsWithIds.put(R.id.keyboard, 4);
    }

    public final TextView tvTitle;
    public final TextView tvHint;
    public final PayEditText pwd;
    public final Keyboard keyboard;

    public ActivityPwdPayNewBinding(DataBindingComponent bindingComponent, View root) {
        // No observable slots, since nothing is watched.
        super(bindingComponent, root, 0);
        // Five slots, and null because this layout has no included layouts.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
        // Clears the layout tag that bind checked, so calling bind again on the same root throws.
        root.setTag(null);
        tvTitle = (TextView) bindings[1];
        tvHint = (TextView) bindings[2];
        pwd = (PayEditText) bindings[3];
        keyboard = (Keyboard) bindings[4];
        setRootTag(root);
    }

    /**
     * Nothing is bound, so there is nothing to mark dirty or rebind.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    public static ActivityPwdPayNewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view other than this layout's root fails here before the casts in the constructor.
        if (!"layout/activity_pwd_pay_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPwdPayNewBinding(bindingComponent, view);
    }

    public static ActivityPwdPayNewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
