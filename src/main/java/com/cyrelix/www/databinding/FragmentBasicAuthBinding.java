/*
 * Keeps the views of the fragment_basic_auth layout in step with a BasicAuthVM. Each observable
 * field of the view model is registered in one of slots 0 to 5. When a field reports a change,
 * onFieldChange sets that slot's bit in mDirtyFlags and a rebind is scheduled. executeBindings
 * then takes and clears the flags under the lock and re-reads only the values whose bits are set.
 * Bit 0x40 marks a new view model and 0x80 a full invalidation, so either one refreshes every
 * text, the visibility and all five click listeners, which are cached nested objects that forward
 * each click to one view-model method.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.BR;
import com.cyrelix.www.R;

/** Binds fragment_basic_auth to a BasicAuthVM: one row per basic check (identity, bank card, Zhima, operator, contacts) and the next step. */
public class FragmentBasicAuthBinding extends ViewDataBinding {

    /**
     * A null value tells mapBindings that this layout has no included layouts to bind.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array, for views that have an id but no binding
     * expression.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The next-step button has no expressions, so its id is mapped to slot 6 and mapBindings
        // can still place it in bindings[6].
        sViewsWithIds.put(R.id.next_step, 6);
    }
    public final android.widget.TextView bankcardText;
    public final android.widget.TextView contactText;
    public final android.widget.TextView identityText;
    /**
     * The root layout is kept only so its binding tag can be cleared in the constructor.
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView mobileText;
    public final android.widget.Button nextStep;
    public final android.widget.TextView zmText;
    /**
     * May be null. executeBindings then leaves every text null, hides the zm row and removes all
     * click listeners.
     */
    private com.cyrelix.www.auth.viewmodel.BasicAuthVM mViewModel;
    /**
     * Listener objects are created on the first bind with a non-null view model and then reused;
     * setValue only swaps the view model they call.
     */
    private OnClickListenerImpl mViewModelOnIdentityClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnBankcardClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnZmxyClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOnOperatorClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelOnContactClickAndroidViewViewOnClickListener;
    /**
     * Bits 0x1 to 0x20 match the observable slots 0 to 5 (face, bankcard, zm description, mobile
     * and contact text, then zm visibility), 0x40 is the view model and 0x80 is invalidateAll. The
     * value is -1 only until the constructor's invalidateAll replaces it. Every access holds the
     * lock on this binding.
     */
    private long mDirtyFlags = -1;

