/*
 * Binds a single ImageView to a NomalItemVM. The view model's imageUrl, visible, width and height
 * observables feed one XMLBinding.loadImage call, and its onItemClick method becomes the view's
 * click handler through a reusable OnClickListenerImpl. Setters and observable callbacks only set
 * bits in mDirtyFlags and request a rebind, while executeBindings takes and clears those bits
 * under the object lock. Because all four observables feed the same call, a change to any one
 * re-reads all four and reloads the image. The click listener is touched only when the view model
 * itself is replaced or everything is invalidated.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.cyrelix.www.R;
import com.cyrelix.www.main.viewmodel.NomalItemVM;
import com.framework.core.XMLBinding;

public class ItemHomeNomalBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  private final ImageView imageView;
  private OnClickListenerImpl onClickListener;
  private NomalItemVM viewModel;

  /**
   * Four observable slots are used (0 width, 1 visible, 2 height, 3 imageUrl), and there is one
   * tagged view, the ImageView at index 0. invalidateAll ends construction so the first pass binds
   * everything.
   */
  public ItemHomeNomalBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 4);
    final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
    this.imageView = (ImageView) bindings[0];
    this.imageView.setTag(null);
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
        setViewModel((NomalItemVM) variable);
        break;
      default:
        variableSet = false;
        break;
    }
    return variableSet;
  }

  /**
   * Bit 0x10 marks the view model itself. Like 0x20, it passes the 0x30 test, so the click
   * listener is rebound to the new instance.
   */
  public void setViewModel(NomalItemVM ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }
  public NomalItemVM getViewModel() {
    return viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch(localFieldId) {
      case 0 :
        return onChangeViewModelFirstInt((ObservableInt) object, fieldId);
      case 1 :
        return onChangeViewModelFlag((ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelSecondInt((ObservableInt) object, fieldId);
      case 3 :
        return onChangeViewModelText((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelFirstInt(ObservableInt ViewModelFirstInt, int fieldId) {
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
  private boolean onChangeViewModelFlag(ObservableBoolean ViewModelFlag, int fieldId) {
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
  private boolean onChangeViewModelSecondInt(ObservableInt ViewModelSecondInt, int fieldId) {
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
  private boolean onChangeViewModelText(ObservableField<String> ViewModelText, int fieldId) {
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
    // Snapshot-and-clear under the lock keeps changes that land during this pass for the next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelFirstIntGet = 0;
    ObservableBoolean viewModelFlag = null;
    int viewModelSecondIntGet = 0;
    boolean viewModelFlagGet = false;
    ObservableInt viewModelSecondInt = null;
    ObservableField<java.lang.String> viewModelText = null;
    ObservableInt viewModelFirstInt = null;
    java.lang.String viewModelTextGet = null;
    OnClickListenerImpl viewModelOnItemClick = null;
    NomalItemVM viewModel = this.viewModel;

    // 0x3f is every bit, so any recorded change reaches this block. For example, a height change
    // alone gives 0x4: all four values are re-read and loadImage runs, but 0x4 misses 0x30, so the
    // listener stays as it was.
    if ((dirtyFlags & 0x3fL) != 0) {
            // With a null view model all four observables stay null, the reads below keep their
            // defaults (0, false, null), and the registrations clear all four slots.
            if (viewModel != null) {
              viewModelFirstInt = viewModel.width;
              viewModelFlag = viewModel.visible;
              viewModelSecondInt = viewModel.height;
              viewModelText = viewModel.imageUrl;
            }
        updateRegistration(0, viewModelFirstInt);
        updateRegistration(1, viewModelFlag);
        updateRegistration(2, viewModelSecondInt);
        updateRegistration(3, viewModelText);

        if (viewModelFirstInt != null) {
          viewModelFirstIntGet = viewModelFirstInt.get();
        }
        if (viewModelFlag != null) {
          viewModelFlagGet = viewModelFlag.get();
        }
        if (viewModelSecondInt != null) {
          viewModelSecondIntGet = viewModelSecondInt.get();
        }
        if (viewModelText != null) {
          viewModelTextGet = viewModelText.get();
        }
        // The branch is skipped when there is no view model, leaving viewModelOnItemClick null, so
        // the setOnClickListener call below removes any earlier listener.
        if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
          // the listener instance is created once and reused for later bindings
          viewModelOnItemClick = ((this.onClickListener == null) ? (this.onClickListener = new OnClickListenerImpl()) : this.onClickListener).setValue(viewModel);
        }
    }
    if ((dirtyFlags & 0x30L) != 0) {
        this.imageView.setOnClickListener(viewModelOnItemClick);
    }
    if ((dirtyFlags & 0x3fL) != 0) {
        // Arguments in order are the URL, the bg_img_load_rect drawable, the visible flag, no
        // animation, width and height; unset observables contribute null, false and 0.
        XMLBinding.loadImage(this.imageView, viewModelTextGet, getDrawableFromResource(imageView, R.drawable.bg_img_load_rect), viewModelFlagGet, (Animation) null, viewModelFirstIntGet, viewModelSecondIntGet);
    }
  }

  public static ItemHomeNomalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ItemHomeNomalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      DataBindingComponent bindingComponent) {
    return (ItemHomeNomalBinding) DataBindingUtil.inflate(inflater, R.layout.item_home_nomal, root, attachToRoot, bindingComponent);
  }
  public static ItemHomeNomalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ItemHomeNomalBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.item_home_nomal, null, false), bindingComponent);
  }
  public static ItemHomeNomalBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ItemHomeNomalBinding bind(View view, DataBindingComponent bindingComponent) {
    // The view must carry this layout's root tag; any other view throws before a binding is built.
    if (!"layout/item_home_nomal_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemHomeNomalBinding(bindingComponent, view);
  }

  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * View model that receives clicks; the binding keeps one instance and swaps this value on each
     * rebind.
     */
    private NomalItemVM value;
    /**
     * Returns this for chaining, or null when given null, so the caller then sets no listener.
     */
    public OnClickListenerImpl setValue(NomalItemVM value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked view to the stored view model's onItemClick.
      value.onItemClick(arg0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.width
        flag 1 (0x2L): viewModel.visible
        flag 2 (0x4L): viewModel.height
        flag 3 (0x8L): viewModel.imageUrl
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
      flag mapping end*/
}
