/*
 * Binds activity_qr_scan and exposes its preview container and hint text as fields. No variable or
 * observable is bound: setVariable rejects every id and onFieldChange ignores everything. The
 * dirty flag only tracks whether the first rebind pass has run. executeBindings clears that flag
 * and sets nothing on the views. The static inflate and bind methods check the root's layout tag
 * and build the binding.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.R;

/** Binds activity_qr_scan: the container the camera preview goes into and the hint under the scan frame. No variables. */
public class ActivityQrScanBinding extends ViewDataBinding {

    /**
     * No included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Both named views are found by id, at slots 1 and 2. Slot 0 is the root.
        sViewsWithIds.put(R.id.scan_preview, 1);
        sViewsWithIds.put(R.id.scan_tip, 2);
    }
    private final android.widget.FrameLayout mboundView0;
    public final android.widget.FrameLayout scanPreview;
    public final android.widget.TextView scanTip;
    /**
     * A single dirty bit, 0x1, for rebind all. -1 sets every bit until invalidateAll replaces it.
     */
    private long mDirtyFlags = -1;

    public ActivityQrScanBinding(DataBindingComponent bindingComponent, View root) {
        // No observable slots, because nothing is watched.
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root, 1 the preview frame and 2 the hint text.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's layout tag, so a second bind on the same view would throw.
        this.mboundView0.setTag(null);
        this.scanPreview = (android.widget.FrameLayout) bindings[1];
        this.scanTip = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After the pass that follows, the flag is 0 again and hasPendingBindings turns
                // false.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No case matches, so every variable id comes back false and nothing is stored.
        boolean variableSet = true;
        switch (variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flag is the whole pass, because there are no expressions to apply.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityQrScanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityQrScanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the given parent and returns this layout's binding.
        return DataBindingUtil.<ActivityQrScanBinding>inflate(inflater, R.layout.activity_qr_scan, root, attachToRoot, bindingComponent);
    }
    public static ActivityQrScanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityQrScanBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_qr_scan, null, false), bindingComponent);
    }
    public static ActivityQrScanBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityQrScanBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of activity_qr_scan carries this tag. Other views fail here.
        if (!"layout/activity_qr_scan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityQrScanBinding(bindingComponent, view);
    }
}
