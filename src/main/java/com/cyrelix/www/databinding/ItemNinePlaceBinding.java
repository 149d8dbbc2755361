/*
 * Binds a nine-image grid item layout (three rows of three ImageViews inside a RelativeLayout) to
 * a HomeSortNavItemVM. The view model's observable fields feed image URLs, sizes, row visibility,
 * an enabled flag and the root background, and one shared click listener forwards taps to the view
 * model. Each observable owns one bit in mDirtyFlags: a change sets its bit through onFieldChange
 * and requests a rebind, and executeBindings snapshots and clears the bits. It then re-reads only
 * the sources that some dirty view update needs and pushes the results into the views. Setting the
 * view model or invalidating sets a high bit that every mask contains, so the whole layout is
 * redone.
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
import android.widget.RelativeLayout;

import com.cyrelix.www.R;
import com.cyrelix.www.bindingadapter.view.ViewBindingAdapter;
import com.cyrelix.www.main.viewmodel.HomeSortNavItemVM;
import com.framework.core.XMLBinding;

public class ItemNinePlaceBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts and no id-only views, so mapBindings finds all ten views through their
    // binding tags alone.
    sIncludes = null;
    sViewsWithIds = null;
  }

  public final ImageView downSecondImage;

  public final ImageView centerSecondImage;

  public final ImageView imageView;

  public final ImageView centerFirstImage;

  /**
   * The root is kept private; it takes only the background from bgImageUrl/bgColor and never gets
   * the click listener.
   */
  private final RelativeLayout rootLayout;

  public final ImageView downThirdImage;

  public final ImageView secondImage;

  public final ImageView downFirstImage;

  public final ImageView centerThirdImage;

  public final ImageView thirdImage;

  /**
   * Created lazily on the first rebind with a view model and then reused, with only its view model
   * swapped, so each rebind does not allocate a new listener.
   */
  private OnClickListenerImpl listener;

  private HomeSortNavItemVM viewModel;

  /**
   * Bits 0–18 mark single observables, bit 19 the view model and bit 20 a full invalidate. It
   * starts as all ones and is reset by the constructor's invalidateAll call.
   */
  private long mDirtyFlags = -1L;

  public ItemNinePlaceBinding(DataBindingComponent bindingComponent, View root) {
    // 19 is the number of observable slots the base class tracks, matching local field ids 0
    // through 18 used by onFieldChange and updateRegistration.
    super(bindingComponent,root,19);
    // Ten views are mapped: index 0 is the root RelativeLayout and indices 1–9 are the nine
    // images, top row first, then the center row, then the bottom row.
    Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
    // Each binding tag is cleared after lookup so the views' tags are free for other use once
    // mapping is done.
    this.downSecondImage = (ImageView)bindings[8];
    this.downSecondImage.setTag(null);
    this.centerSecondImage = (ImageView)bindings[5];
    this.centerSecondImage.setTag(null);
    this.imageView = (ImageView)bindings[1];
    this.imageView.setTag(null);
    this.centerFirstImage = (ImageView)bindings[4];
    this.centerFirstImage.setTag(null);
    this.rootLayout = (RelativeLayout)bindings[0];
    this.rootLayout.setTag(null);
    this.downThirdImage = (ImageView)bindings[9];
    this.downThirdImage.setTag(null);
    this.secondImage = (ImageView)bindings[2];
    this.secondImage.setTag(null);
    this.downFirstImage = (ImageView)bindings[7];
    this.downFirstImage.setTag(null);
    this.centerThirdImage = (ImageView)bindings[6];
    this.centerThirdImage.setTag(null);
    this.thirdImage = (ImageView)bindings[3];
    this.thirdImage.setTag(null);
    setRootTag(root);
    // Forces the first executeBindings to read every source and set every view, even before a view
    // model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment rather than OR is enough because bit 20 is contained in every mask in
      // executeBindings, so it alone triggers every read and every view update.
      mDirtyFlags = 0x100000L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the constructor's initial invalidate, means executeBindings still
      // has work to do.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    switch (variableId) {
      // 26 is the variable id this layout uses for its view model; any other id is rejected by
      // returning false so callers can tell it was not accepted.
      case 26 :
        setViewModel((HomeSortNavItemVM) variable);
        break;
      default:
        variableSet = false;
        break;
    }
    return variableSet;
  }

  public void setViewModel(HomeSortNavItemVM viewModel) {
    // The field is written outside the lock; only the dirty bits are guarded by
    // synchronized(this).
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 19 is in every mask, so swapping the view model re-reads all nineteen observables and
      // re-registers listeners on the new instances.
      mDirtyFlags |= 0x80000L;
    }
    // Notifies observers of this binding itself that variable 26 changed, separate from scheduling
    // the rebind.
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  public HomeSortNavItemVM getViewModel() {
    return viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration in executeBindings, and each handler
    // sets the bit whose index equals that slot. For example, id 13 sets 0x2000 for centerWidth.
    // An id outside 0–18 returns false and changes nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeItemWidth((ObservableInt) object, fieldId);
      case 1 :
        return onChangeLocationX((ObservableInt) object, fieldId);
      case 2 :
        return onChangeDownThirdImageUrl((ObservableField<String>) object, fieldId);
      case 3 :
        return onChangeCenterThirdImageUrl((ObservableField<String>) object, fieldId);
      case 4 :
        return onChangeEnabled((ObservableBoolean) object, fieldId);
      case 5 :
        return onChangeBgImageUrl((ObservableField<String>) object, fieldId);
      case 6 :
        return onChangeShowCenterArea((ObservableBoolean) object, fieldId);
      case 7 :
        return onChangeDownSecondImageUrl((ObservableField<String>) object, fieldId);
      case 8 :
        return onChangeShowUpArea((ObservableBoolean) object, fieldId);
      case 9 :
        return onChangeThirdImageUrl((ObservableField<String>) object, fieldId);
      case 10 :
        return onChangeCenterSecondImageUrl((ObservableField<String>) object, fieldId);
      case 11 :
        return onChangeBgColor((ObservableField<String>) object, fieldId);
      case 12 :
        return onChangeDownFirstImageUrl((ObservableField<String>) object, fieldId);
      case 13 :
        return onChangeCenterWidth((ObservableInt) object, fieldId);
      case 14 :
        return onChangeSecondImageUrl((ObservableField<String>) object, fieldId);
      case 15 :
        return onChangeShowDownArea((ObservableBoolean) object, fieldId);
      case 16 :
        return onChangeItemHeight((ObservableInt) object, fieldId);
      case 17 :
        return onChangeCenterFirstImageUrl((ObservableField<String>) object, fieldId);
      case 18 :
        return onChangeImageUrl((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  /**
   * Every onChange handler below follows this pattern: it sets one dirty bit and returns true so
   * the base class schedules a rebind.
   */
  private boolean onChangeItemWidth(ObservableInt ItemWidth, int fieldId) {
    switch (fieldId) {
      // Only fieldId 0 marks the value dirty; a change reported with any other property id is
      // ignored and returns false.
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
   * locationX is used only as the width of the second and third top images, so its bit reloads
   * just those two.
   */
  private boolean onChangeLocationX(ObservableInt LocationX, int fieldId) {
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

  private boolean onChangeDownThirdImageUrl(ObservableField<String> downThirdImageUrl,
      int fieldId) {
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

  private boolean onChangeCenterThirdImageUrl(ObservableField<String> centerThirdImageUrl,
      int fieldId) {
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
   * Bit 4 appears in every image-load mask, so toggling enabled reloads all nine images but leaves
   * visibility and background alone.
   */
  private boolean onChangeEnabled(ObservableBoolean Enabled, int fieldId) {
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

  private boolean onChangeBgImageUrl(ObservableField<String> bgImageUrl, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x20L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeShowCenterArea(ObservableBoolean ShowCenterArea, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x40L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeDownSecondImageUrl(ObservableField<String> downSecondImageUrl,
      int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x80L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeShowUpArea(ObservableBoolean ShowUpArea, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x100L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeThirdImageUrl(ObservableField<String> thirdImageUrl, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x200L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeCenterSecondImageUrl(ObservableField<String> centerSecondImageUrl,
      int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x400L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * bgColor only feeds the root background, so this bit triggers the setBackground call and
   * nothing else.
   */
  private boolean onChangeBgColor(ObservableField<String> bgColor, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x800L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeDownFirstImageUrl(ObservableField<String> downFirstImageUrl,
      int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1000L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * centerWidth is the side length for all six square images in the center and bottom rows, so
   * this bit reloads those six.
   */
  private boolean onChangeCenterWidth(ObservableInt CenterWidth, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2000L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeSecondImageUrl(ObservableField<String> secondImageUrl, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x4000L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeShowDownArea(ObservableBoolean ShowDownArea, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x8000L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * itemHeight is the height of all three top-row images, so this bit reloads the top row.
   */
  private boolean onChangeItemHeight(ObservableInt ItemHeight, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x10000L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeCenterFirstImageUrl(ObservableField<String> centerFirstImageUrl,
      int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x20000L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeImageUrl(ObservableField<String> imageUrl, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x40000L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The bits are copied and cleared under the lock so a change that arrives during the rest of
    // this method sets fresh bits and triggers a further rebind instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Values stay at 0, null or false when the view model or an observable is null, and those
    // defaults are what reach the views.
    int itemWidth = 0;
    android.databinding.ObservableInt ItemWidth = null;
    int itemHeight = 0;
    int locationX = 0;
    java.lang.String imageUrl = null;
    java.lang.String downThirdImageUrl = null;
    java.lang.String centerThirdImageUrl = null;
    java.lang.String bgColor = null;
    int centerWidth = 0;
    android.databinding.ObservableInt LocationX = null;
    com.cyrelix.www.main.viewmodel.HomeSortNavItemVM viewModel = this.viewModel;
    java.lang.String downSecondImageUrlGet = null;
    boolean enabledGet = false;
    android.databinding.ObservableInt ItemHeight = null;
    java.lang.String bgImageUrl = null;
    java.lang.String thirdImageUrl1 = null;
    android.databinding.ObservableInt CenterWidth = null;
    java.lang.String centerSecondImageUrl = null;
    java.lang.String downFirstImageUrl = null;
    android.databinding.ObservableField<java.lang.String> bgImageUrl1 = null;
    android.databinding.ObservableBoolean ShowUpArea = null;
    android.databinding.ObservableField<java.lang.String> centerFirstImageUrl1 = null;
    java.lang.String secondImageUrl1 = null;
    android.databinding.ObservableField<java.lang.String> thirdImageUrl2 = null;
    android.databinding.ObservableField<java.lang.String> downSecondImageUrl1 = null;
    java.lang.String centerFirstImageUrl2 = null;
    android.databinding.ObservableBoolean Enabled = null;
    android.databinding.ObservableField<java.lang.String> downFirstImageUrl2 = null;
    android.databinding.ObservableBoolean ShowDownArea = null;
    OnClickListenerImpl viewModelItemClick = null;
    android.databinding.ObservableField<java.lang.String> secondImageUrl2 = null;
    android.databinding.ObservableField<java.lang.String> centerThirdImageUrl1 = null;
    android.databinding.ObservableField<java.lang.String> downThirdImageUrl2 = null;
    android.databinding.ObservableField<java.lang.String> bgColor1 = null;
    android.databinding.ObservableField<java.lang.String> imageUrl1 = null;
    boolean showUpAreaViewModelShowUpAreaGet2 = false;
    boolean showCenterAreaViewModelShowCenterAreaGet2 = false;
    boolean showDownAreaViewModelShowDownAreaGet2 = false;
    android.databinding.ObservableField<java.lang.String> centerSecondImageUrl2 = null;
    android.databinding.ObservableBoolean ShowCenterArea = null;

    // 0x1fffff covers bits 0–20, so this is true whenever anything at all is dirty.
    if ((dirtyFlags & 0x1fffffL) != 0) {


      // This read mask equals the imageView load mask. If only imageUrl changes (0x40000), this
      // block runs, and so do the itemHeight and enabled reads, whose masks also hold 0x40000.
      // loadImage therefore gets all four current inputs rather than a default 0 for the width or
      // height.
      if ((dirtyFlags & 0x1d0011L) != 0) {

          if (viewModel != null) {
            // read viewModel.itemWidth
            ItemWidth = viewModel.itemWidth;
            // read viewModel.imageUrl
            imageUrl1 = viewModel.imageUrl;
          }
          // updateRegistration links each slot to the current observable and replaces the previous
          // one, so a later change arrives in onFieldChange with this slot id. Running it on every
          // pass keeps the listener on the right object after the view model is swapped.
          updateRegistration(0, ItemWidth);
          updateRegistration(18, imageUrl1);


          if (ItemWidth != null) {
            // read viewModel.itemWidth.get()
            itemWidth = ItemWidth.get();
          }
          if (imageUrl1 != null) {
            // read viewModel.imageUrl.get()
            imageUrl = imageUrl1.get();
          }
      }
      // 0x194212 is the union of the second-image and third-image masks, the only two updates that
      // use locationX.
      if ((dirtyFlags & 0x194212L) != 0) {

          if (viewModel != null) {
            // read viewModel.locationX
            LocationX = viewModel.locationX;
          }
          updateRegistration(1, LocationX);


          if (LocationX != null) {
            // read viewModel.locationX.get()
            locationX = LocationX.get();
          }
      }
      if ((dirtyFlags & 0x182014L) != 0) {

          if (viewModel != null) {
            // read viewModel.downThirdImageUrl
            downThirdImageUrl2 = viewModel.downThirdImageUrl;
          }
          updateRegistration(2, downThirdImageUrl2);


          if (downThirdImageUrl2 != null) {
            // read viewModel.downThirdImageUrl.get()
            downThirdImageUrl = downThirdImageUrl2.get();
          }
      }
      if ((dirtyFlags & 0x182018L) != 0) {

          if (viewModel != null) {
            // read viewModel.centerThirdImageUrl
            centerThirdImageUrl1 = viewModel.centerThirdImageUrl;
          }
          updateRegistration(3, centerThirdImageUrl1);


          if (centerThirdImageUrl1 != null) {
            // read viewModel.centerThirdImageUrl.get()
            centerThirdImageUrl = centerThirdImageUrl1.get();
          }
      }
      // 0x1f769f is the union of all nine image-load masks, because every loadImage call passes
      // enabledGet.
      if ((dirtyFlags & 0x1f769fL) != 0) {

          if (viewModel != null) {
            // read viewModel.enabled
            Enabled = viewModel.enabled;
          }
          updateRegistration(4, Enabled);


          if (Enabled != null) {
            // read viewModel.enabled.get()
            enabledGet = Enabled.get();
          }
      }
      // bgImageUrl and bgColor are read together because the single background call needs both.
      if ((dirtyFlags & 0x180820L) != 0) {

          if (viewModel != null) {
            // read viewModel.bgImageUrl
            bgImageUrl1 = viewModel.bgImageUrl;
            // read viewModel.bgColor
            bgColor1 = viewModel.bgColor;
          }
          updateRegistration(5, bgImageUrl1);
          updateRegistration(11, bgColor1);


          if (bgImageUrl1 != null) {
            // read viewModel.bgImageUrl.get()
            bgImageUrl = bgImageUrl1.get();
          }
          if (bgColor1 != null) {
            // read viewModel.bgColor.get()
            bgColor = bgColor1.get();
          }
      }
      // Center-row visibility depends only on showCenterArea plus the view-model and invalidate
      // bits.
      if ((dirtyFlags & 0x180040L) != 0) {

          if (viewModel != null) {
            // read viewModel.showCenterArea
            ShowCenterArea = viewModel.showCenterArea;
          }
          updateRegistration(6, ShowCenterArea);


          if (ShowCenterArea != null) {
            // read viewModel.showCenterArea.get()
            showCenterAreaViewModelShowCenterAreaGet2 = ShowCenterArea.get();
          }
      }
      if ((dirtyFlags & 0x182090L) != 0) {

          if (viewModel != null) {
            // read viewModel.downSecondImageUrl
            downSecondImageUrl1 = viewModel.downSecondImageUrl;
          }
          updateRegistration(7, downSecondImageUrl1);


          if (downSecondImageUrl1 != null) {
            // read viewModel.downSecondImageUrl.get()
            downSecondImageUrlGet = downSecondImageUrl1.get();
          }
      }
      if ((dirtyFlags & 0x180100L) != 0) {

          if (viewModel != null) {
            // read viewModel.showUpArea
            ShowUpArea = viewModel.showUpArea;
          }
          updateRegistration(8, ShowUpArea);


          if (ShowUpArea != null) {
            // read viewModel.showUpArea.get()
            showUpAreaViewModelShowUpAreaGet2 = ShowUpArea.get();
          }
      }
      if ((dirtyFlags & 0x190212L) != 0) {

          if (viewModel != null) {
            // read viewModel.thirdImageUrl
            thirdImageUrl2 = viewModel.thirdImageUrl;
          }
          updateRegistration(9, thirdImageUrl2);


          if (thirdImageUrl2 != null) {
            // read viewModel.thirdImageUrl.get()
            thirdImageUrl1 = thirdImageUrl2.get();
          }
      }
      if ((dirtyFlags & 0x182410L) != 0) {

          if (viewModel != null) {
            // read viewModel.centerSecondImageUrl
            centerSecondImageUrl2 = viewModel.centerSecondImageUrl;
          }
          updateRegistration(10, centerSecondImageUrl2);


          if (centerSecondImageUrl2 != null) {
            // read viewModel.centerSecondImageUrl.get()
            centerSecondImageUrl = centerSecondImageUrl2.get();
          }
      }
      if ((dirtyFlags & 0x183010L) != 0) {

          if (viewModel != null) {
            // read viewModel.downFirstImageUrl
            downFirstImageUrl2 = viewModel.downFirstImageUrl;
          }
          updateRegistration(12, downFirstImageUrl2);


          if (downFirstImageUrl2 != null) {
            // read viewModel.downFirstImageUrl.get()
            downFirstImageUrl = downFirstImageUrl2.get();
          }
      }
      // 0x1a349c is the union of the six square-image masks, all of which pass centerWidth as both
      // width and height.
      if ((dirtyFlags & 0x1a349cL) != 0) {

          if (viewModel != null) {
            // read viewModel.centerWidth
            CenterWidth = viewModel.centerWidth;
          }
          updateRegistration(13, CenterWidth);


          if (CenterWidth != null) {
            // read viewModel.centerWidth.get()
            centerWidth = CenterWidth.get();
          }
      }
      if ((dirtyFlags & 0x194012L) != 0) {

          if (viewModel != null) {
            // read viewModel.secondImageUrl
            secondImageUrl2 = viewModel.secondImageUrl;
          }
          updateRegistration(14, secondImageUrl2);


          if (secondImageUrl2 != null) {
            // read viewModel.secondImageUrl.get()
            secondImageUrl1 = secondImageUrl2.get();
          }
      }
      if ((dirtyFlags & 0x188000L) != 0) {

          if (viewModel != null) {
            // read viewModel.showDownArea
            ShowDownArea = viewModel.showDownArea;
          }
          updateRegistration(15, ShowDownArea);


          if (ShowDownArea != null) {
            // read viewModel.showDownArea.get()
            showDownAreaViewModelShowDownAreaGet2 = ShowDownArea.get();
          }
      }
      // The listener depends only on the view model reference, so only bits 19 and 20 rebuild it.
      if ((dirtyFlags & 0x180000L) != 0) {

          // With a null view model the listener stays null, so the click handlers are cleared
          // below.
          if (viewModel != null) {
            // read viewModel::onItemClick
            viewModelItemClick = (((listener == null) ? (listener = new OnClickListenerImpl()) : listener).setViewModel(viewModel));
          }
      }
      // 0x1d4213 is the union of the imageView, secondImage and thirdImage masks, the three loads
      // that take itemHeight.
      if ((dirtyFlags & 0x1d4213L) != 0) {

          if (viewModel != null) {
            // read viewModel.itemHeight
            ItemHeight = viewModel.itemHeight;
          }
          updateRegistration(16, ItemHeight);


          if (ItemHeight != null) {
            // read viewModel.itemHeight.get()
            itemHeight = ItemHeight.get();
          }
      }
      if ((dirtyFlags & 0x1a2010L) != 0) {

          if (viewModel != null) {
            // read viewModel.centerFirstImageUrl
            centerFirstImageUrl1 = viewModel.centerFirstImageUrl;
          }
          updateRegistration(17, centerFirstImageUrl1);


          if (centerFirstImageUrl1 != null) {
            // read viewModel.centerFirstImageUrl.get()
            centerFirstImageUrl2 = centerFirstImageUrl1.get();
          }
      }
    }
    // All nine images share one listener instance; onItemClick receives the clicked view, which is
    // how taps on different tiles can be told apart.
    if ((dirtyFlags & 0x180000L) != 0) {

      this.downSecondImage.setOnClickListener(viewModelItemClick);
      this.centerSecondImage.setOnClickListener(viewModelItemClick);
      this.imageView.setOnClickListener(viewModelItemClick);
      this.centerFirstImage.setOnClickListener(viewModelItemClick);
      this.downThirdImage.setOnClickListener(viewModelItemClick);
      this.secondImage.setOnClickListener(viewModelItemClick);
      this.downFirstImage.setOnClickListener(viewModelItemClick);
      this.centerThirdImage.setOnClickListener(viewModelItemClick);
      this.thirdImage.setOnClickListener(viewModelItemClick);
    }
    // One boolean per row drives the visibility of all three images in that row; here it is the
    // bottom row.
    if ((dirtyFlags & 0x188000L) != 0) {

      XMLBinding.setVisible((View) this.downSecondImage, showDownAreaViewModelShowDownAreaGet2);
      XMLBinding.setVisible((View) this.downThirdImage, showDownAreaViewModelShowDownAreaGet2);
      XMLBinding.setVisible((View) this.downFirstImage, showDownAreaViewModelShowDownAreaGet2);
    }
    if ((dirtyFlags & 0x182090L) != 0) {

      // The square placeholder and centerWidth for both sides make every center-row and bottom-row
      // image square.
      XMLBinding.loadImage(this.downSecondImage, downSecondImageUrlGet, getDrawableFromResource(this.downSecondImage, R.drawable.bg_img_load_square), enabledGet, (Animation) null, centerWidth, centerWidth);
    }
    if ((dirtyFlags & 0x180040L) != 0) {

      XMLBinding.setVisible((View) this.centerSecondImage, showCenterAreaViewModelShowCenterAreaGet2);
      XMLBinding.setVisible((View) this.centerFirstImage, showCenterAreaViewModelShowCenterAreaGet2);
      XMLBinding.setVisible((View) this.centerThirdImage, showCenterAreaViewModelShowCenterAreaGet2);
    }
    if ((dirtyFlags & 0x182410L) != 0) {

      XMLBinding.loadImage(this.centerSecondImage, centerSecondImageUrl, getDrawableFromResource(this.centerSecondImage, R.drawable.bg_img_load_square), enabledGet, (Animation) null, centerWidth, centerWidth);
    }
    // showUpArea controls the top row: imageView, secondImage and thirdImage.
    if ((dirtyFlags & 0x180100L) != 0) {

      XMLBinding.setVisible((View) this.imageView, showUpAreaViewModelShowUpAreaGet2);
      XMLBinding.setVisible((View) this.secondImage, showUpAreaViewModelShowUpAreaGet2);
      XMLBinding.setVisible((View) this.thirdImage, showUpAreaViewModelShowUpAreaGet2);
    }
    if ((dirtyFlags & 0x1d0011L) != 0) {

      // The first top image uses itemWidth by itemHeight with the rectangular placeholder, unlike
      // its two neighbours, which use locationX as width.
      XMLBinding.loadImage(this.imageView, imageUrl, getDrawableFromResource(this.imageView, R.drawable.bg_img_load_rect), enabledGet, (Animation) null, itemWidth, itemHeight);
    }
    if ((dirtyFlags & 0x1a2010L) != 0) {

      XMLBinding.loadImage(this.centerFirstImage, centerFirstImageUrl2, getDrawableFromResource(this.centerFirstImage, R.drawable.bg_img_load_square), enabledGet, (Animation) null, centerWidth, centerWidth);
    }
    if ((dirtyFlags & 0x180820L) != 0) {

      // The background receives both the image URL and the color, and both may be null when no
      // view model is set.
      ViewBindingAdapter.setBackground(this.rootLayout, bgImageUrl, bgColor);
    }
    if ((dirtyFlags & 0x182014L) != 0) {

      XMLBinding.loadImage(this.downThirdImage, downThirdImageUrl, getDrawableFromResource(this.downThirdImage, R.drawable.bg_img_load_square), enabledGet, (Animation) null, centerWidth, centerWidth);
    }
    if ((dirtyFlags & 0x194012L) != 0) {

      // The width passed here is locationX, not itemWidth, and the same applies to thirdImage
      // below.
      XMLBinding.loadImage(this.secondImage, secondImageUrl1, getDrawableFromResource(this.secondImage, R.drawable.bg_img_load_rect), enabledGet, (Animation) null, locationX, itemHeight);
    }
    if ((dirtyFlags & 0x183010L) != 0) {

      XMLBinding.loadImage(this.downFirstImage, downFirstImageUrl, getDrawableFromResource(this.downFirstImage, R.drawable.bg_img_load_square), enabledGet, (Animation) null, centerWidth, centerWidth);
    }
    if ((dirtyFlags & 0x182018L) != 0) {

      XMLBinding.loadImage(this.centerThirdImage, centerThirdImageUrl, getDrawableFromResource(this.centerThirdImage, R.drawable.bg_img_load_square), enabledGet, (Animation) null, centerWidth, centerWidth);
    }
    if ((dirtyFlags & 0x190212L) != 0) {

      XMLBinding.loadImage(this.thirdImage, thirdImageUrl1, getDrawableFromResource(this.thirdImage, R.drawable.bg_img_load_rect), enabledGet, (Animation) null, locationX, itemHeight);
    }
  }

  /**
   * Uses the default binding component; the call goes through DataBindingUtil with this layout
   * resource.
   */
  public static ItemNinePlaceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ItemNinePlaceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates item_nine_place and returns its binding; the cast assumes that
    // binding is this class.
    return (ItemNinePlaceBinding)DataBindingUtil.inflate(inflater, R.layout.item_nine_place, root, attachToRoot, bindingComponent);
  }
  public static ItemNinePlaceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent and without attaching, then goes through bind, so the root tag check
   * applies.
   */
  public static ItemNinePlaceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.item_nine_place, null, false), bindingComponent);
  }
  public static ItemNinePlaceBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ItemNinePlaceBinding bind(View view, DataBindingComponent bindingComponent) {
    // The root must carry this layout's tag; any other view, including one whose tag is null,
    // throws a RuntimeException instead of being mapped.
    if (!"layout/item_nine_place_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    // The constructor maps the views and schedules the first full bind.
    return new ItemNinePlaceBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.itemWidth
      flag 1 (0x2L): viewModel.locationX
      flag 2 (0x4L): viewModel.downThirdImageUrl
      flag 3 (0x8L): viewModel.centerThirdImageUrl
      flag 4 (0x10L): viewModel.enabled
      flag 5 (0x20L): viewModel.bgImageUrl
      flag 6 (0x40L): viewModel.showCenterArea
      flag 7 (0x80L): viewModel.downSecondImageUrl
      flag 8 (0x100L): viewModel.showUpArea
      flag 9 (0x200L): viewModel.thirdImageUrl
      flag 10 (0x400L): viewModel.centerSecondImageUrl
      flag 11 (0x800L): viewModel.bgColor
      flag 12 (0x1000L): viewModel.downFirstImageUrl
      flag 13 (0x2000L): viewModel.centerWidth
      flag 14 (0x4000L): viewModel.secondImageUrl
      flag 15 (0x8000L): viewModel.showDownArea
      flag 16 (0x10000L): viewModel.itemHeight
      flag 17 (0x20000L): viewModel.centerFirstImageUrl
      flag 18 (0x40000L): viewModel.imageUrl
      flag 19 (0x80000L): viewModel
      flag 20 (0x100000L): null
    flag mapping end*/
  public static class OnClickListenerImpl implements View.OnClickListener{
    /**
     * Set on every rebind that has a view model; onClick assumes it is non-null.
     */
    private HomeSortNavItemVM viewModel;
    public OnClickListenerImpl setViewModel(HomeSortNavItemVM viewModel) {
      this.viewModel = viewModel;
      // Returning null for a null view model makes the caller install no listener rather than one
      // that would dereference null.
      return viewModel == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // The clicked view is passed through so the view model can act on the specific tile that was
      // tapped.
      this.viewModel.onItemClick(arg0);
    }
  }
}
