/*
 * Binds a fragment layout's header, brand RecyclerView, footer and title text to a
 * MyBrandVoucherChildVM, covering its pull-to-refresh listener, title, loading and empty flags,
 * items list and list visibility. Five observable slots feed onFieldChange, and each one sets its
 * own dirty bit: 0x1 for the refresh listener, 0x2 for the title, 0x4 for loading, 0x8 for the
 * list and 0x10 for empty. setViewModel sets 0x20 and invalidateAll sets 0x40. executeBindings
 * takes and clears the bits under the lock, re-reads only what the set bits cover and applies each
 * view update behind its own mask. The static inflate and bind methods build instances after
 * checking the layout tag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.bindingadapter.view.ViewBindingAdapter;
import com.cyrelix.www.business.viewmodel.CouponListItemVM;
import com.cyrelix.www.user.viewmodel.MyBrandVoucherChildVM;
import com.framework.core.XMLBinding;
import com.framework.core.vm.AlaObservableArrayList;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

public class FragmentMyTicketsBrandListBinding extends ViewDataBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;
	// views
	private final LinearLayout headerLayout;
	public final RecyclerView brandList;
	private final LinearLayout footerLayout;
	private final TextView titleText;
	// variables
	private MyBrandVoucherChildVM viewModel;
	// status bit map
	private long dirtyFlags = -1;

	public FragmentMyTicketsBrandListBinding(DataBindingComponent bindingComponent, View root) {
		// 5 is the number of observable slots, numbered 0 to 4 in the same order as the cases of
		// onFieldChange.
		super(bindingComponent, root, 5);
		// Four tagged views come back: index 0 is the header, 1 the RecyclerView, 2 the footer and
		// 3 the title, matching the casts below.
		final Object[] values = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
		this.headerLayout = (LinearLayout) values[0];
		this.headerLayout.setTag(null);
		this.footerLayout = (LinearLayout) values[2];
		this.footerLayout.setTag(null);
		this.titleText = (TextView) values[3];
		this.titleText.setTag(null);
		this.brandList = (RecyclerView) values[1];
		this.brandList.setTag(null);
		setRootTag(root);
		// Queues the first full pass so the layout manager, refresh listener, adapter, title and
		// visibilities are all applied once.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x40 alone falls inside every mask executeBindings tests (0x7f, 0x61, 0x68, 0x62,
			// 0x64, 0x60, 0x70 and 0x40), so this one bit forces a full pass.
			dirtyFlags = 0x40L;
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
			// 26 is the only variable id accepted; any other id returns false without touching
			// state.
			case 26:
				// A value of any other type fails this cast with a ClassCastException.
				setViewModel((MyBrandVoucherChildVM) variable);
				break;
			default:
				variableSet = false;
			break;
		}
		return variableSet;
	}

	public void setViewModel(MyBrandVoucherChildVM ViewModel) {
		// Null is accepted; executeBindings then uses default values and passes null to all five
		// registrations.
		this.viewModel = ViewModel;
		synchronized (this) {
			// 0x20 is in every mask except 0x40, so a new view model refreshes all values and
			// listeners but keeps the existing layout manager.
			dirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(26);
		super.requestRebind();
	}

	public MyBrandVoucherChildVM getViewModel() {
		return viewModel;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				// These casts assume the slots were registered the way executeBindings does it: 0
				// refresh field, 1 title, 2 loading, 3 list and 4 empty.
				return onChangeRefreshListener((ObservableField<ViewBindingAdapter.PullToRefreshListener>) object, fieldId);
			case 1 :
				return onChangeTitle((ObservableField<String>) object, fieldId);
			case 2 :
				return onChangeLoading((ObservableBoolean) object, fieldId);
			case 3 :
				return onChangeList((AlaObservableArrayList) object, fieldId);
			case 4 :
				return onChangeEmpty((ObservableBoolean) object, fieldId);
		}
		return false;
	}

	private boolean onChangeRefreshListener(ObservableField<ViewBindingAdapter.PullToRefreshListener> RefreshListener, int fieldId) {
		switch (fieldId) {
		// Each onChange handler reacts only to fieldId 0; other ids return false and trigger no
		// rebind.
		case 0:
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
		switch (fieldId) {
		case 0:
			synchronized(this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
		switch (fieldId) {
		case 0:
			synchronized(this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeList(AlaObservableArrayList List, int fieldId) {
		switch (fieldId) {
		case 0:
			synchronized(this) {
				dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeEmpty(ObservableBoolean Empty, int fieldId) {
		switch (fieldId) {
		case 0:
			synchronized(this) {
				dirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			// Copies and clears the bits under the lock, so a change that arrives during this pass
			// sets fresh bits and schedules its own later pass.
			this.dirtyFlags = 0;
		}
		ObservableField<ViewBindingAdapter.PullToRefreshListener> viewModelRefreshListener1 = null;
		ViewBindingAdapter.PullToRefreshListener viewModelRefreshListenerGet = null;
		boolean viewModelEmptyboolean = false;
		boolean viewModelLoadingBoolean = false;
		int viewModelListItemsRecyclerViewGONE = 0;
		ItemViewSelector<CouponListItemVM> viewModelListItemView = null;
		AlaObservableArrayList viewModelList = null;
		MyBrandVoucherChildVM viewModel = this.viewModel;
		String viewModelTitle = null;

		if ((dirtyFlags & 0x7fL) != 0) {
				if ((dirtyFlags & 0x61L) != 0) {
						if (viewModel != null) {
							// read viewModel.refreshListener
							viewModelRefreshListener1 = viewModel.refreshListener;
						}
						// Tracks the refresh ObservableField itself, so setting a new listener
						// into it later sets 0x1. With no view model the slot gets null and the
						// listener stays null.
						updateRegistration(0, viewModelRefreshListener1);

						if (viewModelRefreshListener1 != null) {
							// read viewModel.refreshListener.get()
							viewModelRefreshListenerGet = viewModelRefreshListener1.get();
						}
				}
				if ((dirtyFlags & 0x68L) != 0) {
						if (viewModel != null) {
							// read viewModel.itemViewSelector
							viewModelListItemView = viewModel.itemViewSelector;
							// read viewModel.items
							viewModelList = viewModel.items;
						}
						// Registers the list in slot 3 so that later changes set 0x8 and rebuild
						// the adapter.
						updateRegistration(3, viewModelList);
				}
				if ((dirtyFlags & 0x62L) != 0) {
						ObservableField<String> viewModelTitleField = null;
						if (viewModel != null) {
							// read viewModel.title
							viewModelTitleField = viewModel.title;
						}
						// Watching the title field in slot 1 lets a new title set 0x2 without a
						// full pass.
						updateRegistration(1, viewModelTitleField);

						if (viewModelTitleField != null) {
							// read viewModel.title.get()
							viewModelTitle = viewModelTitleField.get();
						}
				}
				if ((dirtyFlags & 0x64L) != 0) {
						ObservableBoolean viewModelLoading = null;
						if (viewModel != null) {
							// read viewModel.loading
							viewModelLoading = viewModel.loading;
						}
						updateRegistration(2, viewModelLoading);

						if (viewModelLoading != null) {
							// read viewModel.loading.get()
							viewModelLoadingBoolean = viewModelLoading.get();
						}
				}
				// listVisibility is a plain field that is never registered, so it is re-read only
				// on 0x20 or 0x40. Changing it in the view model alone does not update the view.
				if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
						// read viewModel.listVisibility
						viewModelListItemsRecyclerViewGONE = viewModel.listVisibility;
				}
				if ((dirtyFlags & 0x70L) != 0) {
						ObservableBoolean viewModelEmpty = null;
						if (viewModel != null) {
							// read viewModel.empty
							viewModelEmpty = viewModel.empty;
						}
						updateRegistration(4, viewModelEmpty);

						// With no view model or no empty field, empty reads as false.
						if (viewModelEmpty != null) {
							// read viewModel.empty.get()
							viewModelEmptyboolean = viewModelEmpty.get();
						}
				}
		}
		// batch finished
		if ((dirtyFlags & 0x64L) != 0) {
			XMLBinding.setVisible(this.footerLayout, viewModelLoadingBoolean);
		}
		if ((dirtyFlags & 0x62L) != 0) {
			// Example: a title change alone gives 0x2. Of the masks below only 0x62 contains that
			// bit, so the text is reset and every other update is skipped.
			TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
		}
		if ((dirtyFlags & 0x70L) != 0) {
			XMLBinding.setVisible(this.brandList, viewModelEmptyboolean);
		}
		if ((dirtyFlags & 0x60L) != 0) {
			// On 0x20 or 0x40 this runs after the setVisible call on the same view above.
			XMLBinding.setVisibility(this.brandList, viewModelListItemsRecyclerViewGONE);
		}
		if ((dirtyFlags & 0x40L) != 0) {
			// Only invalidateAll sets 0x40, so the linear layout manager is installed once per
			// full refresh, not on each view-model change.
			BindingRecyclerViewAdapters.setLayoutManager(this.brandList, LayoutManagers.linear());
		}
		if ((dirtyFlags & 0x61L) != 0) {
			// Passes the current listener, or null when the field or the view model is absent,
			// whenever 0x1, 0x20 or 0x40 is set.
			ViewBindingAdapter.setPullToRefreshListener(this.brandList, viewModelRefreshListenerGet);
		}
		if ((dirtyFlags & 0x68L) != 0) {
			// Rebuilds the adapter when the list, the view model or everything is dirty; the nulls
			// and false pass no factory, item ids, holder factory or listener.
			BindingRecyclerViewAdapters.setAdapter(this.brandList, BindingCollectionAdapters.toItemViewArg(viewModelListItemView), viewModelList, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (RecyclerViewAdapterListener) null, false);
		}
	}
	public static FragmentMyTicketsBrandListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	public static FragmentMyTicketsBrandListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
		return (FragmentMyTicketsBrandListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_my_tickets_brand_list, root, attachToRoot, bindingComponent);
	}
	public static FragmentMyTicketsBrandListBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	public static FragmentMyTicketsBrandListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
		// Inflates with no parent and without attaching, so the caller must add the returned root
		// view itself.
		return bind(inflater.inflate(R.layout.fragment_my_tickets_brand_list, null, false), bindingComponent);
	}
	public static FragmentMyTicketsBrandListBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	public static FragmentMyTicketsBrandListBinding bind(View view, DataBindingComponent bindingComponent) {
		// The root must carry this exact layout tag; any other tag, or none, throws instead of
		// binding views into the wrong fields.
		if (!"layout/fragment_my_tickets_brand_list_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new FragmentMyTicketsBrandListBinding(bindingComponent, view);
	}
}
