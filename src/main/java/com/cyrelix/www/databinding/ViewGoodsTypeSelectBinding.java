/*
 * Binds a goods-selection panel layout to a GoodsSelectVM. The constructor looks up eleven views.
 * Each change to the view model, or to one of its observed fields, sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears those bits under the lock and refreshes
 * only the matching sections: three click listeners, three texts and the adapter of the property
 * RecyclerView. Edits typed into tvGoodsNum go the other way, through mGoodsNumChangedListener,
 * into the view model's countText. The static inflate and bind methods are the entry points, and
 * bind rejects any view whose tag is not this layout's tag.
 */
package com.cyrelix.www.databinding;

import android.view.View;

import com.cyrelix.www.R;
import com.cyrelix.www.widget.GoodsSelectWindow.GoodsSelectVM;

public class ViewGoodsTypeSelectBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the header is found by id rather than by binding tag, and it gets slot 10. That is
        // why the constructor reads rlGoodsTypeHeader from bindings[10] and does not clear its
        // tag, unlike the views in slots 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_goods_type_header, 10);
    }
    // views
    public final com.framework.core.ui.NoDoubleClickButton btnSubmit;
    public final android.widget.TextView tvGoodsNum;
    public final android.widget.ImageView ivClose;
    public final android.widget.ImageView ivGoodsPicture;
    /**
     * Root RelativeLayout from slot 0, kept private because callers reach it through the binding's
     * root view.
     */
    private final android.widget.RelativeLayout mRoot;
    private final android.widget.TextView tvGoodsPrice;
    private final android.widget.TextView tvSelectProperty;
    private final android.widget.TextView tvSub;
    public final android.widget.RelativeLayout rlGoodsTypeHeader;
    public final android.support.v7.widget.RecyclerView rvProperties;
    public final android.widget.TextView tvAdd;
    // variables
    private GoodsSelectVM mViewModel;
    /**
     * These listener objects are created on first use and reused on later passes, and setValue
     * only swaps the view model they call into.
     */
    private OnClickListenerImpl mSubGoodsNumListener;
    private OnClickListenerImpl1 mCloseListener;
    private OnClickListenerImpl3 mAddGoodsNumListener;
    // writes the edited goods number back into the view model
    private android.databinding.InverseBindingListener mGoodsNumChangedListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.countText.get()
            //         is viewModel.countText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvGoodsNum);
            // localize variables for thread safety
            // viewModel
            GoodsSelectVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.displayGoodsNum
            android.databinding.ObservableField<java.lang.String> viewModelDisplayGoodsNum = null;
            // viewModel.displayGoodsNum != null
            boolean viewModelDisplayGoodsNumJavaLangObjectNull = false;

            // If the view model or its countText is null, the edit is dropped without error and
            // nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelDisplayGoodsNum = viewModel.countText;
                viewModelDisplayGoodsNumJavaLangObjectNull = (viewModelDisplayGoodsNum) != (null);
                if (viewModelDisplayGoodsNumJavaLangObjectNull) {
                    // Setting countText can fire its change callback, which sets 0x4 and rebinds
                    // tvGoodsNum. setText then skips the write when the text is unchanged, so the
                    // watcher does not loop.
                    viewModelDisplayGoodsNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so a pass run before invalidateAll would still refresh all
     * sections. Every read and write of this field is guarded by synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ViewGoodsTypeSelectBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 observable slots; onFieldChange handles 1 to 4.
        super(bindingComponent, root, 7);
        // Walks the view tree into 11 slots: slots 0 to 9 come from view tags, and slot 10 comes
        // from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnSubmit = (com.framework.core.ui.NoDoubleClickButton) bindings[5];
        // Clears the binding tag that mapBindings used to find each view, once the view is held in
        // a field.
        this.btnSubmit.setTag(null);
        this.tvGoodsNum = (android.widget.TextView) bindings[8];
        this.tvGoodsNum.setTag(null);
        this.ivClose = (android.widget.ImageView) bindings[2];
        this.ivClose.setTag(null);
        this.ivGoodsPicture = (android.widget.ImageView) bindings[1];
        this.ivGoodsPicture.setTag(null);
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.tvGoodsPrice = (android.widget.TextView) bindings[3];
        this.tvGoodsPrice.setTag(null);
        this.tvSelectProperty = (android.widget.TextView) bindings[4];
        this.tvSelectProperty.setTag(null);
        this.tvSub = (android.widget.TextView) bindings[7];
        this.tvSub.setTag(null);
        this.rlGoodsTypeHeader = (android.widget.RelativeLayout) bindings[10];
        this.rvProperties = (android.support.v7.widget.RecyclerView) bindings[6];
        this.rvProperties.setTag(null);
        this.tvAdd = (android.widget.TextView) bindings[9];
        this.tvAdd.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can find it again from the
        // view.
        setRootTag(root);
        // Schedules the first full bind, so the views are filled before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, yet nothing is lost, because every section mask
                // includes 0x100. This bit alone also gates the one-time setup of the text watcher
                // and the layout manager.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // Stays true until executeBindings swaps the flags to zero.
                return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false and leaves the binding unchanged, so the caller can
        // tell the id does not belong to this layout.
        boolean variableSet = true;
            // 26: viewModel
            if (26 == variableId) {
                setViewModel((GoodsSelectVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Sets 0x80, which every section mask includes, so the next pass rereads all fields and
     * rewires the listeners. A null model is accepted: it clears the texts and listeners and
     * unregisters the observed fields.
     */
    public void setViewModel(GoodsSelectVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that variable 26 changed.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public GoodsSelectVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateRegistration in executeBindings. Slots 1
        // to 4 match dirty bits 0x2 to 0x10.
        switch (localFieldId) {
            case 1 :
                return onChangePropertyList((com.framework.core.vm.AlaObservableArrayList<com.cyrelix.www.mall.viewmodel.NperItemVM>) object, fieldId);
            case 2 :
                return onChangeDisplayGoodsNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDisplayPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDisplaySelectProperty((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the list section dirty. Any other id returns false, so no rebind is
     * requested.
     */
    private boolean onChangePropertyList(com.framework.core.vm.AlaObservableArrayList<com.cyrelix.www.mall.viewmodel.NperItemVM> ViewModelPropertyListVMPropertyList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for countText: fieldId 0 sets 0x4, and anything else is ignored.
     */
    private boolean onChangeDisplayGoodsNum(android.databinding.ObservableField<java.lang.String> ViewModelDisplayGoodsNum, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for priceText, which sets 0x8.
     */
    private boolean onChangeDisplayPrice(android.databinding.ObservableField<java.lang.String> ViewModelDisplayPrice, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for moneyText, which sets 0x10.
     */
    private boolean onChangeDisplaySelectProperty(android.databinding.ObservableField<java.lang.String> ViewModelDisplaySelectProperty, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> viewModelDisplayGoodsNum = null;
        java.lang.String viewModelDisplayPriceGet = null;
        me.tatarka.bindingcollectionadapter.ItemViewSelector<com.cyrelix.www.mall.viewmodel.NperItemVM> viewModelPropertyListVMItemBindingOfPropertySelectVM = null;
        java.lang.String viewModelDisplayGoodsNumGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelDisplaySelectProperty = null;
        com.framework.core.vm.AlaObservableArrayList<com.cyrelix.www.mall.viewmodel.NperItemVM> viewModelPropertyListVMProperties = null;
        me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener listenerOnClickViewModelPropertyListVMPropertyListVMPropertyListVMMVM = null;
        GoodsSelectVM.NperListVM viewModelPropertyListVM = null;
        // Reads the view model once, so the whole pass uses one object even if setViewModel runs
        // meanwhile.
        GoodsSelectVM viewModel = mViewModel;
        java.lang.String viewModelDisplaySelectPropertyGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelDisplayPrice = null;
        OnClickListenerImpl viewModelSubGoodsNumListener = null;
        OnClickListenerImpl1 viewModelCloseListener = null;
        OnClickListenerImpl3 viewModelAddGoodsNumListener = null;

        // Nine dirty bits exist (see the flag mapping); 0x1ff covers them all, so nothing is read
        // from the view model when no bit is set. Each later mask is 0x180 plus one field bit,
        // e.g. 0x184 = invalidateAll (0x100) | viewModel (0x80) | countText (0x4), so
        // replacing the view model or invalidating refreshes every section.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // The listeners depend only on the view model itself, so only 0x80 or 0x100 refreshes
            // them.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::subGoodsNum
                        mSubGoodsNumListener = (mSubGoodsNumListener == null) ? new OnClickListenerImpl() : mSubGoodsNumListener;
                        // read viewModel::onCloseClick
                        mCloseListener = (mCloseListener == null) ? new OnClickListenerImpl1() : mCloseListener;
                        // read viewModel::addGoodsNum
                        mAddGoodsNumListener = (mAddGoodsNumListener == null) ? new OnClickListenerImpl3() : mAddGoodsNumListener;
                            // viewModel is non-null here, so each setValue returns its listener.
                            // For a null model these locals stay null, and the views' listeners
                            // are cleared further down.
                            viewModelSubGoodsNumListener = mSubGoodsNumListener.setValue(viewModel);
                            viewModelCloseListener = mCloseListener.setValue(viewModel);
                            viewModelAddGoodsNumListener = mAddGoodsNumListener.setValue(viewModel);
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayGoodsNum
                        viewModelDisplayGoodsNum = viewModel.countText;
                    }
                    // Runs even when the field is null. Slot 2 then drops the old field's
                    // observer, or else starts observing the new field so its changes reach
                    // onChangeDisplayGoodsNum.
                    updateRegistration(2, viewModelDisplayGoodsNum);

                    if (viewModelDisplayGoodsNum != null) {
                        // read viewModel.displayGoodsNum.get()
                        viewModelDisplayGoodsNumGet = viewModelDisplayGoodsNum.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayPrice
                        viewModelDisplayPrice = viewModel.priceText;
                    }
                    // Observing priceText in slot 3 ties its changes to bit 0x8 and to
                    // tvGoodsPrice.
                    updateRegistration(3, viewModelDisplayPrice);

                    if (viewModelDisplayPrice != null) {
                        // read viewModel.displayPrice.get()
                        viewModelDisplayPriceGet = viewModelDisplayPrice.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nperList
                        viewModelPropertyListVM = viewModel.nperList;
                    }

                    // With no nperList, the items and the selector stay null, and slot 1 stops
                    // observing any old list.
                    if (viewModelPropertyListVM != null) {
                        // read viewModel.nperList.items
                        viewModelPropertyListVMProperties = ((com.framework.core.vm.BaseRecyclerViewVM<com.cyrelix.www.mall.viewmodel.NperItemVM>) viewModelPropertyListVM).items;
                        // read viewModel.nperList.itemViewSelector
                        viewModelPropertyListVMItemBindingOfPropertySelectVM = viewModelPropertyListVM.itemViewSelector;
                    }
                    // Only the items list is observed. A new itemViewSelector is picked up only
                    // when 0x2, 0x80 or 0x100 is set.
                    updateRegistration(1, viewModelPropertyListVMProperties);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displaySelectProperty
                        viewModelDisplaySelectProperty = viewModel.moneyText;
                    }
                    // moneyText, observed in slot 4, is the source of the tvSelectProperty text.
                    updateRegistration(4, viewModelDisplaySelectProperty);

                    if (viewModelDisplaySelectProperty != null) {
                        // read viewModel.displaySelectProperty.get()
                        viewModelDisplaySelectPropertyGet = viewModelDisplaySelectProperty.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x180L) != 0) {

            this.ivClose.setOnClickListener(viewModelCloseListener);
            this.tvSub.setOnClickListener(viewModelSubGoodsNumListener);
            this.tvAdd.setOnClickListener(viewModelAddGoodsNumListener);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Writes countText into tvGoodsNum. Together with the watcher installed below, this
            // makes the field two-way.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsNum, viewModelDisplayGoodsNumGet);
        }
        // Only invalidateAll sets 0x100, so the watcher and the layout manager are installed on
        // the first pass, not on every change.
        if ((dirtyFlags & 0x100L) != 0) {

            // Every change to tvGoodsNum's text now calls mGoodsNumChangedListener. The before and
            // on callbacks are passed as null, so only the after-change path is used.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvGoodsNum, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mGoodsNumChangedListener);
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setLayoutManager(this.rvProperties, me.tatarka.bindingcollectionadapter.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x188L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsPrice, viewModelDisplayPriceGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectProperty, viewModelDisplaySelectPropertyGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Rebuilds the adapter from the items and the selector wrapped by toItemViewArg. The
            // null factory, item ids and holder factory leave those choices to the library's
            // defaults.
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setAdapter(this.rvProperties, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelPropertyListVMItemBindingOfPropertySelectVM), viewModelPropertyListVMProperties, (me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory)null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ViewHolderFactory)null, listenerOnClickViewModelPropertyListVMPropertyListVMPropertyListVMMVM, false);
        }
    }

    /**
     * Uses the default binding component and passes root and attachToRoot through unchanged.
     */
    public static ViewGoodsTypeSelectBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ViewGoodsTypeSelectBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root when attachToRoot is true, and
        // returns the binding it creates.
        return (ViewGoodsTypeSelectBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.view_goods_type_select, root, attachToRoot, bindingComponent);
    }

    public static ViewGoodsTypeSelectBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and then goes through bind, so the tag check below still applies.
     */
    public static ViewGoodsTypeSelectBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_goods_type_select, null, false), bindingComponent);
    }

    public static ViewGoodsTypeSelectBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ViewGoodsTypeSelectBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The expected tag is the one data binding puts on this layout's root view. A view from
        // any other layout fails with a RuntimeException that names the tag it found.
        if (!"layout/view_goods_type_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewGoodsTypeSelectBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks on tvAdd to onIncreaseClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private GoodsSelectVM value;

        public OnClickListenerImpl3 setValue(GoodsSelectVM value) {
            this.value = value;
            // Returning null for a null model lets executeBindings clear the view's listener
            // instead of installing one that has no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Installed only after setValue returned this listener, which requires a non-null
            // value.
            this.value.onIncreaseClick(arg0);
        }
    }

    /**
     * Forwards clicks on ivClose to onCloseClick. The null handling in setValue is the same as
     * above.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private GoodsSelectVM value;

        public OnClickListenerImpl1 setValue(GoodsSelectVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCloseClick(arg0);
        }
    }

    /**
     * Forwards clicks on tvSub to onDecreaseClick. Like the other listeners, one instance is
     * reused for each new view model.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private GoodsSelectVM value;

        public OnClickListenerImpl setValue(GoodsSelectVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDecreaseClick(arg0);
        }
    }
    /* flag mapping
        flag 1 (0x2L): viewModel.nperList.items
        flag 2 (0x4L): viewModel.countText
        flag 3 (0x8L): viewModel.priceText
        flag 4 (0x10L): viewModel.moneyText
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
