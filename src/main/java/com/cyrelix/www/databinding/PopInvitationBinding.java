/*
 * Exposes the share rows, the back image, the cancel text and the root of the pop_invitation
 * layout as public fields. An InvitationVM can be stored through setVariable with id 20, or
 * through setViewModel, and read back with getViewModel. Nothing in the binding reads it:
 * onFieldChange always returns false and executeBindings only clears the dirty flags. The inflate
 * and bind overloads end in bind(View, DataBindingComponent), which checks the root tag before
 * constructing.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.business.viewmodel.InvitationVM;

public class PopInvitationBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps seven view ids to slots 1 through 7 of the mapBindings array. Slot 0 is the root
     * layout, which gives the size of 8 passed in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    public final LinearLayout llShare;

    public final LinearLayout llSharePyq;

    public final LinearLayout llShareQr;

    public final LinearLayout llShareQz;

    public final LinearLayout llShareWx;

    private long mDirtyFlags = -1L;

    public final ImageView popBack;

    public final RelativeLayout rootLayout;

    public final TextView tvCancel;

    private InvitationVM viewModel;

    public PopInvitationBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable fields, so nothing here is registered for change callbacks.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.llShare = (LinearLayout) bindings[1];
        this.llSharePyq = (LinearLayout) bindings[3];
        this.llShareQr = (LinearLayout) bindings[6];
        this.llShareQz = (LinearLayout) bindings[5];
        this.llShareWx = (LinearLayout) bindings[4];
        this.popBack = (ImageView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCancel = (TextView) bindings[7];
        setRootTag(root);
        // Sets the flags to 2 and queues a rebind, which executeBindings answers by clearing them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // view model variable
            case 20:
                setViewModel((InvitationVM) variable);

                return true;
            default:
                return false;
        }
    }

    public void setViewModel(InvitationVM viewModel) {
        // Only stores the reference. No dirty bit or rebind follows, and executeBindings does not
        // read the view model anyway.
        this.viewModel = viewModel;
    }

    public InvitationVM getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing the flags is the whole rebind; after it, hasPendingBindings returns false.
            this.mDirtyFlags = 0L;
        }
    }

    public static PopInvitationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PopInvitationBinding inflate(LayoutInflater inflater, ViewGroup root,
                                               boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PopInvitationBinding) DataBindingUtil.inflate(inflater, R.layout.pop_invitation, root, attachToRoot, bindingComponent);
    }

    public static PopInvitationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PopInvitationBinding inflate(LayoutInflater inflater,
                                               DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.pop_invitation, null, false), bindingComponent);
    }

    public static PopInvitationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PopInvitationBinding bind(View view,
                                            DataBindingComponent bindingComponent) {

        // A tag other than "layout/pop_invitation_0", null included, throws a RuntimeException
        // that names the tag it found.
        if (!"layout/pop_invitation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopInvitationBinding(bindingComponent, view);
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_share, 1);
        sViewsWithIds.put(R.id.pop_back, 2);
        sViewsWithIds.put(R.id.ll_share_pyq, 3);
        sViewsWithIds.put(R.id.ll_share_wx, 4);
        sViewsWithIds.put(R.id.ll_share_qz, 5);
        sViewsWithIds.put(R.id.ll_share_qr, 6);
        sViewsWithIds.put(R.id.tv_cancel, 7);
    }
}
