/*
 * Binds a price block layout to a ShoppingMallVM. The price and sold-count strings fill two text
 * views, and the observed seckillVisible flag shows or hides the price text. The bits are 0x1 for
 * the price, 0x2 for the sold count, 0x4 for seckillVisible, 0x8 for a replaced model and 0x10 for
 * invalidate all. The field handlers, setViewModel and invalidateAll set these bits and request a
 * rebind. executeBindings takes and clears the bits and runs only the paths whose masks they hit,
 * and each path registers its observed field again before reading it.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.BR;
import com.cyrelix.www.R;

/** Binds viewstub_seckill_price (the price block of a flash-sale goods) to the ShoppingMallVM. */
public class ViewstubSeckillPriceBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView priceText;
    public final android.widget.TextView soldCountText;
    private com.cyrelix.www.shoppingMall.viewmodel.ShoppingMallVM mViewModel;
    /**
     * The all-ones start value marks everything as pending until invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1;

    public ViewstubSeckillPriceBinding(DataBindingComponent bindingComponent, View root) {
        // Three observed slots: slot 0 is the price, slot 1 is soldCount and slot 2 is
        // seckillVisible, matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        // Three views: the root LinearLayout, then the price text and the sold-count text.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout marker, so binding this root a second time
        // throws.
        this.mboundView0.setTag(null);
        this.priceText = (android.widget.TextView) bindings[1];
        this.priceText.setTag(null);
        this.soldCountText = (android.widget.TextView) bindings[2];
        this.soldCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in all three path masks (0x19, 0x1a and 0x1c), so the first pass runs
                // every path.
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        switch (variableId) {
            // Only id 26 sets the model. Any other id returns false.
            case 26 :
                setViewModel((com.cyrelix.www.shoppingMall.viewmodel.ShoppingMallVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.cyrelix.www.shoppingMall.viewmodel.ShoppingMallVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x8 also lies in all three masks, so a new model causes every field to be read and
            // registered again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public com.cyrelix.www.shoppingMall.viewmodel.ShoppingMallVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers come from updateRegistration, so the casts hold only while slot 0 stays
        // the price, slot 1 the sold count and slot 2 the visibility flag.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSoldCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSeckillVisible((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPrice(android.databinding.ObservableField<java.lang.String> viewModelPrice, int fieldId) {
        switch (fieldId) {
            // Only a BR._all notification counts. Any other field id returns false and marks
            // nothing.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSoldCount(android.databinding.ObservableField<java.lang.String> viewModelSoldCount, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Sets 0x2, which only the sold-count mask 0x1a picks up.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSeckillVisible(android.databinding.ObservableBoolean viewModelSeckillVisible, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Sets 0x4, which only the visibility mask 0x1c picks up, so the texts are
                        // not rewritten.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and zeroed under the lock, so a change during the pass schedules
            // another one.
            mDirtyFlags = 0;
        }
        com.cyrelix.www.shoppingMall.viewmodel.ShoppingMallVM viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelPrice = null;
        java.lang.String viewModelPriceGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelSoldCount = null;
        java.lang.String viewModelSoldCountGet = null;
        android.databinding.ObservableBoolean viewModelSeckillVisible = null;
        // Defaults to false, so when the visibility path runs with no model or no field, the price
        // text becomes GONE.
        boolean viewModelSeckillVisibleGet = false;

        // 0x1f covers all five bits, so with no bit set nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 means the price changed, the model was replaced or everything was invalidated.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.price;
                    }
                    updateRegistration(0, viewModelPrice);

                    if (viewModelPrice != null) {
                        // read viewModel.price.get()
                        viewModelPriceGet = viewModelPrice.get();
                    }
            }

            // 0x1a means the sold count changed, the model was replaced or everything was
            // invalidated.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.soldCount
                        viewModelSoldCount = viewModel.soldCount;
                    }
                    updateRegistration(1, viewModelSoldCount);

                    if (viewModelSoldCount != null) {
                        // read viewModel.soldCount.get()
                        viewModelSoldCountGet = viewModelSoldCount.get();
                    }
            }

            // 0x1c means the visibility flag changed, the model was replaced or everything was
            // invalidated. For example, seckillVisible.set(false) gives dirtyFlags 0x4: 0x4 & 0x19
            // and 0x4 & 0x1a are both 0 while 0x4 & 0x1c is 0x4, so only this path runs.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.seckillVisible
                        viewModelSeckillVisible = viewModel.seckillVisible;
                    }
                    // Registers slot 2 on the current model's flag, or clears it when there is no
                    // model.
                    updateRegistration(2, viewModelSeckillVisible);

                    if (viewModelSeckillVisible != null) {
                        // read viewModel.seckillVisible.get()
                        viewModelSeckillVisibleGet = viewModelSeckillVisible.get();
                    }
            }
        }
        // Guarded by the same mask as the read, so a null left over from a skipped path is never
        // written.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelPriceGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.soldCountText, viewModelSoldCountGet);
        }
        // Only the price text's visibility follows the flag: true gives VISIBLE, and false gives
        // GONE, which also frees its layout space. This binding never changes the sold-count
        // text's visibility.
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            this.priceText.setVisibility(viewModelSeckillVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    public static ViewstubSeckillPriceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewstubSeckillPriceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewstubSeckillPriceBinding>inflate(inflater, R.layout.viewstub_seckill_price, root, attachToRoot, bindingComponent);
    }
    public static ViewstubSeckillPriceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewstubSeckillPriceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and checks the view through bind.
        return bind(inflater.inflate(R.layout.viewstub_seckill_price, null, false), bindingComponent);
    }
    public static ViewstubSeckillPriceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewstubSeckillPriceBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout fails this tag check and throws.
        if (!"layout/viewstub_seckill_price_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewstubSeckillPriceBinding(bindingComponent, view);
    }
}
