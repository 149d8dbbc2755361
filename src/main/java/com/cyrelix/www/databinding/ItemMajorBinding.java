/*
 * Connects one list row, made of a root layout holding an image and two RecyclerViews, to a
 * HomeSortNavItemVM. Observable fields reached through the view model report changes through
 * onFieldChange, which sets one bit each in mDirtyFlags. setVm and invalidateAll set the
 * view-model and full-rebind bits and request a rebind. executeBindings later takes and clears
 * those bits under the lock, reads only the view-model fields whose groups are dirty, moves its
 * change listeners onto them, and pushes the values into the image and both lists. The static
 * inflate and bind methods create instances from the item_major layout.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cyrelix.www.R;
import com.cyrelix.www.main.viewmodel.HomeSortNavItemVM;
import com.cyrelix.www.main.viewmodel.Major2ItemVM;
import com.framework.core.XMLBinding;
import com.framework.core.vm.AlaObservableArrayList;
import com.framework.core.vm.ViewModel;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

public class ItemMajorBinding extends ViewDataBinding {

    /**
     * Both tables are null: the layout has no included layouts and no views found by id alone, so
     * all four views come from their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts includes =
            null;

    private static final SparseIntArray viewsWithIds =
            null;

    // views
    private final LinearLayout rootLayout;
    private final ImageView iconView;
    /**
     * The vertical list of vm.major2ItemList; subList is the horizontal strip showing vm.items, as
     * the layout managers set in executeBindings show.
     */
    private final RecyclerView mainList;
    private final RecyclerView subList;
    // variables
    private HomeSortNavItemVM vm;
    /**
     * Created on the first bind that has a view model and reused after that; each rebind only
     * points it at the current vm.
     */
    private OnClickListenerImpl clickListener;
    // one bit per observed field (0x1..0x40), 0x80 for vm, 0x100 for a full rebind
    private long mDirtyFlags = -1L;

    public ItemMajorBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the number of observable slots this binding can watch, matching local ids 0 to 6 in
        // onFieldChange; 4 is the number of views mapBindings collects into the array.
        super(bindingComponent, root, 7);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.subList = (RecyclerView) bindings[2];
        this.subList.setTag(null);
        this.mainList = (RecyclerView) bindings[3];
        this.mainList.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with only the full-rebind bit, so the first executeBindings runs
        // every block, the layout-manager one included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because 0x100 is part of every mask in
            // executeBindings and so forces every block to run.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work, including the -1 start value
            // before the constructor resets it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // id of the vm variable
            case 26:
                setVm((HomeSortNavItemVM) variable);
                return true;
        }
        // False tells the caller that this layout has no variable with that id.
        return false;
    }

    public void setVm(HomeSortNavItemVM vm) {
        // The reference is stored before the bit is set, so the rebind the bit triggers reads the
        // new view model; 0x80 is in every mask except the layout-manager one, so a new vm
        // refreshes both lists, the image and the click listener.
        this.vm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        // Lets observers of this binding learn that vm changed, then schedules executeBindings.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public HomeSortNavItemVM getVm() {
        return vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration, and each
        // slot maps to one dirty bit. Returning true makes the base class schedule a rebind; false
        // ignores the event.
        switch (localFieldId) {
            case 0:
                return onChangeItems((ObservableList<Major2ItemVM>) object, fieldId);
            case 1:
                return onChangeIndex((ObservableInt) object, fieldId);
            case 2:
                return onChangeTotal((ObservableInt) object, fieldId);
            case 3:
                return onChangeChecked((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeSubItems((AlaObservableArrayList) object, fieldId);
            case 5:
                return onChangeSelected((ObservableInt) object, fieldId);
            case 6:
                return onChangeTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, the whole-object change id, sets bit 0x1; the six handlers below follow the
     * same pattern with bits 0x2 to 0x40.
     */
    private boolean onChangeItems(ObservableList<Major2ItemVM> Items, int fieldId) {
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

    private boolean onChangeIndex(ObservableInt Index, int fieldId) {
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

    private boolean onChangeTotal(ObservableInt Total, int fieldId) {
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

    private boolean onChangeChecked(ObservableBoolean Checked, int fieldId) {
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

    private boolean onChangeSubItems(AlaObservableArrayList SubItems, int fieldId) {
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

    private boolean onChangeSelected(ObservableInt Selected, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 6 is filled with vm.imageUrl in executeBindings, so this bit 0x40 is what reloads the
     * image.
     */
    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits and asks for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals keep their defaults (null, 0, false) when vm is null, so the views are reset
        // instead of keeping the previous item's data.
        ObservableList<Major2ItemVM> vmMajorItems = null;
        ItemViewSelector<Major2ItemVM> vmMajorItemView = null;
        ItemViewSelector<ViewModel> vmSubItemView = null;
        AlaObservableArrayList vmSubItems = null;
        HomeSortNavItemVM vm = this.vm;
        ObservableInt vmIndex = null;
        int vmIndexGet = 0;
        ObservableInt vmTotal = null;
        int vmTotalGet = 0;
        ObservableBoolean vmChecked = null;
        boolean vmCheckedGet = false;
        ObservableInt vmSelected = null;
        int vmSelectedGet = 0;
        ObservableField<String> vmIconUrl = null;
        String vmIconUrlGet = null;
        int vmMainListVisibility = 0;
        OnClickListenerImpl vmOnItemClick = null;

        // 0x1ff is the union of all nine bits. Each inner block pairs its field bits with 0x80 and
        // 0x100; for example, 0x181 means an items change, a new vm or a full rebind.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (vm != null) {
                        // read vm.major2ItemList
                        vmMajorItems = vm.major2ItemList;
                        // read vm.major2ItemView
                        vmMajorItemView = vm.major2ItemView;
                    }
                // Registering after every re-read moves the listener from the previous list to the
                // current one; a null list leaves the slot without a listener.
                updateRegistration(0, vmMajorItems);
            }
            if ((dirtyFlags & 0x186L) != 0) {

                    if (vm != null) {
                    }
                // Slots 1 and 2 feed the values read below into setRecyclerPosition on subList; a
                // null observable leaves its value at 0.
                updateRegistration(1, vmIndex);
                updateRegistration(2, vmTotal);


                    if (vmIndex != null) {
                        // read vm.index.get()
                        vmIndexGet = vmIndex.get();
                    }
                    if (vmTotal != null) {
                        // read vm.total.get()
                        vmTotalGet = vmTotal.get();
                    }
            }
            // Worked case: vm.enabled changes and sets 0x8. 0x8 & 0x1e8 is non-zero, while the
            // masks 0x181, 0x186, 0x190 and 0x180 give zero, so only this block and the image
            // reload run.
            if ((dirtyFlags & 0x1e8L) != 0) {

                    if (vm != null) {
                        // read vm.enabled
                        vmChecked = vm.enabled;
                        // read vm.itemHeight
                        vmSelected = vm.itemHeight;
                        // read vm.imageUrl
                        vmIconUrl = vm.imageUrl;
                    }
                updateRegistration(3, vmChecked);
                updateRegistration(5, vmSelected);
                updateRegistration(6, vmIconUrl);


                    if (vmChecked != null) {
                        // read vm.enabled.get()
                        vmCheckedGet = vmChecked.get();
                    }
                    if (vmSelected != null) {
                        // read vm.itemHeight.get()
                        vmSelectedGet = vmSelected.get();
                    }
                    if (vmIconUrl != null) {
                        // read vm.imageUrl.get()
                        vmIconUrlGet = vmIconUrl.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (vm != null) {
                        // read vm.itemViewSelector
                        vmSubItemView = vm.itemViewSelector;
                        // read vm.items
                        vmSubItems = vm.items;
                    }
                updateRegistration(4, vmSubItems);
            }
            if ((dirtyFlags & 0x180L) != 0 && vm != null) {
                // setVm returns the listener only for a non-null vm. When vm is null,
                // vmOnItemClick stays null, and setOnClickListener below then removes the
                // listener.
                vmOnItemClick = (clickListener == null ? (clickListener = new OnClickListenerImpl()) : clickListener).setVm(vm);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x180L) != 0) {

            // Runs only on a new vm or a full rebind, since the listener depends on nothing but
            // the vm reference.
            this.iconView.setOnClickListener(vmOnItemClick);
                XMLBinding.setRecyclerVisibility(this.mainList, vmMainListVisibility);
        }
        if ((dirtyFlags & 0x1e8L) != 0) {

                // enabled, itemHeight and imageUrl are passed together, so a change in any one of
                // them reloads the image; no placeholder drawable or animation is given.
                XMLBinding.loadImage(this.iconView, vmIconUrlGet, (Drawable) null, vmCheckedGet, (Animation) null, 0, vmSelectedGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // These run only on a full rebind because they depend on no variable: subList is laid
            // out horizontally (orientation 0, not reversed), and mainList uses the default
            // vertical linear layout.
            BindingRecyclerViewAdapters.setLayoutManager(this.subList, LayoutManagers.linear(0, false));
                BindingRecyclerViewAdapters.setLayoutManager(this.mainList, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x190L) != 0) {

                // The item-view selector and the list are applied together because both come from
                // the same vm; no adapter factory, item ids, view-holder factory or listener is
                // supplied.
                BindingRecyclerViewAdapters.setAdapter(this.subList, BindingCollectionAdapters.toItemViewArg(vmSubItemView), vmSubItems,
                (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null,
                (RecyclerViewAdapterListener) null, false);
        }
        if ((dirtyFlags & 0x186L) != 0) {

                // Comes after the subList adapter block, so on a new vm or a full rebind the items
                // are set before the position.
                XMLBinding.setRecyclerPosition(this.subList, vmTotalGet, vmIndexGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

                BindingRecyclerViewAdapters.setAdapter(this.mainList, BindingCollectionAdapters.toItemViewArg(vmMajorItemView), vmMajorItems,
                (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null,
                (RecyclerViewAdapterListener) null, false);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private HomeSortNavItemVM vm;
        /**
         * Returning null for a null vm lets the caller pass the result straight to
         * setOnClickListener and clear any listener.
         */
        public OnClickListenerImpl setVm(HomeSortNavItemVM vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            vm.onItemClick(arg0);
        }
    }
    /**
     * Overloads without a DataBindingComponent use the library's default component.
     */
    public static ItemMajorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMajorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemMajorBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_major, root, attachToRoot, bindingComponent);
    }
    public static ItemMajorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then checks the root tag and binds it.
     */
    public static ItemMajorBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_major, null, false), bindingComponent);
    }
    public static ItemMajorBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMajorBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry the item_major layout tag; any other view is rejected with a
        // RuntimeException before a binding is built.
        if (!"layout/item_major_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMajorBinding(bindingComponent, view);
    }
}
