/*
 * Binds the fragment_mine layout to a MineVM by keeping the layout's views in fields and copying
 * the view model's observable values into text, visibility, the banner and two RecyclerViews. Each
 * observable is registered under a local id from 0 to 20; when one fires, onFieldChange sends it
 * to a handler that sets that id's bit in mDirtyFlags. setVm sets bit 21 and invalidateAll sets
 * bit 22, and the base class then schedules executeBindings. executeBindings takes and clears the
 * bits and redoes only the reads and view updates whose masks they hit. Clicks go through eleven
 * small listener classes, cached per binding, that forward to MineVM methods, and instances are
 * created only through the static inflate and bind methods, which check the root view's tag.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.Animation;

import com.cyrelix.www.R;
import com.cyrelix.www.bindingadapter.view.ViewBindingAdapter;
import com.cyrelix.www.main.model.BannerModel;
import com.cyrelix.www.main.viewmodel.HomeToolsVM;
import com.cyrelix.www.main.viewmodel.ItemServiceVM;
import com.cyrelix.www.main.viewmodel.MineVM;
import com.framework.core.XMLBinding;
import com.framework.core.vm.AlaObservableArrayList;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

public class FragmentMineBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so mapBindings has no include slots to fill.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the bindings array that have no binding expression. These slots
     * are 35-45, after the expression-bound slots 0-34, so the array needs 46 entries.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Built once when the class loads; mapBindings uses it to find each id-only view and store
        // it in the slot given here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_mine_top, 35);
        sViewsWithIds.put(R.id.iv_mine_info, 36);
        sViewsWithIds.put(R.id.mine_ll_bottom, 37);
        sViewsWithIds.put(R.id.tv_daipay, 38);
        sViewsWithIds.put(R.id.tv_daifahuo, 39);
        sViewsWithIds.put(R.id.tv_daishouhuo, 40);
        sViewsWithIds.put(R.id.tv_daifanli, 41);
        sViewsWithIds.put(R.id.iv_arrow, 42);
        // The bank card count, the credit card and the container it slides in, looked up by MineVM.
        sViewsWithIds.put(R.id.tv_bank_card, 43);
        sViewsWithIds.put(R.id.mine_rl_card, 44);
        sViewsWithIds.put(R.id.ll_mine_card, 45);
    }

    /**
     * Public view fields can be reached by any code that holds the binding; the private view
     * fields below are used only by executeBindings.
     */
    public final com.youth.banner.Banner banner;
    public final com.framework.core.ui.AlaCircleImageView avatarView;
    public final android.widget.ImageView arrowView;
    public final android.widget.ImageView infoView;
    public final android.widget.ImageView messageView;
    public final android.widget.LinearLayout orderLayout;
    public final android.widget.LinearLayout walletLayout;
    public final android.widget.LinearLayout topLayout;
    public final android.widget.LinearLayout couponLayout;
    private final android.widget.TextView titleText;
    private final android.widget.TextView creditTipText;
    private final android.widget.TextView rechargeTipText;
    private final com.cyrelix.www.widget.RedPoint redPoint;
    private final android.view.View leftDividerView;
    private final android.view.View rightDividerView;
    private final android.support.v7.widget.RecyclerView servicesRecyclerView;
    private final android.widget.LinearLayout avatarRowLayout;
    public final android.widget.LinearLayout bottomLayout;
    public final android.widget.RelativeLayout servicesLayout;
    public final com.cyrelix.www.widget.CoverScrollView scrollView;
    public final android.support.v7.widget.RecyclerView toolsRecyclerView;
    public final android.widget.FrameLayout payLayout;
    public final android.widget.FrameLayout shipLayout;
    public final android.widget.FrameLayout receiveLayout;
    public final android.widget.RelativeLayout returnLayout;
    public final android.widget.RelativeLayout rechargeLayout;
    public final android.widget.RelativeLayout creditLayout;
    public final android.widget.RelativeLayout loanLayout;
    public final android.widget.RelativeLayout settingsLayout;
    public final com.framework.core.ui.DrawableText tvSignIn;
    public final android.widget.TextView tvBankCard;
    public final android.widget.RelativeLayout cardView;
    public final android.widget.LinearLayout cardContainer;
    public final android.widget.TextView tvNick;
    public final android.widget.TextView phoneText;
    public final android.widget.TextView levelText;
    public final android.widget.TextView balanceText;
    public final com.cyrelix.www.widget.DingTextView dingNameText;
    public final android.widget.TextView orderPaidView;
    public final android.widget.TextView orderFinishedView;
    public final android.widget.TextView orderNewView;
    public final android.widget.TextView orderDeliveredView;
    public final com.cyrelix.www.widget.DingTextView dingBalanceText;
    public final android.widget.TextView couponText;
    public final com.cyrelix.www.widget.DingTextView dingCreditText;
    public final android.widget.TextView loanText;
    /**
     * These listeners are created on the first pass with a non-null vm and then reused. A later
     * pass only swaps the vm they call into, so views keep the same listener object.
     */
    private OnClickListenerImpl1 settingsImpl;
    private OnClickListenerImpl2 infoImpl;
    private OnClickListenerImpl3 payImpl;
    private OnClickListenerImpl4 shipImpl;
    private OnClickListenerImpl5 couponImpl;
    private OnClickListenerImpl6 receiveImpl;
    private OnClickListenerImpl7 orderImpl;
    private OnClickListenerImpl8 avatarImpl;
    private OnClickListenerImpl9 messageImpl;
    private OnClickListenerImpl10 cardImpl;
    private OnClickListenerImpl11 toolImpl;
    /**
     * Holds the view model passed to setVm and stays null until then. While it is null, every
     * bound value falls back to null, false or 0, and no click listeners are attached.
     */
    private MineVM vm;
    // bits 0-20: observed fields of the vm, bit 21: the vm itself, bit 22: full rebind
    private long mDirtyFlags = -1L;

    /**
     * Called only from bind, after the root tag has been checked. It collects the views into
     * fields and schedules the first full pass.
     */
    public FragmentMineBinding(DataBindingComponent bindingComponent, View root) {
        // The 21 is the number of local observable ids, 0 to 20, that updateRegistration and
        // onFieldChange use below.
        super(bindingComponent, root, 21);
        // 46 is one past the highest slot used (45). A smaller size would leave the ids-only views
        // out of the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds);
        // Views in slots 0-34 are found through binding tags in the layout, so each one's tag is
        // cleared once the view is stored. Views taken from slots 35-45 get no setTag call.
        this.banner = (com.youth.banner.Banner) bindings[31];
        this.banner.setTag(null);
        this.avatarView = (com.framework.core.ui.AlaCircleImageView) bindings[5];
        this.avatarView.setTag(null);
        this.arrowView = (android.widget.ImageView) bindings[42];
        this.infoView = (android.widget.ImageView) bindings[36];
        this.messageView = (android.widget.ImageView) bindings[4];
        this.messageView.setTag(null);
        this.orderLayout = (android.widget.LinearLayout) bindings[17];
        this.orderLayout.setTag(null);
        this.walletLayout = (android.widget.LinearLayout) bindings[19];
        this.walletLayout.setTag(null);
        this.topLayout = (android.widget.LinearLayout) bindings[35];
        this.couponLayout = (android.widget.LinearLayout) bindings[15];
        this.couponLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.creditTipText = (android.widget.TextView) bindings[12];
        this.creditTipText.setTag(null);
        this.rechargeTipText = (android.widget.TextView) bindings[21];
        this.rechargeTipText.setTag(null);
        this.redPoint = (com.cyrelix.www.widget.RedPoint) bindings[3];
        this.redPoint.setTag(null);
        this.leftDividerView = (android.view.View) bindings[30];
        this.leftDividerView.setTag(null);
        this.rightDividerView = (android.view.View) bindings[32];
        this.rightDividerView.setTag(null);
        this.servicesRecyclerView = (android.support.v7.widget.RecyclerView) bindings[34];
        this.servicesRecyclerView.setTag(null);
        this.avatarRowLayout = (android.widget.LinearLayout) bindings[6];
        this.avatarRowLayout.setTag(null);
        this.bottomLayout = (android.widget.LinearLayout) bindings[37];
        this.servicesLayout = (android.widget.RelativeLayout) bindings[10];
        this.servicesLayout.setTag(null);
        this.scrollView = (com.cyrelix.www.widget.CoverScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.toolsRecyclerView = (android.support.v7.widget.RecyclerView) bindings[33];
        this.toolsRecyclerView.setTag(null);
        this.payLayout = (android.widget.FrameLayout) bindings[22];
        this.payLayout.setTag(null);
        this.shipLayout = (android.widget.FrameLayout) bindings[27];
        this.shipLayout.setTag(null);
        this.receiveLayout = (android.widget.FrameLayout) bindings[29];
        this.receiveLayout.setTag(null);
        this.returnLayout = (android.widget.RelativeLayout) bindings[24];
        this.returnLayout.setTag(null);
        this.rechargeLayout = (android.widget.RelativeLayout) bindings[26];
        this.rechargeLayout.setTag(null);
        this.creditLayout = (android.widget.RelativeLayout) bindings[23];
        this.creditLayout.setTag(null);
        this.loanLayout = (android.widget.RelativeLayout) bindings[25];
        this.loanLayout.setTag(null);
        this.settingsLayout = (android.widget.RelativeLayout) bindings[2];
        this.settingsLayout.setTag(null);
        this.tvSignIn = (com.framework.core.ui.DrawableText) bindings[9];
        this.tvSignIn.setTag(null);
        this.tvNick = (android.widget.TextView) bindings[14];
        this.tvBankCard = (android.widget.TextView) bindings[43];
        this.cardView = (android.widget.RelativeLayout) bindings[44];
        this.cardContainer = (android.widget.LinearLayout) bindings[45];
        this.tvNick.setTag(null);
        this.phoneText = (android.widget.TextView) bindings[28];
        this.phoneText.setTag(null);
        this.levelText = (android.widget.TextView) bindings[13];
        this.levelText.setTag(null);
        this.balanceText = (android.widget.TextView) bindings[11];
        this.balanceText.setTag(null);
        this.dingNameText = (com.cyrelix.www.widget.DingTextView) bindings[18];
        this.dingNameText.setTag(null);
        this.orderPaidView = (android.widget.TextView) bindings[39];
        this.orderFinishedView = (android.widget.TextView) bindings[41];
        this.orderNewView = (android.widget.TextView) bindings[38];
        this.orderDeliveredView = (android.widget.TextView) bindings[40];
        this.dingBalanceText = (com.cyrelix.www.widget.DingTextView) bindings[20];
        this.dingBalanceText.setTag(null);
        this.couponText = (android.widget.TextView) bindings[7];
        this.couponText.setTag(null);
        this.dingCreditText = (com.cyrelix.www.widget.DingTextView) bindings[16];
        this.dingCreditText.setTag(null);
        this.loanText = (android.widget.TextView) bindings[8];
        this.loanText.setTag(null);
        // Ties this binding to the root view so it can be looked up from the view later, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Sets bit 22, so the first executeBindings reads every vm field and also installs the two
        // layout managers. This overwrites the initial -1L.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than ORing them in, because bit 22 alone is enough:
                // every mask in executeBindings contains 0x400000. For example, 0x400000 &
                // 0x600001 is nonzero, so the avatar block runs.
                mDirtyFlags = 0x400000L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, means executeBindings has not yet
            // consumed the latest changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 26 :
                setVm((MineVM) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    /**
     * Setting bit 21 (0x200000) runs every block whose mask includes 0x600000, so all fields are
     * re-read and re-registered against the new vm and all listeners are re-pointed. The layout
     * managers are not reset, because 0x200000 & 0x400000 is 0. Passing the same vm again still
     * causes a full re-read.
     */
    public void setVm(MineVM Vm) {
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        // The binding itself is observable, so anything watching it hears that variable 26
        // changed, before the rebind runs.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public MineVM getVm() {
        return vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAvatarUrlChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onServiceItemsChanged((AlaObservableArrayList) object, fieldId);
            case 2 :
                return onDingNameChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onLevelChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onLoanVisibleChanged((ObservableBoolean) object, fieldId);
            case 5 :
                return onDingCreditChanged((ObservableField<String>) object, fieldId);
            case 6 :
                return onDingBalanceChanged((ObservableField<String>) object, fieldId);
            case 7 :
                return onLoanTextChanged((ObservableField<String>) object, fieldId);
            case 8 :
                return onBannerWidthChanged((ObservableInt) object, fieldId);
            case 9 :
                return onBannerHeightChanged((ObservableInt) object, fieldId);
            case 10 :
                return onRedPointVisibleChanged((ObservableBoolean) object, fieldId);
            case 11 :
                return onRechargeTipChanged((ObservableField<String>) object, fieldId);
            case 12 :
                return onBannerListChanged((ObservableList<BannerModel>) object, fieldId);
            case 13 :
                return onCreditTipChanged((ObservableField<String>) object, fieldId);
            case 14 :
                return onBannerListenerChanged((ObservableField<ViewBindingAdapter.BannerListener>) object, fieldId);
            case 15 :
                return onDividerVisibleChanged((ObservableBoolean) object, fieldId);
            case 16 :
                return onPhoneChanged((ObservableField<String>) object, fieldId);
            case 17 :
                return onToolItemsChanged((AlaObservableArrayList) object, fieldId);
            case 18 :
                return onNameChanged((ObservableField<String>) object, fieldId);
            case 19 :
                return onBalanceChanged((ObservableField<String>) object, fieldId);
            case 20 :
                return onCouponChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Watches vm.avatar under id 0. Only fieldId 0 sets bit 0x1; any other fieldId returns false
     * and schedules nothing, which is the same pattern in every handler below.
     */
    private boolean onAvatarUrlChanged(ObservableField<String> AvatarUrl, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Watches vm.serviceItems under id 1. Bit 0x2 re-reads the list and its selector and gives the
     * services RecyclerView a new adapter.
     */
    private boolean onServiceItemsChanged(AlaObservableArrayList<ItemServiceVM> ServiceItems, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    /**
     * Watches vm.onlineAmount under id 2, and bit 0x4 refreshes only dingNameText.
     */
    private boolean onDingNameChanged(ObservableField<String> DingName, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onLevelChanged(ObservableField<String> Level, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onLoanVisibleChanged(ObservableBoolean LoanVisible, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    /**
     * Watches vm.orderAmount under id 5, and bit 0x20 refreshes only dingCreditText.
     */
    private boolean onDingCreditChanged(ObservableField<String> DingCredit, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    /**
     * Watches vm.outMoney under id 6, and bit 0x40 refreshes only dingBalanceText.
     */
    private boolean onDingBalanceChanged(ObservableField<String> DingBalance, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }
    /**
     * Watches vm.onlineDesc under id 7, and bit 0x80 refreshes only loanText.
     */
    private boolean onLoanTextChanged(ObservableField<String> LoanText, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }
    /**
     * Watches vm.bannerWidth under id 8 with bit 0x100. It shares the mask 0x600300 with
     * bannerHeight, so a change to either one re-reads both and resizes the banner with the pair.
     */
    private boolean onBannerWidthChanged(ObservableInt BannerWidth, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }
    /**
     * Watches vm.bannerHeight under id 9 with bit 0x200, which feeds the same setViewSize call as
     * the width.
     */
    private boolean onBannerHeightChanged(ObservableInt BannerHeight, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
        }
        return false;
    }
    /**
     * Watches vm.hasNewMessage under id 10, and bit 0x400 updates only the red point's visibility.
     */
    private boolean onRedPointVisibleChanged(ObservableBoolean RedPointVisible, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
        }
        return false;
    }
    /**
     * Watches vm.outMoneyDesc under id 11, and bit 0x800 refreshes rechargeTipText.
     */
    private boolean onRechargeTipChanged(ObservableField<String> RechargeTip, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
        }
        return false;
    }
    /**
     * Watches vm.bannerItems under id 12. Bit 0x1000 makes the next pass hand the whole list back
     * to setBannerImages.
     */
    private boolean onBannerListChanged(ObservableList<BannerModel> BannerList, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
        }
        return false;
    }
    /**
     * Watches vm.orderDesc under id 13, and bit 0x2000 refreshes creditTipText.
     */
    private boolean onCreditTipChanged(ObservableField<String> CreditTip, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
        }
        return false;
    }
    /**
     * Watches vm.bannerListener under id 14, and bit 0x4000 re-applies the listener's current
     * value to the banner.
     */
    private boolean onBannerListenerChanged(ObservableField<ViewBindingAdapter.BannerListener> BannerListener, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
        }
        return false;
    }
    /**
     * Watches vm.bannerVisible under id 15. Bit 0x8000 updates the banner and both divider views
     * together.
     */
    private boolean onDividerVisibleChanged(ObservableBoolean DividerVisible, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
        }
        return false;
    }
    /**
     * Watches vm.userNameText under id 16, and bit 0x10000 refreshes phoneText.
     */
    private boolean onPhoneChanged(ObservableField<String> Phone, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
        }
        return false;
    }
    /**
     * Watches vm.items under id 17. Bit 0x20000 re-reads the tools list and selector and replaces
     * the tools adapter.
     */
    private boolean onToolItemsChanged(AlaObservableArrayList ToolItems, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
        }
        return false;
    }
    /**
     * Watches vm.nickName under id 18, and bit 0x40000 refreshes tvNick.
     */
    private boolean onNameChanged(ObservableField<String> Name, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x40000L;
                }
                return true;
        }
        return false;
    }
    /**
     * Watches vm.rebateAmount under id 19, and bit 0x80000 refreshes balanceText.
     */
    private boolean onBalanceChanged(ObservableField<String> Balance, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x80000L;
                }
                return true;
        }
        return false;
    }
    /**
     * Watches vm.couponCount under id 20, and bit 0x100000 refreshes couponText.
     */
    private boolean onCouponChanged(ObservableField<String> Coupon, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x100000L;
                }
                return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads the values whose bits are set from the vm and renews
     * their registrations. Then it writes those values into the views under the same masks, so a
     * view is written only when its value was read in this pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change that arrives while this pass
        // runs sets a fresh bit and causes another pass, instead of being wiped out by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The vm is read once into a local, so the whole pass works against one instance even if
        // setVm is called partway through.
        MineVM vm = this.vm;
        // These defaults stay null, false or 0 when vm is null or a block is skipped. A skipped
        // block's values never reach a view, because the write checks use the same masks as the
        // reads.
        ObservableField<String> vmAvatarUrl = null;
        java.lang.String vmAvatarUrlGet = null;
        OnClickListenerImpl1 vmSettingsListener = null;
        OnClickListenerImpl2 vmInfoListener = null;
        OnClickListenerImpl3 vmPayListener = null;
        OnClickListenerImpl4 vmShipListener = null;
        OnClickListenerImpl5 vmCouponListener = null;
        OnClickListenerImpl6 vmReceiveListener = null;
        OnClickListenerImpl7 vmOrderListener = null;
        OnClickListenerImpl8 vmAvatarListener = null;
        OnClickListenerImpl9 vmMessageListener = null;
        OnClickListenerImpl10 vmCardListener = null;
        OnClickListenerImpl11 vmToolListener = null;
        AlaObservableArrayList vmServiceItems = null;
        ItemViewSelector<ItemServiceVM> vmServiceItemSelector = null;
        AlaObservableArrayList vmToolItems = null;
        ItemViewSelector<HomeToolsVM> vmToolItemSelector = null;
        java.lang.String vmDingNameGet = null;
        java.lang.String vmLevelGet = null;
        boolean vmLoanVisibleGet = false;
        java.lang.String vmDingCreditGet = null;
        java.lang.String vmDingBalanceGet = null;
        java.lang.String vmLoanTextGet = null;
        int vmBannerWidthGet = 0;
        int vmBannerHeightGet = 0;
        boolean vmRedPointVisibleGet = false;
        java.lang.String vmRechargeTipGet = null;
        ObservableList<BannerModel> vmBannerList = null;
        java.lang.String vmCreditTipGet = null;
        ViewBindingAdapter.BannerListener vmBannerListenerGet = null;
        boolean vmDividerVisibleGet = false;
        boolean vmDividerHidden = false;
        java.lang.String vmPhoneGet = null;
        java.lang.String vmNameGet = null;
        java.lang.String vmBalanceGet = null;
        java.lang.String vmCouponGet = null;

        // The mask 0x7fffff covers bits 0-22, so the read phase is skipped only when no bit at all
        // is set.
        if ((dirtyFlags & 0x7fffffL) != 0) {
            // Each mask is the field's own bit plus 0x600000 (bits 21 and 22), so a new vm or a
            // full rebind re-reads every field. For example, with only vm.avatar changed,
            // dirtyFlags is 0x1: 0x1 & 0x600001 is nonzero, so the avatar reloads, while 0x1 &
            // 0x600000 is 0, so the listeners stay as they are.
            if ((dirtyFlags & 0x600001L) != 0) {
                if (vm != null) {
                    vmAvatarUrl = vm.avatar;
                }
                // Replaces whatever observable was held under id 0 with this one. Passing null
                // when vm is null drops the old observer, so the previous vm's field no longer
                // triggers rebinds.
                updateRegistration(0, vmAvatarUrl);
                if (vmAvatarUrl != null) {
                    vmAvatarUrlGet = vmAvatarUrl.get();
                }
            }
            // Listeners are touched only when the vm itself changed or a full rebind runs. With a
            // null vm these locals stay null, and the write phase clears the views' click
            // listeners.
            if ((dirtyFlags & 0x600000L) != 0 && vm != null) {
                // Each cached listener gets the vm swapped in place. Its setVm returns the
                // listener itself here, because vm is known to be non-null.
                vmSettingsListener = ((settingsImpl == null) ? (settingsImpl = new OnClickListenerImpl1()) : settingsImpl).setVm(vm);
                vmInfoListener = ((infoImpl == null) ? (infoImpl = new OnClickListenerImpl2()) : infoImpl).setVm(vm);
                vmPayListener = ((payImpl == null) ? (payImpl = new OnClickListenerImpl3()) : payImpl).setVm(vm);
                vmShipListener = ((shipImpl == null) ? (shipImpl = new OnClickListenerImpl4()) : shipImpl).setVm(vm);
                vmCouponListener = ((couponImpl == null) ? (couponImpl = new OnClickListenerImpl5()) : couponImpl).setVm(vm);
                vmReceiveListener = ((receiveImpl == null) ? (receiveImpl = new OnClickListenerImpl6()) : receiveImpl).setVm(vm);
                vmOrderListener = ((orderImpl == null) ? (orderImpl = new OnClickListenerImpl7()) : orderImpl).setVm(vm);
                vmAvatarListener = ((avatarImpl == null) ? (avatarImpl = new OnClickListenerImpl8()) : avatarImpl).setVm(vm);
                vmMessageListener = ((messageImpl == null) ? (messageImpl = new OnClickListenerImpl9()) : messageImpl).setVm(vm);
                vmCardListener = ((cardImpl == null) ? (cardImpl = new OnClickListenerImpl10()) : cardImpl).setVm(vm);
                vmToolListener = ((toolImpl == null) ? (toolImpl = new OnClickListenerImpl11()) : toolImpl).setVm(vm);
            }
            // The selector and the list are read together, so the adapter is always built from a
            // pair taken from the same vm.
            if ((dirtyFlags & 0x600002L) != 0) {
                if (vm != null) {
                    vmServiceItemSelector = vm.serviceItemView;
                    vmServiceItems = vm.serviceItems;
                }
                updateRegistration(1, vmServiceItems);
            }
            // The tools list comes from vm.items with the selector vm.itemViewSelector. Its mask
            // 0x620000 carries bit 17 because it is registered under id 17.
            if ((dirtyFlags & 0x620000L) != 0) {
                if (vm != null) {
                    vmToolItemSelector = vm.itemViewSelector;
                    vmToolItems = vm.items;
                }
                updateRegistration(17, vmToolItems);
            }
            if ((dirtyFlags & 0x600004L) != 0) {
                ObservableField<String> vmDingName = null;
                if (vm != null) {
                    vmDingName = vm.onlineAmount;
                }
                updateRegistration(2, vmDingName);
                if (vmDingName != null) {
                    vmDingNameGet = vmDingName.get();
                }
            }
            if ((dirtyFlags & 0x600008L) != 0) {
                ObservableField<String> vmLevel = null;
                if (vm != null) {
                }
                updateRegistration(3, vmLevel);
                if (vmLevel != null) {
                    vmLevelGet = vmLevel.get();
                }
            }
            if ((dirtyFlags & 0x600010L) != 0) {
                ObservableBoolean vmLoanVisible = null;
                if (vm != null) {
                }
                updateRegistration(4, vmLoanVisible);
                if (vmLoanVisible != null) {
                    vmLoanVisibleGet = vmLoanVisible.get();
                }
            }
            if ((dirtyFlags & 0x600020L) != 0) {
                ObservableField<String> vmDingCredit = null;
                if (vm != null) {
                    vmDingCredit = vm.orderAmount;
                }
                updateRegistration(5, vmDingCredit);
                if (vmDingCredit != null) {
                    vmDingCreditGet = vmDingCredit.get();
                }
            }
            if ((dirtyFlags & 0x600040L) != 0) {
                ObservableField<String> vmDingBalance = null;
                if (vm != null) {
                    vmDingBalance = vm.outMoney;
                }
                updateRegistration(6, vmDingBalance);
                if (vmDingBalance != null) {
                    vmDingBalanceGet = vmDingBalance.get();
                }
            }
            if ((dirtyFlags & 0x600080L) != 0) {
                ObservableField<String> vmLoanText = null;
                if (vm != null) {
                    vmLoanText = vm.onlineDesc;
                }
                updateRegistration(7, vmLoanText);
                if (vmLoanText != null) {
                    vmLoanTextGet = vmLoanText.get();
                }
            }
            // Width and height share one block, so bit 8 or bit 9 alone re-reads both. For
            // example, dirtyFlags 0x100 & 0x600300 is nonzero, so setViewSize gets the current
            // pair rather than one new value and one default 0.
            if ((dirtyFlags & 0x600300L) != 0) {
                ObservableInt vmBannerWidth = null;
                ObservableInt vmBannerHeight = null;
                if (vm != null) {
                    vmBannerWidth = vm.bannerWidth;
                    vmBannerHeight = vm.bannerHeight;
                }
                updateRegistration(8, vmBannerWidth);
                updateRegistration(9, vmBannerHeight);
                if (vmBannerWidth != null) {
                    vmBannerWidthGet = vmBannerWidth.get();
                }
                if (vmBannerHeight != null) {
                    vmBannerHeightGet = vmBannerHeight.get();
                }
            }
            if ((dirtyFlags & 0x600400L) != 0) {
                ObservableBoolean vmRedPointVisible = null;
                if (vm != null) {
                    vmRedPointVisible = vm.hasNewMessage;
                }
                updateRegistration(10, vmRedPointVisible);
                if (vmRedPointVisible != null) {
                    vmRedPointVisibleGet = vmRedPointVisible.get();
                }
            }
            if ((dirtyFlags & 0x600800L) != 0) {
                ObservableField<String> vmRechargeTip = null;
                if (vm != null) {
                    vmRechargeTip = vm.outMoneyDesc;
                }
                updateRegistration(11, vmRechargeTip);
                if (vmRechargeTip != null) {
                    vmRechargeTipGet = vmRechargeTip.get();
                }
            }
            // Only the list reference is kept here; setBannerImages reads its contents in the
            // write phase.
            if ((dirtyFlags & 0x601000L) != 0) {
                if (vm != null) {
                    vmBannerList = vm.bannerItems;
                }
                updateRegistration(12, vmBannerList);
            }
            if ((dirtyFlags & 0x602000L) != 0) {
                ObservableField<String> vmCreditTip = null;
                if (vm != null) {
                    vmCreditTip = vm.orderDesc;
                }
                updateRegistration(13, vmCreditTip);
                if (vmCreditTip != null) {
                    vmCreditTipGet = vmCreditTip.get();
                }
            }
            if ((dirtyFlags & 0x604000L) != 0) {
                ObservableField<ViewBindingAdapter.BannerListener> vmBannerListener = null;
                if (vm != null) {
                    vmBannerListener = vm.bannerListener;
                }
                updateRegistration(14, vmBannerListener);
                if (vmBannerListener != null) {
                    vmBannerListenerGet = vmBannerListener.get();
                }
            }
            // vmDividerHidden is the negation of vm.bannerVisible. With bannerVisible false, the
            // right divider gets true while the banner and left divider get false. With vm null,
            // the flag reads false and the right divider likewise gets true.
            if ((dirtyFlags & 0x608000L) != 0) {
                ObservableBoolean vmDividerVisible = null;
                if (vm != null) {
                    vmDividerVisible = vm.bannerVisible;
                }
                updateRegistration(15, vmDividerVisible);
                if (vmDividerVisible != null) {
                    vmDividerVisibleGet = vmDividerVisible.get();
                }
                vmDividerHidden = !vmDividerVisibleGet;
            }
            if ((dirtyFlags & 0x610000L) != 0) {
                ObservableField<String> vmPhone = null;
                if (vm != null) {
                    vmPhone = vm.userNameText;
                }
                updateRegistration(16, vmPhone);
                if (vmPhone != null) {
                    vmPhoneGet = vmPhone.get();
                }
            }
            if ((dirtyFlags & 0x640000L) != 0) {
                ObservableField<String> vmName = null;
                if (vm != null) {
                    vmName = vm.nickName;
                }
                updateRegistration(18, vmName);
                if (vmName != null) {
                    vmNameGet = vmName.get();
                }
            }
            if ((dirtyFlags & 0x680000L) != 0) {
                ObservableField<String> vmBalance = null;
                if (vm != null) {
                    vmBalance = vm.rebateAmount;
                }
                updateRegistration(19, vmBalance);
                if (vmBalance != null) {
                    vmBalanceGet = vmBalance.get();
                }
            }
            if ((dirtyFlags & 0x700000L) != 0) {
                ObservableField<String> vmCoupon = null;
                if (vm != null) {
                    vmCoupon = vm.couponCount;
                }
                updateRegistration(20, vmCoupon);
                if (vmCoupon != null) {
                    vmCouponGet = vmCoupon.get();
                }
            }
        }
        // The write phase tests the same masks as the read phase, so every value written below was
        // read above in this same pass.
        if ((dirtyFlags & 0x604000L) != 0) {
            ViewBindingAdapter.setBannerListener(this.banner, vmBannerListenerGet);
        }
        if ((dirtyFlags & 0x608000L) != 0) {
            XMLBinding.bindVisible(this.banner, vmDividerVisibleGet);
            XMLBinding.bindVisible(this.leftDividerView, vmDividerVisibleGet);
            XMLBinding.bindVisible(this.rightDividerView, vmDividerHidden);
        }
        if ((dirtyFlags & 0x600300L) != 0) {
            ViewBindingAdapter.setViewSize(this.banner, vmBannerWidthGet, vmBannerHeightGet);
        }
        if ((dirtyFlags & 0x601000L) != 0) {
            // The banner gets the list read above, with a null drawable and zero for each of the
            // four int arguments.
            com.cyrelix.www.bindingadapter.image.ViewBindingAdapter.setBannerImages(this.banner, vmBannerList, (Drawable) null, 0, 0, 0, 0);
        }
        // Several views share a listener. walletLayout and servicesLayout use the message
        // listener, and returnLayout, rechargeLayout, creditLayout and loanLayout use the pay
        // listener. With a null vm, every call here passes null and clears the listener.
        if ((dirtyFlags & 0x600000L) != 0) {
            this.avatarView.setOnClickListener(vmAvatarListener);
            this.messageView.setOnClickListener(vmMessageListener);
            this.orderLayout.setOnClickListener(vmOrderListener);
            this.walletLayout.setOnClickListener(vmMessageListener);
            this.couponLayout.setOnClickListener(vmCouponListener);
            this.avatarRowLayout.setOnClickListener(vmAvatarListener);
            this.servicesLayout.setOnClickListener(vmMessageListener);
            this.payLayout.setOnClickListener(vmPayListener);
            this.shipLayout.setOnClickListener(vmShipListener);
            this.receiveLayout.setOnClickListener(vmReceiveListener);
            this.returnLayout.setOnClickListener(vmPayListener);
            this.rechargeLayout.setOnClickListener(vmPayListener);
            this.creditLayout.setOnClickListener(vmPayListener);
            this.loanLayout.setOnClickListener(vmPayListener);
            this.settingsLayout.setOnClickListener(vmSettingsListener);
            this.tvSignIn.setOnClickListener(vmInfoListener);
            this.tvBankCard.setOnClickListener(vmCardListener);
            this.cardView.setOnClickListener(vmToolListener);
        }
        if ((dirtyFlags & 0x600001L) != 0) {
            // This runs for a new URL, a new vm or a full rebind. vmAvatarUrlGet is null when the
            // vm or its avatar field is null, and it is passed on unchanged together with a
            // drawable resource resolved from the avatar view.
            XMLBinding.bindRoundImage(this.avatarView, vmAvatarUrlGet, getDrawableFromResource(this.avatarView, R.drawable.morentouxi), false, (Animation) null, 0, 0);
        }
        if ((dirtyFlags & 0x602000L) != 0) {
            TextViewBindingAdapter.setText(this.creditTipText, vmCreditTipGet);
        }
        if ((dirtyFlags & 0x600800L) != 0) {
            TextViewBindingAdapter.setText(this.rechargeTipText, vmRechargeTipGet);
        }
        if ((dirtyFlags & 0x600400L) != 0) {
            XMLBinding.bindVisible(this.redPoint, vmRedPointVisibleGet);
        }
        // Only bit 22 triggers this block, so the layout managers are installed by invalidateAll,
        // and therefore by the first pass, but not by setVm, since 0x200000 & 0x400000 is 0. The
        // tools list gets a four-column grid and the services list a linear layout.
        if ((dirtyFlags & 0x400000L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.servicesRecyclerView, LayoutManagers.linear());
            BindingRecyclerViewAdapters.setLayoutManager(this.toolsRecyclerView, LayoutManagers.grid(4));
        }
        if ((dirtyFlags & 0x600002L) != 0) {
            // Passes the selector and list read above, both null when vm is null. A new adapter is
            // set for bit 1, a new vm or a full rebind.
            BindingRecyclerViewAdapters.setAdapter(this.servicesRecyclerView, BindingCollectionAdapters.toItemViewArg(vmServiceItemSelector), vmServiceItems,
                    (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null,
                    (BindingRecyclerViewAdapter.ViewHolderFactory) null, (RecyclerViewAdapterListener) null, false);
        }
        if ((dirtyFlags & 0x620000L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.toolsRecyclerView, BindingCollectionAdapters.toItemViewArg(vmToolItemSelector), vmToolItems,
                    (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null,
                    (BindingRecyclerViewAdapter.ViewHolderFactory) null, (RecyclerViewAdapterListener) null, false);
        }
        // Each text view below is written only for its own bit, a new vm or a full rebind. A null
        // value is handed to TextViewBindingAdapter.setText unchanged.
        if ((dirtyFlags & 0x640000L) != 0) {
            TextViewBindingAdapter.setText(this.tvNick, vmNameGet);
        }
        if ((dirtyFlags & 0x610000L) != 0) {
            TextViewBindingAdapter.setText(this.phoneText, vmPhoneGet);
        }
        if ((dirtyFlags & 0x600008L) != 0) {
            TextViewBindingAdapter.setText(this.levelText, vmLevelGet);
        }
        if ((dirtyFlags & 0x680000L) != 0) {
            TextViewBindingAdapter.setText(this.balanceText, vmBalanceGet);
        }
        if ((dirtyFlags & 0x600004L) != 0) {
            TextViewBindingAdapter.setText(this.dingNameText, vmDingNameGet);
        }
        if ((dirtyFlags & 0x600040L) != 0) {
            TextViewBindingAdapter.setText(this.dingBalanceText, vmDingBalanceGet);
        }
        if ((dirtyFlags & 0x700000L) != 0) {
            TextViewBindingAdapter.setText(this.couponText, vmCouponGet);
        }
        if ((dirtyFlags & 0x600020L) != 0) {
            TextViewBindingAdapter.setText(this.dingCreditText, vmDingCreditGet);
        }
        if ((dirtyFlags & 0x600080L) != 0) {
            TextViewBindingAdapter.setText(this.loanText, vmLoanTextGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Holds the vm this listener forwards to; it is replaced on each pass that re-points the
         * listeners.
         */
        private MineVM vm;
        /**
         * Returns null for a null vm, so the caller attaches no listener; otherwise it returns
         * this, which lets one instance be reused across vm changes. The other listener classes
         * follow the same rule.
         */
        public OnClickListenerImpl1 setVm(MineVM vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // The vm is not null here, because executeBindings calls setVm only with a non-null vm
            // before attaching this listener to settingsLayout.
            this.vm.onSettingClick(arg0);
        }
    }
    /**
     * Forwards to onSignClick and is attached to tvSignIn.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private MineVM vm;
        public OnClickListenerImpl2 setVm(MineVM vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.vm.onSignClick(arg0);
        }
    }
    /**
     * Like OnClickListenerImpl4, 6 and 7, this forwards to onOrderClick. These routes pass the
     * same method only the clicked view, which is what differs between them. This one serves
     * payLayout, returnLayout, rechargeLayout, creditLayout and loanLayout.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private MineVM vm;
        public OnClickListenerImpl3 setVm(MineVM vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.vm.onOrderClick(arg0);
        }
    }
    /**
     * Forwards to onOrderClick for shipLayout.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private MineVM vm;
        public OnClickListenerImpl4 setVm(MineVM vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.vm.onOrderClick(arg0);
        }
    }
    /**
     * Forwards to onTicketClick and is attached to couponLayout.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private MineVM vm;
        public OnClickListenerImpl5 setVm(MineVM vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.vm.onTicketClick(arg0);
        }
    }
    /**
     * Forwards to onOrderClick for receiveLayout.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private MineVM vm;
        public OnClickListenerImpl6 setVm(MineVM vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.vm.onOrderClick(arg0);
        }
    }
    /**
     * Forwards to onOrderClick for orderLayout.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private MineVM vm;
        public OnClickListenerImpl7 setVm(MineVM vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.vm.onOrderClick(arg0);
        }
    }
    /**
     * Forwards to onAvatarClick and serves both avatarView and avatarRowLayout.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private MineVM vm;
        public OnClickListenerImpl8 setVm(MineVM vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.vm.onAvatarClick(arg0);
        }
    }
    /**
     * Forwards to onMessageClick and serves messageView, walletLayout and servicesLayout.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private MineVM vm;
        public OnClickListenerImpl9 setVm(MineVM vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.vm.onMessageClick(arg0);
        }
    }
    /**
     * Forwards to onCardClick and is attached to tvBankCard.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private MineVM vm;
        public OnClickListenerImpl10 setVm(MineVM vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.vm.onCardClick(arg0);
        }
    }
    /**
     * Forwards to onToolClick and is attached to cardView.
     */
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        private MineVM vm;
        public OnClickListenerImpl11 setVm(MineVM vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.vm.onToolClick(arg0);
        }
    }

    /**
     * Uses the default binding component, so the binding adapters resolve against the app-wide
     * setting.
     */
    public static FragmentMineBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMineBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout attributes from the XML are not turned
        // into LayoutParams. bind then checks the root tag.
        return bind(inflater.inflate(R.layout.fragment_mine, null, false), bindingComponent);
    }
    public static FragmentMineBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMineBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil.inflate, which creates the binding itself; the cast expects
        // this layout to map to this class.
        return (FragmentMineBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }
    public static FragmentMineBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMineBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag the layout gives its root. Any other tag, including null,
        // throws a RuntimeException that names the tag found.
        if (!"layout/fragment_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMineBinding(bindingComponent, view);
    }
}
