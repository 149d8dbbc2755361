/*
 * Binds the goods type selection dialog layout to a GoodsSelectVM, keeping twelve of its
 * observable fields and its property list in step with the views. Setting the view model, or a
 * change in any watched field, sets bits in the shared dirtyFlags mask and requests a rebind.
 * executeBindings later takes and clears that mask under the object lock, reads only the values
 * whose bits are set, re-registers their observables, and writes the results to the views. Click
 * listeners forward to view model methods, and edits in goodsNumEdit flow back into
 * displayGoodsNum. Instances come from the static inflate and bind methods, which check the layout
 * root tag.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.widget.dialog.goods.GoodsSelectVM;
import com.cyrelix.www.widget.dialog.goods.PropertySelectVM;
import com.framework.core.XMLBinding;
import com.framework.core.ui.NoDoubleClickButton;
import com.framework.core.vm.AlaObservableArrayList;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

/**
 * Holds one reference per view in the layout and the current view model; all rebind state lives in
 * dirtyFlags, which is read and written only inside synchronized (this) blocks.
 */
public class DialogGoodsTypeSelectBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings only has to collect the views of this one layout.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to binding slots for views that carry no binding expression of their own and
     * so have no layout tag to be found by.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 12 is the last of the 13 slots passed to mapBindings, which is why quantityText is
        // the only view whose tag is not cleared in the constructor.
        sViewsWithIds.put(R.id.tv_quantity, 12);
    }

    public final NoDoubleClickButton checkButton;
    public final TextView goodsNumEdit;
    public final ImageView closeButton;
    public final ImageView goodsImage;
    /**
     * These three views are private, so callers reach them only through the bindings below, not
     * directly.
     */
    private final TextView subButton;
    private final TextView limitText;
    private final RelativeLayout rootLayout;
    public final RecyclerView propertyRecycler;
    public final TextView addButton;
    public final TextView priceText;
    public final TextView selectPropertyText;
    public final TextView quantityText;
    public final TextView stockText;

    // One bit per observed field, 0x1000 for the view model itself, 0x2000 for one-time setup
    private long dirtyFlags = -1L;
    /**
     * Listener objects are created lazily on the first rebind with a non-null view model and then
     * reused, each pointed at the current view model on every pass.
     */
    private OnClickListenerImpl subGoodsNumListener;
    private OnClickListenerImpl1 closeListener;
    private OnClickListenerImpl2 checkListener;
    private OnClickListenerImpl3 addGoodsNumListener;
    /**
     * Stored outside the lock; executeBindings copies it to a local once so a single pass works on
     * one instance.
     */
    private GoodsSelectVM goodsSelectVM;

    /**
     * Normally called through bind, which has already checked the root tag.
     */
    public DialogGoodsTypeSelectBinding(DataBindingComponent bindingComponent, View root) {
        // 12 is the number of observables this binding can watch, matching local ids 0 to 11 in
        // onFieldChange and in the updateRegistration calls.
        super(bindingComponent, root, 12);
        // 13 slots: indices 0 to 11 come from the layout's binding tags and index 12 from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, includedLayouts, sViewsWithIds);
        this.checkButton = (NoDoubleClickButton) bindings[6];
        // Clears the tag mapBindings used to locate the view, freeing it for other use once
        // binding is set up.
        this.checkButton.setTag(null);
        this.goodsNumEdit = (TextView) bindings[9];
        this.goodsNumEdit.setTag(null);
        this.closeButton = (ImageView) bindings[5];
        this.closeButton.setTag(null);
        this.goodsImage = (ImageView) bindings[1];
        this.goodsImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subButton = (TextView) bindings[10];
        this.subButton.setTag(null);
        this.limitText = (TextView) bindings[11];
        this.limitText.setTag(null);
        this.propertyRecycler = (RecyclerView) bindings[7];
        this.propertyRecycler.setTag(null);
        this.addButton = (TextView) bindings[8];
        this.addButton.setTag(null);
        this.priceText = (TextView) bindings[2];
        this.priceText.setTag(null);
        this.selectPropertyText = (TextView) bindings[4];
        this.selectPropertyText.setTag(null);
        this.quantityText = (TextView) bindings[12];
        this.stockText = (TextView) bindings[3];
        this.stockText.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind; nothing is written to the views until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the 0x2000 bit is set, yet every block mask in executeBindings includes it, so
            // one pass re-reads everything and also runs the one-time setup; this also replaces
            // the -1 start value.
            dirtyFlags = 8192;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still waiting for executeBindings to consume it.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 26 is the id this binding uses for its view model, the same id setGoodsSelectVM
        // notifies; any other id returns false and changes nothing.
        if (26 == variableId) {
            setGoodsSelectVM((GoodsSelectVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Setting the 0x1000 bit makes every block in executeBindings run, so all twelve observables
     * are re-read and re-registered from the new view model; with null, each read yields null,
     * false or 0 and the views get those defaults.
     */
    public void setGoodsSelectVM(GoodsSelectVM goodsSelectVM) {
        this.goodsSelectVM = goodsSelectVM;
        synchronized (this) {
            dirtyFlags |= 4096;
        }
        // Tells anything observing this binding that the variable with id 26 changed, before the
        // rebind is requested.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public GoodsSelectVM getGoodsSelectVM() {
        return goodsSelectVM;
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings; returning true
     * marks the binding for a rebind. Example: a change on displayPrice arrives as slot 7 and sets
     * bit 0x80.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSubmitText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeAddEnable((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeDisplayStock((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeDisplayShowRV((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeAddColor((ObservableInt) object, fieldId);
            case 5:
                return onChangePropertyList((AlaObservableArrayList<PropertySelectVM>) object, fieldId);
            case 6:
                return onChangeDisplayGoodsNum((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeDisplayPrice((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeDisplaySelectProperty((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeDisplaySubmitBg((ObservableInt) object, fieldId);
            case 10:
                return onChangeDisplayLimitTxt((ObservableField<String>) object, fieldId);
            case 11:
                return onChangeDisplayGoodsPicture((ObservableField<String>) object, fieldId);
        }
        // Slots outside 0 to 11 are never registered, so they fall through here and cause no
        // rebind.
        return false;
    }

    /**
     * Only fieldId 0, a change of the observable's whole value, sets the bit; any other property
     * id returns false. The eleven handlers below follow the same rule, each with its own bit.
     */
    private boolean onChangeSubmitText(ObservableField<String> displaySubmitText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAddEnable(ObservableBoolean addEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDisplayStock(ObservableField<String> stockDisplay, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDisplayShowRV(ObservableBoolean displayShowRVBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAddColor(ObservableInt addColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * For the property list, bit 0x20 re-runs the adapter block, so the RecyclerView adapter is
     * set again with the current items.
     */
    private boolean onChangePropertyList(AlaObservableArrayList<PropertySelectVM> propertysList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDisplayGoodsNum(ObservableField<String> displayGoodsNum, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDisplayPrice(ObservableField<String> displayPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDisplaySelectProperty(ObservableField<String> selectProperty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDisplaySubmitBg(ObservableInt displaySubmitBg, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDisplayLimitTxt(ObservableField<String> displayLimitText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDisplayGoodsPicture(ObservableField<String> displayGoodsPic, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the work requested by the dirty bits: a read phase that gathers values and updates
     * registrations, then a write phase that pushes them to the views using the same masks.
     */
    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change arriving while views are
        // being written sets fresh bits and gets another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String goodsSelectVMDisplaySubmitTextGet = null;
        int goodsSelectVMDisplaySubmitBgGet = 0;
        ObservableBoolean goodsSelectVMAddEnable = null;
        OnClickListenerImpl goodsSelectVMSubGoodsNumAndroidViewViewOnClickListener = null;
        String goodsSelectVMDisplayStockGet = null;
        AlaObservableArrayList<PropertySelectVM> goodsSelectVMPropertyListVMPropertyList = null;
        // One local copy of the view model is used for the whole pass, even if setGoodsSelectVM
        // runs meanwhile.
        GoodsSelectVM goodsSelectVM = this.goodsSelectVM;
        String goodsSelectVMDisplayLimitTxtGet = null;
        OnClickListenerImpl1 goodsSelectVMOnCloseClickAndroidViewViewOnClickListener = null;
        int goodsSelectVMAddColorGet = 0;
        OnClickListenerImpl2 goodsSelectVMOnCheckClickAndroidViewViewOnClickListener = null;
        String goodsSelectVMDisplayGoodsPictureGet = null;
        OnClickListenerImpl3 goodsSelectVMAddGoodsNumAndroidViewViewOnClickListener = null;
        int goodsSelectVMPropertyListVMRecyclerType = 0;
        boolean goodsSelectVMDisplayShowRVGet = false;
        ObservableInt goodsSelectVMAddColor = null;
        String goodsSelectVMDisplayPriceGet = null;
        String goodsSelectVMDisplayGoodsNumGet = null;
        String goodsSelectVMDisplaySelectPropertyGet = null;
        ObservableField<String> goodsSelectVMDisplaySubmitText = null;
        boolean goodsSelectVMAddEnableGet = false;
        ObservableInt goodsSelectVMDisplaySubmitBg = null;
        ObservableField<String> goodsSelectVMDisplayStock = null;
        ObservableBoolean goodsSelectVMDisplayShowRV = null;
        GoodsSelectVM.PropertyListVM goodsSelectVMPropertyListVM = null;
        ObservableField<String> goodsSelectVMDisplayLimitTxt = null;
        ObservableField<String> goodsSelectVMDisplayGoodsPicture = null;
        ObservableField<String> goodsSelectVMDisplayGoodsNum = null;
        ObservableField<String> goodsSelectVMDisplaySelectProperty = null;
        RecyclerViewAdapterListener goodsSelectVMPropertyListVMAdapterListener = null;
        ItemViewSelector<PropertySelectVM> goodsSelectVMPropertyListVMItemViewSelector = null;
        GoodsSelectVM.PropertyListVM goodsSelectVMPropertyListVM1 = null;
        ObservableField<String> goodsSelectVMDisplayPrice = null;

        // 0x3fff covers bits 0 to 13. Example: if only displayPrice changed, the mask is 0x80, so
        // 0x80 & 0x3001 is 0 and that block is skipped, while 0x80 & 0x3080 is not 0 and the price
        // is read.
        if ((dirtyFlags & 0x3fffL) != 0) {

            if ((dirtyFlags & 0x3001L) != 0) {

                // With a null view model the observable stays null, the registration below gets
                // null and the view gets a null text.
                if (goodsSelectVM != null) {
                    // read goodsSelectVM.displaySubmitText
                    goodsSelectVMDisplaySubmitText = goodsSelectVM.displaySubmitText;
                }

                // Registers slot 0 with whatever observable was read, so its next change comes
                // back to onFieldChange as localFieldId 0.
                updateRegistration(0, goodsSelectVMDisplaySubmitText);

                if (goodsSelectVMDisplaySubmitText != null) {
                    goodsSelectVMDisplaySubmitTextGet = goodsSelectVMDisplaySubmitText.get();
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                if (goodsSelectVM != null) {
                    // read goodsSelectVM.addEnable
                    goodsSelectVMAddEnable = goodsSelectVM.addEnable;
                }

                updateRegistration(1, goodsSelectVMAddEnable);

                if (goodsSelectVMAddEnable != null) {
                    goodsSelectVMAddEnableGet = goodsSelectVMAddEnable.get();
                }
            }
            // Listeners and recycler type depend on no observable, only on the view model bit
            // 0x1000 and the setup bit 0x2000, so they refresh only when the view model is set or
            // everything is invalidated.
            if ((dirtyFlags & 0x3000L) != 0) {

                if (goodsSelectVM != null) {
                    // read goodsSelectVM::subGoodsNum
                    goodsSelectVMSubGoodsNumAndroidViewViewOnClickListener = (subGoodsNumListener == null) ? (subGoodsNumListener = new OnClickListenerImpl()) : subGoodsNumListener;
                    // setGoodsSelectVM on the listener returns null for a null view model, so the
                    // click views would then get a null listener.
                    goodsSelectVMSubGoodsNumAndroidViewViewOnClickListener = goodsSelectVMSubGoodsNumAndroidViewViewOnClickListener.setGoodsSelectVM(goodsSelectVM);
                }
                if (goodsSelectVM != null) {
                    // read goodsSelectVM::onCloseClick
                    goodsSelectVMOnCloseClickAndroidViewViewOnClickListener = (closeListener == null) ? (closeListener = new OnClickListenerImpl1()) : closeListener;
                    goodsSelectVMOnCloseClickAndroidViewViewOnClickListener = goodsSelectVMOnCloseClickAndroidViewViewOnClickListener.setGoodsSelectVM(goodsSelectVM);
                }
                if (goodsSelectVM != null) {
                    // read goodsSelectVM::onCheckClick
                    goodsSelectVMOnCheckClickAndroidViewViewOnClickListener = (checkListener == null) ? (checkListener = new OnClickListenerImpl2()) : checkListener;
                    goodsSelectVMOnCheckClickAndroidViewViewOnClickListener = goodsSelectVMOnCheckClickAndroidViewViewOnClickListener.setGoodsSelectVM(goodsSelectVM);
                }
                // This read of the property list view model serves only recyclerType; recyclerType
                // is not observed, so a later change to it reaches the view only after the view
                // model is set again or invalidateAll runs.
                if (goodsSelectVM != null) {
                    // read goodsSelectVM.propertyListVM
                    goodsSelectVMPropertyListVM = goodsSelectVM.getPropertyListVM();
                }
                if (goodsSelectVM != null) {
                    // read goodsSelectVM::addGoodsNum
                    goodsSelectVMAddGoodsNumAndroidViewViewOnClickListener = (addGoodsNumListener == null) ? (addGoodsNumListener = new OnClickListenerImpl3()) : addGoodsNumListener;
                    goodsSelectVMAddGoodsNumAndroidViewViewOnClickListener = goodsSelectVMAddGoodsNumAndroidViewViewOnClickListener.setGoodsSelectVM(goodsSelectVM);
                }

                // recyclerType stays 0 when either the view model or its property list view model
                // is null.
                if (goodsSelectVMPropertyListVM != null) {
                    goodsSelectVMPropertyListVMRecyclerType = goodsSelectVMPropertyListVM.recyclerType;
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                if (goodsSelectVM != null) {
                    // read goodsSelectVM.displayStock
                    goodsSelectVMDisplayStock = goodsSelectVM.displayStock;
                }

                updateRegistration(2, goodsSelectVMDisplayStock);

                if (goodsSelectVMDisplayStock != null) {
                    goodsSelectVMDisplayStockGet = goodsSelectVMDisplayStock.get();
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                if (goodsSelectVM != null) {
                    // read goodsSelectVM.displayShowRV
                    goodsSelectVMDisplayShowRV = goodsSelectVM.displayShowRV;
                }

                updateRegistration(3, goodsSelectVMDisplayShowRV);

                if (goodsSelectVMDisplayShowRV != null) {
                    goodsSelectVMDisplayShowRVGet = goodsSelectVMDisplayShowRV.get();
                }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                if (goodsSelectVM != null) {
                    // read goodsSelectVM.addColor
                    goodsSelectVMAddColor = goodsSelectVM.addColor;
                }

                updateRegistration(4, goodsSelectVMAddColor);

                if (goodsSelectVMAddColor != null) {
                    goodsSelectVMAddColorGet = goodsSelectVMAddColor.get();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                if (goodsSelectVM != null) {
                    // read goodsSelectVM.displayGoodsNum
                    goodsSelectVMDisplayGoodsNum = goodsSelectVM.displayGoodsNum;
                }

                updateRegistration(6, goodsSelectVMDisplayGoodsNum);

                if (goodsSelectVMDisplayGoodsNum != null) {
                    goodsSelectVMDisplayGoodsNumGet = goodsSelectVMDisplayGoodsNum.get();
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                if (goodsSelectVM != null) {
                    // read goodsSelectVM.displayPrice
                    goodsSelectVMDisplayPrice = goodsSelectVM.displayPrice;
                }

                updateRegistration(7, goodsSelectVMDisplayPrice);

                if (goodsSelectVMDisplayPrice != null) {
                    goodsSelectVMDisplayPriceGet = goodsSelectVMDisplayPrice.get();
                }
            }
            // Runs on bit 0x20 as well as 0x1000 and 0x2000, so a list change also re-reads the
            // adapter listener and item selector from a fresh getPropertyListVM call.
            if ((dirtyFlags & 0x3020L) != 0) {

                if (goodsSelectVM != null) {
                    // read goodsSelectVM.propertyListVM
                    goodsSelectVMPropertyListVM1 = goodsSelectVM.getPropertyListVM();
                }

                if (goodsSelectVMPropertyListVM1 != null) {
                    goodsSelectVMPropertyListVMAdapterListener = goodsSelectVMPropertyListVM1.adapterListener;
                    // The items list is the observable registered at slot 5, so its changes come
                    // back through onChangePropertyList.
                    goodsSelectVMPropertyListVMPropertyList = goodsSelectVMPropertyListVM1.getItems();
                    goodsSelectVMPropertyListVMItemViewSelector = goodsSelectVMPropertyListVM1.itemViewSelector;
                }

                updateRegistration(5, goodsSelectVMPropertyListVMPropertyList);
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                if (goodsSelectVM != null) {
                    // read goodsSelectVM.displaySelectProperty
                    goodsSelectVMDisplaySelectProperty = goodsSelectVM.displaySelectProperty;
                }

                updateRegistration(8, goodsSelectVMDisplaySelectProperty);

                if (goodsSelectVMDisplaySelectProperty != null) {
                    goodsSelectVMDisplaySelectPropertyGet = goodsSelectVMDisplaySelectProperty.get();
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                if (goodsSelectVM != null) {
                    // read goodsSelectVM.displaySubmitBg
                    goodsSelectVMDisplaySubmitBg = goodsSelectVM.displaySubmitBg;
                }

                updateRegistration(9, goodsSelectVMDisplaySubmitBg);

                if (goodsSelectVMDisplaySubmitBg != null) {
                    goodsSelectVMDisplaySubmitBgGet = goodsSelectVMDisplaySubmitBg.get();
                }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                if (goodsSelectVM != null) {
                    // read goodsSelectVM.displayLimitTxt
                    goodsSelectVMDisplayLimitTxt = goodsSelectVM.displayLimitTxt;
                }

                updateRegistration(10, goodsSelectVMDisplayLimitTxt);

                if (goodsSelectVMDisplayLimitTxt != null) {
                    goodsSelectVMDisplayLimitTxtGet = goodsSelectVMDisplayLimitTxt.get();
                }
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                if (goodsSelectVM != null) {
                    // read goodsSelectVM.displayGoodsPicture
                    goodsSelectVMDisplayGoodsPicture = goodsSelectVM.displayGoodsPicture;
                }

                updateRegistration(11, goodsSelectVMDisplayGoodsPicture);

                if (goodsSelectVMDisplayGoodsPicture != null) {
                    goodsSelectVMDisplayGoodsPictureGet = goodsSelectVMDisplayGoodsPicture.get();
                }
            }
        }
        // The write phase uses the same masks as the reads, so a view is written only when its
        // value was read in this pass.
        if ((dirtyFlags & 0x3200L) != 0) {
            // The int from displaySubmitBg is a colour, turned into a drawable before it becomes
            // the check button background.
            ViewBindingAdapter.setBackground(this.checkButton, Converters.convertColorToDrawable(goodsSelectVMDisplaySubmitBgGet));
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            this.checkButton.setOnClickListener(goodsSelectVMOnCheckClickAndroidViewViewOnClickListener);
            this.closeButton.setOnClickListener(goodsSelectVMOnCloseClickAndroidViewViewOnClickListener);
            this.subButton.setOnClickListener(goodsSelectVMSubGoodsNumAndroidViewViewOnClickListener);
            // Set alongside the listeners because both come only from the view model, under the
            // same mask.
            XMLBinding.setRecyclerType(this.propertyRecycler, goodsSelectVMPropertyListVMRecyclerType);
            this.addButton.setOnClickListener(goodsSelectVMAddGoodsNumAndroidViewViewOnClickListener);
        }
        // The submit text goes on the same check button whose background and listener are set
        // above.
        if ((dirtyFlags & 0x3001L) != 0) {
            TextViewBindingAdapter.setText(this.checkButton, goodsSelectVMDisplaySubmitTextGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            TextViewBindingAdapter.setText(this.goodsNumEdit, goodsSelectVMDisplayGoodsNumGet);
        }
        // Bit 0x2000 is set only by invalidateAll, which the constructor calls, so this setup runs
        // on the first bind and again after any later invalidateAll.
        if ((dirtyFlags & 0x2000L) != 0) {
            // Only the last argument is given, so each text change in goodsNumEdit calls
            // goodsNumInverseListener.onChange and no other callback.
            TextViewBindingAdapter.setTextWatcher(this.goodsNumEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, goodsNumInverseListener);
            // A linear layout manager is attached here, before the adapter block below sets the
            // adapter.
            BindingRecyclerViewAdapters.setLayoutManager(this.propertyRecycler, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            // The picture string is passed on with a null drawable, false, a null animation and
            // two zeros; what those arguments do is up to XMLBinding.
            XMLBinding.loadImage(this.goodsImage, goodsSelectVMDisplayGoodsPictureGet, (Drawable) null, false, (Animation) null, 0, 0);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            TextViewBindingAdapter.setText(this.limitText, goodsSelectVMDisplayLimitTxtGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            // The recycler's visibility follows displayShowRV, which defaults to false when the
            // view model or that field is null.
            XMLBinding.setVisible(this.propertyRecycler, goodsSelectVMDisplayShowRVGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            // The adapter is rebuilt from the item view selector, the items list and the adapter
            // listener, with no adapter factory, item ids or view holder factory.
            BindingRecyclerViewAdapters.setAdapter(this.propertyRecycler, BindingCollectionAdapters.toItemViewArg(goodsSelectVMPropertyListVMItemViewSelector), goodsSelectVMPropertyListVMPropertyList, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, goodsSelectVMPropertyListVMAdapterListener, (boolean) false);
        }
        // Enabled state and text colour of the add view come from two separate observables, bits
        // 0x2 and 0x10, so either can change alone.
        if ((dirtyFlags & 0x3002L) != 0) {
            this.addButton.setEnabled(goodsSelectVMAddEnableGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            this.addButton.setTextColor(goodsSelectVMAddColorGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, goodsSelectVMDisplayPriceGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            TextViewBindingAdapter.setText(this.selectPropertyText, goodsSelectVMDisplaySelectPropertyGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            TextViewBindingAdapter.setText(this.stockText, goodsSelectVMDisplayStockGet);
        }
    }

    /**
     * Uses the default binding component; the two-argument form hands off to the four-argument one
     * below.
     */
    public static DialogGoodsTypeSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout and builds the binding for it, attaching to root only
     * when attachToRoot is true.
     */
    public static DialogGoodsTypeSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DialogGoodsTypeSelectBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_goods_type_select, root, attachToRoot, bindingComponent);
    }

    public static DialogGoodsTypeSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attaching, then goes through bind, so the root tag check
     * applies here too.
     */
    public static DialogGoodsTypeSelectBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_goods_type_select, null, false), bindingComponent);
    }

    public static DialogGoodsTypeSelectBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogGoodsTypeSelectBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout root carries this tag; any other view, or one whose tag is null, throws with
        // the tag that was found.
        if (!"layout/dialog_goods_type_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogGoodsTypeSelectBinding(bindingComponent, view);
    }
    // Writes the edited goods number text back into the view model
    private InverseBindingListener goodsNumInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text from goodsNumEdit; it is written to displayGoodsNum only when
            // the view model and that field are both non-null, otherwise the edit stays only in
            // the view.
            String callbackArg0 = TextViewBindingAdapter.getTextString(DialogGoodsTypeSelectBinding.this.goodsNumEdit);
            GoodsSelectVM goodsSelectVM = DialogGoodsTypeSelectBinding.this.goodsSelectVM;
            boolean goodsSelectVMNotNull = false;
            ObservableField<String> goodsSelectVMDisplayGoodsNum = null;

            goodsSelectVMNotNull = (goodsSelectVM) != (null);
            if (goodsSelectVMNotNull) {

                goodsSelectVMDisplayGoodsNum = goodsSelectVM.displayGoodsNum;

                if (goodsSelectVMDisplayGoodsNum != null) {
                    // This set fires a change on slot 6, which sets bit 0x40 and makes the next
                    // pass write displayGoodsNum back into goodsNumEdit.
                    goodsSelectVMDisplayGoodsNum.set(((String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Forwards a click to subGoodsNum on the stored view model, passing the clicked view; it holds
     * one view model at a time and is repointed on each rebind.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private GoodsSelectVM value;
        public OnClickListenerImpl setGoodsSelectVM(GoodsSelectVM value) {
            this.value = value;
            // Returning null for a null view model lets executeBindings clear the view's listener
            // instead of keeping one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever executeBindings attached this listener, since a null view
            // model yields a null listener.
            this.value.subGoodsNum(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks to onCloseClick; it serves the close
     * view.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private GoodsSelectVM value;
        public OnClickListenerImpl1 setGoodsSelectVM(GoodsSelectVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCloseClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to onCheckClick; it serves the check button.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private GoodsSelectVM value;
        public OnClickListenerImpl2 setGoodsSelectVM(GoodsSelectVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCheckClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to addGoodsNum; it serves the add view, whose enabled state
     * comes from addEnable.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private GoodsSelectVM value;
        public OnClickListenerImpl3 setGoodsSelectVM(GoodsSelectVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.addGoodsNum(arg0);
        }
    }
}
