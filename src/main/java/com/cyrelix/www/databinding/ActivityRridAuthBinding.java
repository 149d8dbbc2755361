package com.cyrelix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.R;

public class ActivityRridAuthBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_desc, 2);
        sViewsWithIds.put(R.id.image1, 3);
        sViewsWithIds.put(R.id.image2, 4);
        sViewsWithIds.put(R.id.image3, 5);
    }
    public final android.widget.ImageView image1;
    public final android.widget.ImageView image2;
    public final android.widget.ImageView image3;
    public final android.widget.ImageView mainImage;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView descText;
    private com.cyrelix.www.business.viewmodel.RRIdfNameVM viewModel;
    private OnClickListenerImpl clickListener;
    private long dirtyFlags = -1;

    public ActivityRridAuthBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 6 slots: 0 is the root, 1 is mainImage and 2-5 are views found by id only, none of them
        // bound to data.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.image1 = (android.widget.ImageView) bindings[3];
        this.image2 = (android.widget.ImageView) bindings[4];
        this.image3 = (android.widget.ImageView) bindings[5];
        this.mainImage = (android.widget.ImageView) bindings[1];
        this.mainImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descText = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 matches mask 0x3 in executeBindings(), so the next pass always sets the listener.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        switch (variableId) {
            case 19:
                setViewModel((com.cyrelix.www.business.viewmodel.RRIdfNameVM) object);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(com.cyrelix.www.business.viewmodel.RRIdfNameVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 is in mask 0x3. A null model leaves mainImage with a null click listener.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    public com.cyrelix.www.business.viewmodel.RRIdfNameVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, since the constructor passes 0 slots, so every change notification
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.cyrelix.www.business.viewmodel.RRIdfNameVM viewModel = this.viewModel;
        OnClickListenerImpl viewModelOnScanClickAndroidViewViewOnClickListener = null;

        // Bits: 0x1 view model replaced, 0x2 full rebind. Either one rewires the scan listener,
        // the only binding here.
        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // read viewModel::onScanClick
                viewModelOnScanClickAndroidViewViewOnClickListener = (clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener;
                viewModelOnScanClickAndroidViewViewOnClickListener = viewModelOnScanClickAndroidViewViewOnClickListener.setViewModel(viewModel);
            }
        }
        // Same mask as the block above, so the listener computed there is always the one applied.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mainImage.setOnClickListener(viewModelOnScanClickAndroidViewViewOnClickListener);
        }
    }

    public static ActivityRridAuthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRridAuthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityRridAuthBinding>inflate(inflater, R.layout.activity_rrid_auth, root, attachToRoot, bindingComponent);
    }

    public static ActivityRridAuthBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRridAuthBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_rrid_auth, null, false), bindingComponent);
    }

    public static ActivityRridAuthBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRridAuthBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Null-safe tag check. A wrong or missing tag throws RuntimeException.
        if (!"layout/activity_rrid_auth_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRridAuthBinding(bindingComponent, view);
    }
    /**
     * Forwards clicks to onScanClick. setViewModel returns null for a null model, so no listener
     * is installed. It is only called from executeBindings() with a non-null model, so onClick does not hit
     * null.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.cyrelix.www.business.viewmodel.RRIdfNameVM value;
        public OnClickListenerImpl setViewModel(com.cyrelix.www.business.viewmodel.RRIdfNameVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onScanClick(arg0);
        }
    }
}
