/*
 * Binds a list item made of two RelativeLayouts, three ImageViews and a TextView to an
 * AfterSaleGoodsImgItemVM. Four view-model observables, three booleans and titleText, each have a
 * registration slot and a dirty bit, and setting the view model or invalidating marks every
 * view-model read. executeBindings takes and clears the bits under the lock, rereads the affected
 * observables and reuses two click listener objects pointed at the current view model. It then
 * sets visibilities, click listeners and the loaded image. Clicks on four views go to buttonClick,
 * and clicks on mboundView5 go to itemClick.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.framework.core.XMLBinding;

public class ListItemAfterSaleGoodsImgBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageView imageView;
    private final android.widget.ImageView mboundView4;
    private final android.widget.ImageView mboundView5;
    private final android.widget.TextView mboundView3;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    // variables
    private com.cyrelix.www.business.viewmodel.AfterSaleGoodsImgItemVM mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelButtonClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelItemClickAndroidViewViewOnClickListener;

    public ListItemAfterSaleGoodsImgBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // There are four observable slots, 0 to 3, and six views mapped by index: the root at 0,
        // mboundView1 at 1, imageView at 2, the TextView at 3 and the remaining ImageViews at 4
        // and 5.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imageView = (android.widget.ImageView) bindings[2];
        this.imageView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask tested in executeBindings, so the first pass sets all
            // visibilities, listeners and the image.
            mDirtyFlags = 0x20L;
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
            // Id 26 goes to setViewModel; other ids return false.
            case 26:
                setViewModel((com.cyrelix.www.business.viewmodel.AfterSaleGoodsImgItemVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(com.cyrelix.www.business.viewmodel.AfterSaleGoodsImgItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 is in every mask, including the 0x30 listener mask, so a new view model rebinds
            // all views and repoints both listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public com.cyrelix.www.business.viewmodel.AfterSaleGoodsImgItemVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 expandedFlag, 1 checkedFlag, 2
        // disabledFlag, 3 titleText; other slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelExpandedFlag((android.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelCheckedFlag((android.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelDisabledFlag((android.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelTitleText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelExpandedFlag(android.databinding.ObservableBoolean ViewModelExpandedFlag, int fieldId) {
        // Only fieldId 0 sets the bit and reports a change; other ids leave the flags untouched.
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

    private boolean onChangeViewModelCheckedFlag(android.databinding.ObservableBoolean ViewModelCheckedFlag, int fieldId) {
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

    private boolean onChangeViewModelDisabledFlag(android.databinding.ObservableBoolean ViewModelDisabledFlag, int fieldId) {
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

    private boolean onChangeViewModelTitleText(android.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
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
        long dirtyFlags = 0;
        // Copy-and-clear under the lock, so changes made while the views update start another
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ViewModelExpandedFlagGet = false;
        boolean ViewModelCheckedFlagGet = false;
        com.cyrelix.www.business.viewmodel.AfterSaleGoodsImgItemVM viewModel = mViewModel;
        boolean ViewModelDisabledFlagGet = false;
        boolean ViewModelDisabledFlagGetBooleanTrue = false;
        java.lang.String ViewModelTitleTextGet = null;
        OnClickListenerImpl viewModelButtonClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelItemClickAndroidViewViewOnClickListener = null;

        // 0x3f is every bit; each nested block reads only its own observable, and only when that
        // observable's bit, the view-model bit or the invalidate bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is 0x20|0x10|0x1; expandedFlag defaults to false when there is no view model.
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableBoolean ViewModelExpandedFlag = null;
                if (viewModel != null) {
                    ViewModelExpandedFlag = viewModel.expandedFlag;
                }
                updateRegistration(0, ViewModelExpandedFlag);
                if (ViewModelExpandedFlag != null) {
                    ViewModelExpandedFlagGet = ViewModelExpandedFlag.get();
                }
            }

            if ((dirtyFlags & 0x32L) != 0) {
                ObservableBoolean ViewModelCheckedFlag = null;
                if (viewModel != null) {
                    ViewModelCheckedFlag = viewModel.checkedFlag;
                }
                updateRegistration(1, ViewModelCheckedFlag);
                if (ViewModelCheckedFlag != null) {
                    ViewModelCheckedFlagGet = ViewModelCheckedFlag.get();
                }
            }

            // 0x34 is 0x20|0x10|0x4. The negation is computed here so that the two views driven by
            // disabledFlag get opposite values in the same pass; with no view model the flag is
            // false and its inverse is true.
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableBoolean ViewModelDisabledFlag = null;
                if (viewModel != null) {
                    ViewModelDisabledFlag = viewModel.disabledFlag;
                }
                updateRegistration(2, ViewModelDisabledFlag);
                if (ViewModelDisabledFlag != null) {
                    ViewModelDisabledFlagGet = ViewModelDisabledFlag.get();
                }
                // read !viewModel.disabledFlag.get()
                ViewModelDisabledFlagGetBooleanTrue = !ViewModelDisabledFlagGet;
            }

            // 0x38 is 0x20|0x10|0x8; titleText stays null when there is no view model.
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<String> ViewModelTitleText = null;
                if (viewModel != null) {
                    ViewModelTitleText = viewModel.titleText;
                }
                updateRegistration(3, ViewModelTitleText);
                if (ViewModelTitleText != null) {
                    ViewModelTitleTextGet = ViewModelTitleText.get();
                }
            }

            // 0x30 is set only by setViewModel or invalidateAll, so observable changes never touch
            // the listeners; with a null view model this block is skipped and both listener locals
            // stay null.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                // listener instances are reused and only rebound to the current view model
                if (mViewModelButtonClickAndroidViewViewOnClickListener == null) {
                    mViewModelButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                viewModelButtonClickAndroidViewViewOnClickListener = mViewModelButtonClickAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelItemClickAndroidViewViewOnClickListener == null) {
                    mViewModelItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                viewModelItemClickAndroidViewViewOnClickListener = mViewModelItemClickAndroidViewViewOnClickListener.setValue(viewModel);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {
            // This runs whenever 0x30 is set, even with a null view model, in which case the five
            // views receive null click listeners.
            this.imageView.setOnClickListener(viewModelButtonClickAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewModelButtonClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelButtonClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewModelButtonClickAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewModelItemClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The root's visibility follows expandedFlag.
            XMLBinding.setVisible(this.mboundView0, ViewModelExpandedFlagGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // mboundView1 is shown by disabledFlag and mboundView4 by its inverse; for example,
            // disabledFlag true passes true for mboundView1 and false for mboundView4.
            XMLBinding.setVisible(this.mboundView1, ViewModelDisabledFlagGet);
            XMLBinding.setVisible((View) this.mboundView4, ViewModelDisabledFlagGetBooleanTrue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The titleText value is the source passed to loadImage for mboundView4, null when
            // absent; the remaining arguments are fixed.
            XMLBinding.loadImage(this.mboundView4, ViewModelTitleTextGet, (Drawable) null, false, (Animation) null, 0, 0);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // checkedFlag alone drives mboundView5's visibility, and it is false when there is no
            // view model.
            XMLBinding.setVisible((View) this.mboundView5, ViewModelCheckedFlagGet);
        }
    }

    public static ListItemAfterSaleGoodsImgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemAfterSaleGoodsImgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ListItemAfterSaleGoodsImgBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_after_sale_goods_img,
                root, attachToRoot, bindingComponent);
    }

    public static ListItemAfterSaleGoodsImgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemAfterSaleGoodsImgBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.list_item_after_sale_goods_img, null, false), bindingComponent);
    }

    public static ListItemAfterSaleGoodsImgBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemAfterSaleGoodsImgBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root tag is accepted; anything else throws with the
        // tag found.
        if (!"layout/list_item_after_sale_goods_img_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemAfterSaleGoodsImgBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Holds the view model whose buttonClick receives the clicked view; setValue sets it
         * before the listener is attached.
         */
        private com.cyrelix.www.business.viewmodel.AfterSaleGoodsImgItemVM value;
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.buttonClick(arg0); 
        }
        /**
         * Stores the view model and returns this, or null for a null view model, so the caller can
         * install the result directly as the listener.
         */
        public OnClickListenerImpl setValue(com.cyrelix.www.business.viewmodel.AfterSaleGoodsImgItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.cyrelix.www.business.viewmodel.AfterSaleGoodsImgItemVM value;
        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards the clicked view to itemClick on the stored view model.
            this.value.itemClick(arg0); 
        }
        public OnClickListenerImpl1 setValue(com.cyrelix.www.business.viewmodel.AfterSaleGoodsImgItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag: 0x1 expandedFlag, 0x2 checkedFlag, 0x4 disabledFlag, 0x8 titleText, 0x10 viewModel, 0x20 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
