/*
 * Keeps the three bound views of activity_splash in step with a SplashVM through a five-bit dirty
 * mask. setViewModel, invalidateAll and the observable callbacks routed through onFieldChange only
 * set bits and request a rebind. executeBindings later takes and clears the mask, re-registers on
 * the observables it reads, and writes only the views whose mask test passes. Bits 0x1, 0x2 and
 * 0x4 follow the image URL, the countdown text and the visible flag; 0x8 marks a new view model
 * and 0x10 a full refresh. Two cached listener objects forward clicks on the image and on skipText
 * to the view model.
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

/** Binds activity_splash to a SplashVM: the launch image (tapping it opens the ad) and the skip countdown. */
public class ActivitySplashBinding extends ViewDataBinding {

    /**
     * Both stay null, so mapBindings is given no included layouts and no id-only views; it maps
     * only the three tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root layout. No expression writes to it; it is held only so its tag can be cleared.
     */
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView skipText;
    public final android.widget.ImageView splashImage;
    /**
     * May be null. Every read in executeBindings then falls back to null text and a false visible
     * flag.
     */
    private com.cyrelix.www.SplashVM mViewModel;
    /**
     * Created on the first pass that has a non-null view model, then re-pointed with setValue on
     * later passes instead of being allocated again.
     */
    private OnClickListenerImpl mViewModelOnAdClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnEnterClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x10.
     */
    private long mDirtyFlags = -1;

    public ActivitySplashBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the number of observable slots, matching local field ids 0 to 2 used by
        // updateRegistration in executeBindings.
        super(bindingComponent, root, 3);
        // Finds the three bound views by their layout tags: slot 0 is the root, 1 the image, 2 the
        // skip text.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find this view, now that the view is held in a field.
        this.mboundView0.setTag(null);
        this.splashImage = (android.widget.ImageView) bindings[1];
        this.splashImage.setTag(null);
        this.skipText = (android.widget.TextView) bindings[2];
        this.skipText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view and attaches both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs. 0x10 alone passes every mask in executeBindings (0x19,
                // 0x1a, 0x1c, 0x18), so the other bits add nothing.
                mDirtyFlags = 0x10L;
        }
        // Only schedules a pass; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit awaits a pass, including right after construction.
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
            // 26 is the only variable id this layout accepts. Any other id returns false so the
            // caller knows it was not set here.
            case 26 :
                setViewModel((com.cyrelix.www.SplashVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.cyrelix.www.SplashVM viewModel) {
        // The field is written before the bit is set, so the pass that follows reads the new view
        // model.
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x8 is part of every mask, so a new view model re-reads all three observables and
            // rebuilds both listeners.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that variable 26 changed.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public com.cyrelix.www.SplashVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the image URL, 1 the
        // countdown text, 2 the visible flag. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSplashImageUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAdCountdownText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelVisible((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSplashImageUrl(android.databinding.ObservableField<java.lang.String> viewModelSplashImageUrl, int fieldId) {
        switch (fieldId) {
            // Only a change reported as BR._all counts. Any other field id returns false and
            // leaves the mask as it is.
            case BR._all: {
                synchronized(this) {
                        // 0x1 alone passes only the 0x1f and 0x19 tests, so only the image is
                        // reloaded and the listeners stay in place.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelAdCountdownText(android.databinding.ObservableField<java.lang.String> viewModelAdCountdownText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // With only 0x2 set, 0x2 & 0x1a is nonzero while 0x19, 0x1c and 0x18 give
                        // zero, so only skipText's text is rewritten.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelVisible(android.databinding.ObservableBoolean viewModelVisible, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // 0x4 reaches only the visibility write, through the 0x1c test.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared under the lock. A change that arrives mid-pass therefore
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works on one view model even if setViewModel
        // runs meanwhile.
        com.cyrelix.www.SplashVM viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelSplashImageUrl = null;
        java.lang.String viewModelSplashImageUrlGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelAdCountdownText = null;
        java.lang.String viewModelAdCountdownTextGet = null;
        android.databinding.ObservableBoolean viewModelVisible = null;
        // The false default means skipText is GONE whenever the view model or its visible field is
        // null.
        boolean viewModelVisibleGet = false;
        OnClickListenerImpl viewModelOnAdClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnEnterClickAndroidViewViewOnClickListener = null;

        // 0x1f covers all five bits, and every later test is a subset of it, so a zero mask reads
        // and writes nothing.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is the image URL bit 0x1 plus the view-model bit 0x8 and the refresh bit 0x10.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.splashImageUrl
                        viewModelSplashImageUrl = viewModel.splashImageUrl;
                    }
                    // Re-registers slot 0 on the current observable. With null it drops the old
                    // registration, so a replaced view model stops reporting here.
                    updateRegistration(0, viewModelSplashImageUrl);

                    if (viewModelSplashImageUrl != null) {
                        // read viewModel.splashImageUrl.get()
                        viewModelSplashImageUrlGet = viewModelSplashImageUrl.get();
                    }
            }

            // 0x1a is the countdown bit 0x2 plus 0x8 and 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adCountdownText
                        viewModelAdCountdownText = viewModel.adCountdownText;
                    }
                    // Slot 1, which onFieldChange routes to onChangeViewModelAdCountdownText.
                    updateRegistration(1, viewModelAdCountdownText);

                    if (viewModelAdCountdownText != null) {
                        // read viewModel.adCountdownText.get()
                        viewModelAdCountdownTextGet = viewModelAdCountdownText.get();
                    }
            }

            // 0x1c is the visible bit 0x4 plus 0x8 and 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelVisible = viewModel.visible;
                    }
                    // Slot 2, which onFieldChange routes to onChangeViewModelVisible.
                    updateRegistration(2, viewModelVisible);

