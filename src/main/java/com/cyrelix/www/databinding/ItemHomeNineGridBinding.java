/*
 * Binds a layout holding a RecyclerView inside a RelativeLayout to a HomeListItemVM. The view
 * model's gridItems list and gridSelector feed the RecyclerView adapter, and its manyTitle and
 * manySubtitle strings go to ViewBindingAdapter.setBackgroundColors on the same RecyclerView.
 * Setters and observable callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object lock and runs only the view
 * updates whose masks they hit. Each observable it reads is re-registered under a fixed slot (0
 * manyTitle, 1 gridItems, 2 manySubtitle), which is how onFieldChange learns which bit to set.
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
import android.widget.RelativeLayout;

import com.cyrelix.www.R;
import com.cyrelix.www.bindingadapter.view.ViewBindingAdapter;
import com.cyrelix.www.main.viewmodel.HomeGridItemVM;
import com.cyrelix.www.main.viewmodel.HomeListItemVM;
import com.framework.core.XMLBinding;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

public class ItemHomeNineGridBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  private final RelativeLayout rootLayout;
  public final RecyclerView recyclerView;
  private HomeListItemVM viewModel;

  /**
   * The 3 passed to super is the number of observable slots used by updateRegistration (0 to 2).
   * mapBindings collects the 2 tagged views: index 0 is the root layout and index 1 is the
   * RecyclerView. Ending with invalidateAll makes the first pass also apply the one-time grid
   * setup.
   */
  public ItemHomeNineGridBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 3);
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.recyclerView = (RecyclerView) bindings[1];
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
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
      case 26 :
        setViewModel((HomeListItemVM) variable);
        break;
      default:
        variableSet = false;
        break;
    }
    return variableSet;
  }

  /**
   * Bit 0x8 falls in both the 0x1d and 0x1a masks but not in 0x10, so the next pass rebinds the
   * strings and the adapter and leaves the layout manager alone. A null view model is allowed and
   * yields null strings and a null list.
   */
  public void setViewModel(HomeListItemVM ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }
  public HomeListItemVM getViewModel() {
    return viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch(localFieldId) {
      case 0 :
        return onChangeTitle((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeItems((ObservableList<HomeGridItemVM>) object, fieldId);
      case 2 :
        return onChangeSubtitle((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0, meaning the whole value changed, sets bit 0x1; any other field id returns
   * false and schedules nothing.
   */
  private boolean onChangeTitle(ObservableField<String> ViewModelTitle, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Same pattern as onChangeTitle, setting bit 0x2 for the grid item list.
   */
  private boolean onChangeItems(ObservableList<HomeGridItemVM> ViewModelItems, int fieldId) {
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
   * Same pattern again, setting bit 0x4 for the subtitle.
   */
  private boolean onChangeSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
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

  @Override
  protected void executeBindings() {
    // Copies and clears the flags under the lock, so a change arriving while views are being
    // updated sets fresh bits for another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTitleGet = null;
    ObservableList<HomeGridItemVM> viewModelItems = null;
    ItemViewSelector<HomeGridItemVM> viewModelItemItemView = null;
    java.lang.String viewModelSubtitleGet = null;
    HomeListItemVM viewModel = this.viewModel;

    if ((dirtyFlags & 0x1fL) != 0) {
        // 0x1d covers title (0x1), subtitle (0x4), view model (0x8) and full invalidation (0x10).
        // For example, a subtitle change alone gives 0x4, which passes here but fails 0x1a, so
        // both strings are re-read and the colors reapplied while the adapter is untouched.
        if ((dirtyFlags & 0x1dL) != 0) {
            ObservableField<String> viewModelTitle = null;
            ObservableField<String> viewModelSubtitle = null;
            if (viewModel != null) {
              viewModelTitle = viewModel.manyTitle;
              viewModelSubtitle = viewModel.manySubtitle;
            }
            // Passing null drops the listener in that slot, so observables of a replaced or
            // cleared view model stop triggering rebinds.
            updateRegistration(0, viewModelTitle);
            updateRegistration(2, viewModelSubtitle);

            if (viewModelTitle != null) {
              viewModelTitleGet = viewModelTitle.get();
            }
            if (viewModelSubtitle != null) {
              viewModelSubtitleGet = viewModelSubtitle.get();
            }
        }
        // 0x1a covers the grid list (0x2), the view model and full invalidation. Registering the
        // list makes its later changes come back as bit 0x2.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
              viewModelItems = viewModel.gridItems;
              viewModelItemItemView = viewModel.gridSelector;
            }
            updateRegistration(1, viewModelItems);
        }
    }
    // Runs only after invalidateAll: a three-column grid layout manager plus the values handed to
    // XMLBinding.setGridSpacing.
    if ((dirtyFlags & 0x10L) != 0) {
        BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.grid(3));
        XMLBinding.setGridSpacing(this.recyclerView, 3, 14, true);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        // All optional adapter hooks are null; the item layout choice comes from gridSelector
        // through toItemViewArg.
        BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(viewModelItemItemView), viewModelItems,
                (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null,
                (BindingRecyclerViewAdapter.ViewHolderFactory) null, (RecyclerViewAdapterListener) null, false);
    }
    if ((dirtyFlags & 0x1dL) != 0) {
        // Title and subtitle are passed together, so a change to either re-applies both; with no
        // view model both are null.
        ViewBindingAdapter.setBackgroundColors(this.recyclerView, viewModelSubtitleGet, viewModelTitleGet);
    }
  }

  public static ItemHomeNineGridBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ItemHomeNineGridBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      DataBindingComponent bindingComponent) {
    return (ItemHomeNineGridBinding) DataBindingUtil.inflate(inflater, R.layout.item_home_nine_grid, root, attachToRoot, bindingComponent);
  }
  public static ItemHomeNineGridBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ItemHomeNineGridBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.item_home_nine_grid, null, false), bindingComponent);
  }
  public static ItemHomeNineGridBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ItemHomeNineGridBinding bind(View view, DataBindingComponent bindingComponent) {
    // The view must carry this layout's root tag; any other view throws before a binding is built.
    if (!"layout/item_home_nine_grid_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemHomeNineGridBinding(bindingComponent, view);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.gridItems
        flag 2 (0x4L): viewModel.subtitle
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
      flag mapping end*/
}