    public FragmentBasicAuthBinding(DataBindingComponent bindingComponent, View root) {
        // The 6 is the number of observable slots, 0 to 5, that executeBindings fills through
        // updateRegistration.
        super(bindingComponent, root, 6);
        // Seven views are mapped: the root at index 0, the five texts at 1 to 5 and the button at
        // 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags placed on the views at inflation are cleared once each view is held in
        // a field.
        this.mboundView0.setTag(null);
        this.identityText = (android.widget.TextView) bindings[1];
        this.identityText.setTag(null);
        this.bankcardText = (android.widget.TextView) bindings[2];
        this.bankcardText.setTag(null);
        this.zmText = (android.widget.TextView) bindings[3];
        this.zmText.setTag(null);
        this.mobileText = (android.widget.TextView) bindings[4];
        this.mobileText.setTag(null);
        this.contactText = (android.widget.TextView) bindings[5];
        this.contactText.setTag(null);
        // No expression in executeBindings touches the button; it is exposed only for direct use
        // by the caller.
        this.nextStep = (android.widget.Button) bindings[6];
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x80 alone is enough, because every mask in executeBindings includes it.
                // For example, 0xc1 is 0x80 | 0x40 | 0x1.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock is needed because observable callbacks set bits while executeBindings clears
        // them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id other than 26 returns false, so the caller knows this layout does not declare
        // that variable.
        boolean variableSet = true;
        switch (variableId) {
            case 26 :
                setViewModel((com.cyrelix.www.auth.viewmodel.BasicAuthVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Accepts null and does not compare with the current view model, so any call marks 0x40 and
     * forces the texts, visibility and listeners to be rebound.
     */
    public void setViewModel(com.cyrelix.www.auth.viewmodel.BasicAuthVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells anyone observing this binding that property 26, the one setVariable routes here,
        // has changed.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public com.cyrelix.www.auth.viewmodel.BasicAuthVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFaceText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBankcardText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelZmDescText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMobileText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelContactText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelZmVisible((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, which ObservableField sends on set, marks the identity row dirty. Any other
     * fieldId returns false and triggers no refresh.
     */
    private boolean onChangeViewModelFaceText(android.databinding.ObservableField<java.lang.String> viewModelFaceText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for the bankcard text, on bit 0x2.
     */
    private boolean onChangeViewModelBankcardText(android.databinding.ObservableField<java.lang.String> viewModelBankcardText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for the zm description, on bit 0x4; only the zm text is re-read for it.
     */
    private boolean onChangeViewModelZmDescText(android.databinding.ObservableField<java.lang.String> viewModelZmDescText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for the mobile text, on bit 0x8.
     */
    private boolean onChangeViewModelMobileText(android.databinding.ObservableField<java.lang.String> viewModelMobileText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for the contact text, on bit 0x10.
     */
    private boolean onChangeViewModelContactText(android.databinding.ObservableField<java.lang.String> viewModelContactText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * The visibility flag uses bit 0x20, so only zmText's visibility is recomputed when it
     * changes.
     */
    private boolean onChangeViewModelZmVisible(android.databinding.ObservableBoolean viewModelZmVisible, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives mid-bind sets a
        // fresh bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so every block below works on the same
        // instance even if setViewModel runs concurrently.
        com.cyrelix.www.auth.viewmodel.BasicAuthVM viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelFaceText = null;
        java.lang.String viewModelFaceTextGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelBankcardText = null;
        java.lang.String viewModelBankcardTextGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelZmDescText = null;
        java.lang.String viewModelZmDescTextGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMobileText = null;
        java.lang.String viewModelMobileTextGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelContactText = null;
        java.lang.String viewModelContactTextGet = null;
        android.databinding.ObservableBoolean viewModelZmVisible = null;
        boolean viewModelZmVisibleGet = false;
        OnClickListenerImpl viewModelOnIdentityClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnBankcardClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelOnZmxyClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelOnOperatorClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewModelOnContactClickAndroidViewViewOnClickListener = null;

        // 0xff covers all eight bits; with none set there is nothing to read or write.
        if ((dirtyFlags & 0xffL) != 0) {

            // Trace: faceText.set(...) sets 0x1, so 0xc1 matches here while masks such as 0xc2 and
            // 0xe0 do not, and only the identity text is re-read and written.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.faceText
                        viewModelFaceText = viewModel.faceText;
                    }
                    // Runs even when the field is null, so replacing or removing the view model
                    // drops the listener on the old field in slot 0.
                    updateRegistration(0, viewModelFaceText);

                    // A null field leaves the text null, which clears the view's text below.
                    if (viewModelFaceText != null) {
                        // read viewModel.faceText.get()
                        viewModelFaceTextGet = viewModelFaceText.get();
                    }
            }

            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankcardText
                        viewModelBankcardText = viewModel.bankcardText;
                    }
                    // Slot 1 follows the bankcard field of whichever view model is current,
                    // including none.
                    updateRegistration(1, viewModelBankcardText);

                    if (viewModelBankcardText != null) {
                        // read viewModel.bankcardText.get()
                        viewModelBankcardTextGet = viewModelBankcardText.get();
                    }
            }

            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.zmDescText
                        viewModelZmDescText = viewModel.zmDescText;
                    }
                    // Slot 2 is re-registered the same way for the zm description.
                    updateRegistration(2, viewModelZmDescText);

                    if (viewModelZmDescText != null) {
                        // read viewModel.zmDescText.get()
                        viewModelZmDescTextGet = viewModelZmDescText.get();
                    }
            }

            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobileText
                        viewModelMobileText = viewModel.mobileText;
                    }
                    // Slot 3 tracks the mobile text.
                    updateRegistration(3, viewModelMobileText);

                    if (viewModelMobileText != null) {
                        // read viewModel.mobileText.get()
                        viewModelMobileTextGet = viewModelMobileText.get();
                    }
            }

            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contactText
                        viewModelContactText = viewModel.contactText;
                    }
                    // Slot 4 tracks the contact text.
                    updateRegistration(4, viewModelContactText);

                    if (viewModelContactText != null) {
                        // read viewModel.contactText.get()
                        viewModelContactTextGet = viewModelContactText.get();
                    }
            }

            // 0xe0 is 0x80 | 0x40 | 0x20, the visibility bit plus the two whole-model bits.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.zmVisible
                        viewModelZmVisible = viewModel.zmVisible;
                    }
                    updateRegistration(5, viewModelZmVisible);

                    // If the view model or the field is null, viewModelZmVisibleGet stays false
                    // and the row is hidden below.
                    if (viewModelZmVisible != null) {
                        // read viewModel.zmVisible.get()
                        viewModelZmVisibleGet = viewModelZmVisible.get();
                    }
            }
            // Listeners depend only on which view model is set, not on any field, so they are
            // rebuilt only for bits 0x40 and 0x80.
            if ((dirtyFlags & 0xc0L) != 0) {

                    // With a null view model the listener locals stay null, and the setters below
                    // remove every click handler. The cached objects keep their old view model but
                    // are no longer attached.
                    if (viewModel != null) {
                        // read viewModel::onIdentityClick
                        viewModelOnIdentityClickAndroidViewViewOnClickListener = (((mViewModelOnIdentityClickAndroidViewViewOnClickListener) == (null)) ? (mViewModelOnIdentityClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : (mViewModelOnIdentityClickAndroidViewViewOnClickListener)).setValue(viewModel);
                        // read viewModel::onBankcardClick
                        viewModelOnBankcardClickAndroidViewViewOnClickListener = (((mViewModelOnBankcardClickAndroidViewViewOnClickListener) == (null)) ? (mViewModelOnBankcardClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : (mViewModelOnBankcardClickAndroidViewViewOnClickListener)).setValue(viewModel);
                        // read viewModel::onZmxyClick
                        viewModelOnZmxyClickAndroidViewViewOnClickListener = (((mViewModelOnZmxyClickAndroidViewViewOnClickListener) == (null)) ? (mViewModelOnZmxyClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : (mViewModelOnZmxyClickAndroidViewViewOnClickListener)).setValue(viewModel);
                        // read viewModel::onOperatorClick
                        viewModelOnOperatorClickAndroidViewViewOnClickListener = (((mViewModelOnOperatorClickAndroidViewViewOnClickListener) == (null)) ? (mViewModelOnOperatorClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : (mViewModelOnOperatorClickAndroidViewViewOnClickListener)).setValue(viewModel);
                        // read viewModel::onContactClick
                        viewModelOnContactClickAndroidViewViewOnClickListener = (((mViewModelOnContactClickAndroidViewViewOnClickListener) == (null)) ? (mViewModelOnContactClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : (mViewModelOnContactClickAndroidViewViewOnClickListener)).setValue(viewModel);
                    }
            }
        }
        // Each write block uses the same mask as its read block, so a view is written only when
        // its value was just re-read.
        if ((dirtyFlags & 0xc1L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.identityText, viewModelFaceTextGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.bankcardText, viewModelBankcardTextGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.zmText, viewModelZmDescTextGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mobileText, viewModelMobileTextGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.contactText, viewModelContactTextGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // api target 1

            this.zmText.setVisibility(viewModelZmVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // The five listener blocks share mask 0xc0. A null local removes that view's click
        // handler.
        if ((dirtyFlags & 0xc0L) != 0) {
            // api target 1

            this.identityText.setOnClickListener(viewModelOnIdentityClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // api target 1

            this.bankcardText.setOnClickListener(viewModelOnBankcardClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // api target 1

            this.zmText.setOnClickListener(viewModelOnZmxyClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // api target 1

            this.mobileText.setOnClickListener(viewModelOnOperatorClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // api target 1

            this.contactText.setOnClickListener(viewModelOnContactClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Set through setValue before the listener is attached; onClick uses it without a null
         * check.
         */
        private com.cyrelix.www.auth.viewmodel.BasicAuthVM value;
        /**
         * Returns null for a null view model, so a caller would attach no listener.
         * executeBindings only calls it with a non-null view model.
         */
        public OnClickListenerImpl setValue(com.cyrelix.www.auth.viewmodel.BasicAuthVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and the clicked view to the identity handler of the current view
            // model.
            this.value.onIdentityClick(arg0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.cyrelix.www.auth.viewmodel.BasicAuthVM value;
        public OnClickListenerImpl1 setValue(com.cyrelix.www.auth.viewmodel.BasicAuthVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the bankcard handler.
            this.value.onBankcardClick(arg0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.cyrelix.www.auth.viewmodel.BasicAuthVM value;
        public OnClickListenerImpl2 setValue(com.cyrelix.www.auth.viewmodel.BasicAuthVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The zm row's click goes to onZmxyClick.
            this.value.onZmxyClick(arg0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.cyrelix.www.auth.viewmodel.BasicAuthVM value;
        public OnClickListenerImpl3 setValue(com.cyrelix.www.auth.viewmodel.BasicAuthVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The mobile row's click goes to onOperatorClick, not to a method named after the
            // mobile text.
            this.value.onOperatorClick(arg0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.cyrelix.www.auth.viewmodel.BasicAuthVM value;
        public OnClickListenerImpl4 setValue(com.cyrelix.www.auth.viewmodel.BasicAuthVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the contact handler.
            this.value.onContactClick(arg0);
        }
    }

    /**
     * Uses the default binding component for the single-argument form; the other inflate forms
     * delegate in the same way.
     */
    public static FragmentBasicAuthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBasicAuthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaching it to root, and builds this
        // binding for it.
        return DataBindingUtil.<FragmentBasicAuthBinding>inflate(inflater, R.layout.fragment_basic_auth, root, attachToRoot, bindingComponent);
    }
    public static FragmentBasicAuthBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBasicAuthBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the layout tag check still
        // applies.
        return bind(inflater.inflate(R.layout.fragment_basic_auth, null, false), bindingComponent);
    }
    public static FragmentBasicAuthBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBasicAuthBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag written into the layout identifies it. A view from any other layout, or one
        // with no tag, fails here with a RuntimeException naming the tag it found.
        if (!"layout/fragment_basic_auth_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBasicAuthBinding(bindingComponent, view);
    }
}
