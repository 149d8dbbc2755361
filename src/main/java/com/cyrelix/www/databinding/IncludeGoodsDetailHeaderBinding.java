/*
 * Binds the goods detail header layout to a GoodsDetailVM, and its only job is to route clicks on
 * ivLeft to the view model's onCollectClick. Nothing in the view model is observed, so the view
 * refreshes only through setViewModel or invalidateAll. Both set a bit in mDirtyFlags and request
 * a rebind. executeBindings then swaps the click listener in one step.
 */
package com.cyrelix.www.databinding;

import android.view.View;

import com.cyrelix.www.R;
import com.cyrelix.www.goods.viewmodel.GoodsDetailVM;

public class IncludeGoodsDetailHeaderBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ivBack has an id but no binding expression. This entry makes mapBindings place it at
        // slot 2.
        sViewsWithIds.put(R.id.iv_back, 2);
    }
    // views
    public final android.widget.ImageView ivLeft;
    /**
     * Exposed for callers to wire up themselves. Unlike the bound views its tag is not cleared,
     * because it was found by id rather than by binding tag.
     */
    public final android.widget.ImageView ivBack;
    public final android.widget.RelativeLayout mboundView0;
    // variables
    private GoodsDetailVM mViewModel;
    // listeners
    private OnClickListenerImpl mAndroidxDatabindingViewDataBindingsOnClickMCollectClick;

    // runtime flags
    private long mDirtyFlags = -1L;

    public IncludeGoodsDetailHeaderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable listener slots, which is why onFieldChange never has anything
        // to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivLeft = ((android.widget.ImageView) bindings[1]);
        this.ivLeft.setTag(null);
        this.ivBack = ((android.widget.ImageView) bindings[2]);
        this.mboundView0 = ((android.widget.RelativeLayout) bindings[0]);
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is full invalidation and 0x1 is a new view model; executeBindings treats
                // either one the same through the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 19 is the only one this layout takes. Any other id returns false so the
            // caller can try elsewhere.
            case 19 :
                setViewModel((GoodsDetailVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(GoodsDetailVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x1, which leads executeBindings to rebuild the click listener for the new
            // model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public GoodsDetailVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero listener slots no field change can be delivered, so nothing is ever marked
        // dirty here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags together under the lock makes a setViewModel that arrives
        // mid-pass schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.cyrelix.www.goods.viewmodel.GoodsDetailVM viewModel = mViewModel;
        OnClickListenerImpl viewModelOnCollectClick = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel::onCollectClick
                    if (mAndroidxDatabindingViewDataBindingsOnClickMCollectClick == null) {
                        mAndroidxDatabindingViewDataBindingsOnClickMCollectClick = new OnClickListenerImpl();
                    }
                    // A null view model skips this block and leaves the listener variable null.
                    viewModelOnCollectClick = mAndroidxDatabindingViewDataBindingsOnClickMCollectClick.setViewModel(viewModel);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null removes any earlier listener, so ivLeft stops reacting once the view
            // model is cleared.
            this.ivLeft.setOnClickListener(viewModelOnCollectClick);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private GoodsDetailVM viewModel;
        public OnClickListenerImpl setViewModel(GoodsDetailVM viewModel) {
            this.viewModel = viewModel;
            // Returning null for a null view model means the listener is only ever installed with
            // a model to call.
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            viewModel.onCollectClick(arg0);
        }
    }
    public static IncludeGoodsDetailHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IncludeGoodsDetailHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (IncludeGoodsDetailHeaderBinding)android.databinding.DataBindingUtil.inflate(inflater, com.cyrelix.www.R.layout.include_goods_detail_header, root, attachToRoot, bindingComponent);
    }
    public static IncludeGoodsDetailHeaderBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IncludeGoodsDetailHeaderBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and checks the root tag in bind before wrapping it.
        return bind(inflater.inflate(com.cyrelix.www.R.layout.include_goods_detail_header, null, false), bindingComponent);
    }
    public static IncludeGoodsDetailHeaderBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IncludeGoodsDetailHeaderBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view not inflated from include_goods_detail_header lacks this root tag and is
        // rejected with a RuntimeException.
        if (!"layout/include_goods_detail_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeGoodsDetailHeaderBinding(bindingComponent, view);
    }
}
