/*
 * Binds one Major1ItemVM to a layout whose root LinearLayout takes clicks and whose ImageView
 * shows both a loaded image and a background drawable. Setting the view model, or a change in any
 * of its five observed fields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears those bits under the lock, re-registers change listeners on the view
 * model's current observables, and pushes only the values whose bits are set. The view model bit
 * and the invalidate-all bit are in every mask, so a new view model or a full invalidation
 * refreshes every view. Instances come from the static inflate and bind methods, which require the
 * layout's root tag.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cyrelix.www.R;
import com.cyrelix.www.main.viewmodel.Major1ItemVM;
import com.framework.core.XMLBinding;

public class ItemMajor1ChildBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViews;
    /**
     * Reused across rebinds; setValue points it at the current view model instead of a new
     * listener being allocated on each pass.
     */
    private OnClickListenerImpl mViewModelOnItemClickAndroidViewViewOnClickListener;
    // One bit per observed field, then the view model bit, then the invalidate-all bit
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private Major1ItemVM viewModel;

    public static class OnClickListenerImpl implements View.OnClickListener {
        private Major1ItemVM value;

        /**
         * Returns null for a null view model, so the caller installs no listener rather than one
         * that would throw when clicked.
         */
        public OnClickListenerImpl setValue(Major1ItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // value is non-null here, because the root only receives this instance after setValue
            // was given a non-null view model.
            this.value.onItemClick(arg0);
        }
    }

    static {
        // There are no included layouts and no views found by id; both views are found through
        // their binding tags.
        sIncludes = null;
        sViews = null;
    }

    public ItemMajor1ChildBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the number of observable slots this binding can register, matching local field ids
        // 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5);
        // -1 sets every bit, and invalidateAll below narrows it to the invalidate-all bit. Every
        // mask in executeBindings includes that bit, so the first bind still refreshes every view.
        this.mDirtyFlags = -1;
        // Fills a two-slot array indexed by tag number: slot 0 is the root, slot 1 the image.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViews);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is the invalidate-all bit; assigning it instead of or-ing it drops any field
            // bits, which that bit already covers.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 26 is the only variable id accepted; any other id is left unset and reported as false.
        switch (variableId) {
            case 26:
                setViewModel((Major1ItemVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(Major1ItemVM viewModel) {
        // The field is written before the dirty bit is set, so the rebind this schedules reads the
        // new view model.
        this.viewModel = viewModel;
        synchronized (this) {
            // 32 is the view model bit; every view update in executeBindings tests for it.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public Major1ItemVM getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 width, 1
        // visible, 2 background, 3 height, 4 imageUrl. Each handler sets bit 1 << slot, so slot 3
        // sets 8.
        switch (localFieldId) {
            case 0:
                return onChangeVmCount((ObservableInt) object, fieldId);
            case 1:
                return onChangeVmFlag((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeVmIcon((ObservableField) object, fieldId);
            case 3:
                return onChangeVmNumber((ObservableInt) object, fieldId);
            case 4:
                return onChangeVmTitle((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVmCount(ObservableInt VmCount, int fieldId) {
        // Only fieldId 0 marks the bit; any other id returns false and leaves mDirtyFlags
        // unchanged. The same rule holds in the four handlers below.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeVmFlag(ObservableBoolean VmFlag, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeVmIcon(ObservableField<Drawable> VmIcon, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeVmNumber(ObservableInt VmNumber, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeVmTitle(ObservableField<String> VmTitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared in one locked step, so a change that arrives while views
        // are being set marks a bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // When there is no view model these defaults reach the views: 0 sizes, a false flag, a
        // null drawable and a null URL.
        int vmCountGet = 0;
        Drawable vmIconGet = null;
        ObservableInt vmCount = null;
        int vmNumberGet = 0;
        boolean vmFlagGet = false;
        Major1ItemVM viewModel = this.viewModel;
        OnClickListenerImpl onClickListenerImpl = null;
        String vmTitleGet = null;
        ObservableInt vmNumber = null;
        ObservableField<Drawable> vmIcon = null;
        ObservableBoolean vmFlag = null;
        ObservableField<String> vmTitle = null;
        // 127 is the union of all seven bits; if none is set, nothing below runs.
        if ((127 & dirtyFlags) != 0) {
            // 100 = 64 + 32 + 4: invalidate-all, view model, or background.
            if ((dirtyFlags & 100) != 0) {
                if (viewModel != null) {
                    vmIcon = viewModel.background;
                }
                // Re-registering on every pass moves the change listener to the current view
                // model's observable, or drops it when vmIcon is null.
                updateRegistration(2, vmIcon);
                if (vmIcon != null) {
                    vmIconGet = vmIcon.get();
                }
            }
            // 96 = 64 + 32, because the listener depends only on the view model itself and not on
            // any of its fields.
            if ((dirtyFlags & 96) != 0 && viewModel != null) {
                if (this.mViewModelOnItemClickAndroidViewViewOnClickListener == null) {
                    onClickListenerImpl = new OnClickListenerImpl();
                    this.mViewModelOnItemClickAndroidViewViewOnClickListener = onClickListenerImpl;
                } else {
                    onClickListenerImpl = this.mViewModelOnItemClickAndroidViewViewOnClickListener;
                }
                onClickListenerImpl = onClickListenerImpl.setValue(viewModel);
            }
            // 123 = 64 + 32 + 16 + 8 + 2 + 1, every input loadImage reads. For example, a height
            // change sets 8: 8 & 123 is 8, so the image reloads, while 8 & 100 is 0, so the
            // background is left alone.
            if ((dirtyFlags & 123) != 0) {
                if (viewModel != null) {
                    vmCount = viewModel.width;
                    vmFlag = viewModel.visible;
                    vmNumber = viewModel.height;
                    vmTitle = viewModel.imageUrl;
                }
                updateRegistration(0, vmCount);
                updateRegistration(1, vmFlag);
                updateRegistration(3, vmNumber);
                updateRegistration(4, vmTitle);
                if (vmCount != null) {
                    vmCountGet = vmCount.get();
                }
                if (vmFlag != null) {
                    vmFlagGet = vmFlag.get();
                }
                if (vmNumber != null) {
                    vmNumberGet = vmNumber.get();
                }
                if (vmTitle != null) {
                    vmTitleGet = vmTitle.get();
                }
            }
        }
        // onClickListenerImpl is null when there is no view model, which removes any earlier click
        // listener from the root.
        if ((dirtyFlags & 96) != 0) {
            this.mboundView0.setOnClickListener(onClickListenerImpl);
        }
        if ((dirtyFlags & 100) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView1, vmIconGet);
        }
        if ((dirtyFlags & 123) != 0) {
            // Arguments are imageUrl, a placeholder drawable, the visible flag, no animation, then
            // width and height, in that order.
            XMLBinding.loadImage(this.mboundView1, vmTitleGet, getDrawableFromResource(this.mboundView1, R.drawable.bg_img_load_rect), vmFlagGet, (Animation) null, vmCountGet, vmNumberGet);
        }
    }

    /**
     * Each overload without a component passes DataBindingUtil's default component on.
     */
    public static ItemMajor1ChildBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMajor1ChildBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemMajor1ChildBinding) DataBindingUtil.inflate(inflater, R.layout.item_major1_child, root, attachToRoot, bindingComponent);
    }

    public static ItemMajor1ChildBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself;
     * bind then checks its tag.
     */
    public static ItemMajor1ChildBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_major1_child, null, false), bindingComponent);
    }

    public static ItemMajor1ChildBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMajor1ChildBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including none, throws rather than binding views of a different layout.
        if ("layout/item_major1_child_0".equals(view.getTag())) {
            return new ItemMajor1ChildBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
