/*
 * Binds a HomeListItemVM to a layout with a FrameLayout root, a GalleryBanner, a Banner and a
 * RecyclerView, and passes view-model values to binding-adapter helpers. Setting the view model,
 * or a change in any of its 21 registered observables, sets a bit in the shared mDirtyFlags word
 * and requests a rebind. executeBindings then takes and clears that word under the instance lock.
 * It re-reads only the groups whose mask overlaps the word, re-registers their observables and
 * calls the matching adapters. Bit 21 marks a new view model and bit 22 a full invalidation; every
 * read group's mask contains both, so either bit forces all groups to run.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cyrelix.www.R;
import com.cyrelix.www.bindingadapter.image.ViewBindingAdapter;
import com.cyrelix.www.main.model.BannerModel;
import com.cyrelix.www.main.viewmodel.HomeListItemVM;
import com.cyrelix.www.main.viewmodel.HomeToolsVM;
import com.cyrelix.www.widget.gallery.GalleryBanner;
import com.framework.core.XMLBinding;
import com.youth.banner.Banner;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

/**
 * An instance belongs to one inflated view tree: the public view fields are assigned once in the
 * constructor, while the view model can be replaced at any time through setViewModel or
 * setVariable.
 */
public class ListItemHomeTopBannerGrayBinding extends ViewDataBinding {

  /**
   * Null because the layout includes no other binding layouts, so mapBindings has no included
   * bindings to create.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because no views other than the bound ones need a slot in the bindings array.
   */
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Root FrameLayout taken from bindings[0]; the shown code uses it only to clear its tag in the
   * constructor.
   */
  private final FrameLayout mboundView0;

  /**
   * Taken from bindings[2]; executeBindings gives it the lunboListener, the loading flag, the
   * lunbo images and the extraTitle7 and extraTitle8 strings.
   */
  public final Banner banner;

  /**
   * Taken from bindings[1]; executeBindings gives it the showTopBanner auto-play flag and
   * everything bindGalleryBanner needs.
   */
  public final GalleryBanner galleryBanner;

  /**
   * Taken from bindings[3]; it gets a five-column grid layout manager on full invalidations, plus
   * its adapter, the showNavigation flag and the navColor and navSubColor strings.
   */
  public final RecyclerView recyclerView;

  /**
   * Current view model. It may be null; executeBindings then passes null, false or 0 in place of
   * every view-model value.
   */
  private HomeListItemVM viewModel;

  /**
   * Pending work as bits. Bits 0 to 20 match the observable slots in onFieldChange, bit 21
   * (0x200000) marks a new view model and bit 22 (0x400000) a full invalidation. It starts at -1,
   * so hasPendingBindings is true from the start. The methods below read and write it only inside
   * synchronized(this).
   */
  private long mDirtyFlags = -1L;

  public ListItemHomeTopBannerGrayBinding(DataBindingComponent bindingComponent, View root) {
    // 21 is the number of observable slots, 0 to 20, used by onFieldChange and updateRegistration.
    super(bindingComponent, root, 21);
    // mapBindings searches the root for the 4 tagged views and returns them in an array; the
    // indices below pick the root, the gallery, the banner and the list from it.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.mboundView0 = (FrameLayout) bindings[0];
    // The tags that mapBindings used to find each view are cleared once the view is captured.
    this.mboundView0.setTag(null);
    this.recyclerView = (RecyclerView) bindings[3];
    this.recyclerView.setTag(null);
    this.galleryBanner = (GalleryBanner) bindings[1];
    this.galleryBanner.setTag(null);
    this.banner = (Banner) bindings[2];
    this.banner.setTag(null);
    // setRootTag stores this binding on the root view so it can be found from that view later.
    setRootTag(root);
    // Schedules the first full bind, so every adapter call runs at least once for a new binding.
    invalidateAll();
  }

