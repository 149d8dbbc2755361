/*
 * Binds a layout whose root is a SmartRefreshLayout around a RecyclerView to a HomeSortNavVM,
 * feeding the view model's items list and item view selector into a bound RecyclerView adapter.
 * Setters and list change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits and applies just the view updates whose
 * masks match. The static inflate and bind factories build the binding, and bind rejects a view
 * whose tag does not match this layout.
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

import com.cyrelix.www.BR;
import com.cyrelix.www.R;
import com.cyrelix.www.main.viewmodel.HomeSortNavItemVM;
import com.cyrelix.www.main.viewmodel.HomeSortNavVM;
import com.framework.core.vm.AlaObservableArrayList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

public class FragemntHomeSortBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  public final RecyclerView recyclerView;
  public final SmartRefreshLayout refreshLayout;
  private HomeSortNavVM viewModel;
  /**
   * Dirty bits: 0x1 means the observed items list changed, 0x2 means a new view model was set, and
   * 0x4 means a full invalidation. The constructor's invalidateAll call replaces the -1 start
   * value with 0x4.
   */
  private long mDirtyFlags = -1;

  public FragemntHomeSortBinding(DataBindingComponent bindingComponent, View root) {
    // The third argument reserves one observable slot, id 0, which executeBindings uses for the
    // items list.
    super(bindingComponent, root, 1);
    // Two views are mapped: index 0 is the root refresh layout and index 1 the RecyclerView. Their
    // tags are cleared afterwards.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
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
      // Only the layout-manager bit is set, yet both 0x7 masks in executeBindings include 0x4, so
      // a full invalidation also rebinds the adapter.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Bindings stay pending while any dirty bit survives, until executeBindings clears them.
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 26 is accepted. Any other id returns false, so callers can tell the
    // variable does not belong to this layout.
    switch (variableId) {
      case 26 :
        setViewModel((com.cyrelix.www.main.viewmodel.HomeSortNavVM) variable);
        break;
      default :
        variableSet = false;;
    }
    return variableSet;
  }

  public void setViewModel(HomeSortNavVM viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }
  public HomeSortNavVM getViewModel() {
    return viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeList((AlaObservableArrayList) object, fieldId);
    }
    return false;
  }
  private boolean onChangeList(AlaObservableArrayList List, int fieldId) {
    switch (fieldId) {
      // Only a change reported as BR._all marks the list dirty, and returning true asks the base
      // class to schedule a rebind. Any other field id is ignored.
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the same lock the setters use, so a change arriving
    // during this pass sets fresh bits for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AlaObservableArrayList listJavaLangObjectNull = null;
    ItemViewSelector<HomeSortNavItemVM> viewModelCItemBindingtemplatesNotNull = null;
    HomeSortNavVM viewModel = this.viewModel;

    if ((dirtyFlags & 0x7L) != 0) {



        // With a null view model both locals stay null, and that null list is what gets registered
        // and handed to the adapter.
        if (viewModel != null) {
          // read viewModel.itemViewSelector
          viewModelCItemBindingtemplatesNotNull = viewModel.itemViewSelector;
          // read viewModel.items
          listJavaLangObjectNull = viewModel.items;
        }
        // Re-registering slot 0 makes the current list the observed one, so onChangeList fires for
        // the list actually shown.
        updateRegistration(0, listJavaLangObjectNull);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // Tracing setViewModel: flags 0x2 pass the 0x7 checks, but 0x2 & 0x4 is 0, so the linear
        // layout manager is set only on full invalidation.
        BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
    }
    if ((dirtyFlags & 0x7L) != 0) {

        BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(viewModelCItemBindingtemplatesNotNull), listJavaLangObjectNull, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (RecyclerViewAdapterListener) null, false);
    }
  }
  public static FragemntHomeSortBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static FragemntHomeSortBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (FragemntHomeSortBinding)DataBindingUtil.inflate(inflater, R.layout.fragemnt_home_sort, root, attachToRoot, bindingComponent);
  }
  public static FragemntHomeSortBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static FragemntHomeSortBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates without a parent view and binds the result directly.
    return bind(inflater.inflate(R.layout.fragemnt_home_sort, null, false), bindingComponent);
  }
  public static FragemntHomeSortBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static FragemntHomeSortBinding bind(View view, DataBindingComponent bindingComponent) {
    // The root must carry this layout's tag. Any other view, including one with no tag, throws.
    if (!"layout/fragemnt_home_sort_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragemntHomeSortBinding(bindingComponent, view);
  }
}
