/*
 * Binds a RecyclerView row to a HomeListItemVM. The model's navItems list becomes the adapter's
 * data, with item layouts chosen by navItemSelector, and navColor and navSubColor become the
 * view's background colors. Setters and observable callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings takes the bits, rereads the model, and reapplies only the
 * parts whose bits are set. The grid layout manager is set on the full-rebind pass, not on a model
 * change.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.R;
import com.cyrelix.www.bindingadapter.view.ViewBindingAdapter;
import com.cyrelix.www.main.viewmodel.HomeListItemVM;
import com.cyrelix.www.main.viewmodel.HomeToolsVM;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

/**
 * Observable slots: 0 is navItems, 1 is navColor, and 2 is navSubColor.
 */
public class ListItemHomeToolBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    public final RecyclerView recyclerView;

    private HomeListItemVM viewModel;

    /**
     * Three slots are reserved in the super call. mapBindings finds a single view, the
     * RecyclerView at index 0, which is also the root.
     */
    public ListItemHomeToolBinding(DataBindingComponent bindingComponent, View rootView) {
        super(bindingComponent, rootView, 3);
        final Object[] bindings = mapBindings(bindingComponent, rootView, 1,
                sIncludes, sViewsWithIds);

        this.recyclerView = (RecyclerView) bindings[0];
        this.recyclerView.setTag(null);


        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Leaves only the full-rebind bit set, which makes the next executeBindings() pass run every branch,
            // including the one-time 0x10 step.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true whenever any bit is waiting for executeBindings, including right after the
        // constructor or setViewModel.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 26. Other ids return false and leave the model as it is.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 26:
                setViewModel((HomeListItemVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Sets 0x8, which matches the list and color masks but not 0x10. A new model therefore gets a
     * new adapter and new colors, while the grid layout manager from the first pass stays.
     */
    public void setViewModel(HomeListItemVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public HomeListItemVM getViewModel() {
        return viewModel;
    }

    /**
     * The slot numbers must match the updateRegistration order in executeBindings. Only fieldId 0
     * sets a bit; anything else returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolList((ObservableList<HomeToolsVM>) object, fieldId);
            case 1:
                return onChangeFirstField((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeSecondField((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * A change reported by the navItems list sets 0x1. This rebuilds the adapter through the 0x19
     * branch without touching the colors.
     */
    private boolean onChangeToolList(ObservableList<HomeToolsVM> oToolList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * navColor and navSubColor share the 0x1e branch, so a change to either one rereads both and
     * passes both to setBackgroundColors.
     */
    private boolean onChangeFirstField(ObservableField<String> oFirstField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSecondField(ObservableField<String> oSecondField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Example for a fresh model: dirtyFlags 0x8 matches 0x19 and 0x1e, so the list, the selector
     * and both colors are read and applied. 0x8 & 0x10 is zero, so the layout manager is left
     * alone. On the first pass, 0x10 matches all three tests.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList<HomeToolsVM> toolList = null;
        ItemViewSelector<HomeToolsVM> toolListItemViewModelTypeSelector = null;
        String oFirstFieldGet = null;
        String oSecondFieldGet = null;
        ObservableField<String> oFirstField = null;
        ObservableField<String> oSecondField = null;
        HomeListItemVM viewModel = this.viewModel;
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    toolList = viewModel.navItems;
                    // The selector is not observed. It is reread only when the 0x19 branch runs,
                    // which happens on a list change, a new model or a full rebind.
                    toolListItemViewModelTypeSelector = viewModel.navItemSelector;
                }
                updateRegistration(0, toolList);
            }
            if ((dirtyFlags & 0x1eL) != 0) {
                if (viewModel != null) {
                    oFirstField = viewModel.navColor;
                    oSecondField = viewModel.navSubColor;
                }
                // Both color slots are registered together, so each field keeps its own observer
                // even when only one of them changed.
                updateRegistration(1, oFirstField);
                updateRegistration(2, oSecondField);

                if (oFirstField != null) {
                    oFirstFieldGet = oFirstField.get();
                }
                if (oSecondField != null) {
                    oSecondFieldGet = oSecondField.get();
                }
            }
        }
        // Runs only when 0x10 is set, that is after the constructor or an invalidateAll call. It
        // installs a grid with span count 5.
        if ((dirtyFlags & 0x10L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.grid(5));
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Runs again on every list change as well as on a model change. With a null model,
            // both the selector and the list arrive here as null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(toolListItemViewModelTypeSelector), toolList,
                    (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null,
                    (BindingRecyclerViewAdapter.ViewHolderFactory) null, (RecyclerViewAdapterListener) null, false);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // Either string is null when the model or its field is null. Both values go to
            // setBackgroundColors in a single call.
            ViewBindingAdapter.setBackgroundColors(this.recyclerView, oFirstFieldGet, oSecondFieldGet);
        }
    }
    // dirty flag bits: 0x1 tool list, 0x2 primary attr, 0x4 secondary attr, 0x8 view model, 0x10 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static ListItemHomeToolBinding inflate(LayoutInflater inflater,
                                                  ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemHomeToolBinding inflate(LayoutInflater inflater,
                                                  ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ListItemHomeToolBinding)DataBindingUtil.inflate(inflater, R.layout.list_item_home_tool,
                root, attachToRoot, bindingComponent);
    }
    public static ListItemHomeToolBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemHomeToolBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.list_item_home_tool, null, false), bindingComponent);
    }
    public static ListItemHomeToolBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects a view whose tag is not layout/list_item_home_tool_0 with a RuntimeException. The
     * inflate overloads without a parent also reach this check.
     */
    public static ListItemHomeToolBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/list_item_home_tool_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemHomeToolBinding(bindingComponent, view);
    }
}