  /**
   * Sets only bit 22, by plain assignment. Overwriting other pending bits loses nothing, because
   * every block in executeBindings tests a mask that includes bit 22.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x400000L;
    }
    requestRebind();
  }

  /**
   * True while any dirty bit is set, that is, from a change or invalidation until executeBindings
   * clears the word.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Only variable id 26 is accepted; it is cast to HomeListItemVM, so a different object type for
   * that id throws ClassCastException. Any other id returns false, telling the caller the variable
   * is not part of this layout.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    switch(variableId) {
      case 26 :
        setViewModel((HomeListItemVM) variable);
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the model, then sets bit 21. The next executeBindings therefore re-reads every group
   * and moves each slot's listener to the new model's fields, so the old model's fields stop
   * marking this binding dirty. It notifies the same id that setVariable accepts.
   */
  public void setViewModel(HomeListItemVM viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x200000L;
    }
    notifyPropertyChanged(26);
    // requestRebind schedules executeBindings instead of running it now, so several setter calls
    // in a row can share one bind.
    super.requestRebind();
  }

  public HomeListItemVM getViewModel() {
    return this.viewModel;
  }

  /**
   * Called when a registered observable changes; localFieldId is the slot given to
   * updateRegistration in executeBindings. The field a slot holds is fixed by that call, not by
   * the handler's name. For example, slot 7 holds viewModel.extraTitle7 and sets bit 0x80. A true
   * result tells the base class to schedule a rebind; slots outside 0 to 20 return false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelClickListener((ObservableField<ViewBindingAdapter.GalleryBannerClickListener>) object, fieldId);
      case 1 :
        return onChangeViewModelBannerIndex((ObservableInt) object, fieldId);
      case 2 :
        return onChangeViewModelAutoPlay((ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeViewModelIndicatorCount((ObservableInt) object, fieldId);
      case 4 :
        return onChangeViewModelIndicatorPosition((ObservableInt) object, fieldId);
      case 5 :
        return onChangeViewModelBanners((ObservableList<BannerModel>) object, fieldId);
      case 6 :
        return onChangeViewModelBannerListener((ObservableField<com.cyrelix.www.bindingadapter.view.ViewBindingAdapter.BannerListener>) object, fieldId);
      case 7 :
        return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
      case 8 :
        return onChangeViewModelSelectedIndex((ObservableInt) object, fieldId);
      case 9 :
        return onChangeViewModelTools((ObservableList<HomeToolsVM>) object, fieldId);
      case 10 :
        return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
      case 11 :
        return onChangeViewModelRowCount((ObservableInt) object, fieldId);
      case 12 :
        return onChangeViewModelColumnCount((ObservableInt) object, fieldId);
      case 13 :
        return onChangeViewModelVisible((ObservableBoolean) object, fieldId);
      case 14 :
        return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
      case 15 :
        return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
      case 16 :
        return onChangeViewModelBannerItems((ObservableList<BannerModel>) object, fieldId);
      case 17 :
        return onChangeViewModelSelected((ObservableBoolean) object, fieldId);
      case 18 :
        return onChangeViewModelProgress((ObservableInt) object, fieldId);
      case 19 :
        return onChangeViewModelImageUrl((ObservableField<String>) object, fieldId);
      case 20 :
        return onChangeViewModelLinkUrl((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  /**
   * Each handler sets bit 1 << slot only when fieldId is 0, which the base class uses for a change
   * to the whole observable. Any other fieldId is ignored and returns false. Slot 0 holds
   * viewModel.topGalleryListener.
   */
  private boolean onChangeViewModelClickListener(ObservableField<ViewBindingAdapter.GalleryBannerClickListener> ViewModelClickListener, int fieldId) {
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
   * Slot 1 holds viewModel.lunboHeight; bit 0x2 lies in mask 0x610012, so a change re-runs
   * setBannerImages.
   */
  private boolean onChangeViewModelBannerIndex(ObservableInt ViewModelBannerIndex, int fieldId) {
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
   * Slot 2 holds viewModel.showTopBanner; bit 0x4 re-runs only bindAutoPlay on the gallery.
   */
  private boolean onChangeViewModelAutoPlay(ObservableBoolean ViewModelAutoPlay, int fieldId) {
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
  private boolean onChangeViewModelIndicatorCount(ObservableInt ViewModelIndicatorCount, int fieldId) {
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
   * Slot 4 holds viewModel.contentWidth; like lunboHeight, its bit 0x10 leads to setBannerImages.
   */
  private boolean onChangeViewModelIndicatorPosition(ObservableInt ViewModelIndicatorPosition, int fieldId) {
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
  /**
   * Slot 5 holds viewModel.topBanners; bit 0x20 is in mask 0x642021, so changes to the list re-run
   * bindGalleryBanner with all four gallery values.
   */
  private boolean onChangeViewModelBanners(ObservableList<BannerModel> ViewModelBanners, int fieldId) {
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
  /**
   * Slot 6 holds viewModel.lunboListener; bit 0x40 re-runs only setBannerListener on the banner.
   */
  private boolean onChangeViewModelBannerListener(ObservableField<com.cyrelix.www.bindingadapter.view.ViewBindingAdapter.BannerListener> ViewModelBannerListener, int fieldId) {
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
  /**
   * Slot 7 holds viewModel.extraTitle7; bit 0x80 lies in mask 0x604080, which also re-reads
   * extraTitle8 before the banner's setBackgroundColors call.
   */
  private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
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
  private boolean onChangeViewModelSelectedIndex(ObservableInt ViewModelSelectedIndex, int fieldId) {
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
  /**
   * Slot 9 holds viewModel.navItems; bit 0x200 rebuilds the RecyclerView adapter, reading
   * navItemSelector again as well.
   */
  private boolean onChangeViewModelTools(ObservableList<HomeToolsVM> ViewModelTools, int fieldId) {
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
  /**
   * Slot 10 holds viewModel.loading, which is passed to bindFlag on the banner.
   */
  private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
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
  private boolean onChangeViewModelRowCount(ObservableInt ViewModelRowCount, int fieldId) {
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
  private boolean onChangeViewModelColumnCount(ObservableInt ViewModelColumnCount, int fieldId) {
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
   * Slot 13 holds viewModel.hasTopBanner, the boolean argument of bindGalleryBanner.
   */
  private boolean onChangeViewModelVisible(ObservableBoolean ViewModelVisible, int fieldId) {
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
  private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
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
  /**
   * Slot 15 holds viewModel.showNavigation, which is passed to bindFlag on the RecyclerView.
   */
  private boolean onChangeViewModelEnabled(ObservableBoolean ViewModelEnabled, int fieldId) {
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
   * Slot 16 holds viewModel.lunboBanners; bit 0x10000 shares mask 0x610012 with lunboHeight (0x2)
   * and contentWidth (0x10).
   */
  private boolean onChangeViewModelBannerItems(ObservableList<BannerModel> ViewModelBannerItems, int fieldId) {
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
  private boolean onChangeViewModelSelected(ObservableBoolean ViewModelSelected, int fieldId) {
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
  /**
   * Slot 18 holds viewModel.galleryHeight, the ninth argument of bindGalleryBanner.
   */
  private boolean onChangeViewModelProgress(ObservableInt ViewModelProgress, int fieldId) {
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
  /**
   * Slot 19 holds viewModel.navColor and slot 20 navSubColor; either bit re-sends both strings to
   * the RecyclerView.
   */
  private boolean onChangeViewModelImageUrl(ObservableField<String> ViewModelImageUrl, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelLinkUrl(ObservableField<String> ViewModelLinkUrl, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
      }
    }
    return false;
  }

  /**
   * The dirty word is copied and cleared in one locked step. A change that arrives while the bind
   * runs sets a fresh bit and causes another pass instead of being lost.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each group and its adapter call share one mask, so a skipped group's defaults are never
    // used. A group that finds a null view model or observable passes these null, false or 0
    // defaults to its adapter.
    int viewModelProgressGetValue = 0;
    boolean viewModelVisibleGet = false;
    ObservableList<BannerModel> viewModelBanners = null;
    com.cyrelix.www.bindingadapter.image.ViewBindingAdapter.GalleryBannerClickListener viewModelClickListenerGet = null;
    java.lang.String viewModelSubtitleGet = null;
    boolean viewModelSelectedGet = false;
    ObservableInt viewModelColumnCount = null;
    ObservableInt viewModelBannerIndex = null;
    com.cyrelix.www.bindingadapter.view.ViewBindingAdapter.BannerListener viewModelBannerListenerGet = null;
    ObservableField<java.lang.String> viewModelSubtitle = null;
    int viewModelIndicatorPositionGetValue = 0;
    com.cyrelix.www.main.viewmodel.HomeListItemVM viewModel = this.viewModel;
    ObservableList<BannerModel> viewModelBannerItems = null;
    ObservableBoolean viewModelLoading = null;
    ObservableList<HomeToolsVM> viewModelTools = null;
    ObservableField<com.cyrelix.www.bindingadapter.view.ViewBindingAdapter.BannerListener> viewModelBannerListener = null;
    boolean viewModelLoadingGet = false;
    ItemViewSelector<HomeToolsVM> viewModelToolsSupport = null;
    int viewModelSelectedIndexGetValue = 0;
    int viewModelRowCountGetValue2 = 0;
    ObservableField<java.lang.String> viewModelTitle = null;
    ObservableBoolean viewModelSelected = null;
    ObservableField<java.lang.String> viewModelLinkUrl = null;
    ObservableBoolean viewModelEnabled = null;
    int viewModelColumnCountGetValue2 = 0;
    ObservableField<java.lang.String> viewModelImageUrl = null;
    ObservableInt viewModelRowCount = null;
    ObservableField<ViewBindingAdapter.GalleryBannerClickListener> viewModelClickListener = null;
    boolean viewModelAutoPlayGetBoolean = false;
    ObservableInt viewModelProgress = null;
    boolean viewModelEnabledGet = false;
    ObservableInt viewModelIndicatorPosition = null;
    java.lang.String viewModelTitleGet = null;
    ObservableInt viewModelIndicatorCount = null;
    ObservableBoolean viewModelAutoPlay = null;
    ObservableBoolean viewModelVisible = null;
    java.lang.String viewModelLinkUrlGet1 = null;
    ObservableInt viewModelSelectedIndex = null;
    java.lang.String viewModelImageUrlGet1 = null;
    int viewModelBannerIndexGetValue2 = 0;
    int viewModelIndicatorCountGetValue2 = 0;

    // 0x7fffff covers bits 0 to 22; with no bit set nothing is read or applied.
    if ((dirtyFlags & 0x7fffffL) != 0) {


        // Mask 0x642021 is bits 0, 5, 13 and 18 (topGalleryListener, topBanners, hasTopBanner,
        // galleryHeight) plus bits 21 and 22. A change to any one of the four re-reads all of
        // them, because bindGalleryBanner takes every value in one call.
        if ((dirtyFlags & 0x642021L) != 0) {

                if (viewModel != null) {
                    // read viewModel.topGalleryListener
                    viewModelClickListener = viewModel.topGalleryListener;
                    // read viewModel.topBanners
                    viewModelBanners = viewModel.topBanners;
                    // read viewModel.hasTopBanner
                    viewModelVisible = viewModel.hasTopBanner;
                    // read viewModel.galleryHeight
                    viewModelProgress = viewModel.galleryHeight;
                }


                // updateRegistration moves each slot's listener to the object just read. With a
                // null view model it receives null and only drops the old listener.
                updateRegistration(0, viewModelClickListener);
                updateRegistration(5, viewModelBanners);
                updateRegistration(13, viewModelVisible);
                updateRegistration(18, viewModelProgress);


                if (viewModelClickListener != null) {
                    // read viewModel.topGalleryListener.get()
                    viewModelClickListenerGet = viewModelClickListener.get();
                }
                if (viewModelVisible != null) {
                    // read viewModel.hasTopBanner.get()
                    viewModelVisibleGet = viewModelVisible.get();
                }
                if (viewModelProgress != null) {
                    // read viewModel.galleryHeight.get()
                    viewModelProgressGetValue = viewModelProgress.get();
                }
        }
        // Mask 0x610012 is bits 1, 4 and 16 (lunboHeight, contentWidth, lunboBanners) plus bits 21
        // and 22; all three feed setBannerImages.
        if ((dirtyFlags & 0x610012L) != 0) {

                if (viewModel != null) {
                    // read viewModel.lunboHeight
                    viewModelBannerIndex = viewModel.lunboHeight;
                    // read viewModel.contentWidth
                    viewModelIndicatorPosition = viewModel.contentWidth;
                    // read viewModel.lunboBanners
                    viewModelBannerItems = viewModel.lunboBanners;
                }


                updateRegistration(1, viewModelBannerIndex);
                updateRegistration(4, viewModelIndicatorPosition);
                updateRegistration(16, viewModelBannerItems);


                if (viewModelBannerIndex != null) {
                    // read viewModel.lunboHeight.get()
                    viewModelBannerIndexGetValue2 = viewModelBannerIndex.get();
                }
                if (viewModelIndicatorPosition != null) {
                    // read viewModel.contentWidth.get()
                    viewModelIndicatorPositionGetValue = viewModelIndicatorPosition.get();
                }
        }
        // Mask 0x600004 is bit 2, showTopBanner, alone with bits 21 and 22.
        if ((dirtyFlags & 0x600004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showTopBanner
                    viewModelAutoPlay = viewModel.showTopBanner;
                }


                updateRegistration(2, viewModelAutoPlay);


                if (viewModelAutoPlay != null) {
                    // read viewModel.showTopBanner.get()
                    viewModelAutoPlayGetBoolean = viewModelAutoPlay.get();
                }
        }
        if ((dirtyFlags & 0x600008L) != 0) {

                if (viewModel != null) {
                    viewModelIndicatorCount = null;
                }


                updateRegistration(3, viewModelIndicatorCount);


                if (viewModelIndicatorCount != null) {
                    viewModelIndicatorCountGetValue2 = viewModelIndicatorCount.get();
                }
        }
        // Bit 6 reads lunboListener; setBannerListener receives the listener inside the
        // ObservableField, or null when the field or its value is null.
        if ((dirtyFlags & 0x600040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.lunboListener
                    viewModelBannerListener = viewModel.lunboListener;
                }


                updateRegistration(6, viewModelBannerListener);


                if (viewModelBannerListener != null) {
                    // read viewModel.lunboListener.get()
                    viewModelBannerListenerGet = viewModelBannerListener.get();
                }
        }
        // Bits 7 and 14 are read together because the banner's setBackgroundColors takes both
        // strings, so a change to either one re-sends the pair.
        if ((dirtyFlags & 0x604080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.extraTitle7
                    viewModelTitle = viewModel.extraTitle7;
                    // read viewModel.extraTitle8
                    viewModelSubtitle = viewModel.extraTitle8;
                }


                updateRegistration(7, viewModelTitle);
                updateRegistration(14, viewModelSubtitle);


                if (viewModelTitle != null) {
                    // read viewModel.extraTitle7.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
                if (viewModelSubtitle != null) {
                    // read viewModel.extraTitle8.get()
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
        }
        if ((dirtyFlags & 0x600100L) != 0) {

                if (viewModel != null) {
                    viewModelSelectedIndex = null;
                }


                updateRegistration(8, viewModelSelectedIndex);


                if (viewModelSelectedIndex != null) {
                    viewModelSelectedIndexGetValue = viewModelSelectedIndex.get();
                }
        }
        // navItemSelector is a plain field with no registration, so a new selector takes effect
        // only when navItems changes or the view model is set or invalidated.
        if ((dirtyFlags & 0x600200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.navItems
                    viewModelTools = viewModel.navItems;
                    // read viewModel.navItemSelector
                    viewModelToolsSupport = viewModel.navItemSelector;
                }


                // Only the list is registered and nothing is unwrapped, because the adapter takes
                // the ObservableList itself.
                updateRegistration(9, viewModelTools);
        }
        // Bit 10 reads loading; a null field gives false.
        if ((dirtyFlags & 0x600400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }


                updateRegistration(10, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
        }
        if ((dirtyFlags & 0x601800L) != 0) {

                if (viewModel != null) {
                    viewModelRowCount = null;
                    viewModelColumnCount = null;
                }


                updateRegistration(11, viewModelRowCount);
                updateRegistration(12, viewModelColumnCount);


                if (viewModelRowCount != null) {
                    viewModelRowCountGetValue2 = viewModelRowCount.get();
                }
                if (viewModelColumnCount != null) {
                    viewModelColumnCountGetValue2 = viewModelColumnCount.get();
                }
        }
        // Bit 15 reads showNavigation; a null field gives false.
        if ((dirtyFlags & 0x608000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showNavigation
                    viewModelEnabled = viewModel.showNavigation;
                }


                updateRegistration(15, viewModelEnabled);


                if (viewModelEnabled != null) {
                    // read viewModel.showNavigation.get()
                    viewModelEnabledGet = viewModelEnabled.get();
                }
        }
        if ((dirtyFlags & 0x620000L) != 0) {

                if (viewModel != null) {
                    viewModelSelected = null;
                }


                updateRegistration(17, viewModelSelected);


                if (viewModelSelected != null) {
                    viewModelSelectedGet = viewModelSelected.get();
                }
        }
        // 0x780000 is bits 19 and 20 (imageUrl, linkUrl) plus 0x600000. Both strings go to one
        // setBackgroundColors call on the RecyclerView.
        if ((dirtyFlags & 0x780000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.navColor
                    viewModelImageUrl = viewModel.navColor;
                    // read viewModel.navSubColor
                    viewModelLinkUrl = viewModel.navSubColor;
                }


                updateRegistration(19, viewModelImageUrl);
                updateRegistration(20, viewModelLinkUrl);


                if (viewModelImageUrl != null) {
                    // read viewModel.navColor.get()
                    viewModelImageUrlGet1 = viewModelImageUrl.get();
                }
                if (viewModelLinkUrl != null) {
                    // read viewModel.navSubColor.get()
                    viewModelLinkUrlGet1 = viewModelLinkUrl.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x400000L) != 0) {

            // Only bit 22 triggers this, so the five-column grid is set on the first bind and
            // after invalidateAll, but not when only the view model changes.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.grid(5));
        }
        if ((dirtyFlags & 0x600100L) != 0) {
        }
        if ((dirtyFlags & 0x608000L) != 0) {

            XMLBinding.bindFlag(this.recyclerView, viewModelEnabledGet);
        }
        if ((dirtyFlags & 0x600200L) != 0) {

            // Builds the adapter from the navItems list and the selector wrapped by toItemViewArg.
            // It passes no factory, item ids, view holder factory or listener, and false for the
            // last argument.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(viewModelToolsSupport), viewModelTools, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (RecyclerViewAdapterListener) null, false);
        }
        if ((dirtyFlags & 0x601800L) != 0) {

        }
        if ((dirtyFlags & 0x780000L) != 0) {

            com.cyrelix.www.bindingadapter.view.ViewBindingAdapter.setBackgroundColors(this.recyclerView, viewModelImageUrlGet1, viewModelLinkUrlGet1);
        }
        if ((dirtyFlags & 0x600004L) != 0) {

            com.cyrelix.www.bindingadapter.image.ViewBindingAdapter.bindAutoPlay(this.galleryBanner, viewModelAutoPlayGetBoolean);
        }
        if ((dirtyFlags & 0x620000L) != 0) {

            XMLBinding.bindFlag(this.galleryBanner, viewModelSelectedGet);
        }
        if ((dirtyFlags & 0x642021L) != 0) {

            // Passes the topBanners ObservableList itself, the unwrapped listener and flag, and
            // galleryHeight as the ninth argument. The page transformer is null and the other
            // numeric arguments are 0.
            com.cyrelix.www.bindingadapter.image.ViewBindingAdapter.bindGalleryBanner(this.galleryBanner, viewModelBanners, viewModelClickListenerGet, viewModelVisibleGet, (ViewPager.PageTransformer) null, 0, 0, 0, viewModelProgressGetValue, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0x600008L) != 0) {
        }
        if ((dirtyFlags & 0x600040L) != 0) {

            com.cyrelix.www.bindingadapter.view.ViewBindingAdapter.setBannerListener(this.banner, viewModelBannerListenerGet);
        }
        if ((dirtyFlags & 0x600400L) != 0) {

            XMLBinding.bindFlag(this.banner, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x610012L) != 0) {

            // The lunbo list goes in unwrapped. The lunboHeight and contentWidth values fill the
            // fifth and sixth arguments, the Drawable is null and the remaining numbers are 0.
            com.cyrelix.www.bindingadapter.image.ViewBindingAdapter.setBannerImages(this.banner, viewModelBannerItems, (Drawable) null, 0, viewModelBannerIndexGetValue2, viewModelIndicatorPositionGetValue, 0);
        }
        if ((dirtyFlags & 0x604080L) != 0) {

            // The same setBackgroundColors helper colours the RecyclerView above; here the banner
            // gets the lunbo colours extraTitle7 and extraTitle8.
            com.cyrelix.www.bindingadapter.view.ViewBindingAdapter.setBackgroundColors(this.banner, viewModelTitleGet, viewModelSubtitleGet);
        }
    }
  }
  /**
   * Uses the default DataBindingComponent, which is null unless one has been set.
   */
  public static ListItemHomeTopBannerGrayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ListItemHomeTopBannerGrayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // DataBindingUtil.inflate inflates the layout and creates its binding; the cast holds only
    // because the layout id is this binding's own layout.
    return (ListItemHomeTopBannerGrayBinding)DataBindingUtil.inflate(inflater, R.layout.list_item_home_top_banner_gray, root, attachToRoot, bindingComponent);
  }
  public static ListItemHomeTopBannerGrayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ListItemHomeTopBannerGrayBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, then goes through bind, so the tag check
    // below applies to this path.
    return bind(inflater.inflate(R.layout.list_item_home_top_banner_gray, null, false), bindingComponent);
  }
  public static ListItemHomeTopBannerGrayBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The root tag must equal this layout's binding tag string; otherwise a RuntimeException shows
   * the tag found. A view with no tag fails the same way, since equals on null returns false.
   */
  public static ListItemHomeTopBannerGrayBinding bind(View view,
      DataBindingComponent bindingComponent) {
    if (!"layout/list_item_home_top_banner_gray_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ListItemHomeTopBannerGrayBinding(bindingComponent, view);
  }
}
