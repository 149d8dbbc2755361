/*
 * Binds the order-detail screen's views to an OrderDetailVM through Android data binding, keeping
 * all pending work in one long dirty mask. The constructor looks up 54 views and asks for a full
 * pass, setViewModel stores the model, and each change of one of the model's 45 observable fields
 * sets its own bit. Slots 0 to 44 set bits 0 to 44, bit 45 marks a new view model and bit 46 a
 * full refresh. executeBindings copies and clears the mask, reads and re-registers only the dirty
 * fields, then updates the matching views' text, visibility, image, list adapter and click
 * listeners. Six small listener classes pass clicks back to the view model.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrelix.www.mall.viewmodel.NperItemVM;
import com.cyrelix.www.user.viewmodel.OrderDetailVM;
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

public class ActivityOrderDetailBinding extends ViewDataBinding {
    /**
     * This layout has no included layouts, so null is handed to mapBindings for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression. mapBindings puts each one at the index
     * given here, 50 to 53, after the views at indices 0 to 49.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cyrelix.www.R.id.ll_main, 50);
        sViewsWithIds.put(com.cyrelix.www.R.id.logistics, 51);
        sViewsWithIds.put(com.cyrelix.www.R.id.arrow, 52);
        sViewsWithIds.put(com.cyrelix.www.R.id.iv_address_logo, 53);
    }
    public final ImageView arrowView;
    public final NoDoubleClickButton btnFirst;
    public final NoDoubleClickButton btnSecond;
    /**
     * The private views are touched only by executeBindings. The public ones above and below are
     * also open to callers, for example to attach extra behaviour.
     */
    private final TextView titleText;
    private final TextView addressText;
    private final LinearLayout payLayout;
    private final ImageView statusIcon;
    private final TextView statusText;
    private final NoDoubleClickButton btnThird;
    private final TextView priceText;
    private final View divider1;
    private final RelativeLayout section1Layout;
    private final TextView section1Text;
    private final TextView section1Value;
    private final RelativeLayout section2Layout;
    private final TextView section2Text;
    private final RelativeLayout section3Layout;
    private final TextView section3Text;
    private final NoDoubleClickButton btnFourth;
    private final LinearLayout listLayout;
    private final RecyclerView recyclerView;
    private final RelativeLayout section4Layout;
    private final TextView section4Text;
    private final TextView section4Value;
    private final View divider2;
    private final RelativeLayout section5Layout;
    private final TextView section5Text;
    private final View divider3;
    private final RelativeLayout section6Layout;
    private final NoDoubleClickButton btnFifth;
    private final TextView section6Text;
    private final View divider4;
    private final RelativeLayout section7Layout;
    private final TextView section7Text;
    private final View divider5;
    private final RelativeLayout section8Layout;
    private final TextView section8Text;
    private final View divider6;
    private final RelativeLayout section9Layout;
    private final TextView section9Text;
    private final TextView headerText;
    private final TextView tipText;
    public final ImageView addressLogoView;
    public final LinearLayout addressLayout;
    public final RelativeLayout logisticsLayout;
    public final LinearLayout mainLayout;
    public final TextView nameText;
    public final TextView phoneText;
    public final TextView logisticsText;
    public final TextView orderNoText;
    public final TextView timeText;
    public final TextView amountText;
    public final TextView receiverText;
    private final RelativeLayout rootLayout;
    /**
     * One listener per click target, created the first time a model is bound and then reused. On
     * each later model change, executeBindings points it at the new model with setViewModel
     * instead of creating a new one.
     */
    private OnClickListenerImpl mOnClickListener;
    private OnClickListenerImpl1 mOnClickListener1;
    private OnClickListenerImpl2 mOnClickListener2;
    private OnClickListenerImpl3 mOnClickListener3;
    private OnClickListenerImpl4 mOnClickListener4;
    private OnClickListenerImpl5 mOnClickListener5;
    /**
     * May be null. In that case every bound field reads as null or false, and no click listeners
     * are installed.
     */
    private OrderDetailVM mViewModel;
    /**
     * Bits 0 to 44 belong to the observable slots, bit 45 (0x200000000000) means a new view model
     * and bit 46 (0x400000000000) means rebind everything. The starting -1 sets every bit, and the
     * constructor's invalidateAll replaces it with bit 46 alone before any pass reads it.
     */
    private long mDirtyFlags = -1L;

    /**
     * Finds all views in a single walk of the tree, wires them into fields, and then requests a
     * first full binding pass.
     */
    public ActivityOrderDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 45 is the number of observable slots. It must match localFieldId 0 to 44 used by
        // onFieldChange and by every updateRegistration call in executeBindings.
        super(bindingComponent, root, 45);
        // The returned array has 54 entries, indices 0 to 53. Entries 50 to 53 come from
        // sViewsWithIds, the rest from the tags the layout gave to bound views.
        final Object[] bindings = mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds);
        this.arrowView = (ImageView) bindings[52];
        this.btnFirst = (NoDoubleClickButton) bindings[6];
        // Clearing the lookup tag once the view is found leaves its tag free for other use. The
        // four views found by id (indices 50 to 53) keep their tags, so they get no setTag(null).
        this.btnFirst.setTag(null);
        this.btnSecond = (NoDoubleClickButton) bindings[5];
        this.btnSecond.setTag(null);
        this.addressLogoView = (ImageView) bindings[53];
        this.addressLayout = (LinearLayout) bindings[1];
        this.addressLayout.setTag(null);
        this.logisticsLayout = (RelativeLayout) bindings[9];
        this.logisticsLayout.setTag(null);
        this.mainLayout = (LinearLayout) bindings[50];
        this.nameText = (TextView) bindings[10];
        this.nameText.setTag(null);
        this.phoneText = (TextView) bindings[11];
        this.phoneText.setTag(null);
        this.logisticsText = (TextView) bindings[51];
        // Index 0 is the layout's root. Its lookup tag is cleared too, but no expression binds to
        // it.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[13];
        this.titleText.setTag(null);
        this.addressText = (TextView) bindings[14];
        this.addressText.setTag(null);
        this.payLayout = (LinearLayout) bindings[15];
        this.payLayout.setTag(null);
        this.statusIcon = (ImageView) bindings[16];
        this.statusIcon.setTag(null);
        this.statusText = (TextView) bindings[18];
        this.statusText.setTag(null);
        this.btnThird = (NoDoubleClickButton) bindings[2];
        this.btnThird.setTag(null);
        this.priceText = (TextView) bindings[21];
        this.priceText.setTag(null);
        this.divider1 = (View) bindings[22];
        this.divider1.setTag(null);
        this.section1Layout = (RelativeLayout) bindings[23];
        this.section1Layout.setTag(null);
        this.section1Text = (TextView) bindings[24];
        this.section1Text.setTag(null);
        this.section1Value = (TextView) bindings[25];
        this.section1Value.setTag(null);
        this.section2Layout = (RelativeLayout) bindings[26];
        this.section2Layout.setTag(null);
        this.section2Text = (TextView) bindings[27];
        this.section2Text.setTag(null);
        this.section3Layout = (RelativeLayout) bindings[28];
        this.section3Layout.setTag(null);
        this.section3Text = (TextView) bindings[29];
        this.section3Text.setTag(null);
        this.btnFourth = (NoDoubleClickButton) bindings[3];
        this.btnFourth.setTag(null);
        this.listLayout = (LinearLayout) bindings[30];
        this.listLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[31];
        this.recyclerView.setTag(null);
        this.section4Layout = (RelativeLayout) bindings[32];
        this.section4Layout.setTag(null);
        this.section4Text = (TextView) bindings[33];
        this.section4Text.setTag(null);
        this.section4Value = (TextView) bindings[34];
        this.section4Value.setTag(null);
        this.divider2 = (View) bindings[35];
        this.divider2.setTag(null);
        this.section5Layout = (RelativeLayout) bindings[36];
        this.section5Layout.setTag(null);
        this.section5Text = (TextView) bindings[37];
        this.section5Text.setTag(null);
        this.divider3 = (View) bindings[38];
        this.divider3.setTag(null);
        this.section6Layout = (RelativeLayout) bindings[39];
        this.section6Layout.setTag(null);
        this.btnFifth = (NoDoubleClickButton) bindings[4];
        this.btnFifth.setTag(null);
        this.section6Text = (TextView) bindings[40];
        this.section6Text.setTag(null);
        this.divider4 = (View) bindings[41];
        this.divider4.setTag(null);
        this.section7Layout = (RelativeLayout) bindings[42];
        this.section7Layout.setTag(null);
        this.section7Text = (TextView) bindings[43];
        this.section7Text.setTag(null);
        this.divider5 = (View) bindings[44];
        this.divider5.setTag(null);
        this.section8Layout = (RelativeLayout) bindings[45];
        this.section8Layout.setTag(null);
        this.section8Text = (TextView) bindings[46];
        this.section8Text.setTag(null);
        this.divider6 = (View) bindings[47];
        this.divider6.setTag(null);
        this.section9Layout = (RelativeLayout) bindings[48];
        this.section9Layout.setTag(null);
        this.section9Text = (TextView) bindings[49];
        this.section9Text.setTag(null);
        this.headerText = (TextView) bindings[7];
        this.headerText.setTag(null);
        this.tipText = (TextView) bindings[8];
        this.tipText.setTag(null);
        this.orderNoText = (TextView) bindings[12];
        this.orderNoText.setTag(null);
        this.timeText = (TextView) bindings[20];
        this.timeText.setTag(null);
        this.amountText = (TextView) bindings[19];
        this.amountText.setTag(null);
        this.receiverText = (TextView) bindings[17];
        this.receiverText.setTag(null);
        // Attaches this binding to the root view, so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // Sets only bit 46. The first pass therefore reads every field, and it also installs the
        // grid layout manager, which only bit 46 triggers.
        invalidateAll();
    }

    /**
     * Assigns the mask instead of OR-ing into it. Bit 46 is part of every per-field mask, so the
     * next pass rebinds everything, and that pass is scheduled right after.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x400000000000L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set. executeBindings zeroes the mask as soon as it copies it, so
     * this turns false once a pass has started, even before the views are updated.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only variable id 26 is accepted, and its value is cast to OrderDetailVM. A value of another
     * type under that id throws ClassCastException. Any other id changes nothing and returns
     * false.
     */
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 26: {
                setViewModel((OrderDetailVM) variable);
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    /**
     * Stores the model before setting bit 45, so the scheduled pass sees the new reference. Bit 45
     * is in every per-field mask, so every field is re-read and re-registered on the new model and
     * every click listener is re-pointed.
     */
    public void setViewModel(OrderDetailVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200000000000L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public OrderDetailVM getViewModel() {
        return mViewModel;
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot that
     * executeBindings passed to updateRegistration, and each case casts to the type registered in
     * that slot, so changing a field's type means changing both places. A slot outside 0 to 44
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelReceiver((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelShowList((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelFifthButtonText((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelSection1Text((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelShowSection9((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeViewModelStatus((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelHeader((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeViewModelShowSecondButton((ObservableBoolean) object, fieldId);
            case 9:
                return onChangeViewModelShowSection3((ObservableBoolean) object, fieldId);
            case 10:
                return onChangeViewModelPrice((ObservableField<String>) object, fieldId);
            case 11:
                return onChangeViewModelSection4Text((ObservableField<String>) object, fieldId);
            case 12:
                return onChangeViewModelSection7Text((ObservableField<String>) object, fieldId);
            case 13:
                return onChangeViewModelShowSection6((ObservableBoolean) object, fieldId);
            case 14:
                return onChangeViewModelShowFifthButton((ObservableBoolean) object, fieldId);
            case 15:
                return onChangeViewModelShowAddress((ObservableBoolean) object, fieldId);
            case 16:
                return onChangeViewModelSection5Text((ObservableField<String>) object, fieldId);
            case 17:
                return onChangeViewModelShowFirstButton((ObservableBoolean) object, fieldId);
            case 18:
                return onChangeViewModelShowRecyclerView((ObservableBoolean) object, fieldId);
            case 19:
                return onChangeViewModelAddress((ObservableField<String>) object, fieldId);
            case 20:
                return onChangeViewModelShowFourthButton((ObservableBoolean) object, fieldId);
            case 21:
                return onChangeViewModelFourthButtonText((ObservableField<String>) object, fieldId);
            case 22:
                return onChangeViewModelSection2Text((ObservableField<String>) object, fieldId);
            case 23:
                return onChangeViewModelSection8Text((ObservableField<String>) object, fieldId);
            case 24:
                return onChangeViewModelSection9Text((ObservableField<String>) object, fieldId);
            case 25:
                return onChangeViewModelShowLogistics((ObservableBoolean) object, fieldId);
            case 26:
                return onChangeViewModelAmount((ObservableField<String>) object, fieldId);
            case 27:
                return onChangeViewModelSection3Text((ObservableField<String>) object, fieldId);
            case 28:
                return onChangeViewModelShowSection7((ObservableBoolean) object, fieldId);
            case 29:
                return onChangeViewModelNperListItems((AlaObservableArrayList) object, fieldId);
            case 30:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 31:
                return onChangeViewModelStatusIconUrl((ObservableField<String>) object, fieldId);
            case 32:
                return onChangeViewModelShowSection8((ObservableBoolean) object, fieldId);
            case 33:
                return onChangeViewModelTip((ObservableField<String>) object, fieldId);
            case 34:
                return onChangeViewModelTime((ObservableField<String>) object, fieldId);
            case 35:
                return onChangeViewModelShowSection5((ObservableBoolean) object, fieldId);
            case 36:
                return onChangeViewModelSection4Value((ObservableField<String>) object, fieldId);
            case 37:
                return onChangeViewModelShowSection2((ObservableBoolean) object, fieldId);
            case 38:
                return onChangeViewModelSection1Value((ObservableField<String>) object, fieldId);
            case 39:
                return onChangeViewModelShowThirdButton((ObservableBoolean) object, fieldId);
            case 40:
                return onChangeViewModelShowSection1((ObservableBoolean) object, fieldId);
            case 41:
                return onChangeViewModelOrderNo((ObservableField<String>) object, fieldId);
            case 42:
                return onChangeViewModelShowSection4((ObservableBoolean) object, fieldId);
            case 43:
                return onChangeViewModelSection6Text((ObservableField<String>) object, fieldId);
            case 44:
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0, receiver. fieldId 0 sets bit 0 (0x1), and returning true lets the base class
     * schedule a pass. Any other fieldId marks nothing and returns false. Example: a receiver
     * change leaves dirty = 0x1, and 0x1 & 0x600000000001 is non-zero, so receiverText is
     * refreshed.
     */
    private boolean onChangeViewModelReceiver(ObservableField<String> ViewModelReceiver, int fieldId) {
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
     * Slot 1, showList: fieldId 0 sets bit 1 (0x2), which only the listLayout visibility update
     * reads. Other ids are ignored.
     */
    private boolean onChangeViewModelShowList(ObservableBoolean ViewModelShowList, int fieldId) {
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

    /**
     * Slot 2, phone: fieldId 0 sets bit 2 (0x4), which leads to a re-read of phone and a new
     * phoneText text. Other ids return false.
     */
    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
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
     * Slot 3, fifthButtonText: fieldId 0 sets bit 3 (0x8), which refreshes only btnFifth's text,
     * not its visibility or listener.
     */
    private boolean onChangeViewModelFifthButtonText(ObservableField<String> ViewModelFifthButtonText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4, section1Text: fieldId 0 sets bit 4 (0x10), which updates the section1Text view.
     * Other ids return false.
     */
    private boolean onChangeViewModelSection1Text(ObservableField<String> ViewModelSection1Text, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5, showSection9: fieldId 0 sets bit 5 (0x20), which drives both divider6 and
     * section9Layout visibility.
     */
    private boolean onChangeViewModelShowSection9(ObservableBoolean ViewModelShowSection9, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 6, status: fieldId 0 sets bit 6 (0x40), which re-reads status into statusText. Other
     * ids are ignored.
     */
    private boolean onChangeViewModelStatus(ObservableField<String> ViewModelStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 7, header: fieldId 0 sets bit 7 (0x80), which updates headerText only.
     */
    private boolean onChangeViewModelHeader(ObservableField<String> ViewModelHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 8, showSecondButton: fieldId 0 sets bit 8 (0x100), which updates btnSecond visibility.
     * Its listener is rebound only with bits 45 or 46.
     */
    private boolean onChangeViewModelShowSecondButton(ObservableBoolean ViewModelShowSecondButton, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 9, showSection3: fieldId 0 sets bit 9 (0x200), which updates section3Layout visibility.
     * Section 3 has no divider of its own.
     */
    private boolean onChangeViewModelShowSection3(ObservableBoolean ViewModelShowSection3, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 10, price: fieldId 0 sets bit 10 (0x400), which updates priceText.
     */
    private boolean onChangeViewModelPrice(ObservableField<String> ViewModelPrice, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 11, section4Text: fieldId 0 sets bit 11 (0x800), which updates the section4Text view
     * and leaves section4Value alone.
     */
    private boolean onChangeViewModelSection4Text(ObservableField<String> ViewModelSection4Text, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 12, section7Text: fieldId 0 sets bit 12 (0x1000), which updates the section7Text view.
     */
    private boolean onChangeViewModelSection7Text(ObservableField<String> ViewModelSection7Text, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 13, showSection6: fieldId 0 sets bit 13 (0x2000), which drives divider3 and
     * section6Layout together.
     */
    private boolean onChangeViewModelShowSection6(ObservableBoolean ViewModelShowSection6, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 14, showFifthButton: fieldId 0 sets bit 14 (0x4000), which updates btnFifth visibility
     * separately from its text on bit 3.
     */
    private boolean onChangeViewModelShowFifthButton(ObservableBoolean ViewModelShowFifthButton, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 15, showAddress: fieldId 0 sets bit 15 (0x8000), which updates addressLayout
     * visibility.
     */
    private boolean onChangeViewModelShowAddress(ObservableBoolean ViewModelShowAddress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 16, section5Text: fieldId 0 sets bit 16 (0x10000), which updates the section5Text view.
     */
    private boolean onChangeViewModelSection5Text(ObservableField<String> ViewModelSection5Text, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 17, showFirstButton: fieldId 0 sets bit 17 (0x20000), which updates btnFirst
     * visibility.
     */
    private boolean onChangeViewModelShowFirstButton(ObservableBoolean ViewModelShowFirstButton, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 18, showRecyclerView: fieldId 0 sets bit 18 (0x40000), which updates recyclerView
     * visibility only. The list contents use slot 29.
     */
    private boolean onChangeViewModelShowRecyclerView(ObservableBoolean ViewModelShowRecyclerView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 19, address: fieldId 0 sets bit 19 (0x80000), which updates addressText.
     */
    private boolean onChangeViewModelAddress(ObservableField<String> ViewModelAddress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 20, showFourthButton: fieldId 0 sets bit 20 (0x100000), which updates btnFourth
     * visibility.
     */
    private boolean onChangeViewModelShowFourthButton(ObservableBoolean ViewModelShowFourthButton, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 21, fourthButtonText: fieldId 0 sets bit 21 (0x200000), which updates btnFourth's text.
     */
    private boolean onChangeViewModelFourthButtonText(ObservableField<String> ViewModelFourthButtonText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 22, section2Text: fieldId 0 sets bit 22 (0x400000), which updates the section2Text
     * view.
     */
    private boolean onChangeViewModelSection2Text(ObservableField<String> ViewModelSection2Text, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x400000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 23, section8Text: fieldId 0 sets bit 23 (0x800000), which updates the section8Text
     * view.
     */
    private boolean onChangeViewModelSection8Text(ObservableField<String> ViewModelSection8Text, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x800000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 24, section9Text: fieldId 0 sets bit 24 (0x1000000), which updates the section9Text
     * view.
     */
    private boolean onChangeViewModelSection9Text(ObservableField<String> ViewModelSection9Text, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 25, showLogistics: fieldId 0 sets bit 25 (0x2000000), which updates logisticsLayout
     * visibility but not its click listener.
     */
    private boolean onChangeViewModelShowLogistics(ObservableBoolean ViewModelShowLogistics, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 26, amount: fieldId 0 sets bit 26 (0x4000000), which updates amountText.
     */
    private boolean onChangeViewModelAmount(ObservableField<String> ViewModelAmount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 27, section3Text: fieldId 0 sets bit 27 (0x8000000), which updates the section3Text
     * view.
     */
    private boolean onChangeViewModelSection3Text(ObservableField<String> ViewModelSection3Text, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 28, showSection7: fieldId 0 sets bit 28 (0x10000000), which drives divider4 and
     * section7Layout together.
     */
    private boolean onChangeViewModelShowSection7(ObservableBoolean ViewModelShowSection7, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 29, the nperList items list: fieldId 0 sets bit 29 (0x20000000), which sets the
     * recycler adapter again with the current selector, items and adapter listener. Other ids
     * return false.
     */
    private boolean onChangeViewModelNperListItems(AlaObservableArrayList ViewModelNperListItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 30, title: fieldId 0 sets bit 30 (0x40000000), which updates titleText.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 31, statusIconUrl: fieldId 0 sets bit 31 (0x80000000), which reloads the statusIcon
     * image. The literal needs the L suffix because 0x80000000 does not fit in an int.
     */
    private boolean onChangeViewModelStatusIconUrl(ObservableField<String> ViewModelStatusIconUrl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 32, showSection8: fieldId 0 sets bit 32 (0x100000000), which drives divider5 and
     * section8Layout together.
     */
    private boolean onChangeViewModelShowSection8(ObservableBoolean ViewModelShowSection8, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 33, tip: fieldId 0 sets bit 33 (0x200000000), which updates tipText.
     */
    private boolean onChangeViewModelTip(ObservableField<String> ViewModelTip, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 34, time: fieldId 0 sets bit 34 (0x400000000), which updates timeText.
     */
    private boolean onChangeViewModelTime(ObservableField<String> ViewModelTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x400000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 35, showSection5: fieldId 0 sets bit 35 (0x800000000), which drives divider2 and
     * section5Layout together.
     */
    private boolean onChangeViewModelShowSection5(ObservableBoolean ViewModelShowSection5, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x800000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 36, section4Value: fieldId 0 sets bit 36 (0x1000000000), which updates the
     * section4Value view.
     */
    private boolean onChangeViewModelSection4Value(ObservableField<String> ViewModelSection4Value, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 37, showSection2: fieldId 0 sets bit 37 (0x2000000000), which updates section2Layout
     * visibility. Section 2 has no divider.
     */
    private boolean onChangeViewModelShowSection2(ObservableBoolean ViewModelShowSection2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2000000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 38, section1Value: fieldId 0 sets bit 38 (0x4000000000), which updates the
     * section1Value view.
     */
    private boolean onChangeViewModelSection1Value(ObservableField<String> ViewModelSection1Value, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4000000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 39, showThirdButton: fieldId 0 sets bit 39 (0x8000000000), which updates btnThird
     * visibility.
     */
    private boolean onChangeViewModelShowThirdButton(ObservableBoolean ViewModelShowThirdButton, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8000000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 40, showSection1: fieldId 0 sets bit 40 (0x10000000000), which drives divider1 and
     * section1Layout together.
     */
    private boolean onChangeViewModelShowSection1(ObservableBoolean ViewModelShowSection1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10000000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 41, orderNo: fieldId 0 sets bit 41 (0x20000000000), which updates orderNoText.
     */
    private boolean onChangeViewModelOrderNo(ObservableField<String> ViewModelOrderNo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20000000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 42, showSection4: fieldId 0 sets bit 42 (0x40000000000), which updates section4Layout
     * visibility.
     */
    private boolean onChangeViewModelShowSection4(ObservableBoolean ViewModelShowSection4, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40000000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 43, section6Text: fieldId 0 sets bit 43 (0x80000000000), which updates the section6Text
     * view.
     */
    private boolean onChangeViewModelSection6Text(ObservableField<String> ViewModelSection6Text, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80000000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 44, name, the highest slot: fieldId 0 sets bit 44 (0x100000000000), right below the
     * model bit 45. It is caught by mask 0x700000000000 (bits 44, 45 and 46) and updates nameText.
     */
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100000000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copying and clearing the mask under the lock means a change that arrives during the pass
     * sets fresh bits and schedules another pass, so it is not lost. Each local starts as null,
     * false or 0. A field is read only when its mask matches, and its view is updated only under
     * that same mask, so a default is never pushed to a view whose field was not dirty. When
     * editing, keep each read mask equal to its matching update mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works against a single model even if
        // setViewModel runs during it.
        OrderDetailVM viewModel = mViewModel;
        OnClickListenerImpl viewModelFourthButtonClickListener = null;
        OnClickListenerImpl1 viewModelFirstButtonClickListener = null;
        OnClickListenerImpl2 viewModelSecondButtonClickListener = null;
        OnClickListenerImpl3 viewModelPayClickListener = null;
        OnClickListenerImpl4 viewModelFifthButtonClickListener = null;
        OnClickListenerImpl5 viewModelLogisticsClickListener = null;
        String viewModelReceiverGet = null;
        boolean viewModelShowListGet = false;
        String viewModelPhoneGet = null;
        String viewModelFifthButtonTextGet = null;
        String viewModelSection1TextGet = null;
        boolean viewModelShowSection9Get = false;
        String viewModelStatusGet = null;
        String viewModelHeaderGet = null;
        boolean viewModelShowSecondButtonGet = false;
        boolean viewModelShowSection3Get = false;
        String viewModelPriceGet = null;
        String viewModelSection4TextGet = null;
        String viewModelSection7TextGet = null;
        boolean viewModelShowSection6Get = false;
        boolean viewModelShowFifthButtonGet = false;
        boolean viewModelShowAddressGet = false;
        String viewModelSection5TextGet = null;
        boolean viewModelShowFirstButtonGet = false;
        boolean viewModelShowRecyclerViewGet = false;
        String viewModelAddressGet = null;
        boolean viewModelShowFourthButtonGet = false;
        String viewModelFourthButtonTextGet = null;
        String viewModelSection2TextGet = null;
        String viewModelSection8TextGet = null;
        String viewModelSection9TextGet = null;
        AlaObservableArrayList viewModelNperListItems = null;
        ItemViewSelector<NperItemVM> viewModelNperListItemViewSelector = null;
        RecyclerViewAdapterListener viewModelNperListAdapterListener = null;
        int viewModelNperListRecyclerViewValue = 0;
        boolean viewModelShowLogisticsGet = false;
        String viewModelAmountGet = null;
        String viewModelSection3TextGet = null;
        boolean viewModelShowSection7Get = false;
        String viewModelTitleGet = null;
        String viewModelStatusIconUrlGet = null;
        boolean viewModelShowSection8Get = false;
        String viewModelTipGet = null;
        String viewModelTimeGet = null;
        boolean viewModelShowSection5Get = false;
        String viewModelSection4ValueGet = null;
        boolean viewModelShowSection2Get = false;
        String viewModelSection1ValueGet = null;
        boolean viewModelShowThirdButtonGet = false;
        boolean viewModelShowSection1Get = false;
        String viewModelOrderNoGet = null;
        boolean viewModelShowSection4Get = false;
        String viewModelSection6TextGet = null;
        String viewModelNameGet = null;

        // 0x7fffffffffff covers bits 0 to 46, so any dirty bit enters the read phase. The view
        // updates further down sit outside this block and use their own masks.
        if ((dirtyFlags & 0x7fffffffffffL) != 0) {
            // Each read mask is one slot bit plus bits 45 and 46 (0x600000000000). Here
            // 0x600000000001 means receiver changed, the model changed, or everything is being
            // refreshed.
            if ((dirtyFlags & 0x600000000001L) != 0) {
                ObservableField<String> viewModelReceiver = null;
                if (viewModel != null) {
                    viewModelReceiver = viewModel.receiver;
                }
                // Moves slot 0's change listener onto the current field. When the model or the
                // field is null, passing null drops the earlier registration, and receiverText
                // will be given null.
                updateRegistration(0, viewModelReceiver);
                if (viewModelReceiver != null) {
                    viewModelReceiverGet = viewModelReceiver.get();
                }
            }
            // Runs only for a new model or a full refresh. Single-field changes never rebuild or
            // rebind the click listeners.
            if ((dirtyFlags & 0x600000000000L) != 0) {
                // With a null model every listener local stays null, so the views below get a null
                // click listener. Otherwise the cached instance is created on first use and
                // pointed at the current model, and setViewModel returns that instance.
                viewModelFourthButtonClickListener = (viewModel == null) ? null : (mOnClickListener == null ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setViewModel(viewModel);
                viewModelFirstButtonClickListener = (viewModel == null) ? null : (mOnClickListener1 == null ? (mOnClickListener1 = new OnClickListenerImpl1()) : mOnClickListener1).setViewModel(viewModel);
                viewModelSecondButtonClickListener = (viewModel == null) ? null : (mOnClickListener2 == null ? (mOnClickListener2 = new OnClickListenerImpl2()) : mOnClickListener2).setViewModel(viewModel);
                viewModelPayClickListener = (viewModel == null) ? null : (mOnClickListener3 == null ? (mOnClickListener3 = new OnClickListenerImpl3()) : mOnClickListener3).setViewModel(viewModel);
                viewModelFifthButtonClickListener = (viewModel == null) ? null : (mOnClickListener4 == null ? (mOnClickListener4 = new OnClickListenerImpl4()) : mOnClickListener4).setViewModel(viewModel);
                viewModelLogisticsClickListener = (viewModel == null) ? null : (mOnClickListener5 == null ? (mOnClickListener5 = new OnClickListenerImpl5()) : mOnClickListener5).setViewModel(viewModel);
            }
            // Bit 1: showList, used for listLayout visibility. A null model leaves it false.
            if ((dirtyFlags & 0x600000000002L) != 0) {
                ObservableBoolean viewModelShowList = null;
                if (viewModel != null) {
                    viewModelShowList = viewModel.showList;
                }
                updateRegistration(1, viewModelShowList);
                if (viewModelShowList != null) {
                    viewModelShowListGet = viewModelShowList.get();
                }
            }
            // Bit 2: phone, used for phoneText.
            if ((dirtyFlags & 0x600000000004L) != 0) {
                ObservableField<String> viewModelPhone = null;
                if (viewModel != null) {
                    viewModelPhone = viewModel.phone;
                }
                updateRegistration(2, viewModelPhone);
                if (viewModelPhone != null) {
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            // Bit 3: fifthButtonText, used for btnFifth's label.
            if ((dirtyFlags & 0x600000000008L) != 0) {
                ObservableField<String> viewModelFifthButtonText = null;
                if (viewModel != null) {
                    viewModelFifthButtonText = viewModel.fifthButtonText;
                }
                updateRegistration(3, viewModelFifthButtonText);
                if (viewModelFifthButtonText != null) {
                    viewModelFifthButtonTextGet = viewModelFifthButtonText.get();
                }
            }
            // Bit 4: section1Text, used for the matching text view.
            if ((dirtyFlags & 0x600000000010L) != 0) {
                ObservableField<String> viewModelSection1Text = null;
                if (viewModel != null) {
                    viewModelSection1Text = viewModel.section1Text;
                }
                updateRegistration(4, viewModelSection1Text);
                if (viewModelSection1Text != null) {
                    viewModelSection1TextGet = viewModelSection1Text.get();
                }
            }
            // Bit 5: showSection9, shared by divider6 and section9Layout.
            if ((dirtyFlags & 0x600000000020L) != 0) {
                ObservableBoolean viewModelShowSection9 = null;
                if (viewModel != null) {
                    viewModelShowSection9 = viewModel.showSection9;
                }
                updateRegistration(5, viewModelShowSection9);
                if (viewModelShowSection9 != null) {
                    viewModelShowSection9Get = viewModelShowSection9.get();
                }
            }
            // Bit 6: status, used for statusText.
            if ((dirtyFlags & 0x600000000040L) != 0) {
                ObservableField<String> viewModelStatus = null;
                if (viewModel != null) {
                    viewModelStatus = viewModel.status;
                }
                updateRegistration(6, viewModelStatus);
                if (viewModelStatus != null) {
                    viewModelStatusGet = viewModelStatus.get();
                }
            }
            // Bit 7: header, used for headerText.
            if ((dirtyFlags & 0x600000000080L) != 0) {
                ObservableField<String> viewModelHeader = null;
                if (viewModel != null) {
                    viewModelHeader = viewModel.header;
                }
                updateRegistration(7, viewModelHeader);
                if (viewModelHeader != null) {
                    viewModelHeaderGet = viewModelHeader.get();
                }
            }
            // Bit 8: showSecondButton, used for btnSecond visibility.
            if ((dirtyFlags & 0x600000000100L) != 0) {
                ObservableBoolean viewModelShowSecondButton = null;
                if (viewModel != null) {
                    viewModelShowSecondButton = viewModel.showSecondButton;
                }
                updateRegistration(8, viewModelShowSecondButton);
                if (viewModelShowSecondButton != null) {
                    viewModelShowSecondButtonGet = viewModelShowSecondButton.get();
                }
            }
            // Bit 9: showSection3, used for section3Layout.
            if ((dirtyFlags & 0x600000000200L) != 0) {
                ObservableBoolean viewModelShowSection3 = null;
                if (viewModel != null) {
                    viewModelShowSection3 = viewModel.showSection3;
                }
                updateRegistration(9, viewModelShowSection3);
                if (viewModelShowSection3 != null) {
                    viewModelShowSection3Get = viewModelShowSection3.get();
                }
            }
            // Bit 10: price, used for priceText.
            if ((dirtyFlags & 0x600000000400L) != 0) {
                ObservableField<String> viewModelPrice = null;
                if (viewModel != null) {
                    viewModelPrice = viewModel.price;
                }
                updateRegistration(10, viewModelPrice);
                if (viewModelPrice != null) {
                    viewModelPriceGet = viewModelPrice.get();
                }
            }
            // Bit 11: section4Text.
            if ((dirtyFlags & 0x600000000800L) != 0) {
                ObservableField<String> viewModelSection4Text = null;
                if (viewModel != null) {
                    viewModelSection4Text = viewModel.section4Text;
                }
                updateRegistration(11, viewModelSection4Text);
                if (viewModelSection4Text != null) {
                    viewModelSection4TextGet = viewModelSection4Text.get();
                }
            }
            // Bit 12: section7Text.
            if ((dirtyFlags & 0x600000001000L) != 0) {
                ObservableField<String> viewModelSection7Text = null;
                if (viewModel != null) {
                    viewModelSection7Text = viewModel.section7Text;
                }
                updateRegistration(12, viewModelSection7Text);
                if (viewModelSection7Text != null) {
                    viewModelSection7TextGet = viewModelSection7Text.get();
                }
            }
            // Bit 13: showSection6, shared by divider3 and section6Layout.
            if ((dirtyFlags & 0x600000002000L) != 0) {
                ObservableBoolean viewModelShowSection6 = null;
                if (viewModel != null) {
                    viewModelShowSection6 = viewModel.showSection6;
                }
                updateRegistration(13, viewModelShowSection6);
                if (viewModelShowSection6 != null) {
                    viewModelShowSection6Get = viewModelShowSection6.get();
                }
            }
            // Bit 14: showFifthButton, used for btnFifth visibility.
            if ((dirtyFlags & 0x600000004000L) != 0) {
                ObservableBoolean viewModelShowFifthButton = null;
                if (viewModel != null) {
                    viewModelShowFifthButton = viewModel.showFifthButton;
                }
                updateRegistration(14, viewModelShowFifthButton);
                if (viewModelShowFifthButton != null) {
                    viewModelShowFifthButtonGet = viewModelShowFifthButton.get();
                }
            }
            // Bit 15: showAddress, used for addressLayout.
            if ((dirtyFlags & 0x600000008000L) != 0) {
                ObservableBoolean viewModelShowAddress = null;
                if (viewModel != null) {
                    viewModelShowAddress = viewModel.showAddress;
                }
                updateRegistration(15, viewModelShowAddress);
                if (viewModelShowAddress != null) {
                    viewModelShowAddressGet = viewModelShowAddress.get();
                }
            }
            // Bit 16: section5Text.
            if ((dirtyFlags & 0x600000010000L) != 0) {
                ObservableField<String> viewModelSection5Text = null;
                if (viewModel != null) {
                    viewModelSection5Text = viewModel.section5Text;
                }
                updateRegistration(16, viewModelSection5Text);
                if (viewModelSection5Text != null) {
                    viewModelSection5TextGet = viewModelSection5Text.get();
                }
            }
            // Bit 17: showFirstButton, used for btnFirst visibility.
            if ((dirtyFlags & 0x600000020000L) != 0) {
                ObservableBoolean viewModelShowFirstButton = null;
                if (viewModel != null) {
                    viewModelShowFirstButton = viewModel.showFirstButton;
                }
                updateRegistration(17, viewModelShowFirstButton);
                if (viewModelShowFirstButton != null) {
                    viewModelShowFirstButtonGet = viewModelShowFirstButton.get();
                }
            }
            // Bit 18: showRecyclerView, used only for the recycler's visibility.
            if ((dirtyFlags & 0x600000040000L) != 0) {
                ObservableBoolean viewModelShowRecyclerView = null;
                if (viewModel != null) {
                    viewModelShowRecyclerView = viewModel.showRecyclerView;
                }
                updateRegistration(18, viewModelShowRecyclerView);
                if (viewModelShowRecyclerView != null) {
                    viewModelShowRecyclerViewGet = viewModelShowRecyclerView.get();
                }
            }
            // Bit 19: address, used for addressText.
            if ((dirtyFlags & 0x600000080000L) != 0) {
                ObservableField<String> viewModelAddress = null;
                if (viewModel != null) {
                    viewModelAddress = viewModel.address;
                }
                updateRegistration(19, viewModelAddress);
                if (viewModelAddress != null) {
                    viewModelAddressGet = viewModelAddress.get();
                }
            }
            // Bit 20: showFourthButton, used for btnFourth visibility.
            if ((dirtyFlags & 0x600000100000L) != 0) {
                ObservableBoolean viewModelShowFourthButton = null;
                if (viewModel != null) {
                    viewModelShowFourthButton = viewModel.showFourthButton;
                }
                updateRegistration(20, viewModelShowFourthButton);
                if (viewModelShowFourthButton != null) {
                    viewModelShowFourthButtonGet = viewModelShowFourthButton.get();
                }
            }
            // Bit 21: fourthButtonText, used for btnFourth's label.
            if ((dirtyFlags & 0x600000200000L) != 0) {
                ObservableField<String> viewModelFourthButtonText = null;
                if (viewModel != null) {
                    viewModelFourthButtonText = viewModel.fourthButtonText;
                }
                updateRegistration(21, viewModelFourthButtonText);
                if (viewModelFourthButtonText != null) {
                    viewModelFourthButtonTextGet = viewModelFourthButtonText.get();
                }
            }
            // Bit 22: section2Text.
            if ((dirtyFlags & 0x600000400000L) != 0) {
                ObservableField<String> viewModelSection2Text = null;
                if (viewModel != null) {
                    viewModelSection2Text = viewModel.section2Text;
                }
                updateRegistration(22, viewModelSection2Text);
                if (viewModelSection2Text != null) {
                    viewModelSection2TextGet = viewModelSection2Text.get();
                }
            }
            // Bit 23: section8Text.
            if ((dirtyFlags & 0x600000800000L) != 0) {
                ObservableField<String> viewModelSection8Text = null;
                if (viewModel != null) {
                    viewModelSection8Text = viewModel.section8Text;
                }
                updateRegistration(23, viewModelSection8Text);
                if (viewModelSection8Text != null) {
                    viewModelSection8TextGet = viewModelSection8Text.get();
                }
            }
            // Bit 24: section9Text.
            if ((dirtyFlags & 0x600001000000L) != 0) {
                ObservableField<String> viewModelSection9Text = null;
                if (viewModel != null) {
                    viewModelSection9Text = viewModel.section9Text;
                }
                updateRegistration(24, viewModelSection9Text);
                if (viewModelSection9Text != null) {
                    viewModelSection9TextGet = viewModelSection9Text.get();
                }
            }
            // Bit 29 is the items list's slot. The selector, adapter listener and items are read
            // together because the adapter call below needs all three. A null model or a null
            // nperList leaves all three null.
            if ((dirtyFlags & 0x600020000000L) != 0) {
                OrderDetailVM.OrderNperListVM viewModelNperList = null;
                if (viewModel != null) {
                    viewModelNperList = viewModel.nperList;
                }
                if (viewModelNperList != null) {
                    viewModelNperListItemViewSelector = viewModelNperList.itemViewSelector;
                    viewModelNperListAdapterListener = viewModelNperList.adapterListener;
                    viewModelNperListItems = viewModelNperList.items;
                }
                // The registration watches the items list object, so changes reported by that list
                // set bit 29. The other nperList members are re-read only when this block runs.
                updateRegistration(29, viewModelNperListItems);
                // the int value is only re-read when the view model itself changed
                if ((dirtyFlags & 0x600000000000L) != 0 && viewModelNperList != null) {
                    viewModelNperListRecyclerViewValue = viewModelNperList.recyclerViewValue;
                }
            }
            // Bit 25: showLogistics, used for logisticsLayout visibility.
            if ((dirtyFlags & 0x600002000000L) != 0) {
                ObservableBoolean viewModelShowLogistics = null;
                if (viewModel != null) {
                    viewModelShowLogistics = viewModel.showLogistics;
                }
                updateRegistration(25, viewModelShowLogistics);
                if (viewModelShowLogistics != null) {
                    viewModelShowLogisticsGet = viewModelShowLogistics.get();
                }
            }
            // Bit 26: amount, used for amountText.
            if ((dirtyFlags & 0x600004000000L) != 0) {
                ObservableField<String> viewModelAmount = null;
                if (viewModel != null) {
                    viewModelAmount = viewModel.amount;
                }
                updateRegistration(26, viewModelAmount);
                if (viewModelAmount != null) {
                    viewModelAmountGet = viewModelAmount.get();
                }
            }
            // Bit 27: section3Text.
            if ((dirtyFlags & 0x600008000000L) != 0) {
                ObservableField<String> viewModelSection3Text = null;
                if (viewModel != null) {
                    viewModelSection3Text = viewModel.section3Text;
                }
                updateRegistration(27, viewModelSection3Text);
                if (viewModelSection3Text != null) {
                    viewModelSection3TextGet = viewModelSection3Text.get();
                }
            }
            // Bit 28: showSection7, shared by divider4 and section7Layout.
            if ((dirtyFlags & 0x600010000000L) != 0) {
                ObservableBoolean viewModelShowSection7 = null;
                if (viewModel != null) {
                    viewModelShowSection7 = viewModel.showSection7;
                }
                updateRegistration(28, viewModelShowSection7);
                if (viewModelShowSection7 != null) {
                    viewModelShowSection7Get = viewModelShowSection7.get();
                }
            }
            // Bit 30: title, used for titleText.
            if ((dirtyFlags & 0x600040000000L) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(30, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            // Bit 31: statusIconUrl. A null model or field gives a null URL to the image loader.
            if ((dirtyFlags & 0x600080000000L) != 0) {
                ObservableField<String> viewModelStatusIconUrl = null;
                if (viewModel != null) {
                    viewModelStatusIconUrl = viewModel.statusIconUrl;
                }
                updateRegistration(31, viewModelStatusIconUrl);
                if (viewModelStatusIconUrl != null) {
                    viewModelStatusIconUrlGet = viewModelStatusIconUrl.get();
                }
            }
            // Bit 32: showSection8, shared by divider5 and section8Layout.
            if ((dirtyFlags & 0x600100000000L) != 0) {
                ObservableBoolean viewModelShowSection8 = null;
                if (viewModel != null) {
                    viewModelShowSection8 = viewModel.showSection8;
                }
                updateRegistration(32, viewModelShowSection8);
                if (viewModelShowSection8 != null) {
                    viewModelShowSection8Get = viewModelShowSection8.get();
                }
            }
            // Bit 33: tip, used for tipText.
            if ((dirtyFlags & 0x600200000000L) != 0) {
                ObservableField<String> viewModelTip = null;
                if (viewModel != null) {
                    viewModelTip = viewModel.tip;
                }
                updateRegistration(33, viewModelTip);
                if (viewModelTip != null) {
                    viewModelTipGet = viewModelTip.get();
                }
            }
            // Bit 34: time, used for timeText.
            if ((dirtyFlags & 0x600400000000L) != 0) {
                ObservableField<String> viewModelTime = null;
                if (viewModel != null) {
                    viewModelTime = viewModel.time;
                }
                updateRegistration(34, viewModelTime);
                if (viewModelTime != null) {
                    viewModelTimeGet = viewModelTime.get();
                }
            }
            // Bit 35: showSection5, shared by divider2 and section5Layout.
            if ((dirtyFlags & 0x600800000000L) != 0) {
                ObservableBoolean viewModelShowSection5 = null;
                if (viewModel != null) {
                    viewModelShowSection5 = viewModel.showSection5;
                }
                updateRegistration(35, viewModelShowSection5);
                if (viewModelShowSection5 != null) {
                    viewModelShowSection5Get = viewModelShowSection5.get();
                }
            }
            // Bit 36: section4Value.
            if ((dirtyFlags & 0x601000000000L) != 0) {
                ObservableField<String> viewModelSection4Value = null;
                if (viewModel != null) {
                    viewModelSection4Value = viewModel.section4Value;
                }
                updateRegistration(36, viewModelSection4Value);
                if (viewModelSection4Value != null) {
                    viewModelSection4ValueGet = viewModelSection4Value.get();
                }
            }
            // Bit 37: showSection2, used for section2Layout.
            if ((dirtyFlags & 0x602000000000L) != 0) {
                ObservableBoolean viewModelShowSection2 = null;
                if (viewModel != null) {
                    viewModelShowSection2 = viewModel.showSection2;
                }
                updateRegistration(37, viewModelShowSection2);
                if (viewModelShowSection2 != null) {
                    viewModelShowSection2Get = viewModelShowSection2.get();
                }
            }
            // Bit 38: section1Value.
            if ((dirtyFlags & 0x604000000000L) != 0) {
                ObservableField<String> viewModelSection1Value = null;
                if (viewModel != null) {
                    viewModelSection1Value = viewModel.section1Value;
                }
                updateRegistration(38, viewModelSection1Value);
                if (viewModelSection1Value != null) {
                    viewModelSection1ValueGet = viewModelSection1Value.get();
                }
            }
            // Bit 39: showThirdButton, used for btnThird visibility.
            if ((dirtyFlags & 0x608000000000L) != 0) {
                ObservableBoolean viewModelShowThirdButton = null;
                if (viewModel != null) {
                    viewModelShowThirdButton = viewModel.showThirdButton;
                }
                updateRegistration(39, viewModelShowThirdButton);
                if (viewModelShowThirdButton != null) {
                    viewModelShowThirdButtonGet = viewModelShowThirdButton.get();
                }
            }
            // Bit 40: showSection1, shared by divider1 and section1Layout.
            if ((dirtyFlags & 0x610000000000L) != 0) {
                ObservableBoolean viewModelShowSection1 = null;
                if (viewModel != null) {
                    viewModelShowSection1 = viewModel.showSection1;
                }
                updateRegistration(40, viewModelShowSection1);
                if (viewModelShowSection1 != null) {
                    viewModelShowSection1Get = viewModelShowSection1.get();
                }
            }
            // Bit 41: orderNo, used for orderNoText.
            if ((dirtyFlags & 0x620000000000L) != 0) {
                ObservableField<String> viewModelOrderNo = null;
                if (viewModel != null) {
                    viewModelOrderNo = viewModel.orderNo;
                }
                updateRegistration(41, viewModelOrderNo);
                if (viewModelOrderNo != null) {
                    viewModelOrderNoGet = viewModelOrderNo.get();
                }
            }
            // Bit 42: showSection4, used for section4Layout.
            if ((dirtyFlags & 0x640000000000L) != 0) {
                ObservableBoolean viewModelShowSection4 = null;
                if (viewModel != null) {
                    viewModelShowSection4 = viewModel.showSection4;
                }
                updateRegistration(42, viewModelShowSection4);
                if (viewModelShowSection4 != null) {
                    viewModelShowSection4Get = viewModelShowSection4.get();
                }
            }
            // Bit 43: section6Text.
            if ((dirtyFlags & 0x680000000000L) != 0) {
                ObservableField<String> viewModelSection6Text = null;
                if (viewModel != null) {
                    viewModelSection6Text = viewModel.section6Text;
                }
                updateRegistration(43, viewModelSection6Text);
                if (viewModelSection6Text != null) {
                    viewModelSection6TextGet = viewModelSection6Text.get();
                }
            }
            // Bit 44: name. 0x700000000000 is 0x100000000000 plus the two model bits.
            if ((dirtyFlags & 0x700000000000L) != 0) {
                ObservableField<String> viewModelName = null;
                if (viewModel != null) {
                    viewModelName = viewModel.name;
                }
                updateRegistration(44, viewModelName);
                if (viewModelName != null) {
                    viewModelNameGet = viewModelName.get();
                }
            }
        }
        // Listeners and the recycler value are set on the views only for a new model or a full
        // refresh. In a pass for one field, their locals are still null or 0 and must not be
        // applied.
        if ((dirtyFlags & 0x600000000000L) != 0) {
            this.btnFirst.setOnClickListener(viewModelFirstButtonClickListener);
            this.btnSecond.setOnClickListener(viewModelSecondButtonClickListener);
            this.logisticsLayout.setOnClickListener(viewModelLogisticsClickListener);
            this.payLayout.setOnClickListener(viewModelPayClickListener);
            // btnThird is given the same logistics listener instance as logisticsLayout, so a
            // click on either calls onLogisticsClick.
            this.btnThird.setOnClickListener(viewModelLogisticsClickListener);
            this.btnFourth.setOnClickListener(viewModelFourthButtonClickListener);
            // Gets 0 when the model or nperList is null, because the value is read only under this
            // same condition.
            XMLBinding.bindRecyclerView(this.recyclerView, viewModelNperListRecyclerViewValue);
            this.btnFifth.setOnClickListener(viewModelFifthButtonClickListener);
        }
        // Bit 17 plus the model bits. btnFirst's visibility follows showFirstButton, and a null
        // model gives false.
        if ((dirtyFlags & 0x600000020000L) != 0) {
            XMLBinding.bindVisibility((View) this.btnFirst, viewModelShowFirstButtonGet);
        }
        // Bit 8: btnSecond's visibility follows showSecondButton.
        if ((dirtyFlags & 0x600000000100L) != 0) {
            XMLBinding.bindVisibility((View) this.btnSecond, viewModelShowSecondButtonGet);
        }
        // Bit 15: addressLayout's visibility follows showAddress.
        if ((dirtyFlags & 0x600000008000L) != 0) {
            XMLBinding.bindVisibility(this.addressLayout, viewModelShowAddressGet);
        }
        // Bit 25: logisticsLayout's visibility. Its listener was set above under the model bits
        // only.
        if ((dirtyFlags & 0x600002000000L) != 0) {
            XMLBinding.bindVisibility(this.logisticsLayout, viewModelShowLogisticsGet);
        }
        // Bit 44: nameText. With a null model it is given null.
        if ((dirtyFlags & 0x700000000000L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, viewModelNameGet);
        }
        if ((dirtyFlags & 0x600000000004L) != 0) {
            TextViewBindingAdapter.setText(this.phoneText, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x600040000000L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x600000080000L) != 0) {
            TextViewBindingAdapter.setText(this.addressText, viewModelAddressGet);
        }
        // Bit 31: the status icon is loaded again from the current URL. The remaining arguments
        // are always the same null, false, null, 0 and 0.
        if ((dirtyFlags & 0x600080000000L) != 0) {
            XMLBinding.loadImage(this.statusIcon, viewModelStatusIconUrlGet, (Drawable) null, false, (Animation) null, 0, 0);
        }
        if ((dirtyFlags & 0x600000000040L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, viewModelStatusGet);
        }
        // Bit 39: btnThird's visibility follows showThirdButton.
        if ((dirtyFlags & 0x608000000000L) != 0) {
            XMLBinding.bindVisibility((View) this.btnThird, viewModelShowThirdButtonGet);
        }
        if ((dirtyFlags & 0x600000000400L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, viewModelPriceGet);
        }
        // One flag drives both divider1 and section1Layout, so they show and hide together.
        // Sections 5 to 9 are paired the same way with divider2 to divider6, while sections 2 to 4
        // have no divider.
        if ((dirtyFlags & 0x610000000000L) != 0) {
            XMLBinding.bindVisibility(this.divider1, viewModelShowSection1Get);
            XMLBinding.bindVisibility(this.section1Layout, viewModelShowSection1Get);
        }
        if ((dirtyFlags & 0x600000000010L) != 0) {
            TextViewBindingAdapter.setText(this.section1Text, viewModelSection1TextGet);
        }
        // Bit 38: section1Value is set separately from section1Text (bit 4), so one can change
        // without the other.
        if ((dirtyFlags & 0x604000000000L) != 0) {
            TextViewBindingAdapter.setText(this.section1Value, viewModelSection1ValueGet);
        }
        // Bit 37: section2Layout's visibility alone.
        if ((dirtyFlags & 0x602000000000L) != 0) {
            XMLBinding.bindVisibility(this.section2Layout, viewModelShowSection2Get);
        }
        if ((dirtyFlags & 0x600000400000L) != 0) {
            TextViewBindingAdapter.setText(this.section2Text, viewModelSection2TextGet);
        }
        // Bit 9: section3Layout's visibility alone.
        if ((dirtyFlags & 0x600000000200L) != 0) {
            XMLBinding.bindVisibility(this.section3Layout, viewModelShowSection3Get);
        }
        if ((dirtyFlags & 0x600008000000L) != 0) {
            TextViewBindingAdapter.setText(this.section3Text, viewModelSection3TextGet);
        }
        // Bit 21: btnFourth's label. Its visibility uses bit 20 just below, so the two update
        // independently.
        if ((dirtyFlags & 0x600000200000L) != 0) {
            TextViewBindingAdapter.setText(this.btnFourth, viewModelFourthButtonTextGet);
        }
        if ((dirtyFlags & 0x600000100000L) != 0) {
            XMLBinding.bindVisibility((View) this.btnFourth, viewModelShowFourthButtonGet);
        }
        // Bit 1: listLayout's visibility, separate from the recycler's own visibility on bit 18.
        if ((dirtyFlags & 0x600000000002L) != 0) {
            XMLBinding.bindVisibility(this.listLayout, viewModelShowListGet);
        }
        // Bit 46 alone. The two-column grid layout manager is set at construction and on every
        // invalidateAll, but not when only the model changes.
        if ((dirtyFlags & 0x400000000000L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.grid(2));
        }
        if ((dirtyFlags & 0x600000040000L) != 0) {
            XMLBinding.bindVisibility(this.recyclerView, viewModelShowRecyclerViewGet);
        }
        // Binds the adapter again from the selector, the items and the adapter listener whenever
        // the list slot, the model or a full refresh is dirty. The adapter factory, item ids and
        // view-holder factory are passed as null, and the final flag is false.
        if ((dirtyFlags & 0x600020000000L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(viewModelNperListItemViewSelector), viewModelNperListItems,
                    (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null,
                    (BindingRecyclerViewAdapter.ViewHolderFactory) null, viewModelNperListAdapterListener, false);
        }
        // Bit 42: section4Layout's visibility. Its two text views use bits 11 and 36.
        if ((dirtyFlags & 0x640000000000L) != 0) {
            XMLBinding.bindVisibility(this.section4Layout, viewModelShowSection4Get);
        }
        if ((dirtyFlags & 0x600000000800L) != 0) {
            TextViewBindingAdapter.setText(this.section4Text, viewModelSection4TextGet);
        }
        if ((dirtyFlags & 0x601000000000L) != 0) {
            TextViewBindingAdapter.setText(this.section4Value, viewModelSection4ValueGet);
        }
        // Bit 35: showSection5 drives divider2 and section5Layout together.
        if ((dirtyFlags & 0x600800000000L) != 0) {
            XMLBinding.bindVisibility(this.divider2, viewModelShowSection5Get);
            XMLBinding.bindVisibility(this.section5Layout, viewModelShowSection5Get);
        }
        if ((dirtyFlags & 0x600000010000L) != 0) {
            TextViewBindingAdapter.setText(this.section5Text, viewModelSection5TextGet);
        }
        // Bit 13: showSection6 drives divider3 and section6Layout together.
        if ((dirtyFlags & 0x600000002000L) != 0) {
            XMLBinding.bindVisibility(this.divider3, viewModelShowSection6Get);
            XMLBinding.bindVisibility(this.section6Layout, viewModelShowSection6Get);
        }
        // Bit 3: btnFifth's label. Its visibility follows on bit 14.
        if ((dirtyFlags & 0x600000000008L) != 0) {
            TextViewBindingAdapter.setText(this.btnFifth, viewModelFifthButtonTextGet);
        }
        if ((dirtyFlags & 0x600000004000L) != 0) {
            XMLBinding.bindVisibility((View) this.btnFifth, viewModelShowFifthButtonGet);
        }
        // Bit 43: section6Text, listed after the fifth-button updates. The order of these
        // independent updates does not affect the result.
        if ((dirtyFlags & 0x680000000000L) != 0) {
            TextViewBindingAdapter.setText(this.section6Text, viewModelSection6TextGet);
        }
        // Bit 28: showSection7 drives divider4 and section7Layout.
        if ((dirtyFlags & 0x600010000000L) != 0) {
            XMLBinding.bindVisibility(this.divider4, viewModelShowSection7Get);
            XMLBinding.bindVisibility(this.section7Layout, viewModelShowSection7Get);
        }
        if ((dirtyFlags & 0x600000001000L) != 0) {
            TextViewBindingAdapter.setText(this.section7Text, viewModelSection7TextGet);
        }
        // Bit 32: showSection8 drives divider5 and section8Layout.
        if ((dirtyFlags & 0x600100000000L) != 0) {
            XMLBinding.bindVisibility(this.divider5, viewModelShowSection8Get);
            XMLBinding.bindVisibility(this.section8Layout, viewModelShowSection8Get);
        }
        if ((dirtyFlags & 0x600000800000L) != 0) {
            TextViewBindingAdapter.setText(this.section8Text, viewModelSection8TextGet);
        }
        // Bit 5: showSection9 drives divider6 and section9Layout.
        if ((dirtyFlags & 0x600000000020L) != 0) {
            XMLBinding.bindVisibility(this.divider6, viewModelShowSection9Get);
            XMLBinding.bindVisibility(this.section9Layout, viewModelShowSection9Get);
        }
        if ((dirtyFlags & 0x600001000000L) != 0) {
            TextViewBindingAdapter.setText(this.section9Text, viewModelSection9TextGet);
        }
        // Bit 7: headerText. Bit 33 for tipText follows.
        if ((dirtyFlags & 0x600000000080L) != 0) {
            TextViewBindingAdapter.setText(this.headerText, viewModelHeaderGet);
        }
        if ((dirtyFlags & 0x600200000000L) != 0) {
            TextViewBindingAdapter.setText(this.tipText, viewModelTipGet);
        }
        // Bit 41: orderNoText.
        if ((dirtyFlags & 0x620000000000L) != 0) {
            TextViewBindingAdapter.setText(this.orderNoText, viewModelOrderNoGet);
        }
        // Bit 34: timeText.
        if ((dirtyFlags & 0x600400000000L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, viewModelTimeGet);
        }
        // Bit 26: amountText.
        if ((dirtyFlags & 0x600004000000L) != 0) {
            TextViewBindingAdapter.setText(this.amountText, viewModelAmountGet);
        }
        // Bit 0, the last update: receiverText gets the receiver value read at the top of the
        // pass.
        if ((dirtyFlags & 0x600000000001L) != 0) {
            TextViewBindingAdapter.setText(this.receiverText, viewModelReceiverGet);
        }
    }

    /**
     * Uses the app's default binding component. With attachToRoot true, the inflated view is added
     * to root.
     */
    public static ActivityOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil.inflate returns the binding for the inflated root. The cast depends on
     * activity_order_detail producing this binding class.
     */
    public static ActivityOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityOrderDetailBinding) DataBindingUtil.inflate(inflater, com.cyrelix.www.R.layout.activity_order_detail,
                root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent and binds with the default component.
     */
    public static ActivityOrderDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent, so the root's layout attributes have no parent to be resolved
     * against. bind then checks the root's tag.
     */
    public static ActivityOrderDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.cyrelix.www.R.layout.activity_order_detail, null, false), bindingComponent);
    }

    /**
     * Binds an already inflated view with the default component.
     */
    public static ActivityOrderDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag equals "layout/activity_order_detail_0". Any other tag,
     * including null, throws RuntimeException naming the tag found, and no binding is created.
     */
    public static ActivityOrderDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderDetailBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The model this listener forwards to. It is replaced on each model change and not kept
         * separately by the binding.
         */
        private OrderDetailVM viewModel;
        /**
         * Returns null for a null model, so the caller installs no listener. Otherwise it returns
         * this, so the result can be set directly as the listener.
         */
        public OnClickListenerImpl setViewModel(OrderDetailVM value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        /**
         * Forwards the clicked view to onFourthButtonClick. executeBindings installs this
         * listener, on btnFourth, only while a non-null model is bound.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onFourthButtonClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        /**
         * The model that first-button clicks are forwarded to.
         */
        private OrderDetailVM viewModel;
        /**
         * Same contract as the others: null in gives null out, otherwise this.
         */
        public OnClickListenerImpl1 setViewModel(OrderDetailVM value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        /**
         * Used by btnFirst. Forwards to onFirstButtonClick with the clicked view.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onFirstButtonClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        /**
         * The model that second-button clicks are forwarded to.
         */
        private OrderDetailVM viewModel;
        /**
         * Returns null for a null model so btnSecond's listener is cleared.
         */
        public OnClickListenerImpl2 setViewModel(OrderDetailVM value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        /**
         * Used by btnSecond. Forwards to onSecondButtonClick.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onSecondButtonClick(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        /**
         * The model that pay-row clicks are forwarded to.
         */
        private OrderDetailVM viewModel;
        /**
         * Returns null for a null model so payLayout's listener is cleared.
         */
        public OnClickListenerImpl3 setViewModel(OrderDetailVM value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        /**
         * Used by payLayout. Forwards to onPayClick with the clicked view.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onPayClick(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        /**
         * The model that fifth-button clicks are forwarded to.
         */
        private OrderDetailVM viewModel;
        /**
         * Returns null for a null model so btnFifth's listener is cleared.
         */
        public OnClickListenerImpl4 setViewModel(OrderDetailVM value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        /**
         * Used by btnFifth. Forwards to onFifthButtonClick.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onFifthButtonClick(arg0);
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener {
        /**
         * The model that logistics clicks are forwarded to. A single instance serves both
         * logisticsLayout and btnThird.
         */
        private OrderDetailVM viewModel;
        /**
         * Returns null for a null model, which clears both views' listeners at once.
         */
        public OnClickListenerImpl5 setViewModel(OrderDetailVM value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        /**
         * Used by both logisticsLayout and btnThird. Each click calls onLogisticsClick with
         * whichever of the two views was clicked.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onLogisticsClick(arg0);
        }
    }
}
