/*
 * Binds an order row to an OrderListItemFrgVM. Its plain orderNo, statusText, goodsIcon, goodsName
 * and amountText fields fill four TextViews and an ImageView, and a tap on the root LinearLayout
 * goes to the view model's onItemClick. Nothing is observed, so only setViewModel (bit 0x1) and
 * invalidateAll (bit 0x2) mark the binding dirty. executeBindings reads every value and writes
 * every view whenever either bit is set. The static inflate and bind factories create instances
 * from the list_item_order_child layout.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.cyrelix.www.R;
import com.framework.core.XMLBinding;

/** Binds list_item_order_child to an OrderListItemFrgVM: number, state, goods, amount; a click opens the order. */
public class ListItemOrderChildBinding extends ViewDataBinding {

    /**
     * Both end up null: the layout has no included layouts and no views looked up by id alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.ImageView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private com.cyrelix.www.user.viewmodel.OrderListItemFrgVM mViewModel;
    /**
     * One listener instance kept across passes; setValue repoints it at the current view model.
     */
    private OnClickListenerImpl mViewModelOnItemClickAndroidViewViewOnClickListener;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2; bit 0x1 marks
     * a newly set view model.
     */
    private long mDirtyFlags = -1;

    public ListItemOrderChildBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observed-field slots, so onFieldChange has nothing to handle; mapBindings returns six
        // views indexed 0 to 5 in the order they are assigned below.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either bit is set; executeBindings resets the flags to 0.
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
            // 26 is the only id accepted; any other returns false, and a value of another type
            // fails the cast.
            case 26 :
                setViewModel((com.cyrelix.www.user.viewmodel.OrderListItemFrgVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.cyrelix.www.user.viewmodel.OrderListItemFrgVM viewModel) {
        // The view model's fields are read once per pass, so a later change to them shows only
        // after another setViewModel or invalidateAll.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public com.cyrelix.www.user.viewmodel.OrderListItemFrgVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no registered observables there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock, so a setViewModel during this pass
            // triggers a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrelix.www.user.viewmodel.OrderListItemFrgVM viewModel = mViewModel;
        OnClickListenerImpl viewModelOnItemClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelOrderNo = null;
        java.lang.String viewModelStatusText = null;
        java.lang.String viewModelGoodsIcon = null;
        java.lang.String viewModelGoodsName = null;
        java.lang.String viewModelAmountText = null;

        // 0x3 is both bits, so this holds for every pass this class requests. With a null view
        // model all six locals stay null, which clears the texts and the image URL and removes the
        // click listener below.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onItemClick
                    viewModelOnItemClickAndroidViewViewOnClickListener = (((mViewModelOnItemClickAndroidViewViewOnClickListener) == (null)) ? (mViewModelOnItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : (mViewModelOnItemClickAndroidViewViewOnClickListener)).setValue(viewModel);
                    viewModelOrderNo = viewModel.orderNo;
                    viewModelStatusText = viewModel.statusText;
                    viewModelGoodsIcon = viewModel.goodsIcon;
                    viewModelGoodsName = viewModel.goodsName;
                    viewModelAmountText = viewModel.amountText;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Receives null when there is no view model, which detaches any earlier listener from
            // the root.
            this.mboundView0.setOnClickListener(viewModelOnItemClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.mboundView1, viewModelOrderNo);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelStatusText);
            // Rebound on every dirty pass like the texts, receiving a null URL when there is no
            // view model.
            XMLBinding.loadImage(this.mboundView3, viewModelGoodsIcon, (Drawable) null, false, (Animation) null, 0, 0);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelGoodsName);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelAmountText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.cyrelix.www.user.viewmodel.OrderListItemFrgVM value;
        public OnClickListenerImpl setValue(com.cyrelix.www.user.viewmodel.OrderListItemFrgVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because setValue hands out the listener only for a non-null
            // view model.
            this.value.onItemClick(arg0);
        }
    }

    public static ListItemOrderChildBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the four-argument form lets DataBindingUtil
        // inflate into root, attaching only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemOrderChildBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ListItemOrderChildBinding>inflate(inflater, R.layout.list_item_order_child, root, attachToRoot, bindingComponent);
    }
    public static ListItemOrderChildBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemOrderChildBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind, which checks the tag.
        return bind(inflater.inflate(R.layout.list_item_order_child, null, false), bindingComponent);
    }
    public static ListItemOrderChildBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemOrderChildBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view not inflated from this layout, or one with a null tag, fails here with a
        // RuntimeException.
        if (!"layout/list_item_order_child_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemOrderChildBinding(bindingComponent, view);
    }
}
