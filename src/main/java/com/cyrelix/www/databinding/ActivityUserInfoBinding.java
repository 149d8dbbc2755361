/*
 * Keeps seven views of activity_user_info in step with a UserInfoVM through a nine-bit dirty mask,
 * and sends clicks on each of them to its own view-model method. Bits 0x1 to 0x40 follow avatar,
 * nick, realName, bindCard, phone, mail and place in slots 0 to 6; 0x80 marks a new view model and
 * 0x100 a full refresh. setViewModel, invalidateAll and onFieldChange only set bits and request a
 * rebind. executeBindings takes and clears the mask, reads and re-registers the observables whose
 * tests pass, writes those views, and re-points the seven cached listeners only on 0x80 or 0x100.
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

/** Binds activity_user_info to a UserInfoVM: avatar, nick, real name, bank card, phone, mail and area, each row opening its editor. */
public class ActivityUserInfoBinding extends ViewDataBinding {

    /**
     * Both stay null, so mapBindings gets no included layouts and no id-only views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Loads the avatar URL (bit 0x1, slot 0) through loadImage, and a click calls pickAvatar.
     */
    public final android.widget.ImageView ivAvatar;
    /**
     * Root layout; only its tag is touched, in the constructor.
     */
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows place (bit 0x40, slot 6), and a click calls selectArea.
     */
    public final android.widget.TextView tvArea;
    /**
     * Shows bindCard (bit 0x8, slot 3), and a click calls openBankCardList.
     */
    public final android.widget.TextView tvBankCard;
    /**
     * Shows mail (bit 0x20, slot 5), and a click calls changeEmailAccount.
     */
    public final android.widget.TextView tvEmail;
    /**
     * Shows nick (bit 0x2, slot 1), and a click calls editNick.
     */
    public final android.widget.TextView tvNick;
    /**
     * Shows phone (bit 0x10, slot 4), and a click calls changePhone.
     */
    public final android.widget.TextView tvPhone;
    /**
     * Shows realName (bit 0x4, slot 2), and a click calls verifyIdentity.
     */
    public final android.widget.TextView tvRealNameAuth;
    /**
     * May be null. Reads then give null strings and every click handler is removed.
     */
    private com.cyrelix.www.user.viewmodel.UserInfoVM mViewModel;
    /**
     * The seven listeners, one per clickable view, are each created on the first pass with a
     * non-null view model and re-pointed with setValue afterwards.
     */
    private OnClickListenerImpl mViewModelPickAvatarAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelEditNickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelVerifyIdentityAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOpenBankCardListAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelChangePhoneAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewModelChangeEmailAccountAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mViewModelSelectAreaAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x100.
     */
    private long mDirtyFlags = -1;