                    if (viewModelVisible != null) {
                        // read viewModel.visible.get()
                        viewModelVisibleGet = viewModelVisible.get();
                    }
            }
            // The listeners depend only on the view model, so they are rebuilt on 0x8 or 0x10 and
            // not when an observable changes.
            if ((dirtyFlags & 0x18L) != 0) {

                    // With a null view model both listener locals stay null, and the writes below
                    // remove the click handlers.
                    if (viewModel != null) {
                        // read viewModel::onAdClick
                        viewModelOnAdClickAndroidViewViewOnClickListener = (((mViewModelOnAdClickAndroidViewViewOnClickListener) == (null)) ? (mViewModelOnAdClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : (mViewModelOnAdClickAndroidViewViewOnClickListener)).setValue(viewModel);
                        // read viewModel::onEnterClick
                        viewModelOnEnterClickAndroidViewViewOnClickListener = (((mViewModelOnEnterClickAndroidViewViewOnClickListener) == (null)) ? (mViewModelOnEnterClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : (mViewModelOnEnterClickAndroidViewViewOnClickListener)).setValue(viewModel);
                    }
            }
        }
        // Each write repeats the mask of its read, so a view is touched only when its value was
        // read in this pass.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            com.framework.core.XMLBinding.loadImage(this.splashImage, viewModelSplashImageUrlGet, (android.graphics.drawable.Drawable) null, false, (android.view.animation.Animation) null, 0, 0);
        }
        // Image clicks go through OnClickListenerImpl to onAdClick.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            this.splashImage.setOnClickListener(viewModelOnAdClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.skipText, viewModelAdCountdownTextGet);
        }
        // A true flag shows skipText. False, including the null default, sets GONE so it takes no
        // space.
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            this.skipText.setVisibility(viewModelVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // skipText clicks go through OnClickListenerImpl1 to onEnterClick.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            this.skipText.setOnClickListener(viewModelOnEnterClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Non-null whenever this instance is attached, because setValue returns null for a null
         * value.
         */
        private com.cyrelix.www.SplashVM value;
        public OnClickListenerImpl setValue(com.cyrelix.www.SplashVM value) {
            this.value = value;
            // Returning null for a null value makes the caller install no listener, rather than
            // one whose target is null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged.
            this.value.onAdClick(arg0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Same pattern as OnClickListenerImpl, but it forwards to onEnterClick.
         */
        private com.cyrelix.www.SplashVM value;
        public OnClickListenerImpl1 setValue(com.cyrelix.www.SplashVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEnterClick(arg0);
        }
    }

    /**
     * Supplies the default component; the next overload does the inflation.
     */
    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_splash into the given parent and builds this binding
        // from the result.
        return DataBindingUtil.<ActivitySplashBinding>inflate(inflater, R.layout.activity_splash, root, attachToRoot, bindingComponent);
    }
    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySplashBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then sends the view through the tag check
        // in bind.
        return bind(inflater.inflate(R.layout.activity_splash, null, false), bindingComponent);
    }
    public static ActivitySplashBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySplashBinding bind(View view, DataBindingComponent bindingComponent) {
        // equals is called on the literal, so a null tag also fails. Any view not carrying this
        // tag throws.
        if (!"layout/activity_splash_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySplashBinding(bindingComponent, view);
    }
}
