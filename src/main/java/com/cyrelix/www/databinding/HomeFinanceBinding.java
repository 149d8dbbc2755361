/*
 * Binds the home_finance layout, whose only view is a root ImageView, to a HomeListItemVM and to
 * the observables of its finance object. Setting the view model, or a change in one of four
 * watched observables, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears those bits under the object's lock and reruns only the view updates whose inputs
 * changed. Title and subtitle feed the background colours, financeWidth and financeImage feed the
 * image load, and the view model supplies the click handler. Instances come only from the static
 * inflate and bind factories.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.cyrelix.www.R;
import com.cyrelix.www.bindingadapter.view.ViewBindingAdapter;
import com.cyrelix.www.main.viewmodel.HomeListItemVM;
import com.framework.core.XMLBinding;

public class HomeFinanceBinding extends ViewDataBinding {

    /**
     * Both tables are null because this layout has no included layouts and no id-only views to
     * map, so mapBindings only fills the root at index 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.ImageView mboundView0;
    // variables
    private HomeListItemVM mViewModel;
    /**
     * Created on the first pass that has a view model and then kept; each later pass points the
     * same instance at the current view model through setValue.
     */
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    /**
     * One bit per input: 0x1 title, 0x2 count, 0x4 subtitle and 0x8 icon for observable slots 0 to
     * 3, 0x10 for a new view model and 0x20 for a full invalidation. It starts as all ones, but
     * the constructor's invalidateAll replaces that with 0x20 before the first pass. It is read
     * and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public HomeFinanceBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observable slots, matching local field ids 0 to 3 in
        // onFieldChange; mapBindings is asked for 1 view, the root ImageView.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        // The tag that marked the view for binding is cleared once the view has been found.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than OR-ed because 0x20 alone is enough: every mask
            // tested in executeBindings (0x3f, 0x30, 0x35, 0x3a) contains it, so the next pass
            // refreshes every view.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from any change until the executeBindings pass that zeroes the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 26 is the only variable this layout takes. Any other id leaves the binding untouched
        // and returns false, and a value of another type fails the cast with ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case 26:
                setViewModel((com.cyrelix.www.main.viewmodel.HomeListItemVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.cyrelix.www.main.viewmodel.HomeListItemVM ViewModel) {
        // Bit 0x10 is in all three update masks, so a new view model rereads every field,
        // reregisters every slot and replaces the click listener.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public com.cyrelix.www.main.viewmodel.HomeListItemVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((android.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelCount((android.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelSubtitle((android.databinding.ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelIcon((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 marks the title dirty, and other ids are ignored. The three handlers below
     * follow the same pattern for bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<String> ViewModelTitle, int fieldId) {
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

    private boolean onChangeViewModelCount(android.databinding.ObservableInt ViewModelCount, int fieldId) {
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

    private boolean onChangeViewModelSubtitle(android.databinding.ObservableField<String> ViewModelSubtitle, int fieldId) {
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

    private boolean onChangeViewModelIcon(android.databinding.ObservableField<String> ViewModelIcon, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives while the views
        // are being updated then sets fresh bits for another pass instead of being wiped at the
        // end of this one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        android.databinding.ObservableInt viewModelCount = null;
        com.cyrelix.www.main.viewmodel.HomeListItemVM viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> viewModelIcon = null;
        int viewModelCountGet = 0;
        java.lang.String viewModelSubtitleGet = null;
        com.cyrelix.www.main.viewmodel.HomeListItemVM.Finance viewModelFinance = null;
        java.lang.String viewModelIconGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;

        // Example: after a title change the flags are 0x1. The masks 0x30 and 0x3a miss it and
        // 0x35 matches, so title and subtitle are reread and only setBackgroundColors runs at the
        // end.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The listener is prepared only when the view model was replaced or everything was
            // invalidated. With a null view model it stays null, and the setOnClickListener call
            // below then removes any earlier handler.
            if (((dirtyFlags & 0x30L) != 0)) {

                if (viewModel != null) {
                    if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                        mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
                }
            }

            if (viewModel != null) {
                // read viewModel.finance
                viewModelFinance = viewModel.finance;
            }


            if ((dirtyFlags & 0x35L) != 0) {

                if (viewModelFinance != null) {
                    // read viewModel.finance.title
                    viewModelTitle = viewModelFinance.financeTitle;
                    // read viewModel.finance.subtitle
                    viewModelSubtitle = viewModelFinance.financeSubtitle;
                }
                // Registering on every pass keeps slots 0 and 2 following the observables of the
                // current finance object. When that object is missing, null is registered, which
                // drops the earlier observables.
                updateRegistration(0, viewModelTitle);
                updateRegistration(2, viewModelSubtitle);


                // A missing observable leaves its string null, so setBackgroundColors can receive
                // null for either argument.
                if (viewModelTitle != null) {
                    // read viewModel.finance.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
                if (viewModelSubtitle != null) {
                    // read viewModel.finance.subtitle.get()
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x3aL) != 0) {

                if (viewModelFinance != null) {
                    // read viewModel.finance.count
                    viewModelCount = viewModelFinance.financeWidth;
                    // read viewModel.finance.icon
                    viewModelIcon = viewModelFinance.financeImage;
                }
                updateRegistration(1, viewModelCount);
                updateRegistration(3, viewModelIcon);


                // count stays 0 and icon stays null when the finance object or either of its
                // observables is missing.
                if (viewModelCount != null) {
                    // read viewModel.finance.count.get()
                    viewModelCountGet = viewModelCount.get();
                }
                if (viewModelIcon != null) {
                    // read viewModel.finance.icon.get()
                    viewModelIconGet = viewModelIcon.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // This passes null when there is no view model, so the image then has no click
            // handler.
            this.mboundView0.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            // Only the icon string and the count change from pass to pass; the other four
            // arguments are fixed for this layout.
            XMLBinding.loadImage(this.mboundView0, viewModelIconGet, (Drawable) null, false, (Animation) null, 0, viewModelCountGet);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            ViewBindingAdapter.setBackgroundColors(this.mboundView0, viewModelTitleGet, viewModelSubtitleGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.cyrelix.www.main.viewmodel.HomeListItemVM value;
        public OnClickListenerImpl setValue(com.cyrelix.www.main.viewmodel.HomeListItemVM value) {
            this.value = value;
            // Returning null for a null view model lets the caller hand the result straight to
            // setOnClickListener, which then clears the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Each click on the image is forwarded to onFinancialClick of whichever view model
            // setValue stored last.
            this.value.onFinancialClick(arg0); 
        }
    }
    /**
     * All four inflate overloads end in DataBindingUtil.inflate or in bind, and they use the
     * default component when none is given.
     */
    public static HomeFinanceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HomeFinanceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HomeFinanceBinding)DataBindingUtil.inflate(inflater, R.layout.home_finance, root, attachToRoot, bindingComponent);
    }
    public static HomeFinanceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HomeFinanceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // This inflates with no parent and without attaching, then binds the detached root.
        return bind(inflater.inflate(R.layout.home_finance, null, false), bindingComponent);
    }
    public static HomeFinanceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HomeFinanceBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of home_finance carries this tag, so any other view is rejected before a
        // binding is built on it.
        if (!"layout/home_finance_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeFinanceBinding(bindingComponent, view);
    }
}
