/*
 * Binds the goods-list header layout to a GoodsListVM, filling tvTitle from the view model's title
 * observable and sending clicks on ivHome and rlBottom to the view model's onClick. Changes do not
 * touch views directly. setViewModel, invalidateAll and title notifications each set a bit in
 * dirtyFlags and request a rebind, and executeBindings later takes a snapshot of those bits and
 * refreshes only the views they cover. Each refresh registers the title observable again under
 * local field 0, and that registration is what routes its later changes back through
 * onFieldChange. The bind factory checks the root tag before the constructor maps the views and
 * schedules a first full bind.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.goods.viewmodel.GoodsListVM;

public class IncludeGoodsListHeaderBinding extends ViewDataBinding {

    /**
     * Always null here, and passed unchanged to mapBindings together with viewsWithIds.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids to slots in the bindings array for views that are found by id rather than by
     * binding tag; iv_back is the only entry and lands in slot 4.
     */
    private static final SparseIntArray viewsWithIds;
    public final ImageView ivBack;
    public final ImageView ivHome;
    private final TextView tvTitle;
    public final RelativeLayout rlTop;
    public final RelativeLayout rlBottom;

    /**
     * A plain reference. executeBindings copies it into a local once per pass, so every read in
     * that pass sees the same view model.
     */
    private GoodsListVM viewModel;

    /**
     * Created on the first pass that has a non-null view model and reused after that; setValue
     * points it at the current view model instead of allocating a new listener.
     */
    private OnClickListenerImpl clickListener;

    /**
     * Bit set of pending work: 0x1 means the title changed, 0x2 means the view model was replaced,
     * 0x4 means a full invalidate. It starts as -1, but the constructor's invalidateAll overwrites
     * it with 0x4. Every read and write happens inside synchronized(this).
     */
    private long dirtyFlags = -1;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_back, 4);
    }

    public IncludeGoodsListHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable local fields this binding tracks; the title observable
        // uses local field id 0.
        super(bindingComponent, root, 1);
        // Walks the inflated tree and fills a 5-slot array, putting tagged views at their tag
        // index and iv_back at slot 4 through viewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds);
        this.ivBack = (ImageView) bindings[4];
        this.ivHome = (ImageView) bindings[2];
        // Only views that executeBindings updates have their binding tag cleared; ivBack, which is
        // found by id, is left as inflated.
        this.ivHome.setTag(null);
        this.tvTitle = (TextView) bindings[3];
        this.tvTitle.setTag(null);
        this.rlTop = (RelativeLayout) bindings[0];
        this.rlTop.setTag(null);
        this.rlBottom = (RelativeLayout) bindings[1];
        this.rlBottom.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so the first pass refreshes every view
        // even with no view model set; in that case the title becomes null and both click
        // listeners are removed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because bit 0x4 alone is enough: both masks used in
            // executeBindings, 0x7 and 0x6, include it.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 26 is the only variable id accepted. Any other id returns false, which tells the
            // caller the variable does not belong to this layout.
            case 26:
                setViewModel((com.cyrelix.www.goods.viewmodel.GoodsListVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(com.cyrelix.www.goods.viewmodel.GoodsListVM viewModel) {
        // The field itself is written outside the lock; only the dirty bit is set under
        // synchronization.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Reports the change under the same id that setVariable accepts, then requests a rebind so
        // the next pass sees bit 0x2.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public com.cyrelix.www.goods.viewmodel.GoodsListVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is always the title observable registered in executeBindings, and
                // the unchecked cast relies on that.
                return onTitleChanged((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(ObservableField<java.lang.String> viewModelTitle, int fieldId) {
        switch (fieldId) {
            // Only property id 0 marks the title dirty and returns true, which makes the base
            // class request a rebind; any other id returns false and is ignored.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the snapshot and clearing the field under one lock means a change that
            // arrives mid-pass sets new bits and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        com.cyrelix.www.goods.viewmodel.GoodsListVM viewModel = this.viewModel;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        com.cyrelix.www.databinding.IncludeGoodsListHeaderBinding.OnClickListenerImpl viewModelOnClickGoodsAndroidViewViewOnClickListener = null;

        // Any of the three bits makes the title be read again. For example, a title change alone
        // leaves flags at 0x1: it passes this 0x7 test but fails both 0x6 tests, so only tvTitle's
        // text is refreshed and the listeners stay as they are.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // Called even when viewModelTitle is null; registering null drops the subscription
                // to the previous view model's title, so a replaced view model stops reaching this
                // binding.
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }

        // The listener depends only on the view-model reference, so only bits 0x2 and 0x4 rebuild
        // it. With a null view model the local stays null and both views get a null listener
        // below.
        if ((dirtyFlags & 0x6L) != 0) {

                // read viewModel::onClick
                if (viewModel!= null) {
                    if (clickListener
 == null) {
                        clickListener
                         = new com.cyrelix.www.databinding.IncludeGoodsListHeaderBinding.OnClickListenerImpl();
                    }
                    // setValue returns the same cached instance, so ivHome and rlBottom share one
                    // listener that calls whichever view model was bound last.
                    viewModelOnClickGoodsAndroidViewViewOnClickListener = clickListener
                    .setValue(viewModel);
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            this.ivHome.setOnClickListener(viewModelOnClickGoodsAndroidViewViewOnClickListener);
            this.rlBottom.setOnClickListener(viewModelOnClickGoodsAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null title, from a null view model, a null observable or a null value, is passed
            // to the adapter unchanged.
            TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGet);
        }
    }
    // Listener Stub Implementations
    // listener impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Written only by setValue. onClick dereferences it without a check, and that holds for
         * listeners installed by executeBindings because they are handed out only after setValue
         * with a non-null value.
         */
        private com.cyrelix.www.goods.viewmodel.GoodsListVM value;
        public OnClickListenerImpl setValue(com.cyrelix.www.goods.viewmodel.GoodsListVM value) {
            this.value = value;
            // Returning null for a null value lets the caller install no listener at all rather
            // than one that would dereference null on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClick(arg0);
        }
    }
    public static IncludeGoodsListHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeGoodsListHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates include_goods_list_header and creates its binding, which is why
        // the cast to this class holds.
        return (IncludeGoodsListHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.include_goods_list_header, root, attachToRoot, bindingComponent);
    }

    public static IncludeGoodsListHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeGoodsListHeaderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then runs the tag check in bind on the new
        // root.
        return bind(inflater.inflate(R.layout.include_goods_list_header, null, false), bindingComponent);
    }

    public static IncludeGoodsListHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeGoodsListHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's generated tag; any other tag, including null, throws a
        // RuntimeException that reports the tag it found.
        if (!"layout/include_goods_list_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeGoodsListHeaderBinding(bindingComponent, view);
    }
}
