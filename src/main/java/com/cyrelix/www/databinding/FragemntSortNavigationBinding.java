/*
 * Binds a layout made of a single RecyclerView to a SortNavigationVM. It puts the view model's
 * items and item view selector into a bound adapter on a two-column grid, and passes its
 * observable pull-to-refresh listener to ViewBindingAdapter. Setters and change callbacks set bits
 * in mDirtyFlags and request a rebind. executeBindings snapshots and clears the bits, then redoes
 * only the adapter, listener or layout-manager work whose mask matches. The inflate and bind
 * factories build the binding after checking the root view's tag.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.BR;
import com.cyrelix.www.R;
import com.cyrelix.www.bindingadapter.view.ViewBindingAdapter;
import com.cyrelix.www.bindingadapter.view.ViewBindingAdapter.PullToRefreshListener;
import com.cyrelix.www.main.viewmodel.SortNavigationItemVM;
import com.cyrelix.www.main.viewmodel.SortNavigationVM;
import com.framework.core.vm.AlaObservableArrayList;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

public class FragemntSortNavigationBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  public final RecyclerView recyclerView;
  private SortNavigationVM viewModel;
  /**
   * Dirty bits: 0x1 means the refresh listener field changed, 0x2 the items list changed, 0x4 a
   * new view model was set, and 0x8 a full invalidation. The constructor's invalidateAll replaces
   * the -1 start value.
   */
  private long mDirtyFlags = -1;

  public FragemntSortNavigationBinding(DataBindingComponent bindingComponent, View root) {
    // Reserves two observable slots, matching onFieldChange: 0 for the refresh listener field and
    // 1 for the items list.
    super(bindingComponent, root, 2);
    // Only one view is mapped: the root RecyclerView at index 0.
    final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
    this.recyclerView = (RecyclerView) bindings[0];
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only 0x8 is set, but the 0xd and 0xe masks both contain it, so invalidation also redoes
      // the listener and the adapter.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    switch (variableId) {
      case 26 :
        setViewModel((com.cyrelix.www.main.viewmodel.SortNavigationVM) variable);
        break;
      default :
        variableSet = false;;
    }
    return variableSet;
  }

  public void setViewModel(SortNavigationVM viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }
  public SortNavigationVM getViewModel() {
    return viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot id picks the handler. An unknown slot returns false and schedules nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeRefreshListener((ObservableField<PullToRefreshListener>) object, fieldId);
      case 1 :
        return onChangeList((AlaObservableArrayList) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRefreshListener(ObservableField<PullToRefreshListener> RefreshListener, int fieldId) {
    switch (fieldId) {
      // Only BR._all marks the listener dirty, so a new value stored in the field rebinds just the
      // listener path.
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeList(AlaObservableArrayList List, int fieldId) {
    switch (fieldId) {
      // Same rule for the list: only BR._all sets bit 0x2, and any other field id returns false.
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the setters' lock, so a change arriving mid-pass leaves
    // bits for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.databinding.ObservableField<PullToRefreshListener> refreshListener = null;
    PullToRefreshListener refreshListenerGet = null;
    AlaObservableArrayList javaLangObjectListJavaLangObjectNull = null;
    com.cyrelix.www.main.viewmodel.SortNavigationVM viewModel = this.viewModel;
    ItemViewSelector<SortNavigationItemVM> viewModelCItemBindingtemplatesNotNull = null;

    if ((dirtyFlags & 0xfL) != 0) {


        // 0xe combines list change, new view model and invalidation. A change of only the refresh
        // listener (0x1) skips re-reading the items.
        if ((dirtyFlags & 0xeL) != 0) {

            if (viewModel != null) {
              // read viewModel.itemViewSelector
              viewModelCItemBindingtemplatesNotNull = viewModel.itemViewSelector;
              // read viewModel.items
              javaLangObjectListJavaLangObjectNull = viewModel.items;
            }
            // Slot 1 follows the current list, or null when there is no view model, so
            // onChangeList reports changes to the list actually bound.
            updateRegistration(1, javaLangObjectListJavaLangObjectNull);
        }


        // 0xd combines listener change, new view model and invalidation. A list change alone gives
        // 0x2 & 0xd = 0, so the listener is left as it was.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                  // read viewModel.refreshListener
                  refreshListener = viewModel.refreshListener;
                }
                // Slot 0 follows the current ObservableField, so its later set calls reach
                // onChangeRefreshListener.
                updateRegistration(0, refreshListener);


                // A null view model or a null field leaves refreshListenerGet null, and that null
                // is what gets applied to the view.
                if (refreshListener != null) {
                  // read viewModel.refreshListener.get()
                  refreshListenerGet = refreshListener.get();
                }
        }
    }
    if ((dirtyFlags & 0x8L) != 0) {

        // The grid layout manager with span 2 is set only on full invalidation, since no other bit
        // passes the 0x8 check.
        BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.grid(2));
    }
    if ((dirtyFlags & 0xdL) != 0) {

        ViewBindingAdapter.setPullToRefreshListener(this.recyclerView, refreshListenerGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // Example: a new view model gives flags 0x4, which passes 0xd and 0xe but not 0x8, so the
        // listener and adapter are rebound while the grid stays.
        BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(viewModelCItemBindingtemplatesNotNull), javaLangObjectListJavaLangObjectNull, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (RecyclerViewAdapterListener) null, false);
    }
  }
  public static FragemntSortNavigationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static FragemntSortNavigationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (FragemntSortNavigationBinding)DataBindingUtil.inflate(inflater, R.layout.fragemnt_sort_navigation, root, attachToRoot, bindingComponent);
  }
  public static FragemntSortNavigationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static FragemntSortNavigationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates without a parent view and binds the result directly.
    return bind(inflater.inflate(R.layout.fragemnt_sort_navigation, null, false), bindingComponent);
  }
  public static FragemntSortNavigationBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static FragemntSortNavigationBinding bind(View view, DataBindingComponent bindingComponent) {
    // The root must carry this layout's tag. Any other view, including one with no tag, throws.
    if (!"layout/fragemnt_sort_navigation_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragemntSortNavigationBinding(bindingComponent, view);
  }
}
