/*
 * Connects a StageSelectVM to the views of the stage_dialog layout. Setters and the
 * observable-change callbacks only OR bits into dirtyFlags under the lock on this and then request
 * a rebind. executeBindings later takes and clears those bits, reads just the view-model values
 * the bits cover, and re-registers observers on the fields it read. It then pushes those values
 * into the views. The static inflate and bind methods are the entry points, and bind rejects a
 * view whose root tag does not match this layout.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.widget.dialog.goods.StageDialogItem;
import com.cyrelix.www.widget.dialog.goods.StageSelectVM;
import com.framework.core.vm.AlaObservableArrayList;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

/**
 * Binds the stage_dialog layout to a StageSelectVM: priceText and feeText in the title and subtitle, the close click on
 * the image and the item list. Dirty bits are 0x1 title, 0x2 items, 0x4 subtitle, 0x8 view model
 * replaced and 0x10 full rebind.
 */
public class StageDialogBinding extends ViewDataBinding {

    /**
     * Both are null, so mapBindings finds all five views through their binding tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    private OnClickListenerImpl clickListener;
    /**
     * Starts with every bit set, so the binding reads as pending even before the constructor's
     * invalidateAll narrows it to 0x10. Every read and write of it happens while holding the lock
     * on this.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final ImageView imageView;
    private final TextView titleView;
    private final TextView subtitleView;
    public final RecyclerView recyclerView;
    private StageSelectVM viewModel;

    public StageDialogBinding(DataBindingComponent dataBindingComponent, View view) {
        // The 3 is the number of observable slots: 0 for the title field, 1 for the item list and
        // 2 for the subtitle field. These are the same ids that updateRegistration and
        // onFieldChange use.
        super(dataBindingComponent, view, 3);
        Object[] objs = mapBindings(dataBindingComponent, view, 5, includedLayouts, viewsWithIds);
        this.rootLayout = (LinearLayout) objs[0];
        this.rootLayout.setTag(null);

        this.imageView = (ImageView) objs[1];
        this.imageView.setTag(null);

        this.titleView = (TextView) objs[2];
        this.titleView.setTag(null);

        this.subtitleView = (TextView) objs[3];
        this.subtitleView.setTag(null);

        this.recyclerView = (RecyclerView) objs[4];
        this.recyclerView.setTag(null);

        // Marks the root as owned by this binding. invalidateAll then schedules the first full
        // bind, which is the only pass that installs the grid layout manager.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment is enough because every mask in executeBindings includes 0x10, so
            // this one bit refreshes every view.
            dirtyFlags = 0x10;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        switch (variableId) {
            // Only variable id 26, the view model, is taken; any other id returns false.
            case 26 :
                setViewModel((StageSelectVM) variable);
                break;
            default: {
                result = false;
            }
        }
        return result;
    }

    public void setViewModel(StageSelectVM viewModel) {
        this.viewModel = viewModel;
        // The 0x8 bit makes the next pass re-read all three observables and rebuild the click
        // listener. requestRebind schedules that pass instead of running it here.
        synchronized (this) {
            dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public StageSelectVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the slot ids given to updateRegistration. Each handler marks its bit and
        // returns true only for fieldId 0; any other field id returns false, so no rebind is asked
        // for.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeItems((AlaObservableArrayList) object, fieldId);
            case 2 :
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItems(AlaObservableArrayList AlaObservableArrayList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSubtitle(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change arriving while this pass
        // runs sets new bits for the next pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemViewSelector<StageDialogItem> viewModelItemsItemView = null;
        AlaObservableArrayList viewModelItems = null;
        // localize variables for thread safety
        StageSelectVM viewModel = this.viewModel;
        OnClickListenerImpl viewModelDismissAndroidViewViewOnClickListener = null;
        String viewModelTitleGet = null;
        String viewModelSubtitleGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1a covers a changed item list, a replaced view model or a full rebind. The
            // selector and the list are read together because the adapter below is set from both.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelItemsItemView = viewModel.itemViewSelector;
                    viewModelItems = viewModel.items;
                }
                // With no view model this registers null, which drops the observer held on the
                // previous list.
                updateRegistration(1, viewModelItems);
            }
            // Example: a title change alone gives flags 0x1. Since 0x1 & 0x19 is nonzero while 0x1
            // & 0x1a and 0x1 & 0x1c are zero, only priceText is re-read and only the title view is
            // updated.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> viewModelTitle = (viewModel != null) ? viewModel.priceText : null;
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<String> viewModelSubtitle = (viewModel != null) ? viewModel.feeText : null;
                updateRegistration(2, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
            // Only a replaced view model or a full rebind rebuilds the listener. With a null view
            // model the local stays null, so the image's click handler is cleared below.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                viewModelDismissAndroidViewViewOnClickListener = (clickListener == null ? (clickListener = new OnClickListenerImpl()) : clickListener).setViewModel(viewModel);
            }
        }

        if ((dirtyFlags & 0x18L) != 0) {
            this.imageView.setOnClickListener(viewModelDismissAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, viewModelSubtitleGet);
        }
        // The four-column grid is installed only on a full rebind, so replacing the view model
        // keeps the existing layout manager.
        if ((dirtyFlags & 0x10L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.grid(4));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Runs when the list, the view model or everything changes, passing no custom factory,
            // item ids, holder factory or listener.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(viewModelItemsItemView), viewModelItems,
                    (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null,
                    (BindingRecyclerViewAdapter.ViewHolderFactory) null, (RecyclerViewAdapterListener) null, false);
        }
    }

    public static StageDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static StageDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (StageDialogBinding)DataBindingUtil.inflate(inflater, R.layout.stage_dialog, root, attachToRoot, bindingComponent);
    }
    public static StageDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static StageDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.stage_dialog, null, false), bindingComponent);
    }
    public static StageDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static StageDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException for any view not tagged with this layout's root tag, a null tag
        // included.
        if (!"layout/stage_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StageDialogBinding(bindingComponent, view);
    }
    /**
     * Forwards the image click to the view model's dismiss method, passing the clicked view.
     * setViewModel returns null instead of the listener when given null, so no listener gets
     * installed for a missing view model.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private StageSelectVM viewModel;
        public OnClickListenerImpl setViewModel(StageSelectVM viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            viewModel.dismiss(arg0);
        }
    }

    static {
        includedLayouts = null;
        viewsWithIds = null;
    }
}