    public ActivityUserInfoBinding(DataBindingComponent bindingComponent, View root) {
        // 7 observable slots, 0 to 6, one for each ObservableField read in executeBindings.
        super(bindingComponent, root, 7);
        // 8 bound views mapped by tag: the root at 0, then avatar, nick, real name, bank card,
        // phone, email and area at 1 to 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find this view, now that the view is held in a field.
        this.mboundView0.setTag(null);
        this.ivAvatar = (android.widget.ImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.tvNick = (android.widget.TextView) bindings[2];
        this.tvNick.setTag(null);
        this.tvRealNameAuth = (android.widget.TextView) bindings[3];
        this.tvRealNameAuth.setTag(null);
        this.tvBankCard = (android.widget.TextView) bindings[4];
        this.tvBankCard.setTag(null);
        this.tvPhone = (android.widget.TextView) bindings[5];
        this.tvPhone.setTag(null);
        this.tvEmail = (android.widget.TextView) bindings[6];
        this.tvEmail.setTag(null);
        this.tvArea = (android.widget.TextView) bindings[7];
        this.tvArea.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first pass fills and wires all seven views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x100, so this single bit refreshes every
                // text, the avatar and all seven listeners.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits for a pass.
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
            // 26 is the only variable id accepted; any other id returns false.
            case 26 :
                setViewModel((com.cyrelix.www.user.viewmodel.UserInfoVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.cyrelix.www.user.viewmodel.UserInfoVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x80 is also in every mask, so a new view model re-reads all seven observables and
            // re-points all seven listeners.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that variable 26 changed.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public com.cyrelix.www.user.viewmodel.UserInfoVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from the updateRegistration calls in executeBindings. Each case casts
        // to ObservableField<String> and marks one bit; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAvatar((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNick((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRealName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBindCard((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMail((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPlace((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(android.databinding.ObservableField<java.lang.String> viewModelAvatar, int fieldId) {
        switch (fieldId) {
            // Only a BR._all change counts, here and in the six handlers below. Any other field id
            // returns false and marks nothing.
            case BR._all: {
                synchronized(this) {
                        // 0x1 alone passes only the 0x1ff and 0x181 tests, so only the avatar is
                        // reloaded.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelNick(android.databinding.ObservableField<java.lang.String> viewModelNick, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // 0x2 reaches only the 0x182 test, so tvNick's text changes but its
                        // listener is kept.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelRealName(android.databinding.ObservableField<java.lang.String> viewModelRealName, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // 0x4 reaches only the 0x184 test, which rewrites tvRealNameAuth.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelBindCard(android.databinding.ObservableField<java.lang.String> viewModelBindCard, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // 0x8 reaches only the 0x188 test, which rewrites tvBankCard.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPhone(android.databinding.ObservableField<java.lang.String> viewModelPhone, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // 0x10 reaches only the 0x190 test, which rewrites tvPhone.
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMail(android.databinding.ObservableField<java.lang.String> viewModelMail, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // 0x20 reaches only the 0x1a0 test, which rewrites tvEmail.
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPlace(android.databinding.ObservableField<java.lang.String> viewModelPlace, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // 0x40 reaches only the 0x1c0 test. 0x40 & 0x180 is 0, so the listeners
                        // are left as they are.
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared under the lock, so a change mid-pass sets fresh bits and
        // leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps the whole pass on one view model.
        com.cyrelix.www.user.viewmodel.UserInfoVM viewModel = mViewModel;
        // Null defaults: a missing view model or field passes null to setText and loadImage.
        android.databinding.ObservableField<java.lang.String> viewModelAvatar = null;
        java.lang.String viewModelAvatarGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelNick = null;
        java.lang.String viewModelNickGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelRealName = null;
        java.lang.String viewModelRealNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelBindCard = null;
        java.lang.String viewModelBindCardGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPhoneGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMail = null;
        java.lang.String viewModelMailGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPlace = null;
        java.lang.String viewModelPlaceGet = null;
        // Listener locals stay null unless the view model is non-null and the 0x180 test passes.
        OnClickListenerImpl viewModelPickAvatarAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelEditNickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelVerifyIdentityAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelOpenBankCardListAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewModelChangePhoneAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 viewModelChangeEmailAccountAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 viewModelSelectAreaAndroidViewViewOnClickListener = null;

        // 0x1ff spans all nine bits, so a zero mask reads nothing.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x181 is 0x100 | 0x80 | 0x1: a refresh, a new view model, or an avatar change.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatar
                        viewModelAvatar = viewModel.avatar;
                    }
                    // Registers slot 0 on the avatar field, or drops the old registration when it
                    // is null.
                    updateRegistration(0, viewModelAvatar);

                    if (viewModelAvatar != null) {
                        // read viewModel.avatar.get()
                        viewModelAvatarGet = viewModelAvatar.get();
                    }
            }

            // 0x182 pairs the nick bit 0x2 with 0x80 and 0x100.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nick
                        viewModelNick = viewModel.nick;
                    }
                    // Slot 1 goes to onChangeViewModelNick.
                    updateRegistration(1, viewModelNick);

                    if (viewModelNick != null) {
                        // read viewModel.nick.get()
                        viewModelNickGet = viewModelNick.get();
                    }
            }

            // 0x184 pairs the realName bit 0x4 with 0x80 and 0x100.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.realName
                        viewModelRealName = viewModel.realName;
                    }
                    // Slot 2 goes to onChangeViewModelRealName.
                    updateRegistration(2, viewModelRealName);

                    if (viewModelRealName != null) {
                        // read viewModel.realName.get()
                        viewModelRealNameGet = viewModelRealName.get();
                    }
            }

            // 0x188 pairs the bindCard bit 0x8 with 0x80 and 0x100.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bindCard
                        viewModelBindCard = viewModel.bindCard;
                    }
                    // Slot 3 goes to onChangeViewModelBindCard.
                    updateRegistration(3, viewModelBindCard);

                    if (viewModelBindCard != null) {
                        // read viewModel.bindCard.get()
                        viewModelBindCardGet = viewModelBindCard.get();
                    }
            }

            // 0x190 pairs the phone bit 0x10 with 0x80 and 0x100.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    // Slot 4 goes to onChangeViewModelPhone.
                    updateRegistration(4, viewModelPhone);

                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }

