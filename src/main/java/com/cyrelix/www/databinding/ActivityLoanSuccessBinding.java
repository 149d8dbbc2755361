/*
 * Binds a LoanSuccessVM to the loan-success screen: a scroll view with an included header binding,
 * title, subtitle, icon and detail texts, a content block whose visibility is bound, two clickable
 * text buttons and a Banner carousel. The constructor maps the inflated views into fields.
 * executeBindings registers each observable of the view model in its own slot, and onFieldChange
 * turns a change in a slot into a bit in dirtyFlags. The next executeBindings pass reads and
 * clears those bits and refreshes only the views whose mask matches. setViewModel and
 * invalidateAll set the wide bits 1024 and 2048 that reach every view, and each pass ends by
 * running the header's own bindings.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.bindingadapter.view.ViewBindingAdapter;
import com.cyrelix.www.loan.viewmodel.LoanSuccessVM;
import com.cyrelix.www.main.model.BannerModel;
import com.framework.core.XMLBinding;
import com.youth.banner.Banner;

public class ActivityLoanSuccessBinding extends ViewDataBinding {
    /**
     * Describes the one included layout: the header placed inside view 1 and stored at bindings
     * slot 10, built in the static block.
     */
    private static final IncludedLayouts includedLayouts;
    /**
     * Maps the step view's resource id to bindings slot 11.
     */
    private static final SparseIntArray viewIndexMap;
    public final Banner bannerView;
    public final IncludeLoanSuccessHeaderBinding headerBinding;
    public final LinearLayout contentLayout;
    public final LinearLayout stepContainer;
    private final ScrollView scrollView;
    private final RelativeLayout relativeContainer;
    private final TextView titleView;
    private final TextView subtitleView;
    private final ImageView iconView;
    private final TextView detailView;
    private final TextView leftButton;
    private final TextView rightButton;
    /**
     * One bit per source of change: 1 banner width, 2 banner listener, 4 content visibility, 8
     * icon id, 16 subtitle, 32 banner height, 64 title, 128 detail, 256 banner list, 512 header,
     * 1024 view model, 2048 full refresh. It is read and written under synchronized (this).
     */
    private long dirtyFlags;
    private LoanSuccessVM viewModel;
    /**
     * Cached listener that forwards to onRightClick and is set on rightButton; reused across
     * passes with its view model replaced.
     */
    private OnClickListenerImpl clickListenerC;
    /**
     * Cached listener that forwards to onLeftClick and is set on leftButton; the letters in the
     * two field names cross over with the local names in executeBindings.
     */
    private OnClickListenerImpl1 clickListenerB;

    public ActivityLoanSuccessBinding(DataBindingComponent bindingComponent, View root) {
        // The 10 is the count of observable slots, 0 to 9, that onFieldChange dispatches on.
        super(bindingComponent, root, 10);
        // Any bits set here are replaced by invalidateAll() at the end of the constructor.
        this.dirtyFlags = -1L;

        // Collects the 12 views of the layout into one array by index; the header comes through
        // includedLayouts and the step view through viewIndexMap.
        Object[] bindings = ActivityLoanSuccessBinding.mapBindings(bindingComponent, root, 12,
                ActivityLoanSuccessBinding.includedLayouts, ActivityLoanSuccessBinding.viewIndexMap);
        this.bannerView = (Banner) bindings[9];
        // Each view looked up here has its tag cleared; stepContainer, located by id, is left as
        // is.
        this.bannerView.setTag(null);
        this.headerBinding = (IncludeLoanSuccessHeaderBinding) bindings[10];
        // Registers the header as a child of this binding.
        this.setContainedBinding(this.headerBinding);
        this.contentLayout = (LinearLayout) bindings[6];
        this.contentLayout.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.relativeContainer = (RelativeLayout) bindings[1];
        this.relativeContainer.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[3];
        this.subtitleView.setTag(null);
        this.iconView = (ImageView) bindings[4];
        this.iconView.setTag(null);
        this.detailView = (TextView) bindings[5];
        this.detailView.setTag(null);
        this.leftButton = (TextView) bindings[7];
        this.leftButton.setTag(null);
        this.rightButton = (TextView) bindings[8];
        this.rightButton.setTag(null);
        this.stepContainer = (LinearLayout) bindings[11];
        this.setRootTag(root);
        // Forces a first full pass, so every view is written even before a view model is set.
        this.invalidateAll();
    }

    /**
     * The overloads that take no component use DataBindingUtil's default component.
     */
    public static ActivityLoanSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ActivityLoanSuccessBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoanSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_loan_success, parent, attachToParent, bindingComponent);
    }

    public static ActivityLoanSuccessBinding inflate(LayoutInflater inflater) {
        return ActivityLoanSuccessBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoanSuccessBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, then goes
        // through the tag check in bind.
        return ActivityLoanSuccessBinding.bind(inflater.inflate(R.layout.activity_loan_success, null, false), bindingComponent);
    }

    public static ActivityLoanSuccessBinding bind(View view) {
        return ActivityLoanSuccessBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoanSuccessBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's generated tag is accepted; any other view, including
        // one with no tag, throws with the tag it found.
        if (!"layout/activity_loan_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityLoanSuccessBinding(bindingComponent, view);
        }
    }

    @Override
    public void invalidateAll() {
        // The assignment replaces the flags rather than ORing into them, because bit 2048 is part
        // of every mask tested in executeBindings.
        synchronized (this) {
            // bit 0x800 marks every binding as dirty
            this.dirtyFlags = 2048L;
        }

        // The header is invalidated too, so its own views are rewritten on the coming pass.
        this.headerBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Work is pending if either this binding or the included header has changes not yet
        // applied.
        return this.headerBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 26, the view model, is accepted; any other id returns false to say it
        // was not handled.
        switch(variableId) {
            case 26:
                this.setViewModel((LoanSuccessVM) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(LoanSuccessVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1024 makes every view-model-dependent block in executeBindings() rerun on the next pass.
            this.dirtyFlags |= 1024L;
        }

        // Notifies observers of this binding under the same id 26 before scheduling a rebind.
        this.notifyPropertyChanged(26);
        super.requestRebind();
    }

    public LoanSuccessVM getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings(); slot 9 is the included
        // header. An id outside 0-9 reports no change.
        switch(localFieldId) {
            case 0:
                // Each handler sets the bit equal to 1 shifted left by its slot number; for
                // example, slot 5 sets 32.
                return this.onChangeBannerWidthField((ObservableInt) object, fieldId);
            case 1:
                return this.onChangeBannerListenerField((ObservableField) object, fieldId);
            case 2:
                return this.onChangeContentVisibleField((ObservableBoolean) object, fieldId);
            case 3:
                return this.onChangeIconResIdField((ObservableField) object, fieldId);
            case 4:
                return this.onChangeSubtitleTextField((ObservableField) object, fieldId);
            case 5:
                return this.onChangeBannerHeightField((ObservableInt) object, fieldId);
            case 6:
                return this.onChangeTitleTextField((ObservableField) object, fieldId);
            case 7:
                return this.onChangeDetailTextField((ObservableField) object, fieldId);
            case 8:
                return this.onChangeBannerList((ObservableList) object, fieldId);
            case 9:
                return this.onChangeHeaderBinding((IncludeLoanSuccessHeaderBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Reacts only to fieldId 0, a change of the whole value; any other id returns false and sets
     * nothing. Bit 1 falls under mask 3361, so a width change also re-reads height and list and
     * resets the banner images.
     */
    private boolean onChangeBannerWidthField(ObservableInt bannerWidthField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }

                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 2 reaches only mask 3074, which re-reads the listener and hands it to the banner; the
     * images are not redone.
     */
    private boolean onChangeBannerListenerField(ObservableField<ViewBindingAdapter.BannerListener> bannerListenerField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 4 reaches mask 3076 alone, so only the visibility of contentLayout is recomputed.
     */
    private boolean onChangeContentVisibleField(ObservableBoolean contentVisibleField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }

                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 8 selects mask 3080, which re-reads the boxed icon id and sets the image of iconView.
     */
    private boolean onChangeIconResIdField(ObservableField<Integer> iconResIdField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }

                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 16 selects mask 3088 and rewrites only subtitleView.
     */
    private boolean onChangeSubtitleTextField(ObservableField<String> subtitleTextField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }

                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 32 shares mask 3361 with width and list, so the three banner values are re-read and
     * applied in one call.
     */
    private boolean onChangeBannerHeightField(ObservableInt bannerHeightField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }

                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 64 selects mask 3136 and rewrites only titleView.
     */
    private boolean onChangeTitleTextField(ObservableField<String> titleTextField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }

                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 128 selects mask 3200 and rewrites only detailView.
     */
    private boolean onChangeDetailTextField(ObservableField<String> detailTextField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 128;
                }

                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 256 joins mask 3361, so the banner images are reset from the list along with the current
     * width and height.
     */
    private boolean onChangeBannerList(ObservableList<BannerModel> bannerList, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 256;
                }

                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 512 is in none of the masks tested in executeBindings; the header's views are refreshed
     * by executeBindingsOn at the end of each pass.
     */
    private boolean onChangeHeaderBinding(IncludeLoanSuccessHeaderBinding headerBinding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 512;
                }

                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        ObservableInt bannerWidthField = null;
        ObservableField<ViewBindingAdapter.BannerListener> bannerListenerField = null;
        ObservableBoolean contentVisibleField = null;
        ObservableField<Integer> iconResIdField = null;
        String titleText = null;
        String subtitleText = null;
        String detailText = null;
        boolean contentVisible = false;
        int iconResId = 0;
        ObservableInt bannerHeightField = null;
        ObservableList<BannerModel> bannerList = null;
        ObservableField<String> titleTextField = null;
        ObservableField<String> subtitleTextField = null;
        ObservableField<String> detailTextField = null;
        OnClickListenerImpl clickListenerBC = null;
        OnClickListenerImpl1 clickListenerCC = null;
        OnClickListenerImpl clickListenerC = null;
        OnClickListenerImpl1 clickListenerB = null;
        String stringD = null;
        int bannerWidth = 0;
        int bannerHeight = 0;
        ViewBindingAdapter.BannerListener bannerListener = null;

        // Takes a snapshot of the bits and clears them under the lock, so a change that arrives
        // during the pass sets a bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Read once into a local, so the whole pass works on one view model even if setViewModel
        // runs meanwhile.
        LoanSuccessVM viewModel = this.viewModel;

        // 3583 is every bit except 512. Example: after only the title changes, the snapshot is 64,
        // which passes here and at 3136 but at no other mask, so only titleView is rewritten.
        if ((3583L & dirtyFlags) != 0L) {
            // 3072 is bits 1024 and 2048, a new view model or a full refresh; with a null model
            // both listener locals stay null and the buttons get null listeners.
            if ((3072L & dirtyFlags) != 0L && viewModel != null) {
                if (this.clickListenerC == null) {
                    clickListenerC = new OnClickListenerImpl();
                    this.clickListenerC = clickListenerC;
                } else {
                    clickListenerC = this.clickListenerC;
                }

                // setValue points the cached listener at the current model and returns it; this
                // one calls onRightClick and ends up on rightButton.
                clickListenerBC = clickListenerC.setValue(viewModel);
                if (this.clickListenerB == null) {
                    clickListenerB = new OnClickListenerImpl1();
                    this.clickListenerB = clickListenerB;
                } else {
                    clickListenerB = this.clickListenerB;
                }

                // This one calls onLeftClick and goes to leftButton.
                clickListenerCC = clickListenerB.setValue(viewModel);
            }

            // 3361 is 2048, 1024, 256, 32 and 1, so width, height and list are read and registered
            // together in slots 0, 5 and 8 when any one of them changes.
            if ((3361L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    bannerWidthField = viewModel.bannerWidth;
                    bannerHeightField = viewModel.bannerHeight;
                    bannerList = viewModel.bannerList;
                }

                // These registrations are what route later changes to onFieldChange; with a null
                // model the fields stay null, and width and height stay 0.
                this.updateRegistration(0, bannerWidthField);
                this.updateRegistration(5, bannerHeightField);
                this.updateRegistration(8, bannerList);
                if (bannerWidthField != null) {
                    bannerWidth = bannerWidthField.get();
                }

                if (bannerHeightField != null) {
                    bannerHeight = bannerHeightField.get();
                }
            }

            if ((3074L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    bannerListenerField = viewModel.bannerListener;
                }

                this.updateRegistration(1, bannerListenerField);
                if (bannerListenerField != null) {
                    bannerListener = bannerListenerField.get();
                }
            }

            if ((3076L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    contentVisibleField = viewModel.contentVisible;
                }

                this.updateRegistration(2, contentVisibleField);
                if (contentVisibleField != null) {
                    contentVisible = contentVisibleField.get();
                }
            }

            if ((3080L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    iconResIdField = viewModel.iconResId;
                }

                this.updateRegistration(3, iconResIdField);
                // iconResIdBoxed stays null when there is no model or field, and plain
                // auto-unboxing of null would throw, so it goes through DynamicUtil.safeUnbox.
                Integer iconResIdBoxed = null;
                if (iconResIdField != null) {
                    iconResIdBoxed = iconResIdField.get();
                }

                iconResId = DynamicUtil.safeUnbox(iconResIdBoxed);
            }

            if ((3088L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    subtitleTextField = viewModel.subtitleText;
                }

                this.updateRegistration(4, subtitleTextField);
                if (subtitleTextField != null) {
                    subtitleText = subtitleTextField.get();
                }
            }

            if ((3136L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    titleTextField = viewModel.titleText;
                }

                this.updateRegistration(6, titleTextField);
                if (titleTextField != null) {
                    titleText = titleTextField.get();
                }
            }

            if ((3200L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    detailTextField = viewModel.detailText;
                }

                this.updateRegistration(7, detailTextField);
                if (detailTextField != null) {
                    detailText = detailTextField.get();
                }
            }
        }

        // Views are written only after all the reads, each under the same mask that read its
        // value, so a view is touched only when its own source or the model changed.
        if ((3074L & dirtyFlags) != 0L) {
            ViewBindingAdapter.setBannerListener(this.bannerView, bannerListener);
        }

        if ((3361L & dirtyFlags) != 0L) {
            // Passes the list with no placeholder drawable and the current width and height; the
            // last two arguments are fixed at 0.
            com.cyrelix.www.bindingadapter.image.ViewBindingAdapter.setBannerImages(this.bannerView, bannerList, (Drawable) null, bannerWidth, bannerHeight, 0, 0);
        }

        if ((3072L & dirtyFlags) != 0L) {
            // The header is given the same view model, but only when the model changed or a full
            // refresh runs.
            this.headerBinding.setViewModel(viewModel);
            this.leftButton.setOnClickListener(clickListenerCC);
            this.rightButton.setOnClickListener(clickListenerBC);
        }

        if ((3076L & dirtyFlags) != 0L) {
            XMLBinding.setVisible(this.contentLayout, contentVisible);
        }

        if ((3136L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }

        if ((3088L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
        }

        if ((3080L & dirtyFlags) != 0L) {
            XMLBinding.setImageResource(this.iconView, iconResId);
        }

        if ((3200L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.detailView, detailText);
        }
        // Runs the header binding's own pending work on every pass, whatever bits were set here.
        executeBindingsOn(this.headerBinding);
    }

    static {
        // 12 view slots; the header layout is included in view 1, the RelativeLayout, and its
        // binding lands in slot 10.
        includedLayouts = new IncludedLayouts(12);
        includedLayouts.setIncludes(1, new String[]{"include_loan_success_header"}, new int[]{10}, new int[]{R.layout.include_loan_success_header});
        viewIndexMap = new SparseIntArray();
        // The step view is located by id and placed in slot 11.
        viewIndexMap.put(R.id.success_step_view, 11);
    }

    /**
     * Listener that forwards clicks to onRightClick. setValue returns null instead of itself for a
     * null model, and executeBindings calls it only with a non-null one.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private LoanSuccessVM viewModel;

        public OnClickListenerImpl setValue(LoanSuccessVM value) {
            this.viewModel = value;
            return this.viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onRightClick(view);
        }
    }

    /**
     * Same pattern, forwarding to onLeftClick; executeBindings sets it on leftButton.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private LoanSuccessVM viewModel;

        public OnClickListenerImpl1 setValue(LoanSuccessVM value) {
            this.viewModel = value;
            return this.viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onLeftClick(view);
        }
    }
}
