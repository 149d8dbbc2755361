/*
 * Binds one item_countdown_child row to a CountDownItemVM: three text views, an image loaded from
 * a URL with a placeholder drawable, a click handler, and the row's left margin and height. A long
 * mask holds one bit per observable slot, plus 0x100 for a new view model and 0x200 for full
 * invalidation. Change callbacks only set bits. executeBindings takes and clears the mask under
 * the lock, re-reads the groups whose bits are set, registers their observables and writes to the
 * views. The static CountDownItemVM.itemHeight is read directly and never registered, so a change
 * to it shows only when the image or size step next runs.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import com.cyrelix.www.R;
import com.cyrelix.www.bindingadapter.view.ViewBindingAdapter;
import com.cyrelix.www.main.viewmodel.CountDownItemVM;
import com.cyrelix.www.widget.DingTextView;
import com.framework.core.XMLBinding;

public class ItemCountdownChildBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Only the head view is looked up by id, as slot 5. Slots 0 to 4 come from binding tags, which
     * the constructor clears.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.head, 5);
    }
    // views
    public final android.widget.TextView titleText;
    public final android.widget.TextView timeText;
    public final android.widget.ImageView iconImage;
    public final DingTextView messageText;
    public final DingTextView headText;
    private final android.widget.RelativeLayout rootLayout;
    // variables
    private com.cyrelix.www.main.viewmodel.CountDownItemVM viewModel;
    // listeners
    private OnClickListenerImpl viewModelOnItemClickListener;
    // runtime
    private long dirtyFlags = -1L;

    public ItemCountdownChildBinding(DataBindingComponent bindingComponent, View root) {
        // The 8 observable slots match local field ids 0 to 7 in onFieldChange, and mapBindings
        // collects 6 views into slots 0 to 5.
        super(bindingComponent, root, 8);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds);
        this.titleText = (android.widget.TextView) bindings[4];
        this.titleText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[2];
        this.timeText.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.messageText = (DingTextView) bindings[3];
        this.messageText.setTag(null);
        // headText keeps its tag because it was found by id, not through a binding tag.
        this.headText = (DingTextView) bindings[5];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // invalidateAll sets the mask to 0x200 and schedules the first pass, which fills the views
        // and also sizes the row.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x200. It is also the only bit
                // that reaches setViewSize, so the row height is applied only after an
                // invalidateAll, including the one in the constructor.
                dirtyFlags = 0x200L;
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
            // Variable id 26 is the only one accepted and goes to setViewModel; other ids return
            // false. A value of another type for id 26 throws ClassCastException from the cast.
            if (26 == variableId) {
                setViewModel((com.cyrelix.www.main.viewmodel.CountDownItemVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(com.cyrelix.www.main.viewmodel.CountDownItemVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x100 is in every group mask except the size step. A new view model therefore
            // re-reads all fields and repoints the click handler. With null, the texts, URL and
            // drawable become null, the visible flag becomes false, the margin becomes 0, and the
            // click handler is removed.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(26);
        // requestRebind defers executeBindings, so several changes made together are applied in
        // one pass.
        super.requestRebind();
    }
    public com.cyrelix.www.main.viewmodel.CountDownItemVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots as set in executeBindings: 1 nperText, 2 visible, 3 amountText, 4 priceText, 5
        // placeholderImage, 6 leftMargin and 7 goodsIcon; slot 0 goes to onChangeCount. Returning
        // true lets the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCount((ObservableInt) object, fieldId);
            case 1 :
                return onChangeTitleText((ObservableField<SpannableString>) object, fieldId);
            case 2 :
                return onChangeIsVisible((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeTime((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeMessage((ObservableField<SpannableString>) object, fieldId);
            case 5 :
                return onChangeIcon((ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 6 :
                return onChangeLevel((ObservableInt) object, fieldId);
            case 7 :
                return onChangeHead((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler here accepts only fieldId 0, the whole-value change these observables report,
     * and sets one bit. The bit is 0x1 for this one, then 0x2, 0x4, 0x8, 0x10, 0x20, 0x40 and 0x80
     * in order, and any other fieldId returns false.
     */
    private boolean onChangeCount(ObservableInt Count, int fieldId) {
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
    private boolean onChangeTitleText(ObservableField<SpannableString> TitleText, int fieldId) {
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
    private boolean onChangeIsVisible(ObservableBoolean IsVisible, int fieldId) {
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
    private boolean onChangeTime(ObservableField<String> Time, int fieldId) {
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
    private boolean onChangeMessage(ObservableField<SpannableString> Message, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIcon(ObservableField<android.graphics.drawable.Drawable> Icon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLevel(ObservableInt Level, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHead(ObservableField<String> Head, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change arriving during this pass
        // sets a new bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Locals default to null, false and 0, which are the values pushed to the views when the
        // view model is null.
        ObservableField<SpannableString> viewModelTitleText = null;
        SpannableString viewModelTitleTextGet = null;
        boolean viewModelIsVisibleGet = false;
        Drawable viewModelIconGet = null;
        ObservableField<String> viewModelHead = null;
        String viewModelHeadGet = null;
        String viewModelTimeGet = null;
        SpannableString viewModelMessageGet = null;
        int viewModelLevelGet = 0;
        OnClickListenerImpl viewModelOnItemClick = null;
        CountDownItemVM viewModel = this.viewModel;

        // 0x3fe is every bit from 0x2 to 0x200.
        if ((dirtyFlags & 0x3feL) != 0) {
                // nperText (bit 0x2) feeds timeText, and the group also runs for a new view model
                // or a full invalidation.
                if ((dirtyFlags & 0x302L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.nperText
                            viewModelTitleText = viewModel.nperText;
                        }

                        updateRegistration(1, viewModelTitleText);

                        if (viewModelTitleText != null) {
                            // read viewModel.nperText.get()
                            viewModelTitleTextGet = viewModelTitleText.get();
                        }
                }
                // 0x3a4 is 0x200, 0x100, 0x80, 0x20 and 0x4, so goodsIcon, placeholderImage and
                // visible are read together for one loadImage call. Example: only placeholderImage
                // changes, giving a mask of 0x20; 0x20 & 0x3a4 is 0x20, so the image reloads with
                // the current URL and flag, while 0x302, 0x308, 0x310 and 0x340 each give 0.
                if ((dirtyFlags & 0x3a4L) != 0) {
                        ObservableBoolean viewModelIsVisible = null;
                        ObservableField<Drawable> viewModelIcon = null;
                        if (viewModel != null) {
                            // read viewModel.visible
                            viewModelIsVisible = viewModel.visible;
                            // read viewModel.placeholderImage
                            viewModelIcon = viewModel.placeholderImage;
                            // read viewModel.goodsIcon
                            viewModelHead = viewModel.goodsIcon;
                        }

                        // Registration runs even when the view model is null, so listeners held
                        // for an earlier view model's fields are dropped.
                        updateRegistration(2, viewModelIsVisible);
                        updateRegistration(5, viewModelIcon);
                        updateRegistration(7, viewModelHead);

                        if (viewModelIsVisible != null) {
                            // read viewModel.visible.get()
                            viewModelIsVisibleGet = viewModelIsVisible.get();
                        }
                        if (viewModelIcon != null) {
                            // read viewModel.placeholderImage.get()
                            viewModelIconGet = viewModelIcon.get();
                        }
                        if (viewModelHead != null) {
                            // read viewModel.goodsIcon.get()
                            viewModelHeadGet = viewModelHead.get();
                        }
                }
                // amountText (bit 0x8) is what messageText shows.
                if ((dirtyFlags & 0x308L) != 0) {
                        ObservableField<String> viewModelTime = null;
                        if (viewModel != null) {
                            // read viewModel.amountText
                            viewModelTime = viewModel.amountText;
                        }

                        updateRegistration(3, viewModelTime);

                        if (viewModelTime != null) {
                            // read viewModel.amountText.get()
                            viewModelTimeGet = viewModelTime.get();
                        }
                }
                // priceText (bit 0x10) is what titleText shows.
                if ((dirtyFlags & 0x310L) != 0) {
                        ObservableField<SpannableString> viewModelMessage = null;
                        if (viewModel != null) {
                            // read viewModel.priceText
                            viewModelMessage = viewModel.priceText;
                        }

                        updateRegistration(4, viewModelMessage);

                        if (viewModelMessage != null) {
                            // read viewModel.priceText.get()
                            viewModelMessageGet = viewModelMessage.get();
                        }
                }
                // leftMargin (bit 0x40) feeds the root's margin step.
                if ((dirtyFlags & 0x340L) != 0) {
                        ObservableInt viewModelLevel = null;
                        if (viewModel != null) {
                            // read viewModel.leftMargin
                            viewModelLevel = viewModel.leftMargin;
                        }

                        updateRegistration(6, viewModelLevel);

                        if (viewModelLevel != null) {
                            // read viewModel.leftMargin.get()
                            viewModelLevelGet = viewModelLevel.get();
                        }
                }
                // The shared listener is only repointed when there is a view model. With null,
                // viewModelOnItemClick stays null and the root's click handler is cleared below.
                if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                        // the click listener is created once and reused for later view models
                        if (viewModelOnItemClickListener == null) {
                            viewModelOnItemClickListener = new OnClickListenerImpl();
                        }
                        viewModelOnItemClick = viewModelOnItemClickListener.setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x310L) != 0) {
                TextViewBindingAdapter.setText(this.titleText, viewModelMessageGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
                TextViewBindingAdapter.setText(this.timeText, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x3a4L) != 0) {
                // goodsIcon is the URL and placeholderImage the drawable, with the visible flag
                // and no animation. The static itemHeight value is passed as both of the last two
                // numbers and read fresh on each run of this group.
                XMLBinding.loadImage(this.iconImage, viewModelHeadGet, viewModelIconGet, viewModelIsVisibleGet, (Animation) null, CountDownItemVM.itemHeight.get(), CountDownItemVM.itemHeight.get());
        }
        if ((dirtyFlags & 0x308L) != 0) {
                TextViewBindingAdapter.setText(this.messageText, viewModelTimeGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {
                // setValue returned either the shared listener or null, so this line attaches it
                // or removes any handler.
                this.rootLayout.setOnClickListener(viewModelOnItemClick);
        }
        // This step runs when leftMargin changes (0x40), for a new view model, or on full
        // invalidation.
        if ((dirtyFlags & 0x340L) != 0) {
                // The view model's leftMargin is the left margin; the other three are fixed at 0.
                ViewBindingAdapter.setMargins(this.rootLayout, viewModelLevelGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0x200L) != 0) {
                // This runs only on full invalidation, giving the root a width argument of 0 and
                // the itemHeight value as height.
                ViewBindingAdapter.setViewSize(this.rootLayout, 0, CountDownItemVM.itemHeight.get());
        }
    }
    /**
     * This overload uses the default binding component; DataBindingUtil inflates under the parent
     * and attaches only if asked.
     */
    public static ItemCountdownChildBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCountdownChildBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCountdownChildBinding>inflate(inflater, R.layout.item_countdown_child, root, attachToRoot, bindingComponent);
    }
    public static ItemCountdownChildBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Without a parent, the layout is inflated detached and then handed to bind.
     */
    public static ItemCountdownChildBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_countdown_child, null, false), bindingComponent);
    }
    public static ItemCountdownChildBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCountdownChildBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a view carrying the item_countdown_child root tag is accepted. Any other view,
        // including one with no tag, raises RuntimeException.
        if (!"layout/item_countdown_child_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCountdownChildBinding(bindingComponent, view);
    }
    /**
     * One instance is kept per binding and repointed for each view model. setValue returns null
     * for a null value, so its result can go straight to setOnClickListener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.cyrelix.www.main.viewmodel.CountDownItemVM value;
        public OnClickListenerImpl setValue(com.cyrelix.www.main.viewmodel.CountDownItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The click is forwarded, with the clicked view, to the view model stored by the last
            // setValue.
            this.value.onClick(view);
        }
    }
}