            // 0x1a0 pairs the mail bit 0x20 with 0x80 and 0x100.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mail
                        viewModelMail = viewModel.mail;
                    }
                    // Slot 5 goes to onChangeViewModelMail.
                    updateRegistration(5, viewModelMail);

                    if (viewModelMail != null) {
                        // read viewModel.mail.get()
                        viewModelMailGet = viewModelMail.get();
                    }
            }

            // 0x1c0 pairs the place bit 0x40 with 0x80 and 0x100.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.place
                        viewModelPlace = viewModel.place;
                    }
                    // Slot 6 goes to onChangeViewModelPlace.
                    updateRegistration(6, viewModelPlace);

                    if (viewModelPlace != null) {
                        // read viewModel.place.get()
                        viewModelPlaceGet = viewModelPlace.get();
                    }
            }
            // The listeners depend only on the view model, so 0x180 leaves out the seven field
            // bits.
            if ((dirtyFlags & 0x180L) != 0) {

                    // With a null view model every listener local stays null, and the writes below
                    // detach all seven click handlers.
                    if (viewModel != null) {
                        // read viewModel::pickAvatar
                        viewModelPickAvatarAndroidViewViewOnClickListener = (((mViewModelPickAvatarAndroidViewViewOnClickListener) == (null)) ? (mViewModelPickAvatarAndroidViewViewOnClickListener = new OnClickListenerImpl()) : (mViewModelPickAvatarAndroidViewViewOnClickListener)).setValue(viewModel);
                        // read viewModel::editNick
                        viewModelEditNickAndroidViewViewOnClickListener = (((mViewModelEditNickAndroidViewViewOnClickListener) == (null)) ? (mViewModelEditNickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : (mViewModelEditNickAndroidViewViewOnClickListener)).setValue(viewModel);
                        // read viewModel::verifyIdentity
                        viewModelVerifyIdentityAndroidViewViewOnClickListener = (((mViewModelVerifyIdentityAndroidViewViewOnClickListener) == (null)) ? (mViewModelVerifyIdentityAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : (mViewModelVerifyIdentityAndroidViewViewOnClickListener)).setValue(viewModel);
                        // read viewModel::openBankCardList
                        viewModelOpenBankCardListAndroidViewViewOnClickListener = (((mViewModelOpenBankCardListAndroidViewViewOnClickListener) == (null)) ? (mViewModelOpenBankCardListAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : (mViewModelOpenBankCardListAndroidViewViewOnClickListener)).setValue(viewModel);
                        // read viewModel::changePhone
                        viewModelChangePhoneAndroidViewViewOnClickListener = (((mViewModelChangePhoneAndroidViewViewOnClickListener) == (null)) ? (mViewModelChangePhoneAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : (mViewModelChangePhoneAndroidViewViewOnClickListener)).setValue(viewModel);
                        // read viewModel::changeEmailAccount
                        viewModelChangeEmailAccountAndroidViewViewOnClickListener = (((mViewModelChangeEmailAccountAndroidViewViewOnClickListener) == (null)) ? (mViewModelChangeEmailAccountAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : (mViewModelChangeEmailAccountAndroidViewViewOnClickListener)).setValue(viewModel);
                        // read viewModel::selectArea
                        viewModelSelectAreaAndroidViewViewOnClickListener = (((mViewModelSelectAreaAndroidViewViewOnClickListener) == (null)) ? (mViewModelSelectAreaAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : (mViewModelSelectAreaAndroidViewViewOnClickListener)).setValue(viewModel);
                    }
            }
        }
        // loadImage receives the avatar URL (null when there is no view model or field) together
        // with null, false and zero for its remaining arguments.
        if ((dirtyFlags & 0x181L) != 0) {
            // api target 1

            com.framework.core.XMLBinding.loadImage(this.ivAvatar, viewModelAvatarGet, (android.graphics.drawable.Drawable) null, false, (android.view.animation.Animation) null, 0, 0);
        }
        // Each text write repeats the mask of its read, so the string passed is the one read in
        // this pass.
        if ((dirtyFlags & 0x182L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNick, viewModelNickGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRealNameAuth, viewModelRealNameGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankCard, viewModelBindCardGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, viewModelMailGet);
        }
        // tvArea receives place, or null when there is no view model.
        if ((dirtyFlags & 0x1c0L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, viewModelPlaceGet);
        }
        // Each listener write below uses 0x180, the same test under which its local was filled.
        if ((dirtyFlags & 0x180L) != 0) {
            // api target 1

            this.ivAvatar.setOnClickListener(viewModelPickAvatarAndroidViewViewOnClickListener);
        }
        // tvNick clicks go through OnClickListenerImpl1 to editNick.
        if ((dirtyFlags & 0x180L) != 0) {
            // api target 1

            this.tvNick.setOnClickListener(viewModelEditNickAndroidViewViewOnClickListener);
        }
        // tvRealNameAuth clicks go through OnClickListenerImpl2 to verifyIdentity.
        if ((dirtyFlags & 0x180L) != 0) {
            // api target 1

            this.tvRealNameAuth.setOnClickListener(viewModelVerifyIdentityAndroidViewViewOnClickListener);
        }
        // tvBankCard clicks go through OnClickListenerImpl3 to openBankCardList.
        if ((dirtyFlags & 0x180L) != 0) {
            // api target 1

            this.tvBankCard.setOnClickListener(viewModelOpenBankCardListAndroidViewViewOnClickListener);
        }
        // tvPhone clicks go through OnClickListenerImpl4 to changePhone.
        if ((dirtyFlags & 0x180L) != 0) {
            // api target 1

            this.tvPhone.setOnClickListener(viewModelChangePhoneAndroidViewViewOnClickListener);
        }
        // tvEmail clicks go through OnClickListenerImpl5 to changeEmailAccount.
        if ((dirtyFlags & 0x180L) != 0) {
            // api target 1

            this.tvEmail.setOnClickListener(viewModelChangeEmailAccountAndroidViewViewOnClickListener);
        }
        // tvArea clicks go through OnClickListenerImpl6 to selectArea.
        if ((dirtyFlags & 0x180L) != 0) {
            // api target 1

            this.tvArea.setOnClickListener(viewModelSelectAreaAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Non-null whenever this instance is attached, because setValue returns null for a null
         * value.
         */
        private com.cyrelix.www.user.viewmodel.UserInfoVM value;
        public OnClickListenerImpl setValue(com.cyrelix.www.user.viewmodel.UserInfoVM value) {
            this.value = value;
            // Returning null for a null value makes the caller install no listener rather than one
            // with a null target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to ivAvatar; passes the clicked view through unchanged.
            this.value.pickAvatar(arg0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.cyrelix.www.user.viewmodel.UserInfoVM value;
        public OnClickListenerImpl1 setValue(com.cyrelix.www.user.viewmodel.UserInfoVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to tvNick; the setValue rule above applies to all seven listener classes.
            this.value.editNick(arg0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.cyrelix.www.user.viewmodel.UserInfoVM value;
        public OnClickListenerImpl2 setValue(com.cyrelix.www.user.viewmodel.UserInfoVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to tvRealNameAuth.
            this.value.verifyIdentity(arg0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.cyrelix.www.user.viewmodel.UserInfoVM value;
        public OnClickListenerImpl3 setValue(com.cyrelix.www.user.viewmodel.UserInfoVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to tvBankCard.
            this.value.openBankCardList(arg0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.cyrelix.www.user.viewmodel.UserInfoVM value;
        public OnClickListenerImpl4 setValue(com.cyrelix.www.user.viewmodel.UserInfoVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to tvPhone.
            this.value.changePhone(arg0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.cyrelix.www.user.viewmodel.UserInfoVM value;
        public OnClickListenerImpl5 setValue(com.cyrelix.www.user.viewmodel.UserInfoVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to tvEmail.
            this.value.changeEmailAccount(arg0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.cyrelix.www.user.viewmodel.UserInfoVM value;
        public OnClickListenerImpl6 setValue(com.cyrelix.www.user.viewmodel.UserInfoVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to tvArea.
            this.value.selectArea(arg0);
        }
    }

    public static ActivityUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; the next overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_user_info into the given parent and builds this
        // binding.
        return DataBindingUtil.<ActivityUserInfoBinding>inflate(inflater, R.layout.activity_user_info, root, attachToRoot, bindingComponent);
    }
    public static ActivityUserInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the tag in bind.
        return bind(inflater.inflate(R.layout.activity_user_info, null, false), bindingComponent);
    }
    public static ActivityUserInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // equals is called on the literal, so a null tag also throws, as does any view that is not
        // this layout's root.
        if (!"layout/activity_user_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserInfoBinding(bindingComponent, view);
    }
}
