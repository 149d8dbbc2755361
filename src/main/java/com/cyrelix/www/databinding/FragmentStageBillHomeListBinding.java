/*
 * Binds a screen of text views, an image, a clickable row and a RecyclerView to a
 * StageBillHomeListFrgVM. Each observable field on the view model sits in one of ten observable
 * slots and owns one dirty bit: six texts, two visibility flags, a pull-to-refresh listener and
 * the items list. Bit 0x400 marks a new view model and 0x800 a full invalidation. A change
 * arriving through onFieldChange sets only that field's bit, so executeBindings re-reads and
 * re-applies just the views that depend on it. A new view model or invalidateAll sets bits that
 * every mask includes, so every view is redone; all dirty bits are set and cleared under the
 * binding's own lock.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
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
import com.cyrelix.www.bindingadapter.view.ViewBindingAdapter;
import com.cyrelix.www.business.viewmodel.StageBillHomeListFrgItemVM;
import com.cyrelix.www.business.viewmodel.StageBillHomeListFrgVM;
import com.framework.core.XMLBinding;
import com.framework.core.vm.AlaObservableArrayList;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

public class FragmentStageBillHomeListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // tvLeft has no bound value and is found by id at slot 12 rather than by a binding tag.
        sViewsWithIds.put(R.id.tv_left, 12);
    }
    // views
    public final ImageView imageView;
    private final LinearLayout linearLayout;
    private final TextView textViewTitle;
    private final LinearLayout linearLayoutSecond;
    private final TextView thirdTextView;
    private final TextView fourthTextView;
    private final TextView fifthTextView;
    private final TextView sixthTextView;
    private final View divider;
    public final RecyclerView recyclerView;
    public final TextView tvLeft;
    public final TextView secondTextView;
    public final TextView firstTextView;
    // variables
    private StageBillHomeListFrgVM viewModel;
    // listeners
    private OnClickListenerImpl onClickListener;

    /**
     * Bits 0x1 to 0x200 follow observable slots 0 to 9 in order, 0x400 is the view model and 0x800
     * a full invalidation; -1 marks everything until the constructor's invalidateAll.
     */
    private long dirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the invalidate bit alone; every mask in executeBindings
                // includes 0x800, so each view is still refreshed on the next pass.
                dirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable id 26 is accepted; any other id returns false, and a value of another
            // type fails the cast.
            if (26 == variableId) {
                setViewModel((StageBillHomeListFrgVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(StageBillHomeListFrgVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Every mask in executeBindings contains 0x400, so a new view model re-reads all
            // fields and moves all ten registrations to the new observables.
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public StageBillHomeListFrgVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers here must match the updateRegistration calls in executeBindings; the items
        // list, for example, is registered in slot 7 and so arrives as case 7, while an unknown
        // slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSixthText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeThirdText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeListVisible((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeSecondText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangePullToRefresh((ObservableField<ViewBindingAdapter.PullToRefreshListener>) object, fieldId);
            case 5 :
                return onChangeFifthText((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeFirstText((ObservableField<String>) object, fieldId);
            case 7 :
                return onListChanged((AlaObservableArrayList) object, fieldId);
            case 8 :
                return onChangeImageVisible((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeFourthText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 in the handlers below: any property changed
    private boolean onChangeSixthText(ObservableField<String> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Each handler sets the bit equal to 1 shifted left by its slot number, here
                    // slot 0 and bit 0x1, and returns true so the base class requests a rebind.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeThirdText(ObservableField<String> object, int fieldId) {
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
    private boolean onChangeListVisible(ObservableBoolean object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // listVisible drives five views, so this single bit leads to all five
                    // visibility updates under mask 0xc04.
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSecondText(ObservableField<String> object, int fieldId) {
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
    private boolean onChangePullToRefresh(ObservableField<ViewBindingAdapter.PullToRefreshListener> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Only the listener held in the field is re-read; installing it on the
                    // RecyclerView happens under mask 0xc10.
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFifthText(ObservableField<String> object, int fieldId) {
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
    private boolean onChangeFirstText(ObservableField<String> object, int fieldId) {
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
    private boolean onListChanged(AlaObservableArrayList object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Any change to the list marks bit 0x80, which makes executeBindings hand the
                    // list and selector to setAdapter again.
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeImageVisible(ObservableBoolean object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFourthText(ObservableField<String> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a field that changes while views
            // are being updated sets a new bit for the next pass instead of being cleared unseen.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Locals keep these defaults (0, null, false) when the view model or a field is null, and
        // the defaults are what get written to the views.
        int viewModelRecyclerViewValue = 0;
        ObservableField<String> viewModelSixthText = null;
        boolean viewModelImageVisibleGet = false;
        String viewModelSecondTextGet = null;
        String viewModelFifthTextGet = null;
        StageBillHomeListFrgVM viewModel = this.viewModel;
        ViewBindingAdapter.PullToRefreshListener viewModelPullToRefreshListenerGet = null;
        ItemViewSelector<StageBillHomeListFrgItemVM> viewModelItemViewSelector = null;
        String viewModelSixthTextGet = null;
        String viewModelFourthTextGet = null;
        boolean viewModelListVisibleGet = false;
        boolean viewModelListVisibleGetNot = false;
        ObservableBoolean viewModelListVisible = null;
        String viewModelFirstTextGet = null;
        ObservableBoolean viewModelImageVisible = null;
        OnClickListenerImpl viewModelOnClickListener = null;
        ObservableField<String> viewModelFifthText = null;
        ObservableField<String> viewModelFourthText = null;
        ObservableField<String> viewModelThirdText = null;
        AlaObservableArrayList viewModelItems = null;
        ObservableField<String> viewModelSecondText = null;
        ObservableField<String> viewModelFirstText = null;
        String viewModelThirdTextGet = null;
        ObservableField<ViewBindingAdapter.PullToRefreshListener> viewModelPullToRefreshListener = null;

        // 0xfff covers all twelve bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfffL) != 0) {


                // Each mask is one field bit plus 0xc00; a secondText change, for example, leaves
                // 0x8, which passes only the 0xc08 tests here and below, so only secondTextView is
                // rewritten.
                if ((dirtyFlags & 0xc01L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.sixthText
                            viewModelSixthText = viewModel.sixthText;
                        }
                        // Ties slot 0 to the current sixthText field and drops the listener on any
                        // field from an earlier view model; a null field leaves the slot watching
                        // nothing.
                        updateRegistration(0, viewModelSixthText);


                    if (viewModelSixthText != null) {
                        // read viewModel.sixthText.get()
                        viewModelSixthTextGet = viewModelSixthText.get();
                    }
                }
                if ((dirtyFlags & 0xc02L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.thirdText
                            viewModelThirdText = viewModel.thirdText;
                        }
                        updateRegistration(1, viewModelThirdText);


                    if (viewModelThirdText != null) {
                        // read viewModel.thirdText.get()
                        viewModelThirdTextGet = viewModelThirdText.get();
                    }
                }
                if ((dirtyFlags & 0xc04L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.listVisible
                            viewModelListVisible = viewModel.listVisible;
                        }
                        updateRegistration(2, viewModelListVisible);


                    if (viewModelListVisible != null) {
                        // read viewModel.listVisible.get()
                        viewModelListVisibleGet = viewModelListVisible.get();
                    }


                    // read !viewModel.listVisible.get()
                    viewModelListVisibleGetNot = !viewModelListVisibleGet;
                }
                if ((dirtyFlags & 0xc80L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.itemViewSelector
                            viewModelItemViewSelector = viewModel.itemViewSelector;
                            // read viewModel.items
                            viewModelItems = viewModel.items;
                        }
                        // Selector and list are read together because setAdapter needs both, but
                        // only the list is observed, so a replaced selector is picked up only
                        // through bits 0x400 or 0x800.
                        updateRegistration(7, viewModelItems);


                }
                if ((dirtyFlags & 0xc08L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.secondText
                            viewModelSecondText = viewModel.secondText;
                        }
                        updateRegistration(3, viewModelSecondText);


                    if (viewModelSecondText != null) {
                        // read viewModel.secondText.get()
                        viewModelSecondTextGet = viewModelSecondText.get();
                    }
                }
                if ((dirtyFlags & 0xc10L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.pullToRefreshListener
                            viewModelPullToRefreshListener = viewModel.pullToRefreshListener;
                        }
                        updateRegistration(4, viewModelPullToRefreshListener);


                    if (viewModelPullToRefreshListener != null) {
                        // read viewModel.pullToRefreshListener.get()
                        viewModelPullToRefreshListenerGet = viewModelPullToRefreshListener.get();
                    }
                }
                if ((dirtyFlags & 0xc20L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.fifthText
                            viewModelFifthText = viewModel.fifthText;
                        }
                        updateRegistration(5, viewModelFifthText);


                    if (viewModelFifthText != null) {
                        // read viewModel.fifthText.get()
                        viewModelFifthTextGet = viewModelFifthText.get();
                    }
                }
                if ((dirtyFlags & 0xc40L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.firstText
                            viewModelFirstText = viewModel.firstText;
                        }
                        updateRegistration(6, viewModelFirstText);



                    if (viewModelFirstText != null) {
                        // read viewModel.firstText.get()
                        viewModelFirstTextGet = viewModelFirstText.get();
                    }
                }
                // onClick and recyclerViewValue are plain fields with no registration, so they are
                // re-read only after setViewModel or invalidateAll.
                if ((dirtyFlags & 0xc00L) != 0) {
                        if (viewModel != null) {
                            // read viewModel::onClick
                            {

                                OnClickListenerImpl oldViewModelAndroidViewViewOnClickListener = onClickListener;
                                if (oldViewModelAndroidViewViewOnClickListener == null) {
                                    oldViewModelAndroidViewViewOnClickListener = new OnClickListenerImpl();
                                    onClickListener = oldViewModelAndroidViewViewOnClickListener;
                                }
                                // One listener is reused across passes and pointed at the current
                                // view model; a null view model skips this and leaves the local
                                // listener null.
                                viewModelOnClickListener = oldViewModelAndroidViewViewOnClickListener.bindViewModel(viewModel);
                            }
                            // read viewModel.recyclerViewValue
                            viewModelRecyclerViewValue = viewModel.recyclerViewValue;
                        }
                }
                // 0xd00 is the imageVisible bit 0x100 plus 0xc00.
                if ((dirtyFlags & 0xd00L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.imageVisible
                            viewModelImageVisible = viewModel.imageVisible;
                        }
                        updateRegistration(8, viewModelImageVisible);


                    if (viewModelImageVisible != null) {
                        // read viewModel.imageVisible.get()
                        viewModelImageVisibleGet = viewModelImageVisible.get();
                    }
                }
                // 0xe00 is the fourthText bit 0x200 plus 0xc00.
                if ((dirtyFlags & 0xe00L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.fourthText
                            viewModelFourthText = viewModel.fourthText;
                        }
                        updateRegistration(9, viewModelFourthText);


                    if (viewModelFourthText != null) {
                        // read viewModel.fourthText.get()
                        viewModelFourthTextGet = viewModelFourthText.get();
                    }
                }
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // Without a view model or imageVisible field the default false is passed.
            XMLBinding.setVisible((View) this.imageView, viewModelImageVisibleGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // The title receives the negated flag while the second row, sixth text, divider and
            // list receive the flag itself, so the two groups always get opposite values.
            XMLBinding.setVisible((View) this.textViewTitle, viewModelListVisibleGetNot);
            XMLBinding.setVisible(this.linearLayoutSecond, viewModelListVisibleGet);
            XMLBinding.setVisible((View) this.sixthTextView, viewModelListVisibleGet);
            XMLBinding.setVisible(this.divider, viewModelListVisibleGet);
            XMLBinding.setVisible(this.recyclerView, viewModelListVisibleGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {


                // With a null view model the listener is null, which removes click handling from
                // the second row.
                this.linearLayoutSecond.setOnClickListener(viewModelOnClickListener);
                // recyclerViewValue stays 0 when there is no view model, and that 0 is what
                // XMLBinding.bindRecyclerView receives.
                XMLBinding.bindRecyclerView(this.recyclerView, viewModelRecyclerViewValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // A missing field leaves the text null, and null is passed to setText as is.
            TextViewBindingAdapter.setText(this.thirdTextView, viewModelThirdTextGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            TextViewBindingAdapter.setText(this.fourthTextView, viewModelFourthTextGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            TextViewBindingAdapter.setText(this.fifthTextView, viewModelFifthTextGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            TextViewBindingAdapter.setText(this.sixthTextView, viewModelSixthTextGet);
        }
        if ((dirtyFlags & 0x800L) != 0) {

            // Only bit 0x800 reaches here, so the linear layout manager is set on the first pass
            // and after invalidateAll, not on view model or list changes.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // Passes the listener held in the observable field, or null when the field or view
            // model is absent.
            ViewBindingAdapter.setPullToRefreshListener(this.recyclerView, viewModelPullToRefreshListenerGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // Null is passed for the adapter factory, item ids, view holder factory and adapter
            // listener; this runs on list, view model or full invalidation bits.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(viewModelItemViewSelector), viewModelItems, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null, (RecyclerViewAdapterListener)null, false);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            TextViewBindingAdapter.setText(this.secondTextView, viewModelSecondTextGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            TextViewBindingAdapter.setText(this.firstTextView, viewModelFirstTextGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private StageBillHomeListFrgVM viewModel;
        public OnClickListenerImpl bindViewModel(StageBillHomeListFrgVM value) {
            this.viewModel = value;
            // A null view model yields a null listener, so the caller clears the row's click
            // handler rather than install one that would call onClick on null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards the click to whichever view model was bound last through bindViewModel.
            viewModel.onClick(view);
        }
    }
    public static FragmentStageBillHomeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentStageBillHomeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentStageBillHomeListBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_stage_bill_home_list, root, attachToRoot, bindingComponent);
    }
    public static FragmentStageBillHomeListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentStageBillHomeListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then runs the view through bind for the
        // tag check.
        return bind(inflater.inflate(R.layout.fragment_stage_bill_home_list, null, false), bindingComponent);
    }
    public static FragmentStageBillHomeListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentStageBillHomeListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a root whose tag is not this layout's marker before the constructor casts its
        // thirteen views.
        if (!"layout/fragment_stage_bill_home_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentStageBillHomeListBinding(bindingComponent, view);
    }
    public FragmentStageBillHomeListBinding(DataBindingComponent bindingComponent, View root_) {
        // Ten observable slots, one per registered field, numbered 0 to 9 as in onFieldChange.
        super(bindingComponent, root_, 10);
        // Thirteen views: slots 0 to 11 are tagged views with the root linear layout at 0, and
        // slot 12 is tvLeft from sViewsWithIds.
        final Object[] views = mapBindings(bindingComponent, root_, 13, sIncludes, sViewsWithIds);
        this.imageView = (ImageView) views[5];
        // The tag used to locate a bound view is cleared after lookup; tvLeft, found by id, is the
        // only view that skips this step.
        this.imageView.setTag(null);
        this.linearLayout = (LinearLayout) views[0];
        this.linearLayout.setTag(null);
        this.textViewTitle = (TextView) views[11];
        this.textViewTitle.setTag(null);
        this.linearLayoutSecond = (LinearLayout) views[2];
        this.linearLayoutSecond.setTag(null);
        this.thirdTextView = (TextView) views[4];
        this.thirdTextView.setTag(null);
        this.fourthTextView = (TextView) views[6];
        this.fourthTextView.setTag(null);
        this.fifthTextView = (TextView) views[7];
        this.fifthTextView.setTag(null);
        this.sixthTextView = (TextView) views[8];
        this.sixthTextView.setTag(null);
        this.divider = (View) views[9];
        this.divider.setTag(null);
        this.recyclerView = (RecyclerView) views[10];
        this.recyclerView.setTag(null);
        this.tvLeft = (TextView) views[12];
        this.secondTextView = (TextView) views[3];
        this.secondTextView.setTag(null);
        this.firstTextView = (TextView) views[1];
        this.firstTextView.setTag(null);
        setRootTag(root_);
        // Schedules the first pass with bit 0x800, so every view is filled with defaults even
        // before a view model is set.
        invalidateAll();
    }
}
