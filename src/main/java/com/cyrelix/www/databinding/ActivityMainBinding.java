/*
 * Binds the main screen's bottom tab bar to a MainVM: each tab's icon, title and text colour, the
 * operation image, a progress layout and the tab click handlers. Observable fields from the view
 * model's bottomBarStyle and viewStyle are registered in numbered slots 0-26. A change in slot N
 * sets bit N of mDirtyFlags and asks for a rebind; bit 27 marks a new view model and bit 28 a full
 * invalidation. executeBindings later takes and clears those bits, reads and re-registers only the
 * fields whose masks match, and then pushes values into views under the same masks. The static
 * inflate and bind methods create an instance from the activity_main layout.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.bindingadapter.image.ViewBindingAdapter;
import com.cyrelix.www.main.viewmodel.MainVM;
import com.framework.core.XMLBinding;

public class ActivityMainBinding extends ViewDataBinding {
	/**
	 * Passed to mapBindings as null, so no included-layout bindings are collected for this layout.
	 */
	private static final IncludedLayouts sIncludes = null;
	/**
	 * Gives slots 15-17 of the bindings array to views found by resource id rather than by binding
	 * tag, after the tagged views at slots 0-14.
	 */
	private static final SparseIntArray sViewsWithIds;
	static {
		// Filled once when the class loads and only read afterwards, by the constructor's
		// mapBindings call.
		sViewsWithIds = new SparseIntArray();

		sViewsWithIds.put(R.id.main_content, 15);

		sViewsWithIds.put(R.id.divider, 16);

		sViewsWithIds.put(R.id.main_tab, 17);
	}

	/**
	 * Listener objects are created on first bind and then reused, so a view keeps the same
	 * listener instance when the view model changes.
	 */
	private OnClickListenerImpl2 mMineTabClickListener;
	private OnClickListenerImpl3 mLifeTabClickListener;
	private OnClickListenerImpl4 mOperationClickListener;
	/**
	 * The only bound variable; set through setViewModel or through setVariable with id 16.
	 */
	private MainVM viewModel;
	private OnClickListenerImpl mSortTabClickListener;
	private OnClickListenerImpl1 mHomeTabClickListener;
	/**
	 * Bits 0-26 mark one observable slot each, bit 27 a new view model and bit 28 a full
	 * invalidation. It starts as -1, with every bit set, until the constructor's invalidateAll
	 * replaces it. All reads and writes hold the lock on this.
	 */
	private long mDirtyFlags = -1;
	public final ImageView sortIcon;
	public final TextView titleText;
	public final RelativeLayout sortTab;
	public final ImageView lifeIcon;
	public final TextView lifeText;
	public final ImageView tabDivider;
	public final ImageView operationIcon;
	public final TextView operationText;
	public final LinearLayout progressLayout;
	public final FrameLayout mainContent;
	public final LinearLayout mainTab;
	/**
	 * These views are reached only through this binding; the public fields are exposed to callers.
	 */
	private final LinearLayout bottomTabLayout;
	private final RelativeLayout lifeTab;
	private final RelativeLayout operationTab;
	private final ImageView badgeIcon;
	public final RelativeLayout mineTab;
	public final ImageView mineIcon;
	public final TextView mineText;

	public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
		// 27 is the number of observable slots, matching localFieldId 0-26 in onFieldChange and in
		// the updateRegistration calls.
		super(bindingComponent, root, 27);
		// 18 is the total number of views collected. Tagged views land at their tag index and
		// id-only views at the indices from sViewsWithIds.
		Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
		this.sortIcon = (android.widget.ImageView)bindings[6];
		// Clears the binding tag once the view has been found. The id-only views (tabDivider,
		// mainContent, mainTab) have no such tag and are not touched.
		this.sortIcon.setTag(null);
		this.titleText = (android.widget.TextView)bindings[7];
		this.titleText.setTag(null);
		this.sortTab = (android.widget.RelativeLayout)bindings[9];
		this.sortTab.setTag(null);
		this.lifeIcon = (android.widget.ImageView)bindings[10];
		this.lifeIcon.setTag(null);
		this.lifeText = (android.widget.TextView)bindings[11];
		this.lifeText.setTag(null);
		this.tabDivider = (android.widget.ImageView)bindings[16];
		this.operationIcon = (android.widget.ImageView)bindings[3];
		this.operationIcon.setTag(null);
		this.operationText = (android.widget.TextView)bindings[4];
		this.operationText.setTag(null);
		this.progressLayout = (android.widget.LinearLayout)bindings[1];
		this.progressLayout.setTag(null);
		this.mainContent = (android.widget.FrameLayout)bindings[15];
		this.mainTab = (android.widget.LinearLayout)bindings[17];
		this.bottomTabLayout = (android.widget.LinearLayout)bindings[0];
		this.bottomTabLayout.setTag(null);
		this.lifeTab = (android.widget.RelativeLayout)bindings[2];
		this.lifeTab.setTag(null);
		this.operationTab = (android.widget.RelativeLayout)bindings[5];
		this.operationTab.setTag(null);
		this.badgeIcon = (android.widget.ImageView)bindings[8];
		this.badgeIcon.setTag(null);
		this.mineTab = (android.widget.RelativeLayout)bindings[12];
		this.mineTab.setTag(null);
		this.mineIcon = (android.widget.ImageView)bindings[13];
		this.mineIcon.setTag(null);
		this.mineText = (android.widget.TextView)bindings[14];
		this.mineText.setTag(null);
		// Stores this binding on the root view so the library can find it from that view later.
		setRootTag(root);
		// Nothing is drawn from the view model until this first scheduled executeBindings runs.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigning rather than OR-ing is enough, because bit 28 is part of every mask in
				// executeBindings, so every section runs anyway.
				mDirtyFlags = 0x10000000L;
		}
		// Only schedules executeBindings; it does not run it synchronously.
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any set bit, whether from a field change, a new view model or invalidation, counts
			// as pending until executeBindings clears the flags.
			return mDirtyFlags != 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
			switch (variableId) {
				// 16 is the id of the view model variable, the same id passed to
				// notifyPropertyChanged in setViewModel.
				case 16 :
					setViewModel(((MainVM) variable));
					break;
				default :
					// An unknown id is ignored, and false tells the caller that this binding has
					// no such variable.
					variableSet = false;
					break;
			}
		return variableSet;
	}

	public void setViewModel(MainVM viewModel) {
		this.viewModel = viewModel;
		synchronized(this) {
			// Bit 27 is in the 0x18000000 part of every mask, so the next pass re-reads every
			// field from the new model and moves every slot registration off the old model's
			// observables.
			mDirtyFlags |= 0x8000000L;
		}
		// Tells anything observing this binding that property 16 changed, before the rebind is
		// requested.
		notifyPropertyChanged(16);
		super.requestRebind();
	}
	public MainVM getViewModel() {
		return viewModel;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot number that executeBindings gave to the observable in
		// updateRegistration. The base class requests a rebind when this returns true.
		switch (localFieldId) {
			case 0 :
				return onTitleChanged((android.databinding.ObservableField<String>) object, fieldId);
			case 1 :
				return onSubtitleChanged((android.databinding.ObservableField<String>) object, fieldId);
			case 2 :
				return onLifeLabelChanged((android.databinding.ObservableField<String>) object, fieldId);
			case 3 :
				return onOperationLabelChanged((android.databinding.ObservableField<String>) object, fieldId);
			case 4 :
				return onSortVisibleChanged((android.databinding.ObservableBoolean) object, fieldId);
			case 5 :
				return onStyleFlagChanged((android.databinding.ObservableBoolean) object, fieldId);
			case 6 :
				return onSortLabelChanged((android.databinding.ObservableField<String>) object, fieldId);
			case 7 :
				return onLifeIconChanged((android.databinding.ObservableField<String>) object, fieldId);
			case 8 :
				return onMineIconChanged((android.databinding.ObservableField<String>) object, fieldId);
			case 9 :
				return onHomeIconChanged((android.databinding.ObservableField<String>) object, fieldId);
			case 10 :
				return onMineLabelChanged((android.databinding.ObservableField<String>) object, fieldId);
			case 11 :
				return onMineTextChanged((android.databinding.ObservableField<String>) object, fieldId);
			case 12 :
				return onLoadingChanged((android.databinding.ObservableBoolean) object, fieldId);
			case 13 :
				return onBadgeTextChanged((android.databinding.ObservableField<String>) object, fieldId);
			case 14 :
				return onSelectedTabChanged((android.databinding.ObservableBoolean) object, fieldId);
			case 15 :
				return onTabTextChanged((android.databinding.ObservableField<String>) object, fieldId);
			case 16 :
				return onVisibleChanged((android.databinding.ObservableBoolean) object, fieldId);
			case 17 :
				return onOperationIconChanged((android.databinding.ObservableField<String>) object, fieldId);
			case 18 :
				return onLifeTitleChanged((android.databinding.ObservableField<String>) object, fieldId);
			case 19 :
				return onSortIconChanged((android.databinding.ObservableField<String>) object, fieldId);
			case 20 :
				return onOperationTitleChanged((android.databinding.ObservableField<String>) object, fieldId);
			case 21 :
				return onActiveChanged((android.databinding.ObservableBoolean) object, fieldId);
			case 22 :
				return onHomeTextChanged((android.databinding.ObservableField<String>) object, fieldId);
			case 23 :
				return onSortTextChanged((android.databinding.ObservableField<String>) object, fieldId);
			case 24 :
				return onStatusChanged((android.databinding.ObservableField<String>) object, fieldId);
			case 25 :
				return onMineTitleChanged((android.databinding.ObservableField<String>) object, fieldId);
			case 26 :
				return onDescriptionChanged((android.databinding.ObservableField<String>) object, fieldId);
		}
		// A slot outside 0-26 marks nothing dirty and triggers no rebind.
		return false;
	}
	private boolean onTitleChanged(android.databinding.ObservableField<String> viewModelTitle, int fieldId) {
		// fieldId 0 is the whole-value change that ObservableField and ObservableBoolean send from
		// set(); any other property id is ignored.
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					// Slot 0 holds mineSelectedColor, so bit 0x1 only matches the mask 0x18010041
					// (and 0x18010843 for reading mineSelected). Only mineText's colour is redone.
					mDirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}
	private boolean onSubtitleChanged(android.databinding.ObservableField<String> viewModelSubtitle, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x2L;
				}
				return true;
			}
		}
		return false;
	}
	private boolean onLifeLabelChanged(android.databinding.ObservableField<String> viewModelLifeLabel, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x4L;
				}
				return true;
			}
		}
		return false;
	}
	private boolean onOperationLabelChanged(android.databinding.ObservableField<String> viewModelOperationLabel, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x8L;
				}
				return true;
			}
		}
		return false;
	}
	private boolean onSortVisibleChanged(ObservableBoolean viewStyleSortVisible, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					// Slot 4 is viewStyle.operationVisible. Bit 0x10 only reaches the badgeIcon
					// visibility step, under mask 0x18000010.
					mDirtyFlags |= 0x10L;
				}
				return true;
			}
		}
		return false;
	}
	private boolean onStyleFlagChanged(ObservableBoolean viewStyleStyleFlag, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					// Slot 5 is viewStyle.sortSelected. Bit 0x20 is in both 0x18480020 and
					// 0x180200a0, so the sort icon and the titleText colour both refresh.
					mDirtyFlags |= 0x20L;
				}
				return true;
			}
		}
		return false;
	}
	private boolean onSortLabelChanged(android.databinding.ObservableField<String> viewModelSortLabel, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x40L;
				}
				return true;
			}
		}
		return false;
	}
	private boolean onLifeIconChanged(android.databinding.ObservableField<String> viewModelLifeIcon, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x80L;
				}
				return true;
			}
		}
		return false;
	}
	private boolean onMineIconChanged(android.databinding.ObservableField<String> viewModelMineIcon, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x100L;
				}
				return true;
			}
		}
		return false;
	}
	private boolean onHomeIconChanged(android.databinding.ObservableField<String> viewModelHomeIcon, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x200L;
				}
				return true;
			}
		}
		return false;
	}
	private boolean onMineLabelChanged(android.databinding.ObservableField<String> viewModelMineLabel, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x400L;
				}
				return true;
			}
		}
		return false;
	}
	private boolean onMineTextChanged(android.databinding.ObservableField<String> viewModelMineText, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x800L;
				}
				return true;
			}
		}
		return false;
	}
	private boolean onLoadingChanged(ObservableBoolean viewModelLoading, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					// Slot 12 is the loading slot. Executebindings always registers null there, so
					// in the shown code this handler only runs if some other code registers slot
					// 12.
					mDirtyFlags |= 0x1000L;
				}
				return true;
			}
		}
		return false;
	}
	private boolean onBadgeTextChanged(android.databinding.ObservableField<String> viewModelBadgeText, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x2000L;
				}
				return true;
			}
		}
		return false;
	}
	private boolean onSelectedTabChanged(ObservableBoolean viewStyleSelectedTab, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					// Slot 14 is viewStyle.homeVisible. Bit 0x4000 is in 0x1c004200 and
					// 0x1a804000, so both the icon and the text colour shown in the operationIcon
					// and operationText views are redone.
					mDirtyFlags |= 0x4000L;
				}
				return true;
			}
		}
		return false;
	}
	private boolean onTabTextChanged(android.databinding.ObservableField<String> viewModelTabText, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x8000L;
				}
				return true;
			}
		}
		return false;
	}
	private boolean onVisibleChanged(ObservableBoolean viewModelVisible, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					// Slot 16 is viewStyle.mineSelected. Bit 0x10000 appears in 0x18010041 and
					// 0x18010802, so the mine text colour and the mine icon are both re-applied.
					mDirtyFlags |= 0x10000L;
				}
				return true;
			}
		}
		return false;
	}
	private boolean onOperationIconChanged(android.databinding.ObservableField<String> viewModelOperationIcon, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x20000L;
				}
				return true;
			}
		}
		return false;
	}
	private boolean onLifeTitleChanged(android.databinding.ObservableField<String> viewModelLifeTitle, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x40000L;
				}
				return true;
			}
		}
		return false;
	}
	private boolean onSortIconChanged(android.databinding.ObservableField<String> viewModelSortIcon, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x80000L;
				}
				return true;
			}
		}
		return false;
	}
	private boolean onOperationTitleChanged(android.databinding.ObservableField<String> viewModelOperationTitle, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x100000L;
				}
				return true;
			}
		}
		return false;
	}
	private boolean onActiveChanged(ObservableBoolean viewStyleActive, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					// Slot 21 is viewStyle.lifeSelected. Bit 0x200000 is part of 0x18340000 and
					// 0x18208400, so the life icon and the life text colour refresh together.
					mDirtyFlags |= 0x200000L;
				}
				return true;
			}
		}
		return false;
	}
	private boolean onHomeTextChanged(android.databinding.ObservableField<String> viewModelHomeText, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x400000L;
				}
				return true;
			}
		}
		return false;
	}
	private boolean onSortTextChanged(android.databinding.ObservableField<String> viewModelSortText, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x800000L;
				}
				return true;
			}
		}
		return false;
	}
	private boolean onStatusChanged(android.databinding.ObservableField<String> viewModelStatus, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x1000000L;
				}
				return true;
			}
		}
		return false;
	}
	private boolean onMineTitleChanged(android.databinding.ObservableField<String> viewModelMineTitle, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x2000000L;
				}
				return true;
			}
		}
		return false;
	}
	private boolean onDescriptionChanged(android.databinding.ObservableField<String> viewModelDescription, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					// Slot 26 is bottomBarStyle.homeSelectedIcon. Bit 0x4000000 is only in
					// 0x1c004200, so just the tab icon step runs.
					mDirtyFlags |= 0x4000000L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			// The flags are taken and zeroed under the lock. A change that arrives during this
			// pass sets a fresh bit and causes another pass rather than being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Each value stays at its default unless its section's mask matches. The apply steps below
		// use the same masks, so a value is never read from a section that was skipped.
		String lifeTextValue = null;
		boolean mineSelected = false;
		String sortNormalIconValue = null;
		String sortNormalColorValue = null;
		boolean lifeSelected = false;
		MainVM viewModel = this.viewModel;
		String lifeSelectedIconValue = null;
		ObservableField<String> mineNormalColorField = null;
		boolean homeSelected = false;
		String lifeNormalColorValue = null;
		String homeSelectedIconValue = null;
		String mineSelectedColorValue = null;
		MainVM.BottomBarStyle bottomBarStyle = null;
		String mineSelectedIconValue = null;
		boolean sortSelected = false;
		String mineNormalColorValue = null;
		String mineNormalIconValue = null;
		String lifeNormalIconValue = null;
		OnClickListenerImpl3 lifeTabClickListener;
		OnClickListenerImpl2 mineTabClickListener;
		OnClickListenerImpl1 homeTabClickListener;
		boolean loading;
		OnClickListenerImpl4 operationClickListener;
		OnClickListenerImpl sortTabClickListener;
		String lifeSelectedColorValue;
		String homeNormalIconValue;
		String homeTextValue;
		String sortSelectedIconValue;
		String operationIconValue;
		String mineTextValue;
		String homeSelectedColorValue;
		boolean operationVisible;
		String homeNormalColorValue;
		String sortTextValue;
		String sortSelectedColorValue;
		// 0x1fffffff covers bits 0-28. If none of them is set, every value falls to its default
		// and no apply step matches.
		if ((dirtyFlags & 0x1fffffffL) != 0) {
			// Listeners are only rebuilt on a new view model or a full invalidation (bits 27 or
			// 28), and only when a view model exists.
			if ((dirtyFlags & 0x18000000L) != 0 && viewModel != null) {
				// listener instances are cached and rebound to the current view model
				OnClickListenerImpl sortTabListenerImpl;
				// The first bind creates the listener and later binds reuse it, retargeted at the
				// current view model.
				if (mSortTabClickListener == null) {
					sortTabListenerImpl = new OnClickListenerImpl();
					mSortTabClickListener = sortTabListenerImpl;
				} else {
					sortTabListenerImpl = mSortTabClickListener;
				}
				// Returns the same instance here because viewModel is non-null.
				sortTabClickListener = sortTabListenerImpl.setViewModel(viewModel);
				OnClickListenerImpl1 homeTabListenerImpl;
				if (mHomeTabClickListener == null) {
					homeTabListenerImpl = new OnClickListenerImpl1();
					mHomeTabClickListener = homeTabListenerImpl;
				} else {
					homeTabListenerImpl = mHomeTabClickListener;
				}
				homeTabClickListener = homeTabListenerImpl.setViewModel(viewModel);
				OnClickListenerImpl2 mineTabListenerImpl;
				if (mMineTabClickListener == null) {
					mineTabListenerImpl = new OnClickListenerImpl2();
					mMineTabClickListener = mineTabListenerImpl;
				} else {
					mineTabListenerImpl = mMineTabClickListener;
				}
				mineTabClickListener = mineTabListenerImpl.setViewModel(viewModel);
				OnClickListenerImpl3 lifeTabListenerImpl;
				if (mLifeTabClickListener == null) {
					lifeTabListenerImpl = new OnClickListenerImpl3();
					mLifeTabClickListener = lifeTabListenerImpl;
				} else {
					lifeTabListenerImpl = mLifeTabClickListener;
				}
				lifeTabClickListener = lifeTabListenerImpl.setViewModel(viewModel);
				OnClickListenerImpl4 operationListenerImpl;
				if (mOperationClickListener == null) {
					operationListenerImpl = new OnClickListenerImpl4();
					mOperationClickListener = operationListenerImpl;
				} else {
					operationListenerImpl = mOperationClickListener;
				}
				operationClickListener = operationListenerImpl.setViewModel(viewModel);
			} else {
				// With no view model every listener is null, and the step under 0x18000000 removes
				// the click handlers from the views.
				sortTabClickListener = null;
				homeTabClickListener = null;
				mineTabClickListener = null;
				lifeTabClickListener = null;
				operationClickListener = null;
			}
			// 0x1fffefef is every bit except 4 and 12, the two slots that are not read from
			// bottomBarStyle.
			if ((dirtyFlags & 0x1fffefefL) != 0) {
				if (viewModel != null) {
					// With a null view model bottomBarStyle stays null. Every field below is then
					// null, and each of its slots gets unregistered.
					bottomBarStyle = viewModel.bottomBarStyle;
				}
				// Bits 0, 6 and 16 (mineSelectedColor, mineNormalColor and mineSelected), plus
				// bits 27 and 28.
				if ((dirtyFlags & 0x18010041L) != 0) {
					ObservableField<String> mineSelectedColorField;
					if (bottomBarStyle != null) {
						mineSelectedColorField = bottomBarStyle.mineSelectedColor;
						mineNormalColorField = bottomBarStyle.mineNormalColor;
					} else {
						mineSelectedColorField = null;
					}
					// Points slot 0 at this field in place of whatever it held, so that a later
					// set() on it comes back through onFieldChange case 0. Passing null only drops
					// the old registration.
					updateRegistration(0, mineSelectedColorField);
					// mineNormalColorField is declared before the method's sections and stays null
					// when bottomBarStyle is null.
					updateRegistration(6, mineNormalColorField);
					if (mineSelectedColorField != null) {
						mineSelectedColorValue = mineSelectedColorField.get();
					}
					if (mineNormalColorField != null) {
						mineNormalColorValue = mineNormalColorField.get();
					}
				}
				// Bits 1, 11 and 16: mineNormalIcon, mineSelectedIcon and mineSelected.
				if ((dirtyFlags & 0x18010802L) != 0) {
					ObservableField<String> mineNormalIconField;
					ObservableField<String> mineSelectedIconField;
					if (bottomBarStyle != null) {
						mineNormalIconField = bottomBarStyle.mineNormalIcon;
						mineSelectedIconField = bottomBarStyle.mineSelectedIcon;
					} else {
						mineSelectedIconField = null;
						mineNormalIconField = null;
					}
					updateRegistration(1, mineNormalIconField);
					updateRegistration(11, mineSelectedIconField);
					if (mineNormalIconField != null) {
						mineNormalIconValue = mineNormalIconField.get();
					}
					if (mineSelectedIconField != null) {
						mineSelectedIconValue = mineSelectedIconField.get();
					}
				}
				// Only bit 2, lifeTitle's slot, besides the view model and invalidation bits.
				if ((dirtyFlags & 0x18000004L) != 0) {
					ObservableField<String> lifeTextField;
					if (bottomBarStyle != null) {
						lifeTextField = bottomBarStyle.lifeTitle;
					} else {
						lifeTextField = null;
					}
					updateRegistration(2, lifeTextField);
					if (lifeTextField != null) {
						lifeTextValue = lifeTextField.get();
					}
				}
				if ((dirtyFlags & 0x18000008L) != 0) {
					ObservableField<String> homeTextField;
					if (bottomBarStyle != null) {
						homeTextField = bottomBarStyle.homeTitle;
					} else {
						homeTextField = null;
					}
					updateRegistration(3, homeTextField);
					if (homeTextField != null) {
						homeTextValue = homeTextField.get();
					} else {
						homeTextValue = null;
					}
				} else {
					homeTextValue = null;
				}
				// Bits 5, 7 and 17: sortSelected, findSelectedColor and findNormalColor.
				if ((dirtyFlags & 0x180200a0L) != 0) {
					ObservableField<String> sortSelectedColorField;
					ObservableField<String> sortNormalColorField;
					if (bottomBarStyle != null) {
						sortSelectedColorField = bottomBarStyle.findSelectedColor;
						sortNormalColorField = bottomBarStyle.findNormalColor;
					} else {
						sortNormalColorField = null;
						sortSelectedColorField = null;
					}
					updateRegistration(7, sortSelectedColorField);
					updateRegistration(17, sortNormalColorField);
					if (sortSelectedColorField != null) {
						sortSelectedColorValue = sortSelectedColorField.get();
					} else {
						sortSelectedColorValue = null;
					}
					if (sortNormalColorField != null) {
						sortNormalColorValue = sortNormalColorField.get();
					}
				} else {
					sortSelectedColorValue = null;
				}
				// Bit 8 is the operationIcon slot, which feeds the image loaded into badgeIcon.
				if ((dirtyFlags & 0x18000100L) != 0) {
					ObservableField<String> operationIconField;
					if (bottomBarStyle != null) {
						operationIconField = bottomBarStyle.operationIcon;
					} else {
						operationIconField = null;
					}
					updateRegistration(8, operationIconField);
					if (operationIconField != null) {
						operationIconValue = operationIconField.get();
					} else {
						operationIconValue = null;
					}
				} else {
					operationIconValue = null;
				}
				// Bits 9, 14 and 26: homeNormalIcon, homeVisible and homeSelectedIcon.
				if ((dirtyFlags & 0x1c004200L) != 0) {
					ObservableField<String> homeNormalIconField;
					ObservableField<String> homeSelectedIconField;
					if (bottomBarStyle != null) {
						homeNormalIconField = bottomBarStyle.homeNormalIcon;
						homeSelectedIconField = bottomBarStyle.homeSelectedIcon;
					} else {
						homeSelectedIconField = null;
						homeNormalIconField = null;
					}
					updateRegistration(9, homeNormalIconField);
					updateRegistration(26, homeSelectedIconField);
					if (homeNormalIconField != null) {
						homeNormalIconValue = homeNormalIconField.get();
					} else {
						homeNormalIconValue = null;
					}
					if (homeSelectedIconField != null) {
						homeSelectedIconValue = homeSelectedIconField.get();
					}
				} else {
					homeNormalIconValue = null;
				}
				// Bits 10, 15 and 21: lifeSelectedColor, lifeNormalColor and lifeSelected.
				if ((dirtyFlags & 0x18208400L) != 0) {
					ObservableField<String> lifeSelectedColorField;
					ObservableField<String> lifeNormalColorField;
					if (bottomBarStyle != null) {
						lifeSelectedColorField = bottomBarStyle.lifeSelectedColor;
						lifeNormalColorField = bottomBarStyle.lifeNormalColor;
					} else {
						lifeNormalColorField = null;
						lifeSelectedColorField = null;
					}
					updateRegistration(10, lifeSelectedColorField);
					updateRegistration(15, lifeNormalColorField);
					if (lifeSelectedColorField != null) {
						lifeSelectedColorValue = lifeSelectedColorField.get();
					} else {
						lifeSelectedColorValue = null;
					}
					if (lifeNormalColorField != null) {
						lifeNormalColorValue = lifeNormalColorField.get();
					}
				} else {
					lifeSelectedColorValue = null;
				}
				// Bit 13, the mineTitle slot.
				if ((dirtyFlags & 0x18002000L) != 0) {
					ObservableField<String> mineTextField;
					if (bottomBarStyle != null) {
						mineTextField = bottomBarStyle.mineTitle;
					} else {
						mineTextField = null;
					}
					updateRegistration(13, mineTextField);
					if (mineTextField != null) {
						mineTextValue = mineTextField.get();
					} else {
						mineTextValue = null;
					}
				} else {
					mineTextValue = null;
				}
				// Bits 18, 20 and 21: lifeSelectedIcon, lifeNormalIcon and lifeSelected.
				if ((dirtyFlags & 0x18340000L) != 0) {
					ObservableField<String> lifeSelectedIconField;
					ObservableField<String> lifeNormalIconField;
					if (bottomBarStyle != null) {
						lifeSelectedIconField = bottomBarStyle.lifeSelectedIcon;
						lifeNormalIconField = bottomBarStyle.lifeNormalIcon;
					} else {
						lifeNormalIconField = null;
						lifeSelectedIconField = null;
					}
					updateRegistration(18, lifeSelectedIconField);
					updateRegistration(20, lifeNormalIconField);
					if (lifeSelectedIconField != null) {
						lifeSelectedIconValue = lifeSelectedIconField.get();
					}
					if (lifeNormalIconField != null) {
						lifeNormalIconValue = lifeNormalIconField.get();
					}
				}
				// Bits 5, 19 and 22: sortSelected, findNormalIcon and findSelectedIcon.
				if ((dirtyFlags & 0x18480020L) != 0) {
					ObservableField<String> sortNormalIconField;
					ObservableField<String> sortSelectedIconField;
					if (bottomBarStyle != null) {
						sortNormalIconField = bottomBarStyle.findNormalIcon;
						sortSelectedIconField = bottomBarStyle.findSelectedIcon;
					} else {
						sortSelectedIconField = null;
						sortNormalIconField = null;
					}
					updateRegistration(19, sortNormalIconField);
					updateRegistration(22, sortSelectedIconField);
					if (sortNormalIconField != null) {
						sortNormalIconValue = sortNormalIconField.get();
					}
					if (sortSelectedIconField != null) {
						sortSelectedIconValue = sortSelectedIconField.get();
					} else {
						sortSelectedIconValue = null;
					}
				} else {
					sortSelectedIconValue = null;
				}
				// Bits 14, 23 and 25: homeVisible, homeSelectedColor and homeNormalColor.
				if ((dirtyFlags & 0x1a804000L) != 0) {
					ObservableField<String> homeSelectedColorField;
					ObservableField<String> homeNormalColorField;
					if (bottomBarStyle != null) {
						homeSelectedColorField = bottomBarStyle.homeSelectedColor;
						homeNormalColorField = bottomBarStyle.homeNormalColor;
					} else {
						homeNormalColorField = null;
						homeSelectedColorField = null;
					}
					updateRegistration(23, homeSelectedColorField);
					updateRegistration(25, homeNormalColorField);
					if (homeSelectedColorField != null) {
						homeSelectedColorValue = homeSelectedColorField.get();
					} else {
						homeSelectedColorValue = null;
					}
					if (homeNormalColorField != null) {
						homeNormalColorValue = homeNormalColorField.get();
					} else {
						homeNormalColorValue = null;
					}
				} else {
					homeNormalColorValue = null;
					homeSelectedColorValue = null;
				}
				// Only bit 24, the findTitle slot.
				if ((dirtyFlags & 0x19000000L) != 0) {
					ObservableField<String> sortTextField;
					if (bottomBarStyle != null) {
						sortTextField = bottomBarStyle.findTitle;
					} else {
						sortTextField = null;
					}
					updateRegistration(24, sortTextField);
					if (sortTextField != null) {
						sortTextValue = sortTextField.get();
					} else {
						sortTextValue = null;
					}
				} else {
					sortTextValue = null;
				}
			} else {
				// Only bits 4 or 12 were dirty here. Every apply mask that uses these values lies
				// inside 0x1fffefef, so none of them runs and the nulls are never applied.
				lifeNormalIconValue = null;
				homeNormalIconValue = null;
				sortSelectedColorValue = null;
				operationIconValue = null;
				homeTextValue = null;
				mineNormalIconValue = null;
				lifeSelectedColorValue = null;
				sortTextValue = null;
				sortSelectedIconValue = null;
				mineNormalColorValue = null;
				mineTextValue = null;
				mineSelectedIconValue = null;
				homeNormalColorValue = null;
				mineSelectedColorValue = null;
				homeSelectedIconValue = null;
				lifeNormalColorValue = null;
				homeSelectedColorValue = null;
				lifeSelectedIconValue = null;
				sortNormalColorValue = null;
				sortNormalIconValue = null;
				lifeTextValue = null;
			}
			// Bit 12, the loading slot.
			if ((dirtyFlags & 0x18001000L) != 0) {
				ObservableBoolean loadingField;
				if (viewModel != null) {
					// MainVM has no loading state: the progress layout stays hidden.
					loadingField = null;
				} else {
					loadingField = null;
				}
				// Registering null clears slot 12, so no loading observable stays attached, and
				// loading falls back to false below.
				updateRegistration(12, loadingField);
				if (loadingField != null) {
					loading = loadingField.get();
				} else {
					loading = false;
				}
			} else {
				loading = false;
			}
			// 0x1effcef3 leaves out bits 2, 3, 8, 12, 13 and 24. These are the title,
			// operation-icon and loading slots, none of which depends on viewStyle.
			if ((dirtyFlags & 0x1effcef3L) != 0) {
				MainVM.ViewStyle viewStyle;
				if (viewModel != null) {
					viewStyle = viewModel.viewStyle;
				} else {
					viewStyle = null;
				}
				// Bit 4 only: the operationVisible slot.
				if ((dirtyFlags & 0x18000010L) != 0) {
					ObservableBoolean operationVisibleField;
					if (viewStyle != null) {
						operationVisibleField = viewStyle.operationVisible;
					} else {
						operationVisibleField = null;
					}
					updateRegistration(4, operationVisibleField);
					if (operationVisibleField != null) {
						operationVisible = operationVisibleField.get();
					} else {
						operationVisible = false;
					}
				} else {
					operationVisible = false;
				}
				// sortSelected is re-read when any sort icon or colour slot is dirty (bits 5, 7,
				// 17, 19, 22), because both sort apply steps take it as their flag.
				if ((dirtyFlags & 0x184a00a0L) != 0) {
					ObservableBoolean sortSelectedField;
					if (viewStyle != null) {
						sortSelectedField = viewStyle.sortSelected;
					} else {
						sortSelectedField = null;
					}
					updateRegistration(5, sortSelectedField);
					// A missing field counts as not selected, so the normal icon and colour are
					// shown.
					sortSelected = sortSelectedField != null ? sortSelectedField.get() : false;
				}
				// Bits 9, 14, 23, 25 and 26: every slot whose apply step takes homeSelected.
				if ((dirtyFlags & 0x1e804200L) != 0) {
					ObservableBoolean homeSelectedField;
					if (viewStyle != null) {
						homeSelectedField = viewStyle.homeVisible;
					} else {
						homeSelectedField = null;
					}
					updateRegistration(14, homeSelectedField);
					homeSelected = homeSelectedField != null ? homeSelectedField.get() : false;
				}
				// Bits 0, 1, 6, 11 and 16: every slot whose apply step takes mineSelected.
				if ((dirtyFlags & 0x18010843L) != 0) {
					ObservableBoolean mineSelectedField;
					if (viewStyle != null) {
						mineSelectedField = viewStyle.mineSelected;
					} else {
						mineSelectedField = null;
					}
					updateRegistration(16, mineSelectedField);
					mineSelected = mineSelectedField != null ? mineSelectedField.get() : false;
				}
				// Bits 10, 15, 18, 20 and 21: every slot whose apply step takes lifeSelected.
				if ((dirtyFlags & 0x18348400L) != 0) {
					ObservableBoolean lifeSelectedField;
					if (viewStyle != null) {
						lifeSelectedField = viewStyle.lifeSelected;
					} else {
						lifeSelectedField = null;
					}
					updateRegistration(21, lifeSelectedField);
					lifeSelected = lifeSelectedField != null ? lifeSelectedField.get() : false;
				}
			} else {
				sortSelected = false;
				operationVisible = false;
				mineSelected = false;
			}
		} else {
			// Nothing was dirty. The defaults only satisfy definite assignment, and no apply step
			// below matches.
			lifeNormalIconValue = null;
			operationVisible = false;
			homeNormalIconValue = null;
			sortSelectedColorValue = null;
			operationIconValue = null;
			homeTextValue = null;
			mineNormalIconValue = null;
			lifeSelectedColorValue = null;
			sortTextValue = null;
			sortSelectedIconValue = null;
			mineNormalColorValue = null;
			sortSelected = false;
			mineTextValue = null;
			mineSelectedIconValue = null;
			homeNormalColorValue = null;
			operationClickListener = null;
			mineSelectedColorValue = null;
			homeSelectedIconValue = null;
			lifeNormalColorValue = null;
			lifeTabClickListener = null;
			mineTabClickListener = null;
			homeTabClickListener = null;
			lifeSelectedIconValue = null;
			loading = false;
			sortNormalIconValue = null;
			homeSelectedColorValue = null;
			sortNormalColorValue = null;
			mineSelected = false;
			lifeTextValue = null;
			sortTabClickListener = null;
		}
		// Apply phase. Each step uses the same mask that computed its inputs. Example: a change in
		// slot 19 (0x80000) matches only 0x18480020 here and re-applies the sort icon alone.
		if ((dirtyFlags & 0x18480020L) != 0) {
			// Takes the selected URL with its default drawable, then the normal URL with its
			// default drawable, then the flag that picks between the two pairs.
			ViewBindingAdapter.setTabIcon(this.sortIcon, sortSelectedIconValue, getDrawableFromResource(this.sortIcon, R.drawable.sort_selected), sortNormalIconValue,
					getDrawableFromResource(this.sortIcon, R.drawable.sort_normal), sortSelected);
		}
		if ((dirtyFlags & 0x19000000L) != 0) {
			// titleText shows bottomBarStyle.findTitle.
			TextViewBindingAdapter.setText(this.titleText, sortTextValue);
		}
		if ((dirtyFlags & 0x180200a0L) != 0) {
			// The colour defaults come from resources: text_color_black for selected and
			// color_tip_gray for normal.
			ViewBindingAdapter.setTabTextColor(this.titleText, sortSelectedColorValue, getColorFromResource(this.titleText, R.color.text_color_black), sortNormalColorValue,
					getColorFromResource(this.titleText, R.color.color_tip_gray), sortSelected);
		}
		if ((dirtyFlags & 0x18000000L) != 0) {
			// Runs only on a new view model or a full invalidation, so changes in field slots
			// never rewire the click handlers.
			this.sortTab.setOnClickListener(sortTabClickListener);
			this.lifeTab.setOnClickListener(homeTabClickListener);
			// The life tab (slot 5, holding the life icon and title) opens life, and the operation
			// image (slot 8, shown while the tab bar has an operation position) opens operation.
			this.operationTab.setOnClickListener(lifeTabClickListener);
			this.badgeIcon.setOnClickListener(operationClickListener);
			this.mineTab.setOnClickListener(mineTabClickListener);
		}
		if ((dirtyFlags & 0x18340000L) != 0) {
			ViewBindingAdapter.setTabIcon(this.lifeIcon, lifeSelectedIconValue, getDrawableFromResource(this.lifeIcon, R.drawable.life_selected), lifeNormalIconValue,
					getDrawableFromResource(this.lifeIcon, R.drawable.life_normal), lifeSelected);
		}
		if ((dirtyFlags & 0x18000004L) != 0) {
			TextViewBindingAdapter.setText(this.lifeText, lifeTextValue);
		}
		if ((dirtyFlags & 0x18208400L) != 0) {
			ViewBindingAdapter.setTabTextColor(this.lifeText, lifeSelectedColorValue, getColorFromResource(this.lifeText, R.color.text_color_black), lifeNormalColorValue,
					getColorFromResource(this.lifeText, R.color.color_tip_gray), lifeSelected);
		}
		if ((dirtyFlags & 0x1c004200L) != 0) {
			// The operationIcon view receives the home icon fields and the homeVisible flag.
			ViewBindingAdapter.setTabIcon(this.operationIcon, homeSelectedIconValue, getDrawableFromResource(this.operationIcon, R.drawable.home_selected), homeNormalIconValue,
					getDrawableFromResource(this.operationIcon, R.drawable.home_normal), homeSelected);
		}
		if ((dirtyFlags & 0x18000008L) != 0) {
			// operationText shows bottomBarStyle.homeTitle.
			TextViewBindingAdapter.setText(this.operationText, homeTextValue);
		}
		if ((dirtyFlags & 0x1a804000L) != 0) {
			ViewBindingAdapter.setTabTextColor(this.operationText, homeSelectedColorValue, getColorFromResource(this.operationText, R.color.text_color_black), homeNormalColorValue,
					getColorFromResource(this.operationText, R.color.color_tip_gray), homeSelected);
		}
		if ((dirtyFlags & 0x18001000L) != 0) {
			// loading is always false in the shown code, because slot 12 is always read as null.
			XMLBinding.setVisible(this.progressLayout, loading);
		}
		if ((dirtyFlags & 0x18000010L) != 0) {
			// badgeIcon's visibility follows viewStyle.operationVisible, and is false when there
			// is no view model.
			XMLBinding.setVisible((View) this.badgeIcon, operationVisible);
		}
		if ((dirtyFlags & 0x18000100L) != 0) {
			// The operationIcon URL is passed with icon_operation as the default drawable; the
			// remaining arguments are fixed values.
			XMLBinding.loadImage(this.badgeIcon, operationIconValue, getDrawableFromResource(this.badgeIcon, R.drawable.icon_operation), false, (Animation) null, 0, 0);
		}
		if ((dirtyFlags & 0x18010802L) != 0) {
			ViewBindingAdapter.setTabIcon(this.mineIcon, mineSelectedIconValue, getDrawableFromResource(this.mineIcon, R.drawable.mine_selected), mineNormalIconValue,
					getDrawableFromResource(this.mineIcon, R.drawable.mine_normal), mineSelected);
		}
		if ((dirtyFlags & 0x18002000L) != 0) {
			TextViewBindingAdapter.setText(this.mineText, mineTextValue);
		}
		if ((dirtyFlags & 0x18010041L) != 0) {
			// mineSelected is read under 0x18010843, which covers both this mask and 0x18010802,
			// so the mine icon and the mine text colour always share the same flag.
			ViewBindingAdapter.setTabTextColor(this.mineText, mineSelectedColorValue, getColorFromResource(this.mineText, R.color.text_color_black), mineNormalColorValue,
					getColorFromResource(this.mineText, R.color.color_tip_gray), mineSelected);
		}
	}
	// Listener Stub Implementations
	public static class OnClickListenerImpl implements android.view.View.OnClickListener{
		/**
		 * The view model that clicks are forwarded to; replaced on each full bind.
		 */
		private com.cyrelix.www.main.viewmodel.MainVM value;
		/**
		 * Returning null for a null model lets the caller install no listener. Returning this lets
		 * executeBindings keep one instance per handler.
		 */
		public OnClickListenerImpl setViewModel(com.cyrelix.www.main.viewmodel.MainVM value) {
			this.value = value;
			return value == null ? null : this;
		}
		@Override
		public void onClick(android.view.View arg0) {
			// Installed on sortTab; forwards the click to MainVM.onSortClick.
			this.value.onSortClick(arg0);
		}
	}
	public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
		private com.cyrelix.www.main.viewmodel.MainVM value;
		public OnClickListenerImpl1 setViewModel(com.cyrelix.www.main.viewmodel.MainVM value) {
			this.value = value;
			return value == null ? null : this;
		}
		@Override
		public void onClick(android.view.View arg0) {
			// Installed on lifeTab; forwards the click to MainVM.onHomeClick.
			this.value.onHomeClick(arg0);
		}
	}
	public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
		private com.cyrelix.www.main.viewmodel.MainVM value;
		public OnClickListenerImpl4 setViewModel(com.cyrelix.www.main.viewmodel.MainVM value) {
			this.value = value;
			return value == null ? null : this;
		}
		@Override
		public void onClick(android.view.View arg0) {
			// Installed on badgeIcon; forwards the click to MainVM.onOperationClick.
			this.value.onOperationClick(arg0);
		}
	}
	public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
		private com.cyrelix.www.main.viewmodel.MainVM value;
		public OnClickListenerImpl2 setViewModel(com.cyrelix.www.main.viewmodel.MainVM value) {
			this.value = value;
			return value == null ? null : this;
		}
		@Override
		public void onClick(android.view.View arg0) {
			// Installed on mineTab; forwards the click to MainVM.onMineClick.
			this.value.onMineClick(arg0);
		}
	}
	public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
		private com.cyrelix.www.main.viewmodel.MainVM value;
		public OnClickListenerImpl3 setViewModel(com.cyrelix.www.main.viewmodel.MainVM value) {
			this.value = value;
			return value == null ? null : this;
		}
		@Override
		public void onClick(android.view.View arg0) {
			// Installed on operationTab; forwards the click to MainVM.onLifeClick.
			this.value.onLifeClick(arg0);
		}
	}
	public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// Uses the default DataBindingComponent set in DataBindingUtil.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
		// DataBindingUtil inflates activity_main into the given parent and returns the binding
		// created for it.
		return (ActivityMainBinding) DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
	}
	public static ActivityMainBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	public static ActivityMainBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
		// Inflates with no parent, then goes through bind, so the root tag check below still
		// applies.
		return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
	}
	public static ActivityMainBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	public static ActivityMainBinding bind(View view, DataBindingComponent bindingComponent) {
		// Only a root carrying the activity_main layout tag is accepted. Any other tag, including
		// null, throws a RuntimeException.
		if (!"layout/activity_main_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivityMainBinding(bindingComponent, view);
	}
}
