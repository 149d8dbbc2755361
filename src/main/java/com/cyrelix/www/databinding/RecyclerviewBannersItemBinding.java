/*
 * Binds recyclerview_banners_item, whose root is a Banner view, to a BillDtlItemVM, feeding it a
 * listener, a list of BannerModel entries and a delay time. Three observable slots report through
 * onFieldChange, and each handler ORs one bit into the shared dirtyFlags: 1 for the listener, 2
 * for the models and 4 for the delay. setViewModel adds 8 and invalidateAll sets 16.
 * executeBindings snapshots and clears the mask, re-reads and re-registers only the affected
 * fields, then calls the listener adapter, the image adapter or both, as their masks require.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.R;
import com.cyrelix.www.bindingadapter.view.ViewBindingAdapter;
import com.cyrelix.www.business.viewmodel.BillDtlItemVM;
import com.cyrelix.www.main.model.BannerModel;
import com.youth.banner.Banner;

public class RecyclerviewBannersItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    
    public final Banner banner;
    private BillDtlItemVM viewModel;
    /**
     * -1 sets every bit, so the binding reads as pending until the constructor's invalidateAll
     * sets the mask to 16.
     */
    private long dirtyFlags = -1L;
    
    public RecyclerviewBannersItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three observable slots: 0 bannerListener, 1 bannerModels, 2 delayTime.
        super(bindingComponent, root, 3);
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.banner = (Banner) bindings[0];
        this.banner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is inside every mask executeBindings tests (31, 25 and 30), so a full pass calls
            // both adapters.
            this.dirtyFlags = 16L;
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
                this.setViewModel((BillDtlItemVM) variable);
                break;
            }
            default: {
                handled = false;
            }
        }
        
        return handled;
    }
    
    public void setViewModel(BillDtlItemVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 8 is inside masks 25 and 30, so a new model re-applies both the listener and the
            // images.
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(26);
        super.requestRebind();
    }
    
    public BillDtlItemVM getViewModel() {
        return this.viewModel;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // localFieldId matches the slot given to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0: {
                changed = this.onChangeBannerListener((ObservableField) object, fieldId);
                break;
            }
            case 1: {
                changed = this.onChangeBannerModels((ObservableList) object, fieldId);
                break;
            }
            case 2: {
                changed = this.onChangeDelayTime((ObservableInt) object, fieldId);
                break;
            }
            default: {
                changed = false;
                break;
            }
        }
        
        return changed;
    }
    
    private boolean onChangeBannerListener(ObservableField<ViewBindingAdapter.BannerListener> object, int fieldId) {
        boolean changed = true;
        switch (fieldId) {
            // fieldId 0 is what an observable reports for a whole-value change; other ids return
            // false and cause no rebind.
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                break;
            }
            default: {
                changed = false;
            }
        }
        
        return changed;
    }
    
    private boolean onChangeBannerModels(ObservableList<BannerModel> object, int fieldId) {
        boolean changed = true;
        switch (fieldId) {
            // List callbacks reach the binding with fieldId 0, so adds, removes and item changes
            // all set bit 2.
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                break;
            }
            default: {
                changed = false;
            }
        }
        
        return changed;
    }
    
    private boolean onChangeDelayTime(ObservableInt object, int fieldId) {
        boolean changed = true;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                break;
            }
            default: {
                changed = false;
            }
        }
        
        return changed;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        
        ObservableList<BannerModel> bannerModels = null;
        int delayTimeGet = 0;
        BillDtlItemVM viewModel = this.viewModel;
        ObservableField<ViewBindingAdapter.BannerListener> bannerListener = null;
        ViewBindingAdapter.BannerListener bannerListenerGet = null;
        ObservableInt delayTime = null;
        // 31 is the union of all five bits; when none is set, nothing is read or applied.
        if ((dirtyFlags & 31L) != 0L) {
            // 25 = 16 + 8 + 1: a full pass, a new model or a listener change. A delayTime.set
            // alone ORs in 4, and 4 & 25 is 0, so the listener is not re-applied.
            if ((dirtyFlags & 25L) != 0L) {
                if (viewModel != null) {
                    bannerListener = viewModel.bannerListener;
                }
                
                updateRegistration(0, bannerListener);
                if (bannerListener != null) {
                    bannerListenerGet = bannerListener.get();
                }
                
            }
            
            // 30 = 16 + 8 + 4 + 2: models and delay are read together because both feed the one
            // image adapter call, so a change to either re-reads both.
            if ((dirtyFlags & 30L) != 0L) {
                if (viewModel != null) {
                    bannerModels = viewModel.bannerModels;
                    delayTime = viewModel.delayTime;
                }
                
                // The list is registered even though only its reference is passed on, so edits to
                // it set bit 2 and lead to another setBannerImages call.
                updateRegistration(1, bannerModels);
                updateRegistration(2, delayTime);
                // A null model or field leaves the delay at 0.
                if (delayTime != null) {
                    delayTimeGet = delayTime.get();
                }
                
            }
            
        }
        
        if ((dirtyFlags & 25L) != 0L) {
            // Passes null when the model or its field is null.
            ViewBindingAdapter.setBannerListener(this.banner, bannerListenerGet);
        }
        
        if ((dirtyFlags & 30L) != 0L) {
            // Fully qualified because a different ViewBindingAdapter is imported; this one takes
            // the list, a null drawable, the delay and fixed zeros.
            com.cyrelix.www.bindingadapter.image.ViewBindingAdapter.setBannerImages(this.banner, bannerModels, (Drawable) null, 0, delayTimeGet, 0, 0);
        }
        
    }
    
    public static RecyclerviewBannersItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    public static RecyclerviewBannersItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (RecyclerviewBannersItemBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.recyclerview_banners_item, root, attachToRoot, bindingComponent);
    }
    
    public static RecyclerviewBannersItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    public static RecyclerviewBannersItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the layout tag through bind.
        return bind(inflater.inflate(R.layout.recyclerview_banners_item, null, false), bindingComponent);
    }
    
    public static RecyclerviewBannersItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    public static RecyclerviewBannersItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Views inflated from any other layout carry a different tag and make this throw.
        if (!"layout/recyclerview_banners_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new RecyclerviewBannersItemBinding(bindingComponent, view);
        }
    }
}
