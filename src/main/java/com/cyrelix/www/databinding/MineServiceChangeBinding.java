/*
 * Binds the mine_service_change layout to an ItemServiceVM: the DrawableText shows the view
 * model's observable title, and a tap on the root FrameLayout is passed to the view model's
 * onClick. Setting the view model raises dirty bit 2, a change to the registered title field
 * raises bit 1, and invalidateAll sets bit 4. executeBindings reads and clears these bits. It uses
 * the 0x7 mask for the text and the narrower 0x6 mask for the click listener. One
 * OnClickListenerImpl is created lazily and reused, with its target swapped on each rebind. All
 * inflate and bind overloads end in bind(View, DataBindingComponent), which checks the root tag.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cyrelix.www.R;
import com.cyrelix.www.main.viewmodel.ItemServiceVM;
import com.framework.core.ui.DrawableText;

public class MineServiceChangeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * No view here is looked up by id; mapBindings fills slot 0 with the root and slot 1 with
     * textView.
     */
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    private ItemServiceVM viewModel;

    /**
     * Created on the first rebind that has a view model, then kept for the life of the binding, so
     * later rebinds reuse it instead of allocating new listeners.
     */
    private OnClickListenerImpl mOnClickListener;

    private final FrameLayout rootLayout;

    private final DrawableText textView;

    public MineServiceChangeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (DrawableText) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // view model variable
            case 26:
                setViewModel((ItemServiceVM) variable);

                return true;
            default:
                return false;
        }
    }

    public void setViewModel(ItemServiceVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public ItemServiceVM getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 holds the view model's title field, which executeBindings registers.
                return onChangeViewModelField((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelField(ObservableField<String> viewModelField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ItemServiceVM viewModel = this.viewModel;
        // Stays null unless a view model is present, so a rebind after setViewModel(null) removes
        // the root's click listener.
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;
        String viewModelTitle = null;
        ObservableField<String> viewModelTitleString = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                viewModelTitleString = viewModel.title;
            }
            // Re-registers on the current title, so later sets on it raise bit 1 and run this
            // method again. Passing null releases the old registration.
            updateRegistration(0, viewModelTitleString);


            if (viewModelTitleString != null) {
                viewModelTitle = viewModelTitleString.get();
            }

            // The click listener depends only on which view model is set, so a title change alone
            // skips it. Flags of 1 fail the 0x6 test, while flags of 2 or 4 pass.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    if (mOnClickListener == null) {
                        mOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the listener itself for a non-null view model, and the
                    // enclosing null check guarantees a non-null value here.
                    viewModelOnClickAndroidViewViewOnClickListener = mOnClickListener.setValue(viewModel);
                }
            }
        }
        // Repeats the 0x6 test outside the outer block; whenever it passes, the outer 0x7 test has
        // passed too, so the listener variable is already set.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rootLayout.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.textView, viewModelTitle);
        }
    }

    public static MineServiceChangeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MineServiceChangeBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                   boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MineServiceChangeBinding) DataBindingUtil.inflate(inflater, R.layout.mine_service_change, root, attachToRoot, bindingComponent);
    }

    public static MineServiceChangeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MineServiceChangeBinding inflate(LayoutInflater inflater,
                                                   DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.mine_service_change, null, false), bindingComponent);
    }

    public static MineServiceChangeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MineServiceChangeBinding bind(View view,
                                                DataBindingComponent bindingComponent) {

        if (!"layout/mine_service_change_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineServiceChangeBinding(bindingComponent, view);
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private ItemServiceVM value;

        /**
         * Returns null for a null value, so the caller can pass the result straight to
         * setOnClickListener and clear the listener.
         */
        public OnClickListenerImpl setValue(ItemServiceVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards each click on the root to the view model stored at the last rebind that
            // passed the 0x6 test.
            value.onClick(arg0);

        }
    }
}
