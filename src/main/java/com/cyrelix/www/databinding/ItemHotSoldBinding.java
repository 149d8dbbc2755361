/*
 * Binds a LinearLayout row to a HomeSortNavItemVM. imageUrl and itemHeight drive an
 * XMLBinding.loadImage call on an ImageView, and secondImageUrl becomes the text of a TextView
 * that also forwards clicks to onItemClick. The items list, with itemViewSelector, fills a
 * horizontal RecyclerView. Setters and observable callbacks only set bits in mDirtyFlags and
 * request a rebind; executeBindings takes and clears them under the object lock and updates only
 * the views whose masks match. Each observable it reads is re-registered under a fixed slot (0
 * items, 1 secondImageUrl, 2 itemHeight, 3 imageUrl), so later changes come back through
 * onFieldChange with the right bit.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.main.viewmodel.HomeSortNavItemVM;
import com.framework.core.XMLBinding;
import com.framework.core.vm.AlaObservableArrayList;
import com.framework.core.vm.ViewModel;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

public class ItemHotSoldBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  private final LinearLayout rootLayout;
  public final RecyclerView recyclerView;
  private final ImageView imageView;
  private final TextView textView;
  private OnClickListenerImpl onClickListener;
  private HomeSortNavItemVM viewModel;

  /**
   * mapBindings finds four tagged views: index 0 is the root layout, 1 the ImageView, 2 the
   * RecyclerView and 3 the TextView. The assignments follow those indices, not the field order.
   * The 4 passed to super is the number of observable slots.
   */
  public ItemHotSoldBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 4);
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.imageView = (ImageView) bindings[1];
    this.imageView.setTag(null);
    this.textView = (TextView) bindings[3];
    this.textView.setTag(null);
    this.recyclerView = (RecyclerView) bindings[2];
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x20L;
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
        setViewModel((HomeSortNavItemVM) variable);
        break;
      default:
        variableSet = false;
        break;
    }
    return variableSet;
  }

  /**
   * Bit 0x10 passes the 0x31, 0x32, 0x30 and 0x3c masks, so replacing the view model rebinds every
   * view except the layout manager.
   */
  public void setViewModel(HomeSortNavItemVM ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }
  public HomeSortNavItemVM getViewModel() {
    return viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch(localFieldId) {
      case 0 :
        return onChangeViewModelList((AlaObservableArrayList) object, fieldId);
      case 1 :
        return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeViewModelCount((ObservableInt) object, fieldId);
      case 3 :
        return onChangeViewModelLabel((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  /**
   * Like the other three handlers, this sets its bit (0x1 here) only when the field id is 0 and
   * otherwise returns false without a rebind.
   */
  private boolean onChangeViewModelList(AlaObservableArrayList ViewModelList, int fieldId) {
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
  private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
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
  private boolean onChangeViewModelCount(ObservableInt ViewModelCount, int fieldId) {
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
  private boolean onChangeViewModelLabel(ObservableField<String> ViewModelLabel, int fieldId) {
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

  @Override
  protected void executeBindings() {
    // Copies and clears the flags under the lock, so changes made during this pass set fresh bits
    // for the next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTitle2Url = null;
    int viewModelCountGet = 0;
    ItemViewSelector<ViewModel> viewModelListItemView = null;
    HomeSortNavItemVM viewModel = this.viewModel;
    AlaObservableArrayList viewModelList = null;
    java.lang.String viewModelLabelUrl = null;
    OnClickListenerImpl viewModelOnItemClick = null;

    if ((dirtyFlags & 0x3fL) != 0) {
        // 0x31 means items, view model or full invalidation. The list is registered in slot 0 so
        // its changes come back as bit 0x1.
        if ((dirtyFlags & 0x31L) != 0) {
            if (viewModel != null) {
              viewModelListItemView = viewModel.itemViewSelector;
              viewModelList = viewModel.items;
            }
            updateRegistration(0, viewModelList);
        }
        // 0x32 means secondImageUrl, view model or full invalidation; the string read here becomes
        // the TextView text.
        if ((dirtyFlags & 0x32L) != 0) {
            ObservableField<java.lang.String> viewModelTitle2 = null;
            if (viewModel != null) {
              viewModelTitle2 = viewModel.secondImageUrl;
            }
            updateRegistration(1, viewModelTitle2);

            if (viewModelTitle2 != null) {
              viewModelTitle2Url = viewModelTitle2.get();
            }
        }
        // Runs only on view model replacement or full invalidation. With a null view model the
        // variable stays null, which clears the TextView click listener below.
        if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
            // the listener instance is created once and reused for later bindings
            viewModelOnItemClick = ((this.onClickListener == null) ? (this.onClickListener = new OnClickListenerImpl()) : this.onClickListener).setValue(viewModel);
        }
        // itemHeight and imageUrl share mask 0x3c because both feed one loadImage call. For
        // example, an itemHeight change gives 0x4, which passes 0x3c and 0x3f but no other mask,
        // so only the image is reloaded, with the new height.
        if ((dirtyFlags & 0x3cL) != 0) {
            ObservableInt viewModelCount = null;
            ObservableField<java.lang.String> viewModelLabel = null;
            if (viewModel != null) {
              viewModelCount = viewModel.itemHeight;
              viewModelLabel = viewModel.imageUrl;
            }
            updateRegistration(2, viewModelCount);
            updateRegistration(3, viewModelLabel);

            if (viewModelCount != null) {
              viewModelCountGet = viewModelCount.get();
            }
            if (viewModelLabel != null) {
              viewModelLabelUrl = viewModelLabel.get();
            }
        }
    }
    if ((dirtyFlags & 0x3cL) != 0) {
        // Arguments in order are the URL, no placeholder, false, no animation, 0, then itemHeight;
        // with no view model the URL is null and the height 0.
        XMLBinding.loadImage(this.imageView, viewModelLabelUrl, (Drawable) null, false, (Animation) null, 0, viewModelCountGet);
    }
    // viewModelOnItemClick is null when no view model is set, so this also removes a previous
    // listener.
    if ((dirtyFlags & 0x30L) != 0) {
        this.textView.setOnClickListener(viewModelOnItemClick);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        // With no view model or an unset secondImageUrl, the text is set from null.
        TextViewBindingAdapter.setText(this.textView, viewModelTitle2Url);
    }
    if ((dirtyFlags & 0x20L) != 0) {
        // Orientation 0 is RecyclerView's horizontal value, with reverse layout off; this is
        // applied only on full invalidation.
        BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear(0, false));
    }
    if ((dirtyFlags & 0x31L) != 0) {
        // All optional adapter hooks are null; the item layout choice comes from itemViewSelector
        // through toItemViewArg.
        BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(viewModelListItemView), viewModelList,
                (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null,
                (BindingRecyclerViewAdapter.ViewHolderFactory) null, (RecyclerViewAdapterListener) null, false);
    }
  }

  public static ItemHotSoldBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ItemHotSoldBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      DataBindingComponent bindingComponent) {
    return (ItemHotSoldBinding) DataBindingUtil.inflate(inflater, R.layout.item_hot_sold, root, attachToRoot, bindingComponent);
  }
  public static ItemHotSoldBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ItemHotSoldBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.item_hot_sold, null, false), bindingComponent);
  }
  public static ItemHotSoldBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ItemHotSoldBinding bind(View view, DataBindingComponent bindingComponent) {
    // The view must carry this layout's root tag; any other view throws before a binding is built.
    if (!"layout/item_hot_sold_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemHotSoldBinding(bindingComponent, view);
  }

  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private HomeSortNavItemVM value;
    /**
     * Returns this for chaining, or null when given null, so the caller then sets no listener.
     */
    public OnClickListenerImpl setValue(HomeSortNavItemVM value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked TextView to the stored view model's onItemClick.
      value.onItemClick(arg0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel.secondImageUrl
        flag 2 (0x4L): viewModel.itemHeight
        flag 3 (0x8L): viewModel.imageUrl
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
      flag mapping end*/
}
