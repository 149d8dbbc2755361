/*
 * Binds a fragment layout's header, message RecyclerView and footer to a MessageCenterListVM,
 * keeping the views in step with its items list, loading flag and list visibility. Setters and
 * observable callbacks only set bits in dirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the object's lock and re-reads only the view-model values
 * whose bits are set. Bit 0x1 marks a list change, 0x2 a loading change, 0x4 a new view model and
 * 0x8 a full refresh, and each view update runs behind a mask of the bits it depends on. Instances
 * come from the static inflate and bind methods, which check the root view's layout tag.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.cyrelix.www.R;
import com.cyrelix.www.user.viewmodel.MessageCenterListVM;
import com.cyrelix.www.user.viewmodel.MessageDetailItemVM;
import com.framework.core.XMLBinding;
import com.framework.core.vm.AlaObservableArrayList;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

public class FragmentMessageCenterBinding extends ViewDataBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;
	// views
	public final RecyclerView messageList;
	private final RelativeLayout headerLayout;
	private final RelativeLayout footerLayout;
	// variables
	private MessageCenterListVM viewModel;
	// status bit map
	private long dirtyFlags = -1;

	public FragmentMessageCenterBinding(DataBindingComponent bindingComponent, View root) {
		// The 2 is the count of observable slots this binding registers on: slot 0 for the items
		// list and slot 1 for the loading flag, matching the cases of onFieldChange.
		super(bindingComponent, root, 2);
		// mapBindings collects the 3 tagged views from the root: index 0 is the header, 1 the
		// RecyclerView and 2 the footer, so the casts below depend on that order.
		final Object[] values = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
		this.headerLayout = (RelativeLayout) values[0];
		this.headerLayout.setTag(null);
		this.footerLayout = (RelativeLayout) values[2];
		this.footerLayout.setTag(null);
		this.messageList = (RecyclerView) values[1];
		this.messageList.setTag(null);
		setRootTag(root);
		// Queues the first full pass so the layout manager and every view-model-driven value are
		// applied once.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, because 0x8 alone matches every mask in executeBindings
			// (0xf, 0xd, 0xe, 0xc and 0x8), so no other bit is needed.
			dirtyFlags = 0x8L;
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
		boolean variableSet = true;
		switch (variableId) {
			// 26 is the only variable id accepted here; any other id leaves state untouched and
			// returns false so the caller knows nothing was set.
			case 26:
				// A value that is not a MessageCenterListVM fails this cast with a
				// ClassCastException.
				setViewModel((MessageCenterListVM) variable);
				break;
			default:
				variableSet = false;
			break;
		}
		return variableSet;
	}

	public void setViewModel(MessageCenterListVM ViewModel) {
		// Null is accepted; executeBindings then falls back to default values and passes null to
		// both observable registrations.
		this.viewModel = ViewModel;
		synchronized (this) {
			// Bit 0x4 reruns every view-model read, but because it is not 0x8 it leaves the layout
			// manager as it is.
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(26);
		super.requestRebind();
	}

	public MessageCenterListVM getViewModel() {
		return viewModel;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				// Slot numbers match the updateRegistration calls in executeBindings.
				return onChangeList((AlaObservableArrayList) object, fieldId);
			case 1 :
				return onChangeLoading((ObservableBoolean) object, fieldId);
		}
		return false;
	}

	private boolean onChangeList(AlaObservableArrayList List, int fieldId) {
		switch (fieldId) {
		// Only fieldId 0 marks the list dirty; any other id returns false and causes no rebind.
		case 0:
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
		switch (fieldId) {
		case 0:
			synchronized(this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		// Copies and clears the bits under the lock, so a change that arrives while the views are
		// being updated sets fresh bits and gets its own later pass.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		boolean viewModelLoadingBoolean = false;
		boolean viewModelLoadingBooleanInverse = false;
		int viewModelListMessageListGONE = 0;
		ItemViewSelector<MessageDetailItemVM> viewModelListItemView = null;
		AlaObservableArrayList viewModelList = null;
		MessageCenterListVM viewModel = this.viewModel;

		if ((dirtyFlags & 0xfL) != 0) {
				if ((dirtyFlags & 0xdL) != 0) {
						if (viewModel != null) {
							// read viewModel.itemViewSelector
							viewModelListItemView = viewModel.itemViewSelector;
							// read viewModel.items
							viewModelList = viewModel.items;
						}
						// Registers the current list in slot 0, or passes null when there is no
						// view model, so later list changes reach onChangeList.
						updateRegistration(0, viewModelList);
				}
				if ((dirtyFlags & 0xeL) != 0) {
						ObservableBoolean viewModelLoading = null;
						if (viewModel != null) {
							// read viewModel.loading
							viewModelLoading = viewModel.loading;
						}
						updateRegistration(1, viewModelLoading);

						if (viewModelLoading != null) {
							// read viewModel.loading.get()
							viewModelLoadingBoolean = viewModelLoading.get();
						}
						// read !viewModel.loading.get()
						viewModelLoadingBooleanInverse = !viewModelLoadingBoolean;
				}
				// listVisibility is a plain field that is never registered, so it is re-read only
				// on bit 0x4 or 0x8.
				if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
						// read viewModel.listVisibility
						viewModelListMessageListGONE = viewModel.listVisibility;
				}
		}
		// batch finished
		if ((dirtyFlags & 0xeL) != 0) {
			// Example: a loading change alone gives 0x2. Since 0x2 & 0xe is nonzero these two
			// calls run, while 0x2 & 0xd and 0x2 & 0xc are zero, so the adapter and listVisibility
			// are left alone.
			XMLBinding.setVisible(this.footerLayout, viewModelLoadingBoolean);
			XMLBinding.setVisible(this.messageList, viewModelLoadingBooleanInverse);
		}
		if ((dirtyFlags & 0xcL) != 0) {
			// On bit 0x4 or 0x8 this runs after the setVisible call on the same view above.
			XMLBinding.setVisibility(this.messageList, viewModelListMessageListGONE);
		}
		if ((dirtyFlags & 0x8L) != 0) {
			// Only invalidateAll sets 0x8, so the linear layout manager is installed once per full
			// refresh, not on each view-model change.
			BindingRecyclerViewAdapters.setLayoutManager(this.messageList, LayoutManagers.linear());
		}
		if ((dirtyFlags & 0xdL) != 0) {
			// Rebuilds the adapter from the item selector and the list whenever either may have
			// changed; the nulls and false pass no factory, item ids, holder factory or listener.
			BindingRecyclerViewAdapters.setAdapter(this.messageList, BindingCollectionAdapters.toItemViewArg(viewModelListItemView), viewModelList, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (RecyclerViewAdapterListener) null, false);
		}
	}
	public static FragmentMessageCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	public static FragmentMessageCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
		return (FragmentMessageCenterBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_message_center, root, attachToRoot, bindingComponent);
	}
	public static FragmentMessageCenterBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	public static FragmentMessageCenterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
		// Inflates with no parent and without attaching, then binds the result, so the caller must
		// add the root view itself.
		return bind(inflater.inflate(R.layout.fragment_message_center, null, false), bindingComponent);
	}
	public static FragmentMessageCenterBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	public static FragmentMessageCenterBinding bind(View view, DataBindingComponent bindingComponent) {
		// The root must carry this exact layout tag; a view from another layout, or one with no
		// tag, throws instead of being cast into the wrong fields.
		if (!"layout/fragment_message_center_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new FragmentMessageCenterBinding(bindingComponent, view);
	}
}
