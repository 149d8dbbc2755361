/*
 * Connects the activity_user_id_card layout to a UserIdCardVM. setVm stores the model and sets a
 * dirty bit, and changes to its observables arrive through onFieldChange, each setting its own
 * bit. executeBindings later reads only the parts of the model whose bits are set and pushes them
 * to the views: bitmaps to the front and back image views, visibility to the two labels, and three
 * cached listener objects that forward clicks to the model. Each pass re-registers the observables
 * it reads, so the fields of a replaced model take over as change sources.
 */
package com.cyrelix.www.databinding;

import android.graphics.Bitmap;
import android.view.View;

import com.cyrelix.www.R;
import com.framework.core.XMLBinding;

/**
 * Binds UserIdCardVM to two bitmaps, two visibilities and three click listeners. dirtyFlags bits
 * are 0x1 frontImage, 0x2 frontShown, 0x4 backShown, 0x8 backImage, 0x10 vm replaced and 0x20 full
 * invalidation. It starts at -1, so bindings are pending even before invalidateAll.
 */
public class ActivityUserIdCardBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Only iv_front and iv_black are located by id, into slots 8 and 9; mapBindings fills the
     * other slots, 0 to 7, from the layout itself.
     */
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    static {
        viewIds.put(R.id.iv_front, 8);
        viewIds.put(R.id.iv_black, 9);
    }
    public final android.widget.Button submitButton;
    public final android.widget.ImageView frontImage;
    public final android.widget.ImageView backImage;
    public final android.widget.ImageView blackImage;
    public final android.widget.ImageView frontPreview;
    private final android.widget.ScrollView scrollView;
    private final android.widget.RelativeLayout frontLayout;
    private final android.widget.TextView frontLabel;
    private final android.widget.RelativeLayout backLayout;
    private final android.widget.TextView backLabel;
    // variables
    private com.cyrelix.www.user.viewmodel.UserIdCardVM vm;
    // listeners
    private OnClickListenerImpl clickListenerVm;
    /**
     * The three listener objects are created on first use and reused for each later model, so
     * rebinding allocates no new listeners.
     */
    private OnClickListenerImpl1 clickListenerVm1;
    private OnClickListenerImpl2 clickListenerVm2;
    // dirty flag
    private  long dirtyFlags = -1;

    public ActivityUserIdCardBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 makes the base class keep four observable registrations, which are local ids 0 to
        // 3 as dispatched in onFieldChange.
        super(bindingComponent, root, 4);
        // Ten slots: the root at 0, the bound views at 1 to 7 and the id-only views at 8 and 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, includedLayouts, viewIds);
        this.submitButton = (android.widget.Button) bindings[7];
        this.submitButton.setTag(null);
        this.frontImage = (android.widget.ImageView) bindings[5];
        this.frontImage.setTag(null);
        this.backImage = (android.widget.ImageView) bindings[2];
        this.backImage.setTag(null);
        // blackImage and frontPreview come only from viewIds and keep their tags; the views that
        // bindings write to have their tags cleared after mapping.
        this.blackImage = (android.widget.ImageView) bindings[9];
        this.frontPreview = (android.widget.ImageView) bindings[8];
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.frontLayout = (android.widget.RelativeLayout) bindings[1];
        this.frontLayout.setTag(null);
        this.frontLabel = (android.widget.TextView) bindings[3];
        this.frontLabel.setTag(null);
        this.backLayout = (android.widget.RelativeLayout) bindings[4];
        this.backLayout.setTag(null);
        this.backLabel = (android.widget.TextView) bindings[6];
        this.backLabel.setTag(null);
        // setRootTag stores this binding on the root, so the view can later be mapped back to this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough, because every mask tested in executeBindings contains it,
                // so one pass rebinds all views and listeners.
                dirtyFlags = 0x20L;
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
        // A value of another type fails the cast with ClassCastException; any other id returns
        // false.
        case 19 :
            setVm((com.cyrelix.www.user.viewmodel.UserIdCardVM) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setVm(com.cyrelix.www.user.viewmodel.UserIdCardVM Vm) {
        this.vm = Vm;
        synchronized(this) {
            // 0x10 is also in every executeBindings mask, so a new model refreshes images, labels
            // and listeners together.
            dirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged(19) tells observers of this binding that the vm variable changed;
        // requestRebind then schedules the pass that applies it.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public com.cyrelix.www.user.viewmodel.UserIdCardVM getVm() {
        return vm;
    }

    /**
     * Local ids are 0 frontImage, 1 frontShown, 2 backShown and 3 backImage. Returning true marks
     * the binding dirty. Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFrontImage((android.databinding.ObservableField<Bitmap>) object, fieldId);
            case 1 :
                return onChangeFirstFlag((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeSecondFlag((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeBackImage((android.databinding.ObservableField<Bitmap>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value notification an ObservableField or ObservableBoolean sends when
     * set; any other field id leaves the flags alone and returns false. The three methods below
     * follow the same pattern with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeFrontImage(android.databinding.ObservableField<Bitmap> FrontImage, int fieldId) {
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
    private boolean onChangeFirstFlag(android.databinding.ObservableBoolean FirstFlag, int fieldId) {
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
    private boolean onChangeSecondFlag(android.databinding.ObservableBoolean SecondFlag, int fieldId) {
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
    private boolean onChangeBackImage(android.databinding.ObservableField<Bitmap> BackImage, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets a fresh bit and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.graphics.Bitmap vmFrontImageGet = null;
        // vm is read once, so every step of this pass sees the same model even if setVm runs
        // meanwhile.
        com.cyrelix.www.user.viewmodel.UserIdCardVM vm = this.vm;
        android.databinding.ObservableField<Bitmap> vmFrontImage = null;
        boolean vmFirstFlag = false;
        boolean vmSecondFlag = false;
        OnClickListenerImpl1 vmOnSubmitClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl vmOnBackClickAndroidViewViewOnClickListener = null;
        android.graphics.Bitmap vmBackImageGet = null;
        OnClickListenerImpl2 vmOnFrontClickAndroidViewViewOnClickListener = null;
        android.databinding.ObservableBoolean vmFirstFlag1 = null;
        android.databinding.ObservableBoolean vmSecondFlag1 = null;
        android.databinding.ObservableField<Bitmap> vmBackImage = null;

        // 0x3f covers all six bits; if none is set, no model field is read or registered.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 combines the frontImage bit, the vm bit and full invalidation. For example, if
            // only frontShown changed, the flags are 0x2. Then only the 0x32 block runs, and the
            // images and listeners are left alone.
            if ((dirtyFlags & 0x31L) != 0) {


                    // read vm != null ? vm.frontImage : null
                    vmFrontImage = ((vm != null) ? vm.frontImage : null);
                    // Registering under local id 0 routes later changes of this field to
                    // onFieldChange(0); after the model is replaced, the registration moves to the
                    // new model's field.
                    updateRegistration(0, vmFrontImage);


                    // read vm.frontImage.get()
                    vmFrontImageGet = ((vmFrontImage != null) ? vmFrontImage.get() : null);
            }
            // Listeners depend only on the model itself, so 0x30 (model replaced or full
            // invalidation) is their only trigger. With a null vm each listener stays null, so the
            // views lose their click listeners; otherwise the cached object is pointed at the
            // current model and returned.
            if ((dirtyFlags & 0x30L) != 0) {


                    // read vm != null ? vm::startScan : null
                    vmOnBackClickAndroidViewViewOnClickListener = (((vm) != null) ? ((clickListenerVm == null) ? (clickListenerVm = new OnClickListenerImpl()) : clickListenerVm).setVm(vm) : null);
                    // read vm != null ? vm::selectPictures : null
                    vmOnSubmitClickAndroidViewViewOnClickListener = (((vm) != null) ? ((clickListenerVm1 == null) ? (clickListenerVm1 = new OnClickListenerImpl1()) : clickListenerVm1).setVm(vm) : null);
                    // read vm != null ? vm::startScan : null
                    vmOnFrontClickAndroidViewViewOnClickListener = (((vm) != null) ? ((clickListenerVm2 == null) ? (clickListenerVm2 = new OnClickListenerImpl2()) : clickListenerVm2).setVm(vm) : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    // read vm != null ? vm.frontShown : null
                    vmFirstFlag1 = ((vm != null) ? vm.frontShown : null);
                    // Registered under local id 1; when the model or its frontShown is null, the
                    // value used below is false.
                    updateRegistration(1, vmFirstFlag1);


                    // read vm.frontShown.get()
                    vmFirstFlag = ((vmFirstFlag1 != null) ? vmFirstFlag1.get() : false);
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    // read vm != null ? vm.backShown : null
                    vmSecondFlag1 = ((vm != null) ? vm.backShown : null);
                    // Registered under local id 2, with false as the fallback when the model or
                    // backShown is absent.
                    updateRegistration(2, vmSecondFlag1);


                    // read vm.backShown.get()
                    vmSecondFlag = ((vmSecondFlag1 != null) ? vmSecondFlag1.get() : false);
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    // read vm != null ? vm.backImage : null
                    vmBackImage = ((vm != null) ? vm.backImage : null);
                    // Registered under local id 3; with no model or field, backImage is given a
                    // null bitmap.
                    updateRegistration(3, vmBackImage);


                    // read vm.backImage.get()
                    vmBackImageGet = ((vmBackImage != null) ? vmBackImage.get() : null);
            }
        }
        // submitButton gets the selectPictures listener, while frontLayout and backLayout each get
        // a startScan listener.
        if ((dirtyFlags & 0x30L) != 0) {

            this.submitButton.setOnClickListener(vmOnSubmitClickAndroidViewViewOnClickListener);
            this.frontLayout.setOnClickListener(vmOnFrontClickAndroidViewViewOnClickListener);
            this.backLayout.setOnClickListener(vmOnBackClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            XMLBinding.setImageBitmap(this.frontImage, vmFrontImageGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            XMLBinding.setImageBitmap(this.backImage, vmBackImageGet);
        }
        // This mask is the backShown bit 0x4 plus the model bits, so frontLabel follows backShown;
        // backLabel below follows frontShown through 0x32.
        if ((dirtyFlags & 0x34L) != 0) {

            XMLBinding.setVisible((View) this.frontLabel, vmSecondFlag);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            XMLBinding.setVisible((View) this.backLabel, vmFirstFlag);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.cyrelix.www.user.viewmodel.UserIdCardVM vm;
        /**
         * Returning null for a null model lets executeBindings clear the view's listener, so
         * onClick reads vm directly. This class forwards clicks from backLayout to startScan.
         */
        public OnClickListenerImpl setVm(com.cyrelix.www.user.viewmodel.UserIdCardVM vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.vm.startScan(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.cyrelix.www.user.viewmodel.UserIdCardVM vm;
        /**
         * Same pattern, forwarding submitButton clicks to selectPictures.
         */
        public OnClickListenerImpl1 setVm(com.cyrelix.www.user.viewmodel.UserIdCardVM vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.vm.selectPictures(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.cyrelix.www.user.viewmodel.UserIdCardVM vm;
        /**
         * Same pattern, forwarding frontLayout clicks to startScan.
         */
        public OnClickListenerImpl2 setVm(com.cyrelix.www.user.viewmodel.UserIdCardVM vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.vm.startScan(arg0);
        }
    }

    public static ActivityUserIdCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserIdCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate builds the view tree for R.layout.activity_user_id_card together
        // with its binding; the overloads without a component pass the default one.
        return android.databinding.DataBindingUtil.<ActivityUserIdCardBinding>inflate(inflater, R.layout.activity_user_id_card, root, attachToRoot, bindingComponent);
    }
    public static ActivityUserIdCardBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserIdCardBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then routes through bind so the tag check
        // applies.
        return bind(inflater.inflate(R.layout.activity_user_id_card, null, false), bindingComponent);
    }
    public static ActivityUserIdCardBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserIdCardBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_user_id_card_0 is accepted; any other tag, including
        // none, throws with that tag in the message.
        if (!"layout/activity_user_id_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserIdCardBinding(bindingComponent, view);
    }
}
