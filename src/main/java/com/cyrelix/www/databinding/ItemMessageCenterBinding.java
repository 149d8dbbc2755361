/*
 * Binds one message row, made of a root layout with an icon, a title, content and date texts and a
 * divider, to a MessageDetailItemVM. Each observable field of the view model is registered in its
 * own slot, and its changes set one bit of mDirtyFlags through onFieldChange. setVm and
 * invalidateAll set the view-model and full-rebind bits. executeBindings takes and clears the bits
 * under the lock, re-reads only the dirty fields, updates just the views those fields drive, and
 * sets a row click listener tied to the current view model. Instances come from the static inflate
 * and bind methods.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.user.viewmodel.MessageDetailItemVM;
import com.framework.core.XMLBinding;

public class ItemMessageCenterBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes =
            null;

    /**
     * Maps the divider's id to array index 5, so mapBindings finds that view by id even though no
     * expression binds it; this is why 6 views are collected for 5 bound ones.
     */
    private static final SparseIntArray viewsWithIds =
            new SparseIntArray();

    static {
        viewsWithIds.put(R.id.v_divider, 5);
    }
    // views
    private final RelativeLayout rootLayout;
    /**
     * Public so that callers holding the binding can reach the row's views directly.
     */
    public final ImageView iconView;
    public final TextView titleText;
    public final TextView contentText;
    public final TextView dateText;
    public final View dividerView;
    // variables
    private MessageDetailItemVM vm;
    private OnClickListenerImpl clickListener;
    // one bit per observed field (0x1..0x10), 0x20 for vm, 0x40 for a full rebind
    private long mDirtyFlags = -1L;

    public ItemMessageCenterBinding(DataBindingComponent bindingComponent, View root) {
        // 5 observable slots, one for each field handled in onFieldChange; 6 views are collected,
        // the last being the divider.
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.iconView = (ImageView) bindings[3];
        this.iconView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        this.contentText = (TextView) bindings[2];
        this.contentText.setTag(null);
        this.dateText = (TextView) bindings[1];
        this.dateText.setTag(null);
        // Unlike the bound views above, its tag is not cleared; it is only kept in the public
        // field.
        this.dividerView = (View) bindings[5];
        setRootTag(root);
        // Sets only the full-rebind bit 0x40, so the first pass runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is in every mask used by executeBindings, so this single bit refreshes all
            // views.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // id of the vm variable
            case 26:
                setVm((MessageDetailItemVM) variable);
                return true;
        }
        // False tells the caller that this layout has no variable with that id.
        return false;
    }

    public void setVm(MessageDetailItemVM vm) {
        this.vm = vm;
        // 0x20 is in every field group's mask, so a new view model re-reads all five fields,
        // re-registers them and replaces the click listener.
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // Lets observers of this binding learn that vm changed, then schedules executeBindings.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public MessageDetailItemVM getVm() {
        return vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 4 are date, visible, title, content and iconUrl, the order in which
        // executeBindings registers them.
        switch (localFieldId) {
            case 0:
                return onChangeDate((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeVisible((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeContent((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeIcon((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only the whole-object change id 0 sets a bit; the other four handlers repeat this with bits
     * 0x2 to 0x10.
     */
    private boolean onChangeDate(ObservableField<String> Date, int fieldId) {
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

    private boolean onChangeVisible(ObservableBoolean Visible, int fieldId) {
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

    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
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

    private boolean onChangeContent(ObservableField<String> Content, int fieldId) {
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

    private boolean onChangeIcon(ObservableField<String> Icon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that comes in while views
        // are updated sets fresh bits for another pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null vm or a null field these defaults stay, so the texts are set to null and
        // visible passes false instead of keeping the previous message.
        boolean vmVisibleGet = false;
        String vmDateValue = null;
        String vmTitleValue = null;
        ObservableBoolean vmVisible = null;
        String vmIconValue = null;
        MessageDetailItemVM vm = this.vm;
        OnClickListenerImpl vmOnItemClick = null;
        ObservableField<String> vmIconUrl = null;
        String vmContentValue = null;
        ObservableField<String> vmContent = null;
        ObservableField<String> vmTitle = null;
        ObservableField<String> vmDate = null;

        // 0x7f covers all seven bits. Example: the title changes and sets 0x4; among the inner
        // masks only 0x64 matches, so only titleText is rewritten.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.date
                        vmDate = vm.date;
                    }
                // Registering on each re-read moves the listener from the previous field to the
                // current one; a null field leaves slot 0 without a listener.
                updateRegistration(0, vmDate);


                    if (vmDate != null) {
                        // read vm.date.get()
                        vmDateValue = vmDate.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.visible
                        vmVisible = vm.visible;
                    }
                updateRegistration(1, vmVisible);


                    if (vmVisible != null) {
                        // read vm.visible.get()
                        vmVisibleGet = vmVisible.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.title;
                    }
                updateRegistration(2, vmTitle);


                    if (vmTitle != null) {
                        // read vm.title.get()
                        vmTitleValue = vmTitle.get();
                    }
            }
            // setVm returns null for a null vm, and the vm check here keeps vmOnItemClick null
            // then, so setOnClickListener below removes the listener.
            if ((dirtyFlags & 0x60L) != 0 && vm != null) {
                vmOnItemClick = (clickListener == null ? (clickListener = new OnClickListenerImpl()) : clickListener).setVm(vm);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.content
                        vmContent = vm.content;
                    }
                updateRegistration(3, vmContent);


                    if (vmContent != null) {
                        // read vm.content.get()
                        vmContentValue = vmContent.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read vm.iconUrl
                        vmIconUrl = vm.iconUrl;
                    }
                updateRegistration(4, vmIconUrl);


                    if (vmIconUrl != null) {
                        // read vm.iconUrl.get()
                        vmIconValue = vmIconUrl.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {

                // The visible flag drives only the icon, not the whole row.
                XMLBinding.setVisible((View) this.iconView, vmVisibleGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

                // Only the URL varies; the other arguments are fixed (no placeholder, false, no
                // animation, 0, 0), so only an iconUrl change or a new vm reloads the image.
                XMLBinding.loadImage(this.iconView, vmIconValue, (Drawable) null, false, (Animation) null, 0, 0);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The click target is the whole row; it changes only with the vm reference or on a
            // full rebind.
            this.rootLayout.setOnClickListener(vmOnItemClick);
        }
        if ((dirtyFlags & 0x64L) != 0) {

                TextViewBindingAdapter.setText(this.titleText, vmTitleValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

                TextViewBindingAdapter.setText(this.contentText, vmContentValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

                TextViewBindingAdapter.setText(this.dateText, vmDateValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MessageDetailItemVM vm;
        /**
         * Returning null for a null vm lets the result go straight into setOnClickListener and
         * clear any listener.
         */
        public OnClickListenerImpl setVm(MessageDetailItemVM vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            vm.onItemClick(arg0);
        }
    }
    /**
     * Overloads without a DataBindingComponent fall back to the library's default component.
     */
    public static ItemMessageCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMessageCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemMessageCenterBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_message_center, root, attachToRoot, bindingComponent);
    }
    public static ItemMessageCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then checks the root tag and binds it.
     */
    public static ItemMessageCenterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_message_center, null, false), bindingComponent);
    }
    public static ItemMessageCenterBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMessageCenterBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a root that carries the item_message_center layout tag is accepted; any other view
        // ends in a RuntimeException that names the tag it found.
        if (!"layout/item_message_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMessageCenterBinding(bindingComponent, view);
    }
}
