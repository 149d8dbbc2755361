/*
 * Connects the views of the bank card add layout to a BankCardAddIDVM. The constructor picks ten
 * views out of the inflated tree. After that, setViewModel or a change in any of seven observed
 * fields sets bits in dirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits, re-reads only the view model values whose bits are set, re-registers the matching
 * observables, and pushes the values into the views. Bits 0x1 to 0x40 stand for the seven
 * observables, 0x80 for the view model and 0x100 for a full refresh; clicks go through three
 * listener classes that forward to the view model.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.LinkedList;

public class ActivityBankCardAddIdBinding extends ViewDataBinding {

    /**
     * Both are null, so mapBindings locates views only by their binding tags, not through included
     * layouts or resource ids.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray viewIds = null;
    public final android.widget.TextView submitButton;
    public final com.framework.core.ui.EditTextWithDelNew idNumberInput;
    public final com.framework.core.ui.EditTextWithDelNew nameInput;
    public final android.widget.EditText cardNumberInput;
    public final android.widget.TextView errorText;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView titleText;
    private final android.widget.ImageView backButton;
    private final android.widget.ImageView clearButton;
    public final android.widget.TextView hintText;
    /**
     * Null until setViewModel runs; executeBindings then binds null text, false flags and null
     * listeners.
     */
    private com.cyrelix.www.user.viewmodel.BankCardAddIDVM viewModel;
    /**
     * The three listener objects are created on first use and reused on later passes; only the
     * view model they hold is replaced.
     */
    private OnClickListenerImpl clickListenerImpl;
    private OnClickListenerImpl1 clickListenerImpl1;
    private OnClickListenerImpl2 clickListenerImpl2;

    /**
     * Starts with every bit set, so the binding never reads as clean before the constructor's
     * invalidateAll sets it to 0x100.
     */
    private long dirtyFlags = -1;

    public ActivityBankCardAddIdBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 7 is the number of observable slots, matching localFieldId 0 to 6 in onFieldChange
        // and the updateRegistration indexes in executeBindings.
        super(bindingComponent, root, 7);
        // Walks the root tree once and returns the 10 tagged views indexed by binding number;
        // index 0 is the root LinearLayout itself.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, includedLayouts, viewIds);
        this.submitButton = (android.widget.TextView) bindings[9];
        // Clears the binding tag now that the view is held in a field, leaving the view's tag free
        // for other use.
        this.submitButton.setTag(null);
        this.idNumberInput = (com.framework.core.ui.EditTextWithDelNew) bindings[7];
        this.idNumberInput.setTag(null);
        this.nameInput = (com.framework.core.ui.EditTextWithDelNew) bindings[6];
        this.nameInput.setTag(null);
        this.cardNumberInput = (android.widget.EditText) bindings[3];
        this.cardNumberInput.setTag(null);
        this.errorText = (android.widget.TextView) bindings[5];
        this.errorText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[4];
        this.backButton.setTag(null);
        this.clearButton = (android.widget.ImageView) bindings[8];
        this.clearButton.setTag(null);
        this.hintText = (android.widget.TextView) bindings[2];
        this.hintText.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Queues the first full pass so every view gets its initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces the flags rather than OR-ing into them; 0x100 alone matches every mask
                // in executeBindings, so the next pass re-reads all seven observables, the
                // watchers and the listeners.
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass has been requested and has not yet run.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 26 is the only variable id this layout accepts; any other id returns false so the
            // caller can tell the variable was not applied here.
            case 26 :
                setViewModel((com.cyrelix.www.user.viewmodel.BankCardAddIDVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.cyrelix.www.user.viewmodel.BankCardAddIDVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x80 is in every mask of executeBindings, so a new view model refreshes all
            // bound values, moves all seven registrations and rebinds the listeners.
            dirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding that variable 26 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public com.cyrelix.www.user.viewmodel.BankCardAddIDVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are the ones passed to updateRegistration: 0 titleText, 1 submitEnabled, 2
        // backVisible, 3 cardNumberEnabled, 4 errorText, 5 locked, 6 hintText; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onTextFieldChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSubmitEnabledChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onSelectedChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onInputEnabledChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onHintChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onLockedChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onLabelChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTextFieldChanged(android.databinding.ObservableField<java.lang.String> TextField, int fieldId) {
        // fieldId 0 means the whole observable changed; any other id is ignored and false reports
        // that nothing was marked dirty.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Slot 0 is viewModel.titleText; bit 0x1 matches only mask 0x181, so just
                        // the title is re-read and set.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSubmitEnabledChanged(android.databinding.ObservableBoolean SubmitEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Slot 1, submitEnabled; bit 0x2 selects only the submit button's enabled
                        // state.
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSelectedChanged(android.databinding.ObservableBoolean Selected, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Slot 2, backVisible; bit 0x4 selects only the back button's visibility.
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onInputEnabledChanged(android.databinding.ObservableBoolean InputEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Slot 3, cardNumberEnabled; bit 0x8 selects only the card number input's
                        // enabled state.
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onHintChanged(android.databinding.ObservableField<java.lang.String> Hint, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Slot 4, errorText; bit 0x10 selects only the error text.
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onLockedChanged(android.databinding.ObservableBoolean Locked, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Slot 5, locked; bit 0x20 selects the visibility of both the id number
                        // and name inputs.
                        dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onLabelChanged(android.databinding.ObservableField<java.lang.String> Label, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Slot 6, hintText; bit 0x40 selects only the hint text view.
                        dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Every local starts as null or false, which is what the views receive when the view model
        // or one of its observables is null.
        java.lang.String viewModelLabelGet = null;
        java.lang.String viewModelTitleTextGet = null;
        com.framework.core.utils.EditTextFormat.EditTextFormatWatcher viewModelWatcherWatcher = null;
        java.lang.String viewModelErrorTextGet = null;
        boolean viewModelLockedGetJavaLangObjectNull = false;
        android.databinding.ObservableField<java.lang.String> viewModelHintText = null;
        android.databinding.ObservableBoolean viewModelLocked = null;
        boolean viewModelLockedGet = false;
        android.databinding.ObservableBoolean viewModelSubmitEnabled = null;
        boolean viewModelSelectedGet = false;
        android.databinding.ObservableBoolean viewModelBackVisible = null;
        com.cyrelix.www.user.viewmodel.BankCardAddIDVM viewModel = this.viewModel;
        boolean viewModelSubmitEnabledGet = false;
        android.view.View.OnClickListener viewModelSubmitClickEventAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> viewModelErrorText = null;
        com.framework.core.utils.EditTextFormat.EditTextFormatWatcher viewModelIdWatcherWatcher = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
        android.view.View.OnClickListener viewModelBackClickEventAndroidViewViewOnClickListener = null;
        android.databinding.ObservableBoolean viewModelCardNumberEnabled = null;
        boolean viewModelCardNumberEnabledGet = false;
        android.view.View.OnClickListener viewModelClearClickEventAndroidViewViewOnClickListener = null;

        // 0x1ff covers all nine bits. Each inner mask is one observable bit plus 0x80 and 0x100;
        // with dirtyFlags 0x1, only the 0x181 block runs, and submitEnabled is neither read nor
        // pushed.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.titleText;
                    }
                    // Registration runs even when the view model is null, so slot 0 stops
                    // listening to a previous observable and follows whatever the current view
                    // model holds.
                    updateRegistration(0, viewModelTitleText);


                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.get()
                        viewModelTitleTextGet = viewModelTitleText.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitEnabled
                        viewModelSubmitEnabled = viewModel.submitEnabled;
                    }
                    updateRegistration(1, viewModelSubmitEnabled);


                    if (viewModelSubmitEnabled != null) {
                        // read viewModel.submitEnabled.get()
                        viewModelSubmitEnabledGet = viewModelSubmitEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backVisible
                        viewModelBackVisible = viewModel.backVisible;
                    }
                    updateRegistration(2, viewModelBackVisible);


                    // The backVisible value is kept in viewModelSelectedGet, which later sets the
                    // back button's visibility.
                    if (viewModelBackVisible != null) {
                        // read viewModel.backVisible.get()
                        viewModelSelectedGet = viewModelBackVisible.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardNumberEnabled
                        viewModelCardNumberEnabled = viewModel.cardNumberEnabled;
                    }
                    updateRegistration(3, viewModelCardNumberEnabled);


                    if(viewModelCardNumberEnabled != null) {
                        // read viewModel.cardNumberEnabled.get()
                        viewModelCardNumberEnabledGet = viewModelCardNumberEnabled.get();
                    }
            }
            // Mask 0x180 has no observable bit: the watchers and click listeners are plain fields,
            // read again only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.idWatcher
                        viewModelIdWatcherWatcher = viewModel.idWatcher;

                            // read viewModel::submitClickEvent
                            viewModelSubmitClickEventAndroidViewViewOnClickListener = (((clickListenerImpl == null) ? (clickListenerImpl = new OnClickListenerImpl()) : clickListenerImpl).setValue(viewModel));

                            // read viewModel::clearClickEvent
                            viewModelClearClickEventAndroidViewViewOnClickListener = (((clickListenerImpl1 == null) ? (clickListenerImpl1 = new OnClickListenerImpl1()) : clickListenerImpl1).setValue(viewModel));

                            // read viewModel::backClickEvent
                            viewModelBackClickEventAndroidViewViewOnClickListener = (((clickListenerImpl2 == null) ? (clickListenerImpl2 = new OnClickListenerImpl2()) : clickListenerImpl2).setValue(viewModel));

                        // read viewModel.watcher
                        viewModelWatcherWatcher = viewModel.watcher;
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorText
                        viewModelErrorText = viewModel.errorText;
                    }
                    updateRegistration(4, viewModelErrorText);


                    if (viewModelErrorText != null) {
                        // read viewModel.errorText.get()
                        viewModelErrorTextGet = viewModelErrorText.get();
                    }
            }
            // The locked value yields two results, the value and its negation, which give the id
            // number input and the name input opposite visibility.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.locked
                        viewModelLocked = viewModel.locked;
                    }
                    updateRegistration(5, viewModelLocked);


                    if (viewModelLocked != null) {
                        // read viewModel.locked.get()
                        viewModelLockedGet = viewModelLocked.get();
                    }

                    // read !viewModel.locked.get()
                    viewModelLockedGetJavaLangObjectNull = (viewModelLockedGet) == (false);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hintText
                        viewModelHintText = viewModel.hintText;
                    }
                    updateRegistration(6, viewModelHintText);


                    // The hintText value is kept in viewModelLabelGet, which later sets the
                    // hintText view.
                    if (viewModelHintText != null) {
                        // read viewModel.hintText.get()
                        viewModelLabelGet = viewModelHintText.get();
                    }
            }
        }
        // Views are written only for groups whose bits are set, using values read above, so an
        // unchanged view is not touched.
        if ((dirtyFlags & 0x182L) != 0) {

                this.submitButton.setEnabled((viewModelSubmitEnabledGet) ? (true) : (false));
        }
        if ((dirtyFlags & 0x180L) != 0) {

                // With no view model these listener locals stay null, so the listeners on all
                // three clickable views are removed.
                this.submitButton.setOnClickListener(viewModelSubmitClickEventAndroidViewViewOnClickListener);
                // The id number input gets idWatcher; the name and card number inputs share
                // watcher, and no list of related inputs is passed.
                com.framework.core.XMLBinding.setFormatWatcher(this.idNumberInput, viewModelIdWatcherWatcher, (LinkedList<EditText>) (null));
                com.framework.core.XMLBinding.setFormatWatcher(this.nameInput, viewModelWatcherWatcher, (LinkedList<EditText>) (null));
                com.framework.core.XMLBinding.setFormatWatcher(this.cardNumberInput, viewModelWatcherWatcher, (LinkedList<EditText>) (null));
                this.backButton.setOnClickListener(viewModelBackClickEventAndroidViewViewOnClickListener);
                this.clearButton.setOnClickListener(viewModelClearClickEventAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

                // With locked true the name input gets true and the id number input false; with
                // locked false, or no observable, the values are swapped.
                com.framework.core.XMLBinding.setVisible((View) this.idNumberInput, viewModelLockedGetJavaLangObjectNull);
                com.framework.core.XMLBinding.setVisible((View) this.nameInput, viewModelLockedGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

                // Follows cardNumberEnabled; a missing observable leaves the input disabled.
                this.cardNumberInput.setEnabled(viewModelCardNumberEnabledGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, viewModelErrorTextGet);
        }
        // The titleText observable feeds the titleText view.
        if ((dirtyFlags & 0x181L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

                com.framework.core.XMLBinding.setVisible((View) this.backButton, viewModelSelectedGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, viewModelLabelGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that onClick forwards to; it is set again on each pass that rebinds
         * listeners.
         */
        private com.cyrelix.www.user.viewmodel.BankCardAddIDVM value;
        public OnClickListenerImpl setValue(com.cyrelix.www.user.viewmodel.BankCardAddIDVM value) {
            this.value = value;
            // Returns null for a null view model, so the view receives no listener rather than one
            // holding null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the view model's submitClickEvent.
            this.value.submitClickEvent(arg0); 
        }
    }public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.cyrelix.www.user.viewmodel.BankCardAddIDVM value;
        public OnClickListenerImpl1 setValue(com.cyrelix.www.user.viewmodel.BankCardAddIDVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to clearClickEvent, bound to the clear button.
            this.value.clearClickEvent(arg0); 
        }
    }public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.cyrelix.www.user.viewmodel.BankCardAddIDVM value;
        public OnClickListenerImpl2 setValue(com.cyrelix.www.user.viewmodel.BankCardAddIDVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to backClickEvent, bound to the back button.
            this.value.backClickEvent(arg0); 
        }
    }
    public static ActivityBankCardAddIdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, then inflates through DataBindingUtil so the binding
        // is built as part of inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBankCardAddIdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityBankCardAddIdBinding)DataBindingUtil.inflate(inflater, com.cyrelix.www.R.layout.activity_bank_card_add_id, root, attachToRoot, bindingComponent);
    }
    public static ActivityBankCardAddIdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBankCardAddIdBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root.
        return bind(inflater.inflate(com.cyrelix.www.R.layout.activity_bank_card_add_id, null, false), bindingComponent);
    }
    public static ActivityBankCardAddIdBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBankCardAddIdBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged with exactly this layout's marker is accepted; a view from any other
        // layout throws, with its tag in the message.
        if (!"layout/activity_bank_card_add_id_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBankCardAddIdBinding(bindingComponent, view);
    }
}
