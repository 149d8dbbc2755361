/*
 * Binds the fragment_stage layout to a StageVM. The constructor maps the inflated view tree into
 * fields. setViewModel and the observable callbacks record each change as a bit in mDirtyFlags,
 * and executeBindings later reads those bits and pushes only the affected texts, visibility flags
 * and click listeners onto the views. Five observables from the model are watched, each under a
 * local field id 0–4 and a dirty bit 0x1–0x10. Bit 0x20 marks a new model and 0x40 marks
 * invalidateAll; both are in every mask, so either one forces a full rebind.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.main.viewmodel.StageVM;
import com.framework.core.XMLBinding;

public class FragmentStageBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives views that have no binding expression their slots, 13 through 17, in the bindings
     * array, after the tagged views at slots 0–12.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_top, 13);
        sViewsWithIds.put(R.id.rl_left, 14);
        sViewsWithIds.put(R.id.tv_right, 15);
        sViewsWithIds.put(R.id.tv_fragment_stage_refund_idf_title, 16);
        sViewsWithIds.put(R.id.tv_fragment_stage_refund_idf_tips, 17);
    }
    // views
    private final LinearLayout mBoundView0;
    private final LinearLayout mBoundView1;
    private final RelativeLayout mBoundView10;
    private final ImageView mBoundView11;
    private final ImageView mBoundView12;
    private final LinearLayout mBoundView3;
    private final LinearLayout mBoundView4;
    private final TextView mBoundView5;
    private final TextView mBoundView6;
    private final RelativeLayout mBoundView7;
    private final RelativeLayout mBoundView8;
    public final LinearLayout llStageBody;
    public final RelativeLayout rlTop;
    public final ImageView ivHelp;
    public final TextView tvRefundTitle;
    public final TextView tvStageTips;
    public final TextView tvRight;
    public final TextView tvStageDesc;
    // variables
    private StageVM mViewModel;
    // listeners
    private OnClickListenerImpl mClickListener;
    private OnClickListenerImpl1 mClickListener1;
    private OnClickListenerImpl2 mClickListener2;
    private OnClickListenerImpl3 mClickListener3;
    private OnClickListenerImpl4 mClickListener4;

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x40, which
     * still selects every branch of executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentStageBinding(DataBindingComponent bindingComponent, View root) {
        // The 5 is the number of observable slots the base class tracks, matching local field ids
        // 0 to 4 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5);
        // Walks the view tree once and fills an 18-slot array: tagged views go to the index in
        // their tag, and views listed in sViewsWithIds go to their mapped index.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.mBoundView0 = (LinearLayout) bindings[0];
        // The tag only served to locate the view's slot during mapBindings, so it is cleared
        // afterwards.
        this.mBoundView0.setTag(null);
        this.mBoundView1 = (LinearLayout) bindings[1];
        this.mBoundView1.setTag(null);
        this.mBoundView10 = (RelativeLayout) bindings[10];
        this.mBoundView10.setTag(null);
        this.mBoundView11 = (ImageView) bindings[11];
        this.mBoundView11.setTag(null);
        this.mBoundView12 = (ImageView) bindings[12];
        this.mBoundView12.setTag(null);
        this.mBoundView3 = (LinearLayout) bindings[3];
        this.mBoundView3.setTag(null);
        this.mBoundView4 = (LinearLayout) bindings[4];
        this.mBoundView4.setTag(null);
        this.mBoundView5 = (TextView) bindings[5];
        this.mBoundView5.setTag(null);
        this.mBoundView6 = (TextView) bindings[6];
        this.mBoundView6.setTag(null);
        this.mBoundView7 = (RelativeLayout) bindings[7];
        this.mBoundView7.setTag(null);
        this.mBoundView8 = (RelativeLayout) bindings[8];
        this.mBoundView8.setTag(null);
        this.llStageBody = (LinearLayout) bindings[14];
        // Views from slot 13 up were found by id, not by tag, so their tags are left untouched.
        this.rlTop = (RelativeLayout) bindings[13];
        this.ivHelp = (ImageView) bindings[17];
        this.tvRefundTitle = (TextView) bindings[16];
        this.tvStageTips = (TextView) bindings[9];
        this.tvStageTips.setTag(null);
        this.tvRight = (TextView) bindings[15];
        this.tvStageDesc = (TextView) bindings[2];
        this.tvStageDesc.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind; no value reaches the views until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 alone is enough because every mask in
                // executeBindings includes it, so all listeners, registrations and values are
                // refreshed.
                mDirtyFlags = 0x40L;
        }
        // Defers the work: the base class schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, after a change was recorded and before
            // executeBindings has taken its snapshot.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 19 is the id this binding uses for its view model, the same id passed to
            // notifyPropertyChanged in setViewModel. Any other id returns false, which tells the
            // caller the variable does not belong to this layout.
            case 19 :
                setViewModel((StageVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(StageVM ViewModel) {
        // The field is written outside the lock and only the flag update is synchronized. Bit 0x20
        // makes the next pass rebuild the click listeners and re-register all five observables of
        // the new model, or unregister them when it is null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    public StageVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class calls this when an observable registered under localFieldId fires, and
        // the id selects which dirty bit to set. Unknown ids return false, so no rebind is
        // scheduled.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onFlagAChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onFlagBChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onDetailChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is registered with usableAmountText, so this sets bit 0x1, which only the 0x61
     * branches read. Only fieldId 0 counts as a change; any other id returns false.
     */
    private boolean onTitleChanged(ObservableField<String> title, int fieldId) {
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
     * Slot 1 is registered with stageVisible; bit 0x2 reruns the 0x62 branches that set the
     * visibility of three views.
     */
    private boolean onFlagAChanged(ObservableBoolean flagA, int fieldId) {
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
     * Slot 2 is registered with riskWarningVisible; bit 0x4 reruns the 0x64 branches.
     */
    private boolean onFlagBChanged(ObservableBoolean flagB, int fieldId) {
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
    /**
     * Slot 3 is registered with currentAmountText; bit 0x8 refreshes tvStageTips.
     */
    private boolean onDetailChanged(ObservableField<String> detail, int fieldId) {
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
     * Slot 4 is registered with totalAmountText; bit 0x10 refreshes mBoundView6.
     */
    private boolean onSubtitleChanged(ObservableField<String> subtitle, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean flagANot = false;
        java.lang.String totalAmount = null;
        android.databinding.ObservableBoolean flagA1 = null;
        android.databinding.ObservableBoolean flagB = null;
        // Snapshots and clears the flags under the lock. A change that arrives while the views are
        // being updated then sets fresh bits and is handled by a later pass instead of being
        // wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one model even if the field is reassigned
        // meanwhile.
        StageVM viewModel = mViewModel;
        boolean flagBNot = false;
        android.databinding.ObservableField<java.lang.String> totalAmount1 = null;
        java.lang.String msgGet = null;
        OnClickListenerImpl viewModelOnBillHomeClickAndroidViewViewOnClick = null;
        boolean flagBGet = false;
        boolean flagAGet = false;
        OnClickListenerImpl3 viewModelOnCreditClickAndroidViewViewOnClick = null;
        OnClickListenerImpl4 viewModelOnTutorialClickAndroidViewViewOnClick = null;
        OnClickListenerImpl2 viewModelOnPromoteClickAndroidViewViewOnClick = null;
        android.databinding.ObservableField<java.lang.String> detail = null;
        android.databinding.ObservableField<java.lang.String> usableAmount = null;
        java.lang.String usableAmountGet = null;
        OnClickListenerImpl1 viewModelOnBillAllClickAndroidViewViewOnClick = null;

        // 0x7f covers all seven bits, and each inner block reads only what its mask needs.
        // Example: if only stageVisible fired, dirtyFlags is 0x2, so only the 0x62 blocks run and
        // listeners and texts are left alone.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Listeners depend only on which model is set, hence bits 0x20 and 0x40. Each listener
            // object is created once and reused, with its target swapped by setViewModel. With a
            // null model the locals stay null and the views' listeners are cleared below.
            if ((dirtyFlags & 0x60L) != 0) {
                    if (viewModel != null) {
                        // read viewModel::onBillHomeClick(android.view.View) 
                        viewModelOnBillHomeClickAndroidViewViewOnClick = (((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setViewModel(viewModel));
                        // read viewModel::onBillAllClick(android.view.View) 
                        viewModelOnBillAllClickAndroidViewViewOnClick = (((mClickListener1 == null) ? (mClickListener1 = new OnClickListenerImpl1()) : mClickListener1).setViewModel(viewModel));
                        // read viewModel::onPromoteClick(android.view.View) 
                        viewModelOnPromoteClickAndroidViewViewOnClick = (((mClickListener2 == null) ? (mClickListener2 = new OnClickListenerImpl2()) : mClickListener2).setViewModel(viewModel));
                        // read viewModel::onCreditClick(android.view.View) 
                        viewModelOnCreditClickAndroidViewViewOnClick = (((mClickListener3 == null) ? (mClickListener3 = new OnClickListenerImpl3()) : mClickListener3).setViewModel(viewModel));
                        // read viewModel::onTutorialClick(android.view.View) 
                        viewModelOnTutorialClickAndroidViewViewOnClick = (((mClickListener4 == null) ? (mClickListener4 = new OnClickListenerImpl4()) : mClickListener4).setViewModel(viewModel));
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.usableAmount
                        usableAmount = viewModel.usableAmountText;
                    }
                    // Registering under slot 0 moves the observation to the current observable.
                    // Passing null, when there is no model, drops the old registration so a former
                    // model no longer triggers rebinds.
                    updateRegistration(0, usableAmount);


                    if (usableAmount != null) {
                        // read viewModel.usableAmount.get()
                        usableAmountGet = usableAmount.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.flagA
                        flagA1 = viewModel.stageVisible;
                    }
                    updateRegistration(1, flagA1);


                    // A missing model or observable leaves flagAGet false, so flagANot becomes
                    // true.
                    if (flagA1 != null) {
                        // read viewModel.flagA.get()
                        flagAGet = flagA1.get();
                    }


                    // read !viewModel.flagA.get()
                    flagANot = !flagAGet;
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.flagB
                        flagB = viewModel.riskWarningVisible;
                    }
                    updateRegistration(2, flagB);


                    // As with slot 1, a missing model or observable gives flagBGet false and
                    // flagBNot true.
                    if (flagB != null) {
                        // read viewModel.flagB.get()
                        flagBGet = flagB.get();
                    }


                    // read !viewModel.flagB.get()
                    flagBNot = !flagBGet;
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detail
                        detail = viewModel.currentAmountText;
                    }
                    updateRegistration(3, detail);


                    if (detail != null) {
                        // read viewModel.detail.get()
                        msgGet = detail.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        totalAmount1 = viewModel.totalAmountText;
                    }
                    updateRegistration(4, totalAmount1);


                    if (totalAmount1 != null) {
                        // read viewModel.subtitle.get()
                        totalAmount = totalAmount1.get();
                    }
            }
        }
        // Runs outside the reading block so that with a null model the null listeners are still
        // written and the old handlers removed. mBoundView11 and mBoundView12 share the tutorial
        // listener.
        if ((dirtyFlags & 0x60L) != 0) {

            this.mBoundView10.setOnClickListener(viewModelOnCreditClickAndroidViewViewOnClick);
            this.mBoundView11.setOnClickListener(viewModelOnTutorialClickAndroidViewViewOnClick);
            this.mBoundView12.setOnClickListener(viewModelOnTutorialClickAndroidViewViewOnClick);
            this.mBoundView7.setOnClickListener(viewModelOnBillAllClickAndroidViewViewOnClick);
            this.mBoundView8.setOnClickListener(viewModelOnBillHomeClickAndroidViewViewOnClick);
            this.tvStageDesc.setOnClickListener(viewModelOnPromoteClickAndroidViewViewOnClick);
        }
        // mBoundView1 and mBoundView12 receive stageVisible and mBoundView10 receives its
        // negation, so they are switched in opposite directions.
        if ((dirtyFlags & 0x62L) != 0) {

            XMLBinding.setVisible(this.mBoundView1, flagAGet);
            XMLBinding.setVisible(this.mBoundView10, flagANot);
            XMLBinding.setVisible((View) this.mBoundView12, flagAGet);
        }
        // mBoundView3 and mBoundView4 receive opposite values of riskWarningVisible.
        if ((dirtyFlags & 0x64L) != 0) {

            XMLBinding.setVisible(this.mBoundView3, flagBGet);
            XMLBinding.setVisible(this.mBoundView4, flagBNot);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // A null string, from a missing model or an empty observable, is passed straight to
            // the adapter.
            TextViewBindingAdapter.setText(this.tvStageTips, msgGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.mBoundView6, totalAmount);
        }
        // The text of mBoundView5 comes from usableAmountText through slot 0.
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.mBoundView5, usableAmountGet);
        }
    }
    public static FragmentStageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentStageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentStageBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_stage, root, attachToRoot, bindingComponent);
    }
    public static FragmentStageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentStageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root is not attached and then goes through the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.fragment_stage, null, false), bindingComponent);
    }
    public static FragmentStageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentStageBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout's root carries this tag when inflated for data binding; any other view is
        // rejected before the constructor's casts run.
        if (!"layout/fragment_stage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentStageBinding(bindingComponent, view);
    }
	/**
	 * Forwards clicks on mBoundView8 to onBillHomeClick. setViewModel returns null for a null
	 * model, so the view gets no listener instead of one whose onClick would dereference null.
	 */
	public static class OnClickListenerImpl implements View.OnClickListener{
		private StageVM value;
		public OnClickListenerImpl setViewModel(StageVM value) {
			this.value = value;
			return value == null ? null : this;
		}
		@Override
		public void onClick(View arg0) {
			this.value.onBillHomeClick(arg0);
		}
	}
	/**
	 * Same pattern, forwarding clicks on mBoundView7 to onBillAllClick.
	 */
	public static class OnClickListenerImpl1 implements View.OnClickListener{
		private StageVM value;
		public OnClickListenerImpl1 setViewModel(StageVM value) {
			this.value = value;
			return value == null ? null : this;
		}
		@Override
		public void onClick(View arg0) {
			this.value.onBillAllClick(arg0);
		}
	}
	/**
	 * Same pattern, forwarding clicks on tvStageDesc to onPromoteClick.
	 */
	public static class OnClickListenerImpl2 implements View.OnClickListener{
		private StageVM value;
		public OnClickListenerImpl2 setViewModel(StageVM value) {
			this.value = value;
			return value == null ? null : this;
		}
		@Override
		public void onClick(View arg0) {
			this.value.onPromoteClick(arg0);
		}
	}
	/**
	 * Same pattern, forwarding clicks on mBoundView10 to onCreditClick.
	 */
	public static class OnClickListenerImpl3 implements View.OnClickListener{
		private StageVM value;
		public OnClickListenerImpl3 setViewModel(StageVM value) {
			this.value = value;
			return value == null ? null : this;
		}
		@Override
		public void onClick(View arg0) {
			this.value.onCreditClick(arg0);
		}
	}
	/**
	 * Same pattern, forwarding clicks on both mBoundView11 and mBoundView12 to onTutorialClick.
	 */
	public static class OnClickListenerImpl4 implements View.OnClickListener{
		private StageVM value;
		public OnClickListenerImpl4 setViewModel(StageVM value) {
			this.value = value;
			return value == null ? null : this;
		}
		@Override
		public void onClick(View arg0) {
			this.value.onTutorialClick(arg0);
		}
	}
}
