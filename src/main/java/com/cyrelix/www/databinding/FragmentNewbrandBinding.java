/*
 * Connects a NewBrandVM to a layout holding a refresh layout, a list and a letter view. It does
 * this by rebuilding the list's adapter whenever anything changes. Three bits in mDirtyFlags
 * record a change: 0x1 for the observed item list, 0x2 for a new view model and 0x4 for a full
 * invalidate. executeBindings takes and clears them under the lock and, if any bit is set,
 * re-reads the list and item selector. It then re-registers its listener on that list and sets the
 * adapter again. Only the constructor and static inflate/bind methods create instances, and bind
 * rejects roots without this layout's tag.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.R;
import com.cyrelix.www.sort.viewModel.NewBrandItemVM;
import com.cyrelix.www.sort.viewModel.NewBrandVM;
import com.cyrelix.www.widget.LetterView;
import com.framework.core.vm.AlaObservableArrayList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

public class FragmentNewbrandBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludedLayouts = null;

    /**
     * Views listed here are found by resource id, not by tag, which is why letterView's tag is
     * never cleared in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final LetterView letterView;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    private NewBrandVM viewModel;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.letterView, 2);
    }

    public FragmentNewbrandBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, id 0, used only for the item list.
        super(bindingComponent, root, 1);
        // Three views: refresh layout at 0, list at 1, and the letter view at 2, found through the
        // id table above.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludedLayouts, sViewsWithIds);
        this.letterView = (LetterView) bindings[2];
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[0];
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings() is 0x7, which includes this bit, so the adapter is rebuilt.
            this.mDirtyFlags = 0x4l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 27:
                setViewModel((NewBrandVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null view model leads executeBindings() to pass a null list and a null selector to the adapter call.
     */
    public void setViewModel(NewBrandVM ViewModel) {

        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 falls inside mask 0x7, so a new view model re-reads both the list and the
            // selector.
            this.mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    public NewBrandVM getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // Id 0 must match the id passed with items in executeBindings(). Other ids report no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelItems((AlaObservableArrayList) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelItems(AlaObservableArrayList ViewModelItems, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Only the whole-value notice (fieldId 0) sets bit 0x1; other property ids
                    // return false and schedule nothing.
                    this.mDirtyFlags |= 0x1;

                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear happen together under the lock, so a list change reported while the
            // adapter is being set triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ItemViewSelector<NewBrandItemVM> viewModelItemsItemBi = null;

        NewBrandVM viewModel = this.viewModel;
        AlaObservableArrayList viewModelItems = null;
        // Any of the three bits leads to the same work. For example, dirtyFlags 0x1 after a list
        // change gives 0x1 & 0x7 = 1, so the selector and list are re-read just as for a new view
        // model.
        if ((dirtyFlags & 0x7l) != 0) {


            if (viewModel != null) {
                // read viewModel.itemViewSelector
                viewModelItemsItemBi = viewModel.itemViewSelector;
                // read viewModel.items
                viewModelItems = viewModel.items;
            }
            // Moves the slot-0 listener onto the list just read, or clears it when the view model
            // is null.
            updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0x7l) != 0) {

            // Called with the values read above on every pass that has a dirty bit.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView,
                    BindingCollectionAdapters.toItemViewArg(viewModelItemsItemBi), viewModelItems,
                    (BindingRecyclerViewAdapterFactory) null,
                    (BindingRecyclerViewAdapter.ItemIds) null,
                    (BindingRecyclerViewAdapter.ViewHolderFactory) null,
                    (RecyclerViewAdapterListener) null,
                    false);
        }
    }

    public static FragmentNewbrandBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNewbrandBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentNewbrandBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_newbrand, root, attachToRoot, bindingComponent);
    }

    public static FragmentNewbrandBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNewbrandBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_newbrand, null, false), bindingComponent);
    }

    public static FragmentNewbrandBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNewbrandBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag differs from this layout's, or is null, throws before any view lookup.
        if (!"layout/fragment_newbrand_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNewbrandBinding(bindingComponent, view);
    }
}
