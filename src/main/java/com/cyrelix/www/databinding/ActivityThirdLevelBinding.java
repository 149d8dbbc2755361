/*
 * Binds a ThirdLevelVM to a layout with a title text, a RecyclerView in a two-column grid with a
 * pull-to-refresh listener, and two views whose visibility follows isVolumeSort. It also drives a
 * content layout whose visibility follows isEmpty, and five clickable views that share one click
 * handler. Five observables sit in slots 0 to 4: title, isVolumeSort, refreshListener, isEmpty and
 * items. Their callbacks set bits 0x1 to 0x10, a new view model sets 0x20 and invalidateAll sets
 * 0x40. executeBindings clears the flags and, per mask, re-reads and re-registers only the
 * observables whose own bit or one of the two upper bits is set, then pushes those values to their
 * views. OnClickListenerImpl forwards clicks from those views to the current view model.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.bindingadapter.view.ViewBindingAdapter;
import com.cyrelix.www.sort.viewModel.ThirdLevelItemVM;
import com.cyrelix.www.sort.viewModel.ThirdLevelVM;
import com.framework.core.XMLBinding;
import com.framework.core.vm.AlaObservableArrayList;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

public class ActivityThirdLevelBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is looked up by id; all 11 bound views are found by tag.
        sViewsWithIds = null;
    }

    // views
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    private final LinearLayout headerLayout;
    private final LinearLayout contentLayout;
    private final TextView titleText;
    private final View loadingView;
    private final View emptyView;
    public final RecyclerView recyclerView;
    public final FrameLayout bottomLayout;
    public final TextView firstText;
    public final TextView secondText;

    // variables
    private ThirdLevelVM viewModel;
    /**
     * Created on the first pass that has a non-null view model, then reused; later passes only
     * swap the view model it forwards to.
     */
    private OnClickListenerImpl mOnClickListener;

    // dirty flag
    private long mDirtyFlags = -1;

    public ActivityThirdLevelBinding(DataBindingComponent bindingComponent, View root) {
        // Five observable slots, one for each case in onFieldChange.
        super(bindingComponent, root, 5);
        // Maps the 11 tagged views by binding index, 0 being the root headerLayout and 10 the
        // contentLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.leftIcon = (ImageView) bindings[1];
        this.leftIcon.setTag(null);
        this.rightIcon = (ImageView) bindings[7];
        this.rightIcon.setTag(null);
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[10];
        this.contentLayout.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.loadingView = (View) bindings[5];
        this.loadingView.setTag(null);
        this.emptyView = (View) bindings[8];
        this.emptyView.setTag(null);
        this.recyclerView = (RecyclerView) bindings[9];
        this.recyclerView.setTag(null);
        this.bottomLayout = (FrameLayout) bindings[2];
        this.bottomLayout.setTag(null);
        this.firstText = (TextView) bindings[6];
        this.firstText.setTag(null);
        this.secondText = (TextView) bindings[4];
        this.secondText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 alone passes every mask below, so the next pass redoes all views.
            mDirtyFlags = 0x40L;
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
            // Variable id 26 is the only one accepted; other ids return false.
            case 26:
                setViewModel((ThirdLevelVM) variable);
                return true;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ThirdLevelVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public ThirdLevelVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot order here (title, flag, refresh, empty, items) differs from the order
        // executeBindings reads them, so a new slot must use the same number in both places.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelFlag((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelRefresh((ObservableField<ViewBindingAdapter.PullToRefreshListener>) object, fieldId);
            case 3 :
                return onChangeViewModelEmpty((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelItems((AlaObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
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
    private boolean onChangeViewModelFlag(ObservableField<Boolean> ViewModelFlag, int fieldId) {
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
    private boolean onChangeViewModelRefresh(ObservableField<ViewBindingAdapter.PullToRefreshListener> ViewModelRefresh, int fieldId) {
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
    private boolean onChangeViewModelEmpty(ObservableBoolean ViewModelEmpty, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the bit; each handler returns false and sets nothing for other
            // field ids.
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelItems(AlaObservableArrayList ViewModelItems, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so changes arriving during the pass set
            // fresh bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitle = null;
        ObservableField<String> viewModelTitleJavaLangObjectNullViewModelTitle = null;
        boolean viewModelFlagJavaLangBooleanFalseViewModelFlagGet = false;
        Boolean viewModelFlagJavaLangBooleanTrueViewModelFlagGet = null;
        ThirdLevelVM viewModel = this.viewModel;
        AlaObservableArrayList viewModelItems = null;
        ViewBindingAdapter.PullToRefreshListener viewModelRefreshGet = null;
        boolean viewModelEmptyGet = false;
        boolean viewModelFlagJavaLangBooleanFalse = false;
        ObservableField<Boolean> viewModelFlag = null;
        View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        ItemViewSelector<ThirdLevelItemVM> viewModelItemView = null;
        ObservableField<ViewBindingAdapter.PullToRefreshListener> viewModelRefresh = null;
        ObservableBoolean viewModelEmpty = null;

        // Skipped only when no bit at all is set; each inner block then checks its own mask.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 is 0x40 | 0x20 | 0x1, so the title is re-read on a full refresh, a new view
            // model or a title change only.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        viewModelTitleJavaLangObjectNullViewModelTitle = viewModel.title;
                    }
                    // Registers slot 0 on the title field, or clears the slot when the view model
                    // is null.
                    updateRegistration(0, viewModelTitleJavaLangObjectNullViewModelTitle);

                if (viewModelTitleJavaLangObjectNullViewModelTitle != null) {
                    // The title stays null when the view model or its field is null, and that null
                    // is passed to setText.
                    viewModelTitle = viewModelTitleJavaLangObjectNullViewModelTitle.get();
                }
            }
            // 0x62 is 0x40 | 0x20 | 0x2.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        viewModelFlag = viewModel.isVolumeSort;
                    }
                    updateRegistration(1, viewModelFlag);

                if (viewModelFlag != null) {
                    viewModelFlagJavaLangBooleanTrueViewModelFlagGet = viewModelFlag.get();
                }

                // a missing value counts as false
                viewModelFlagJavaLangBooleanFalse = DynamicUtil.safeUnbox(viewModelFlagJavaLangBooleanTrueViewModelFlagGet);
                // Holds the negation of the unboxed flag. Example: isVolumeSort holding true gives
                // true for loadingView and false for emptyView. Holding false or null, or having
                // no view model, gives false and true.
                viewModelFlagJavaLangBooleanFalseViewModelFlagGet = DynamicUtil.safeUnbox((!viewModelFlagJavaLangBooleanFalse));
            }
            // 0x70 is 0x40 | 0x20 | 0x10; the list and its selector are read together for the
            // adapter call.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        viewModelItems = viewModel.items;
                        viewModelItemView = viewModel.itemViewSelector;
                    }
                    // Slot 4 follows the items list so additions and removals set bit 0x10.
                    updateRegistration(4, viewModelItems);

            }
            // 0x64 is 0x40 | 0x20 | 0x4.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        viewModelRefresh = viewModel.refreshListener;
                    }
                    updateRegistration(2, viewModelRefresh);

                if (viewModelRefresh != null) {
                    viewModelRefreshGet = viewModelRefresh.get();
                }
            }
            // 0x68 is 0x40 | 0x20 | 0x8; isEmpty is read as false when the view model or field is
            // null.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        viewModelEmpty = viewModel.isEmpty;
                    }
                    updateRegistration(3, viewModelEmpty);

                if (viewModelEmpty != null) {
                    viewModelEmptyGet = viewModelEmpty.get();
                }
            }
            // Runs only on a full refresh or a new view model. With a null view model the listener
            // variable stays null, so the five views below get their click listeners cleared.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                    if (mOnClickListener == null) {
                        mOnClickListener = new OnClickListenerImpl();
                    }

                // setViewModel returns the same instance for a non-null view model, so later
                // passes reuse it without allocating.
                viewModelOnClickAndroidViewViewOnClickListener = mOnClickListener.setViewModel(viewModel);
            }
        }
        // All five views get the one listener.
        if ((dirtyFlags & 0x60L) != 0) {
            this.leftIcon.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.rightIcon.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.bottomLayout.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.firstText.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.secondText.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Passes the isEmpty value straight through to contentLayout's visibility, with no
            // negation.
            XMLBinding.setVisible(this.contentLayout, viewModelEmptyGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Each view gets the opposite value of the other, so exactly one of loadingView and
            // emptyView is passed true.
            XMLBinding.setVisible(this.loadingView, viewModelFlagJavaLangBooleanFalse);
            XMLBinding.setVisible(this.emptyView, viewModelFlagJavaLangBooleanFalseViewModelFlagGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Attaches the refresh listener to the RecyclerView; it is null when the view model or
            // its field is null.
            ViewBindingAdapter.setPullToRefreshListener(this.recyclerView, viewModelRefreshGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The two-column grid is set only on a full refresh, so a new view model keeps the
            // existing layout manager.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.grid(2));
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The adapter is rebuilt when the items list, the selector source or the view model
            // changes.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItems, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (RecyclerViewAdapterListener) null, false);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that receives clicks, replaced on each pass where bit 0x20 or 0x40 is
         * set.
         */
        private ThirdLevelVM viewModel;
        public OnClickListenerImpl setViewModel(ThirdLevelVM value) {
            this.viewModel = value;
            // Returns null for a null view model and itself otherwise, so the result can go
            // straight into setOnClickListener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through unchanged, as the only sign of which of the five
            // views was tapped.
            viewModel.onClick(arg0);
        }
    }

    public static ActivityThirdLevelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityThirdLevelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityThirdLevelBinding)DataBindingUtil.inflate(inflater, R.layout.activity_third_level, root, attachToRoot, bindingComponent);
    }
    public static ActivityThirdLevelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityThirdLevelBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_third_level, null, false), bindingComponent);
    }
    public static ActivityThirdLevelBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityThirdLevelBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this layout's tag throws before any field is cast from it.
        if (!"layout/activity_third_level_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityThirdLevelBinding(bindingComponent, view);
    }
}
