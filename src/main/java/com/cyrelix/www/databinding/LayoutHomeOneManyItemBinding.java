/*
 * Binds a layout of a root LinearLayout holding an ImageView to a One2ManyItemVM and loads the
 * view model's imageUrl into the image. Setting the view model, or a change of imageUrl, marks
 * mDirtyFlags and requests a rebind. executeBindings then takes the flags, re-registers on the
 * current imageUrl observable and reloads the image. There is a single observable slot, so every
 * dirty bit leads to the same read and the same load.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import com.cyrelix.www.R;
import com.framework.core.XMLBinding;

public class LayoutHomeOneManyItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageView imageView;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.cyrelix.www.main.viewmodel.One2ManyItemVM mViewModel;

    public LayoutHomeOneManyItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // There is one observable slot, number 0, for imageUrl, and two mapped views: the root at
        // index 0 and the image at index 1.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is enough, because both tests in executeBindings use 0x7, which contains
            // it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 26 is routed to setViewModel; other ids return false.
            case 26:
                setViewModel((com.cyrelix.www.main.viewmodel.One2ManyItemVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(com.cyrelix.www.main.viewmodel.One2ManyItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass reread imageUrl from the new view model and move the
            // slot-0 listener to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public com.cyrelix.www.main.viewmodel.One2ManyItemVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelImageUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelImageUrl(android.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        // Only fieldId 0 marks the image dirty and asks for a rebind; other ids are ignored.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change made during binding
        // schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelImageUrlGet = null;
        android.databinding.ObservableField<java.lang.String> ViewModelImageUrl = null;
        com.cyrelix.www.main.viewmodel.One2ManyItemVM viewModel = mViewModel;

        // 0x7 covers all three bits, so whichever bit is set the URL is reread; for example, flags
        // 0x1 from an imageUrl change take the same path as 0x4 from invalidateAll.
        if ((dirtyFlags & 0x7L) != 0) {


                    // read viewModel != null ? viewModel.imageUrl : null
                    ViewModelImageUrl = (viewModel) != (null) ? viewModel.imageUrl : null;


            // Registers slot 0 on the current observable, or on null when there is no view model,
            // so a replaced view model's imageUrl no longer marks this binding dirty.
            updateRegistration(0, ViewModelImageUrl);


                if (ViewModelImageUrl != null) {
                    // read viewModel.imageUrl.get()
                    ViewModelImageUrlGet = ViewModelImageUrl.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Receives a null URL when there is no view model or no value; the other arguments are
            // fixed: no placeholder drawable, false, no animation and two zeros.
            XMLBinding.loadImage(this.imageView, ViewModelImageUrlGet, (Drawable) null, false, (Animation) null, 0, 0);
        }
    }

    public static LayoutHomeOneManyItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutHomeOneManyItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (LayoutHomeOneManyItemBinding) DataBindingUtil.inflate(inflater, R.layout.layout_home_one_many_item, root,
                attachToRoot, bindingComponent);
    }

    public static LayoutHomeOneManyItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutHomeOneManyItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and binds through bind.
        return bind(inflater.inflate(R.layout.layout_home_one_many_item, null, false), bindingComponent);
    }

    public static LayoutHomeOneManyItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutHomeOneManyItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's tag, throwing with the tag it found.
        if (!"layout/layout_home_one_many_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutHomeOneManyItemBinding(bindingComponent, view);
    }

    // dirty flag: 0x1 imageUrl, 0x2 viewModel, 0x4 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
