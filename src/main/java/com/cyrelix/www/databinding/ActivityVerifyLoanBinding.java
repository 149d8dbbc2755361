/*
 * Connects the activity_verify_loan layout to a VerifyLoanVM. Six observable strings of the model
 * fill six text views, and two cached listeners send clicks on the confirm button and the
 * agreement text back to the model. setVm and onFieldChange each record a change as a bit in
 * dirtyFlags, and executeBindings later reads and applies only the parts whose bits are set. Each
 * read re-registers the observable under its local id, so the fields of a new model replace the
 * old ones as change sources.
 */
package com.cyrelix.www.databinding;

import android.view.View;

import com.cyrelix.www.R;

/**
 * dirtyFlags bits are 0x1 cardText, 0x2 arrivalAmountText, 0x4 serviceAmountText, 0x8
 * agreementText, 0x10 dayText and 0x20 amountText (the model fields read in executeBindings), plus
 * 0x40 model replaced and 0x80 full invalidation. It starts at -1, so bindings are pending even
 * before invalidateAll.
 */
public class ActivityVerifyLoanBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    static {
        // ll_agreement and cb_agreement are found by id into slots 8 and 9 and take part in no
        // binding.
        viewIds.put(R.id.ll_agreement, 8);
        viewIds.put(R.id.cb_agreement, 9);
    }
    public final android.widget.CheckBox agreementCheckBox;
    public final android.widget.LinearLayout agreementLayout;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView amountText;
    private final android.widget.TextView termText;
    private final android.widget.TextView rateText;
    private final android.widget.TextView dateText;
    private final android.widget.TextView nameText;
    public final com.framework.core.ui.NoDoubleClickButton confirmButton;
    public final android.widget.TextView agreementText;
    // variables
    private com.cyrelix.www.loan.viewmodel.VerifyLoanVM vm;
    // listeners
    private OnClickListenerImpl clickListenerVm;
    /**
     * Both listener objects are built on first use and then reused across models.
     */
    private OnClickListenerImpl1 clickListenerVm1;
    // dirty flag
    private  long dirtyFlags = -1;

    public ActivityVerifyLoanBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Six observable registrations, matching local ids 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, includedLayouts, viewIds);
        // The id-only views keep their tags; each bound view below has its tag cleared after
        // mapping.
        this.agreementCheckBox = (android.widget.CheckBox) bindings[9];
        this.agreementLayout = (android.widget.LinearLayout) bindings[8];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountText = (android.widget.TextView) bindings[1];
        this.amountText.setTag(null);
        this.termText = (android.widget.TextView) bindings[2];
        this.termText.setTag(null);
        this.rateText = (android.widget.TextView) bindings[3];
        this.rateText.setTag(null);
        this.dateText = (android.widget.TextView) bindings[4];
        this.dateText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[5];
        this.nameText.setTag(null);
        this.confirmButton = (com.framework.core.ui.NoDoubleClickButton) bindings[6];
        this.confirmButton.setTag(null);
        this.agreementText = (android.widget.TextView) bindings[7];
        this.agreementText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 appears in every mask in executeBindings, so this single bit rebinds all
                // six texts and both listeners.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            switch (variableId) {
        // A value that is not a VerifyLoanVM fails the cast with ClassCastException; any other id
        // returns false.
        case 19 :
            setVm((com.cyrelix.www.loan.viewmodel.VerifyLoanVM) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setVm(com.cyrelix.www.loan.viewmodel.VerifyLoanVM Vm) {
        this.vm = Vm;
        synchronized(this) {
            // 0x40 is also in every mask, so replacing the model refreshes everything bound from
            // it.
            dirtyFlags |= 0x40L;
        }
        // Observers of this binding learn that variable 19 changed, and requestRebind schedules
        // the pass that applies the new model.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public com.cyrelix.www.loan.viewmodel.VerifyLoanVM getVm() {
        return vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 cardText, 1
        // arrivalAmountText, 2 serviceAmountText, 3 agreementText, 4 dayText and 5 amountText.
        // Unknown ids return false and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeName((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeDate((android.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeRate((android.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeAgreementContent((android.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeTerm((android.databinding.ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeAmount((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change an ObservableField reports when set, marks a bit and
     * returns true. Each onChange method below repeats this pattern with its own bit, from 0x2 to
     * 0x20.
     */
    private boolean onChangeName(android.databinding.ObservableField<String> Name, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDate(android.databinding.ObservableField<String> Date, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRate(android.databinding.ObservableField<String> Rate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAgreementContent(android.databinding.ObservableField<String> AgreementContent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTerm(android.databinding.ObservableField<String> Term, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAmount(android.databinding.ObservableField<String> Amount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets a
        // new bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String amountGet = null;
        java.lang.String termGet = null;
        java.lang.String rateGet = null;
        java.lang.String dateGet = null;
        java.lang.String nameGet = null;
        // The model is read once, so all blocks of this pass use the same instance.
        com.cyrelix.www.loan.viewmodel.VerifyLoanVM vm = this.vm;
        android.databinding.ObservableField<String> amount = null;
        java.lang.String agreementContentGet = null;
        android.databinding.ObservableField<String> term = null;
        android.databinding.ObservableField<String> rate = null;
        OnClickListenerImpl vmOnProtocolClickAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<String> date = null;
        android.databinding.ObservableField<String> name = null;
        OnClickListenerImpl1 vmOnSubmitClickAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<String> agreementContent = null;

        // For example, after amountText changes only 0x20 is set, so only the 0xe0 blocks run:
        // amountText is re-read, re-registered and shown, and the five other texts and both
        // listeners are left as they were.
        if ((dirtyFlags & 0xffL) != 0) {


            // Listeners depend only on the model, so their mask is 0xc0; a null model leaves both
            // null, which clears the click listeners below.
            if ((dirtyFlags & 0xc0L) != 0) {


                    // read vm != null ? vm::onProtocolClick : null
                    vmOnProtocolClickAndroidViewViewOnClickListener = (((vm) != null) ? ((clickListenerVm == null) ? (clickListenerVm = new OnClickListenerImpl()) : clickListenerVm).setVm(vm) : null);
                    // read vm != null ? vm::onSubmitClick : null
                    vmOnSubmitClickAndroidViewViewOnClickListener = (((vm) != null) ? ((clickListenerVm1 == null) ? (clickListenerVm1 = new OnClickListenerImpl1()) : clickListenerVm1).setVm(vm) : null);
            }
            if ((dirtyFlags & 0xc1L) != 0) {


                    // read vm != null ? vm.name : null
                    name = ((vm != null) ? vm.cardText : null);
                    // nameText shows the model's cardText; registering under id 0 sends that
                    // field's later changes to onChangeName, and a null model or field gives null
                    // text.
                    updateRegistration(0, name);


                    // read vm.name.get()
                    nameGet = ((name != null) ? name.get() : null);
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                    // read vm != null ? vm.date : null
                    date = ((vm != null) ? vm.arrivalAmountText : null);
                    // dateText shows arrivalAmountText, registered under id 1.
                    updateRegistration(1, date);


                    // read vm.date.get()
                    dateGet = ((date != null) ? date.get() : null);
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                    // read vm != null ? vm.rate : null
                    rate = ((vm != null) ? vm.serviceAmountText : null);
                    // rateText shows serviceAmountText, registered under id 2.
                    updateRegistration(2, rate);


                    // read vm.rate.get()
                    rateGet = ((rate != null) ? rate.get() : null);
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                    // read vm != null ? vm.agreementContent : null
                    agreementContent = ((vm != null) ? vm.agreementText : null);
                    // agreementText's text comes from the model field of the same name, registered
                    // under id 3.
                    updateRegistration(3, agreementContent);


                    // read vm.agreementContent.get()
                    agreementContentGet = ((agreementContent != null) ? agreementContent.get() : null);
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                    // read vm != null ? vm.term : null
                    term = ((vm != null) ? vm.dayText : null);
                    // termText shows dayText, registered under id 4.
                    updateRegistration(4, term);


                    // read vm.term.get()
                    termGet = ((term != null) ? term.get() : null);
            }
            if ((dirtyFlags & 0xe0L) != 0) {


                    // read vm != null ? vm.amount : null
                    amount = ((vm != null) ? vm.amountText : null);
                    // amountText's view shows the model's amountText, registered under id 5.
                    updateRegistration(5, amount);


                    // read vm.amount.get()
                    amountGet = ((amount != null) ? amount.get() : null);
            }
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, amountGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.termText, termGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.rateText, rateGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, dateGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameGet);
        }
        // confirmButton calls onSubmitClick, and agreementText calls onProtocolClick.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.confirmButton.setOnClickListener(vmOnSubmitClickAndroidViewViewOnClickListener);
            this.agreementText.setOnClickListener(vmOnProtocolClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // agreementText gets both a listener and its text under separate masks, so a text-only
            // change (0x8) leaves its listener untouched.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.agreementText, agreementContentGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.cyrelix.www.loan.viewmodel.VerifyLoanVM vm;
        public OnClickListenerImpl setVm(com.cyrelix.www.loan.viewmodel.VerifyLoanVM vm) {
            this.vm = vm;
            // Returning null for a null model lets executeBindings clear the view's listener, so
            // onClick reads vm directly. This class forwards agreementText clicks to
            // onProtocolClick.
            return vm == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.vm.onProtocolClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.cyrelix.www.loan.viewmodel.VerifyLoanVM vm;
        public OnClickListenerImpl1 setVm(com.cyrelix.www.loan.viewmodel.VerifyLoanVM vm) {
            this.vm = vm;
            // Same pattern, forwarding confirmButton clicks to onSubmitClick.
            return vm == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.vm.onSubmitClick(arg0);
        }
    }

    public static ActivityVerifyLoanBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityVerifyLoanBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate builds the R.layout.activity_verify_loan tree with its binding;
        // the overloads without a component pass the default one.
        return android.databinding.DataBindingUtil.<ActivityVerifyLoanBinding>inflate(inflater, R.layout.activity_verify_loan, root, attachToRoot, bindingComponent);
    }
    public static ActivityVerifyLoanBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityVerifyLoanBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the root tag is
        // still checked.
        return bind(inflater.inflate(R.layout.activity_verify_loan, null, false), bindingComponent);
    }
    public static ActivityVerifyLoanBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityVerifyLoanBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_verify_loan_0 is accepted; any other tag, including
        // none, throws with that tag in the message.
        if (!"layout/activity_verify_loan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVerifyLoanBinding(bindingComponent, view);
    }
}
