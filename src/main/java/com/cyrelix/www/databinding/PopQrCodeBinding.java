/*
 * Binds the pop_qr_code layout, a LinearLayout root holding the iv_qr_code ImageView, to an
 * InvitationVM that no expression reads. The constructor maps both views, finding the ImageView
 * through the id table, and invalidateAll schedules a pass. executeBindings only takes and clears
 * the dirty mask, so the binding never writes to its views. setViewModel just stores the model,
 * and with no observable slots onFieldChange always reports no change.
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

import com.cyrelix.www.R;
import com.cyrelix.www.business.viewmodel.InvitationVM;

public class PopQrCodeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * mapBindings uses this table to place iv_qr_code at index 1 of its result array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    public final ImageView imageView;
    private final LinearLayout rootLayout;
    private InvitationVM viewModel;
    private long dirtyFlags = -1L;
    
    static {
        // views that have an id but no binding expression
        sViewsWithIds.put(R.id.iv_qr_code, 1);
    }
    
    public PopQrCodeBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots: no field of the view model is watched.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // This view is found through its id rather than a binding tag, so unlike the root its tag
        // is not cleared.
        this.imageView = (ImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the only bit this binding sets; it marks a full pass.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        switch (variableId) {
            // Only variable id 26 maps to the view model; any other id returns false.
            case 26: {
                this.setViewModel((InvitationVM) variable);
                break;
            }
            default: {
                handled = false;
            }
        }
        
        return handled;
    }
    
    public void setViewModel(InvitationVM viewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, since no view
        // reads the model.
        this.viewModel = viewModel;
    }
    
    public InvitationVM getViewModel() {
        return this.viewModel;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing registered there is no slot to route, so every call reports no change.
        return false;
    }
    
    @Override
    protected void executeBindings() {
        // Zeroing the mask lets hasPendingBindings return false afterwards; no view is touched.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }
    
    public static PopQrCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    public static PopQrCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PopQrCodeBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.pop_qr_code, root, attachToRoot, bindingComponent);
    }
    
    public static PopQrCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    public static PopQrCodeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.pop_qr_code, null, false), bindingComponent);
    }
    
    public static PopQrCodeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    public static PopQrCodeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Views inflated from any other layout carry a different tag and make this throw.
        if (!"layout/pop_qr_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new PopQrCodeBinding(bindingComponent, view);
        }
    }
}
