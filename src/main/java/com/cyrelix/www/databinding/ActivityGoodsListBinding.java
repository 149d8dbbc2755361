/*
 * Inflates or binds the goods-list layout and keeps its views in step with a GoodsListVM. Calls to
 * setViewModel and changes to the view model's observed items list set dirty bits, and
 * requestRebind schedules executeBindings. That pass pushes the view model into the header include
 * binding, sets a two-column grid layout manager, and hands the items and item selector to the
 * RecyclerView adapter. The header binding is driven alongside this one: invalidation, pending
 * checks and execution are all forwarded to it. Instances come from the static inflate or bind
 * methods, which route through the constructor.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cyrelix.www.R;
import com.cyrelix.www.goods.viewmodel.GoodsListVM;
import com.cyrelix.www.sort.viewModel.ThirdLevelItemVM;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

/**
 * Binds the goods list of a keyword: the header include (title, home and search bar) and a two-column
 * grid of the view model's goods. Dirty bits: 0x1 items, 0x2 view model, 0x4 invalidate all.
 */
public class ActivityGoodsListBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    /**
     * Null because no view is looked up by id; mapBindings finds the root, the include and the
     * list by their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    static {
        // slot 0 (the root) holds the header include at slot 1
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"include_goods_list_header"},
                new int[]{1}, new int[]{R.layout.include_goods_list_header});
    }

    // views
    private final LinearLayout rootLayout;
    public final IncludeGoodsListHeaderBinding header;
    public final RecyclerView recyclerView;
    // variables
    private GoodsListVM viewModel;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityGoodsListBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observable slot; slot 0 is used for the view model's
        // items list.
        super(bindingComponent, root, 1);
        // Three slots: 0 is the root, 1 the header include and 2 the list. Clearing the tags
        // afterwards removes the binding markers from the views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.header = (IncludeGoodsListHeaderBinding) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Forces the first full pass, which is the only pass that sets the grid layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Cascades to the header so that both bindings rebuild on the next pass.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the header still has some.
        return header.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 26 is the same variable id that setViewModel announces through notifyPropertyChanged.
        if (variableId == 26) {
            setViewModel((GoodsListVM) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(GoodsListVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public GoodsListVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the items list and field id 0 is a whole-object change. Marking only 0x1 lets
        // executeBindings refresh the adapter without re-registering the list or touching the
        // header.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so changes that arrive during the
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsListVM viewModel = this.viewModel;
        if ((dirtyFlags & 0x6L) != 0) {
            // Moves the observer from the old items list to the new view model's list, or drops it
            // when the view model is null.
            updateRegistration(0, viewModel == null ? null : viewModel.items);
            this.header.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.grid(2));
        }
        // 0x7 matches any change. Example: if only the items changed (0x1), the two blocks above
        // are skipped and just the adapter is reapplied. With a null view model nothing is set
        // here.
        if ((dirtyFlags & 0x7L) != 0 && viewModel != null) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(viewModel.itemViewSelector), (java.util.List<ThirdLevelItemVM>) viewModel.items, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (RecyclerViewAdapterListener) null, false);
        }
        // Runs the header's own pending bindings now, after its view model has been passed on
        // above.
        executeBindingsOn(this.header);
    }

    public static ActivityGoodsListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGoodsListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityGoodsListBinding>inflate(inflater, R.layout.activity_goods_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityGoodsListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGoodsListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_goods_list, null, false), bindingComponent);
    }
    public static ActivityGoodsListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGoodsListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag the layout processor writes for this layout; any other view
        // fails at once.
        if (!"layout/activity_goods_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGoodsListBinding(bindingComponent, view);
    }
}
