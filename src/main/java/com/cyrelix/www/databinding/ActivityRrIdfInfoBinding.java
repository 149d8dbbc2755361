/*
 * Binds a five-view screen to an RRIdfInfoVM. It shows the view model's name and citizenId
 * observables in two text views and forwards clicks on two others to onAuthClick and
 * onProtocolClick. Field changes reach onFieldChange and set bits in dirtyFlags, as do
 * setViewModel and invalidateAll. executeBindings then takes and clears the bits and rewrites only
 * the views whose masks match. The agreement checkbox is only located and exposed, not bound.
 */
package com.cyrelix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.R;

public class ActivityRrIdfInfoBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Nothing is included in this layout; only cb_agreement is located by id, at index 5, and
        // it gets no binding expression.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cb_agreement, 5);
    }
    public final android.widget.CheckBox agreementCheck;
    public final android.widget.TextView nextButton;
    public final android.widget.Button agreeButton;
    private final android.widget.ScrollView rootScroll;
    private final android.widget.TextView titleText;
    private final android.widget.TextView subtitleText;
    private com.cyrelix.www.business.viewmodel.RRIdfInfoVM viewModel;
    /**
     * Both adapters are created on the first pass with a non-null view model and reused after
     * that.
     */
    private OnClickListenerImpl clickListener;
    private OnClickListenerImpl1 clickListener1;
    /**
     * 0x1 and 0x2 come from observed slots 0 and 1, 0x4 from setViewModel and 0x8 from
     * invalidateAll. The -1 start value is replaced by 0x8 when the constructor calls
     * invalidateAll.
     */
    private long dirtyFlags = -1;

    public ActivityRrIdfInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        // Index 0 is the root scroll view, 1 to 4 are the views executeBindings writes, and 5
        // comes from sViewsWithIds; only 0 to 4 have their tags cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.agreeButton = (android.widget.Button) bindings[3];
        this.agreeButton.setTag(null);
        this.agreementCheck = (android.widget.CheckBox) bindings[5];
        this.rootScroll = (android.widget.ScrollView) bindings[0];
        this.rootScroll.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.nextButton = (android.widget.TextView) bindings[4];
        this.nextButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in every mask in executeBindings(), so the next pass rewrites every bound view.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This layout has no included bindings, so the local flags give the whole answer.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Only variable id 19 is accepted, matching the id that setViewModel reports. Other ids
        // return false, and a wrong object type for id 19 throws ClassCastException.
        switch (variableId) {
            case 19:
                setViewModel((com.cyrelix.www.business.viewmodel.RRIdfInfoVM) object);
                return true;
            default:
                return false;
        }
    }

    /**
     * 0x4 is in every mask of executeBindings, so a new or null view model rereads both fields,
     * re-registers both slots and reattaches or clears both listeners.
     */
    public void setViewModel(com.cyrelix.www.business.viewmodel.RRIdfInfoVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    public com.cyrelix.www.business.viewmodel.RRIdfInfoVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelName((android.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelCitizenId((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, which ObservableField uses for set(), marks bit 0x1 and leads to a rebind of
     * titleText; other ids return false.
     */
    private boolean onChangeViewModelName(android.databinding.ObservableField<String> ViewModelname, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Only fieldId 0 marks bit 0x2, which rereads citizenId and rewrites subtitleText.
     */
    private boolean onChangeViewModelCitizenId(android.databinding.ObservableField<String> ViewModelcitizenId, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so changes made during this pass are kept
        // for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.databinding.ObservableField<String> ViewModelname = null;
        java.lang.String ViewModelnameGet = null;
        com.cyrelix.www.business.viewmodel.RRIdfInfoVM viewModel = this.viewModel;
        java.lang.String ViewModelcitizenIdGet = null;
        OnClickListenerImpl viewModelOnProtocolClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnAuthClickAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<String> ViewModelcitizenId = null;

        // Example: a citizenId change leaves 0x2. 0x2 & 0xf is non-zero, 0x2 & 0xc and 0x2 & 0xd
        // are 0, and 0x2 & 0xe is non-zero, so only subtitleText is rewritten.
        if ((dirtyFlags & 0xfL) != 0) {


            // Without a view model both listeners stay null, and the clicks on both views are
            // cleared below.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel::onProtocolClick
                    viewModelOnProtocolClickAndroidViewViewOnClickListener = (clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener;
                    // setViewModel returns the cached adapter because viewModel is non-null here.
                    viewModelOnProtocolClickAndroidViewViewOnClickListener = viewModelOnProtocolClickAndroidViewViewOnClickListener.setViewModel(viewModel);
                    // read viewModel::onAuthClick
                    viewModelOnAuthClickAndroidViewViewOnClickListener = (clickListener1 == null) ? (clickListener1 = new OnClickListenerImpl1()) : clickListener1;
                    viewModelOnAuthClickAndroidViewViewOnClickListener = viewModelOnAuthClickAndroidViewViewOnClickListener.setViewModel(viewModel);
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    ViewModelname = viewModel.name;
                }
                // Slot 0 pairs with case 0 of onFieldChange(int, Object, int) and sets bit 0x1 on change. Null
                // is passed when there is no view model.
                updateRegistration(0, ViewModelname);


                if (ViewModelname != null) {
                    // read viewModel.name.get()
                    ViewModelnameGet = ViewModelname.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.citizenId
                    ViewModelcitizenId = viewModel.citizenId;
                }
                // Slot 1 is handled by onChangeViewModelCitizenId, which sets 0x2, the bit this
                // branch's mask 0xe adds to 0xc. With no view model it is passed null.
                updateRegistration(1, ViewModelcitizenId);


                if (ViewModelcitizenId != null) {
                    // read viewModel.citizenId.get()
                    ViewModelcitizenIdGet = ViewModelcitizenId.get();
                }
            }
        }
        // agreeButton forwards clicks to onAuthClick and nextButton to onProtocolClick; both are
        // refreshed only when the view model is set or everything is invalidated.
        if ((dirtyFlags & 0xcL) != 0) {

            this.agreeButton.setOnClickListener(viewModelOnAuthClickAndroidViewViewOnClickListener);
            this.nextButton.setOnClickListener(viewModelOnProtocolClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ViewModelnameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, ViewModelcitizenIdGet);
        }
    }

    public static ActivityRrIdfInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRrIdfInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityRrIdfInfoBinding>inflate(inflater, R.layout.activity_rr_idf_info, root, attachToRoot, bindingComponent);
    }

    public static ActivityRrIdfInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRrIdfInfoBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the view to bind, so the root is never attached.
        return bind(inflater.inflate(R.layout.activity_rr_idf_info, null, false), bindingComponent);
    }

    public static ActivityRrIdfInfoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRrIdfInfoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag equals the layout tag string for activity_rr_idf_info. A
        // missing or different tag throws a RuntimeException that names the tag found.
        if (!"layout/activity_rr_idf_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRrIdfInfoBinding(bindingComponent, view);
    }
    /**
     * Forwards each click to the stored view model's onProtocolClick; setViewModel yields null for
     * a null view model.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.cyrelix.www.business.viewmodel.RRIdfInfoVM value;
        public OnClickListenerImpl setViewModel(com.cyrelix.www.business.viewmodel.RRIdfInfoVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onProtocolClick(arg0);
        }
    }
    /**
     * Forwards each click to the stored view model's onAuthClick; setViewModel yields null for a
     * null view model.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.cyrelix.www.business.viewmodel.RRIdfInfoVM value;
        public OnClickListenerImpl1 setViewModel(com.cyrelix.www.business.viewmodel.RRIdfInfoVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAuthClick(arg0);
        }
    }
}
