/*
 * Binds an ExtraAuthVM to the fragment_extra_atuh view tree. It finds eighteen views, and on each
 * rebind it copies texts, text colors, right-side drawables, visibilities, one boolean state and
 * three click handlers from the view model onto them. All state is shared through one 64-bit dirty
 * mask, mDirtyFlags: bits 0 to 23 each stand for the observable registered under the same local
 * field id, bit 24 for a new view model and bit 25 for a full invalidation. Setters and change
 * callbacks only set bits under the object lock and ask for a rebind. executeBindings later takes
 * and clears the mask, reads only the observables whose bits are set, re-registers them and pushes
 * their values to the views. Instances come from the static inflate and bind methods, which need
 * the root view to carry the layout's tag.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.auth.viewmodel.ExtraAuthVM;
import com.framework.core.XMLBinding;

/**
 * Three numbers must stay in step for every observable: the local field id passed to
 * updateRegistration, the case in onFieldChange that casts the changed object, and the dirty bit 1
 * << id that executeBindings tests. If one changes without the others, an observable is cast to
 * the wrong type or a view stays stale.
 */
public class FragmentExtraAtuhBinding extends ViewDataBinding {
    /**
     * Both are null, so mapBindings finds every view through its binding tag, with no included
     * layouts and no separate table of view ids.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sparseIds = null;
    /**
     * layoutTitleRow is only located and exposed; executeBindings sets nothing on it. The other
     * two public rows receive a state and a visibility.
     */
    public final RelativeLayout layoutTitleRow;
    public final RelativeLayout layoutBottomRow;
    public final RelativeLayout layoutActionRow;
    /**
     * layoutHeader is bindings[0], the tagged root, and gets no bound value; the private views
     * after it are written by executeBindings.
     */
    private final LinearLayout layoutHeader;
    private final RelativeLayout layoutTopRow;
    private final View dividerTop;
    private final TextView titleText;
    private final View dividerBottom;
    private final TextView subtitleText;
    private final TextView statusText;
    private final TextView labelText;
    private final RelativeLayout layoutRowThree;
    private final TextView valueText;
    private final RelativeLayout layoutRowFour;
    private final TextView captionText;
    private final View dividerMiddle;
    private final RelativeLayout layoutRowFive;
    private final TextView hintText;
    /**
     * Cached click listeners. Each is created on the first pass that has a non-null view model,
     * then reused, and keeps the last view model given to its setValue.
     */
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOnClickAndroidViewViewOnClickListener3;
    private OnClickListenerImpl4 mViewModelOnClickAndroidViewViewOnClickListener4;
    private ExtraAuthVM mViewModel;
    /**
     * Guarded by this. The -1 start value is replaced at once by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentExtraAtuhBinding(DataBindingComponent bindingComponent, View root) {
        // 24 is the count of observable slots, matching local field ids 0 to 23 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 24);
        // Collects 18 views into an array indexed by their binding tag number, so indices 0 to 17
        // below must match the layout's tags. A view of another type at an index makes its cast
        // throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, includes, sparseIds);
        this.layoutTitleRow = (RelativeLayout) bindings[14];
        // Each setTag(null) removes the binding tag once the view has been found, so the tag used
        // for lookup does not stay on the view.
        this.layoutTitleRow.setTag(null);
        this.layoutBottomRow = (RelativeLayout) bindings[16];
        this.layoutBottomRow.setTag(null);
        this.layoutActionRow = (RelativeLayout) bindings[11];
        this.layoutActionRow.setTag(null);
        this.layoutHeader = (LinearLayout) bindings[0];
        this.layoutHeader.setTag(null);
        this.layoutTopRow = (RelativeLayout) bindings[1];
        this.layoutTopRow.setTag(null);
        this.dividerTop = (View) bindings[10];
        this.dividerTop.setTag(null);
        this.titleText = (TextView) bindings[12];
        this.titleText.setTag(null);
        this.dividerBottom = (View) bindings[13];
        this.dividerBottom.setTag(null);
        this.subtitleText = (TextView) bindings[15];
        this.subtitleText.setTag(null);
        this.statusText = (TextView) bindings[17];
        this.statusText.setTag(null);
        this.labelText = (TextView) bindings[2];
        this.labelText.setTag(null);
        this.layoutRowThree = (RelativeLayout) bindings[3];
        this.layoutRowThree.setTag(null);
        this.valueText = (TextView) bindings[4];
        this.valueText.setTag(null);
        this.layoutRowFour = (RelativeLayout) bindings[5];
        this.layoutRowFour.setTag(null);
        this.captionText = (TextView) bindings[6];
        this.captionText.setTag(null);
        this.dividerMiddle = (View) bindings[7];
        this.dividerMiddle.setTag(null);
        this.layoutRowFive = (RelativeLayout) bindings[8];
        this.layoutRowFive.setTag(null);
        this.hintText = (TextView) bindings[9];
        this.hintText.setTag(null);
        // Marks the root with this binding so later lookups from the view return it.
        setRootTag(root);
        // Schedules the first full bind. Until a view model is set, every observable reads as
        // null, so each view gets null text, color 0 and no drawable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops pending per-field bits. Nothing is lost,
                // because every mask in executeBindings includes 0x2000000.
                mDirtyFlags = 0x2000000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from a setter or change callback until the next executeBindings clears the mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only id 26 is this layout's view model. A value of another type makes the cast throw
        // ClassCastException, and any other id returns false to tell the caller the variable does
        // not belong to this layout.
        boolean variableSet = true;
        switch (variableId) {
            case 26 :
                setViewModel((ExtraAuthVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(ExtraAuthVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 24 is part of every mask in executeBindings. The next pass therefore re-reads
            // all 24 observables from the new view model, moves each registration to it and
            // re-points the three click listeners.
            mDirtyFlags |= 0x1000000L;
        }
        // Tells property-change listeners on this binding that variable 26 changed; the rebind is
        // scheduled separately on the next line.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public ExtraAuthVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBottomTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelBottomVisibility((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelMiddleCaption((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelMiddleVisibility((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelOperationAble((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelMiddleCaptionText((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelMiddleCaptionHint((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelBottomCaption((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelMiddleCaptionLeftDrawable((ObservableField<Drawable>) object, fieldId);
            case 9 :
                return onChangeViewModelMiddleCaptionTextColor((ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelMiddleCaptionRightDrawable((ObservableField<Drawable>) object, fieldId);
            case 11 :
                return onChangeViewModelBottomActionName((ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelBottomTitleLeftDrawable((ObservableField<Drawable>) object, fieldId);
            case 13 :
                return onChangeViewModelBottomTitleRightDrawable((ObservableField<Drawable>) object, fieldId);
            case 14 :
                return onChangeViewModelBottomCaptionRightDrawable((ObservableField<Drawable>) object, fieldId);
            case 15 :
                return onChangeViewModelBottomCaptionTextColor((ObservableInt) object, fieldId);
            case 16 :
                return onChangeViewModelMiddleTitleTextColor((ObservableInt) object, fieldId);
            case 17 :
                return onChangeViewModelBottomTitleTextColor((ObservableInt) object, fieldId);
            case 18 :
                return onChangeViewModelMiddleTitleLeftDrawable((ObservableField<Drawable>) object, fieldId);
            case 19 :
                return onChangeViewModelMiddleTitleRightDrawable((ObservableField<Drawable>) object, fieldId);
            case 20 :
                return onChangeViewModelMiddleHint((ObservableField<String>) object, fieldId);
            case 21 :
                return onChangeViewModelMiddleTitleTextSize((ObservableInt) object, fieldId);
            case 22 :
                return onChangeViewModelMiddleValue((ObservableField<String>) object, fieldId);
            case 23 :
                return onChangeViewModelBottomCaptionTextSize((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Local field 0 is viewModel.labelText. A change with fieldId 0 sets bit 0x1, and the
     * 0x3000001 mask then re-reads the string and sets it on labelText. Any other fieldId returns
     * false and marks nothing.
     */
    private boolean onChangeViewModelBottomTitle(ObservableField<String> ViewModelBottomTitle, int fieldId) {
        switch (fieldId) {
            case 0 :
                // The lock pairs with the take-and-clear in executeBindings, so a bit set during a
                // pass is kept for the next pass.
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Local field 1 is viewModel.rowFiveVisibility; bit 0x2 reapplies it to dividerMiddle and
     * layoutRowFive.
     */
    private boolean onChangeViewModelBottomVisibility(ObservableField<Integer> ViewModelBottomVisibility, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    /**
     * Local field 2 is viewModel.subtitleText; bit 0x4 refreshes subtitleText's text.
     */
    private boolean onChangeViewModelMiddleCaption(ObservableField<String> ViewModelMiddleCaption, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    /**
     * Local field 3 is viewModel.actionRowVisibility; bit 0x8 reapplies it to layoutActionRow and
     * dividerTop.
     */
    private boolean onChangeViewModelMiddleVisibility(ObservableField<Integer> ViewModelMiddleVisibility, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    /**
     * Local field 4 is viewModel.bottomRowState, an ObservableBoolean; bit 0x10 passes it again to
     * XMLBinding.applyState for layoutBottomRow and dividerBottom.
     */
    private boolean onChangeViewModelOperationAble(ObservableBoolean ViewModelOperationAble, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    /**
     * Local field 5 is viewModel.captionText; bit 0x20 refreshes captionText's text.
     */
    private boolean onChangeViewModelMiddleCaptionText(ObservableField<String> ViewModelMiddleCaptionText, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    /**
     * Local field 6 is viewModel.statusText; bit 0x40 refreshes statusText's text.
     */
    private boolean onChangeViewModelMiddleCaptionHint(ObservableField<String> ViewModelMiddleCaptionHint, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }
    /**
     * Local field 7 is viewModel.titleText; bit 0x80 refreshes titleText's text.
     */
    private boolean onChangeViewModelBottomCaption(ObservableField<String> ViewModelBottomCaption, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }
    /**
     * Local field 8 is viewModel.hintDrawable; bit 0x100 resets hintText's right drawable.
     */
    private boolean onChangeViewModelMiddleCaptionLeftDrawable(ObservableField<Drawable> ViewModelMiddleCaptionLeftDrawable, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }
    /**
     * Local field 9 is viewModel.hintTextColor; bit 0x200 (1 << 9) reapplies hintText's color.
     */
    private boolean onChangeViewModelMiddleCaptionTextColor(ObservableInt ViewModelMiddleCaptionTextColor, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
        }
        return false;
    }
    /**
     * Local field 10 is viewModel.titleDrawable; bit 0x400 resets titleText's right drawable.
     */
    private boolean onChangeViewModelMiddleCaptionRightDrawable(ObservableField<Drawable> ViewModelMiddleCaptionRightDrawable, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
        }
        return false;
    }
    /**
     * Local field 11 is viewModel.labelTextColor; bit 0x800 reapplies labelText's color.
     */
    private boolean onChangeViewModelBottomActionName(ObservableInt ViewModelBottomActionName, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
        }
        return false;
    }
    /**
     * Local field 12 is viewModel.valueDrawable; bit 0x1000 resets valueText's right drawable.
     */
    private boolean onChangeViewModelBottomTitleLeftDrawable(ObservableField<Drawable> ViewModelBottomTitleLeftDrawable, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
        }
        return false;
    }
    /**
     * Local field 13 is viewModel.statusDrawable; bit 0x2000 resets statusText's right drawable.
     */
    private boolean onChangeViewModelBottomTitleRightDrawable(ObservableField<Drawable> ViewModelBottomTitleRightDrawable, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
        }
        return false;
    }
    /**
     * Local field 14 is viewModel.subtitleDrawable; bit 0x4000 resets subtitleText's right
     * drawable.
     */
    private boolean onChangeViewModelBottomCaptionRightDrawable(ObservableField<Drawable> ViewModelBottomCaptionRightDrawable, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
        }
        return false;
    }
    /**
     * Local field 15 is viewModel.captionTextColor; bit 0x8000 reapplies captionText's color.
     */
    private boolean onChangeViewModelBottomCaptionTextColor(ObservableInt ViewModelBottomCaptionTextColor, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
        }
        return false;
    }
    /**
     * Local field 16 is viewModel.subtitleTextColor; bit 0x10000 reapplies subtitleText's color.
     */
    private boolean onChangeViewModelMiddleTitleTextColor(ObservableInt ViewModelMiddleTitleTextColor, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
        }
        return false;
    }
    /**
     * Local field 17 is viewModel.valueTextColor; bit 0x20000 reapplies valueText's color.
     */
    private boolean onChangeViewModelBottomTitleTextColor(ObservableInt ViewModelBottomTitleTextColor, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
        }
        return false;
    }
    /**
     * Local field 18 is viewModel.labelDrawable; bit 0x40000 resets labelText's right drawable.
     */
    private boolean onChangeViewModelMiddleTitleLeftDrawable(ObservableField<Drawable> ViewModelMiddleTitleLeftDrawable, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x40000L;
                }
                return true;
        }
        return false;
    }
    /**
     * Local field 19 is viewModel.captionDrawable; bit 0x80000 resets captionText's right
     * drawable.
     */
    private boolean onChangeViewModelMiddleTitleRightDrawable(ObservableField<Drawable> ViewModelMiddleTitleRightDrawable, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x80000L;
                }
                return true;
        }
        return false;
    }
    /**
     * Local field 20 is viewModel.hintText; bit 0x100000 refreshes hintText's text.
     */
    private boolean onChangeViewModelMiddleHint(ObservableField<String> ViewModelMiddleHint, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x100000L;
                }
                return true;
        }
        return false;
    }
    /**
     * Local field 21 is viewModel.titleTextColor; bit 0x200000 reapplies titleText's color.
     */
    private boolean onChangeViewModelMiddleTitleTextSize(ObservableInt ViewModelMiddleTitleTextSize, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x200000L;
                }
                return true;
        }
        return false;
    }
    /**
     * Local field 22 is viewModel.valueText; bit 0x400000 refreshes valueText's text.
     */
    private boolean onChangeViewModelMiddleValue(ObservableField<String> ViewModelMiddleValue, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x400000L;
                }
                return true;
        }
        return false;
    }
    /**
     * Local field 23 is viewModel.statusTextColor; bit 0x800000, the highest per-field bit,
     * reapplies statusText's color.
     */
    private boolean onChangeViewModelBottomCaptionTextSize(ObservableInt ViewModelBottomCaptionTextSize, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x800000L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask in one locked step. A change that arrives after this sets a
        // fresh bit and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the view model or an observable is null: null text and drawables, 0
        // for colors and visibilities, false for the state, null listeners.
        String viewModelLabelText = null;
        int viewModelRowFiveVisibility = 0;
        String viewModelSubtitleText = null;
        int viewModelActionRowVisibility = 0;
        boolean viewModelBottomRowState = false;
        String viewModelCaptionText = null;
        String viewModelStatusText = null;
        String viewModelTitleText = null;
        String viewModelHintText = null;
        String viewModelValueText = null;
        Drawable viewModelHintDrawable = null;
        Drawable viewModelTitleDrawable = null;
        Drawable viewModelValueDrawable = null;
        Drawable viewModelStatusDrawable = null;
        Drawable viewModelSubtitleDrawable = null;
        Drawable viewModelLabelDrawable = null;
        Drawable viewModelCaptionDrawable = null;
        int viewModelHintTextColor = 0;
        int viewModelLabelTextColor = 0;
        int viewModelCaptionTextColor = 0;
        int viewModelSubtitleTextColor = 0;
        int viewModelValueTextColor = 0;
        int viewModelTitleTextColor = 0;
        int viewModelStatusTextColor = 0;
        OnClickListenerImpl rowFourClickListener = null;
        OnClickListenerImpl3 rowThreeClickListener = null;
        OnClickListenerImpl4 topRowClickListener = null;
        // Read once, so every section of this pass uses the same view model instance.
        ExtraAuthVM viewModel = mViewModel;

        // 0x3ffffff covers bits 0 to 25, every bit this class sets.
        if ((dirtyFlags & 0x3ffffffL) != 0) {
            // Each mask is one field bit plus 0x3000000, so a new view model or a full
            // invalidation re-reads every observable.
            if ((dirtyFlags & 0x3000001L) != 0) {
                ObservableField<String> labelTextField = viewModel != null ? viewModel.labelText : null;
                // Registering under id 0 attaches a change listener that calls onFieldChange with
                // id 0. Passing null when the view model is null drops the registration held for
                // an earlier view model.
                updateRegistration(0, labelTextField);
                if (labelTextField != null) {
                    viewModelLabelText = labelTextField.get();
                }
            }
            if ((dirtyFlags & 0x3000002L) != 0) {
                ObservableField<Integer> rowFiveVisibilityField = viewModel != null ? viewModel.rowFiveVisibility : null;
                updateRegistration(1, rowFiveVisibilityField);
                // safeUnbox turns a missing field or a null Integer into 0, which setVisibility
                // treats as View.VISIBLE, so these views show until the view model supplies
                // another value.
                viewModelRowFiveVisibility = DynamicUtil.safeUnbox(rowFiveVisibilityField != null ? rowFiveVisibilityField.get() : null);
            }
            if ((dirtyFlags & 0x3000004L) != 0) {
                ObservableField<String> subtitleTextField = viewModel != null ? viewModel.subtitleText : null;
                updateRegistration(2, subtitleTextField);
                if (subtitleTextField != null) {
                    viewModelSubtitleText = subtitleTextField.get();
                }
            }
            if ((dirtyFlags & 0x3000008L) != 0) {
                ObservableField<Integer> actionRowVisibilityField = viewModel != null ? viewModel.actionRowVisibility : null;
                updateRegistration(3, actionRowVisibilityField);
                viewModelActionRowVisibility = DynamicUtil.safeUnbox(actionRowVisibilityField != null ? actionRowVisibilityField.get() : null);
            }
            if ((dirtyFlags & 0x3000010L) != 0) {
                ObservableBoolean bottomRowStateField = viewModel != null ? viewModel.bottomRowState : null;
                updateRegistration(4, bottomRowStateField);
                if (bottomRowStateField != null) {
                    viewModelBottomRowState = bottomRowStateField.get();
                }
            }
            if ((dirtyFlags & 0x3000020L) != 0) {
                ObservableField<String> captionTextField = viewModel != null ? viewModel.captionText : null;
                updateRegistration(5, captionTextField);
                if (captionTextField != null) {
                    viewModelCaptionText = captionTextField.get();
                }
            }

            // click listeners are reused and only rebound when the view model changes
            if ((dirtyFlags & 0x3000000L) != 0) {
                // With a null view model the three listeners stay null, and the write phase then
                // removes the click handlers from the rows.
                if (viewModel != null) {
                    // setValue returns the listener itself here, because viewModel is known to be
                    // non-null.
                    rowFourClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                    rowThreeClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener3 == null) ? (mViewModelOnClickAndroidViewViewOnClickListener3 = new OnClickListenerImpl3()) : mViewModelOnClickAndroidViewViewOnClickListener3).setValue(viewModel));
                    topRowClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener4 == null) ? (mViewModelOnClickAndroidViewViewOnClickListener4 = new OnClickListenerImpl4()) : mViewModelOnClickAndroidViewViewOnClickListener4).setValue(viewModel));
                }
            }
            if ((dirtyFlags & 0x3000040L) != 0) {
                ObservableField<String> statusTextField = viewModel != null ? viewModel.statusText : null;
                updateRegistration(6, statusTextField);
                if (statusTextField != null) {
                    viewModelStatusText = statusTextField.get();
                }
            }
            if ((dirtyFlags & 0x3000080L) != 0) {
                ObservableField<String> titleTextField = viewModel != null ? viewModel.titleText : null;
                updateRegistration(7, titleTextField);
                if (titleTextField != null) {
                    viewModelTitleText = titleTextField.get();
                }
            }
            if ((dirtyFlags & 0x3000100L) != 0) {
                ObservableField<Drawable> hintDrawableField = viewModel != null ? viewModel.hintDrawable : null;
                updateRegistration(8, hintDrawableField);
                if (hintDrawableField != null) {
                    viewModelHintDrawable = hintDrawableField.get();
                }
            }
            if ((dirtyFlags & 0x3000200L) != 0) {
                ObservableInt hintTextColorField = viewModel != null ? viewModel.hintTextColor : null;
                updateRegistration(9, hintTextColorField);
                if (hintTextColorField != null) {
                    viewModelHintTextColor = hintTextColorField.get();
                }
            }
            if ((dirtyFlags & 0x3000400L) != 0) {
                ObservableField<Drawable> titleDrawableField = viewModel != null ? viewModel.titleDrawable : null;
                updateRegistration(10, titleDrawableField);
                if (titleDrawableField != null) {
                    viewModelTitleDrawable = titleDrawableField.get();
                }
            }
            if ((dirtyFlags & 0x3000800L) != 0) {
                ObservableInt labelTextColorField = viewModel != null ? viewModel.labelTextColor : null;
                updateRegistration(11, labelTextColorField);
                if (labelTextColorField != null) {
                    viewModelLabelTextColor = labelTextColorField.get();
                }
            }
            if ((dirtyFlags & 0x3001000L) != 0) {
                ObservableField<Drawable> valueDrawableField = viewModel != null ? viewModel.valueDrawable : null;
                updateRegistration(12, valueDrawableField);
                if (valueDrawableField != null) {
                    viewModelValueDrawable = valueDrawableField.get();
                }
            }
            if ((dirtyFlags & 0x3002000L) != 0) {
                ObservableField<Drawable> statusDrawableField = viewModel != null ? viewModel.statusDrawable : null;
                updateRegistration(13, statusDrawableField);
                if (statusDrawableField != null) {
                    viewModelStatusDrawable = statusDrawableField.get();
                }
            }
            if ((dirtyFlags & 0x3004000L) != 0) {
                ObservableField<Drawable> subtitleDrawableField = viewModel != null ? viewModel.subtitleDrawable : null;
                updateRegistration(14, subtitleDrawableField);
                if (subtitleDrawableField != null) {
                    viewModelSubtitleDrawable = subtitleDrawableField.get();
                }
            }
            if ((dirtyFlags & 0x3008000L) != 0) {
                ObservableInt captionTextColorField = viewModel != null ? viewModel.captionTextColor : null;
                updateRegistration(15, captionTextColorField);
                if (captionTextColorField != null) {
                    viewModelCaptionTextColor = captionTextColorField.get();
                }
            }
            if ((dirtyFlags & 0x3010000L) != 0) {
                ObservableInt subtitleTextColorField = viewModel != null ? viewModel.subtitleTextColor : null;
                updateRegistration(16, subtitleTextColorField);
                if (subtitleTextColorField != null) {
                    viewModelSubtitleTextColor = subtitleTextColorField.get();
                }
            }
            if ((dirtyFlags & 0x3020000L) != 0) {
                ObservableInt valueTextColorField = viewModel != null ? viewModel.valueTextColor : null;
                updateRegistration(17, valueTextColorField);
                if (valueTextColorField != null) {
                    viewModelValueTextColor = valueTextColorField.get();
                }
            }
            if ((dirtyFlags & 0x3040000L) != 0) {
                ObservableField<Drawable> labelDrawableField = viewModel != null ? viewModel.labelDrawable : null;
                updateRegistration(18, labelDrawableField);
                if (labelDrawableField != null) {
                    viewModelLabelDrawable = labelDrawableField.get();
                }
            }
            if ((dirtyFlags & 0x3080000L) != 0) {
                ObservableField<Drawable> captionDrawableField = viewModel != null ? viewModel.captionDrawable : null;
                updateRegistration(19, captionDrawableField);
                if (captionDrawableField != null) {
                    viewModelCaptionDrawable = captionDrawableField.get();
                }
            }
            if ((dirtyFlags & 0x3100000L) != 0) {
                ObservableField<String> hintTextField = viewModel != null ? viewModel.hintText : null;
                updateRegistration(20, hintTextField);
                if (hintTextField != null) {
                    viewModelHintText = hintTextField.get();
                }
            }
            if ((dirtyFlags & 0x3200000L) != 0) {
                ObservableInt titleTextColorField = viewModel != null ? viewModel.titleTextColor : null;
                updateRegistration(21, titleTextColorField);
                if (titleTextColorField != null) {
                    viewModelTitleTextColor = titleTextColorField.get();
                }
            }
            if ((dirtyFlags & 0x3400000L) != 0) {
                ObservableField<String> valueTextField = viewModel != null ? viewModel.valueText : null;
                updateRegistration(22, valueTextField);
                if (valueTextField != null) {
                    viewModelValueText = valueTextField.get();
                }
            }
            if ((dirtyFlags & 0x3800000L) != 0) {
                ObservableInt statusTextColorField = viewModel != null ? viewModel.statusTextColor : null;
                updateRegistration(23, statusTextColorField);
                if (statusTextColorField != null) {
                    viewModelStatusTextColor = statusTextColorField.get();
                }
            }
        }
        // Click handlers are set only when bit 24 or 25 is pending; a plain field change leaves
        // them in place.
        if ((dirtyFlags & 0x3000000L) != 0) {
            // Passing null removes any handler installed for an earlier view model.
            this.layoutTopRow.setOnClickListener(topRowClickListener);
            this.layoutRowThree.setOnClickListener(rowThreeClickListener);
            this.layoutRowFour.setOnClickListener(rowFourClickListener);
        }
        if ((dirtyFlags & 0x3000010L) != 0) {
            // The same boolean goes to the bottom row and to dividerBottom, so both always receive
            // the same state.
            XMLBinding.applyState(this.layoutBottomRow, viewModelBottomRowState);
            XMLBinding.applyState(this.dividerBottom, viewModelBottomRowState);
        }
        if ((dirtyFlags & 0x3000008L) != 0) {
            // One visibility value drives both the action row and dividerTop, so the divider
            // follows the row.
            this.layoutActionRow.setVisibility(viewModelActionRowVisibility);
            this.dividerTop.setVisibility(viewModelActionRowVisibility);
        }
        if ((dirtyFlags & 0x3000400L) != 0) {
            // Each TextView takes a right drawable, a text and a color under separate bits, so for
            // example a color change does not reset its text or drawable.
            TextViewBindingAdapter.setDrawableRight(this.titleText, viewModelTitleDrawable);
        }
        if ((dirtyFlags & 0x3000080L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleText);
        }
        if ((dirtyFlags & 0x3200000L) != 0) {
            // A missing color observable leaves 0 here, which as an ARGB value is fully
            // transparent.
            this.titleText.setTextColor(viewModelTitleTextColor);
        }
        if ((dirtyFlags & 0x3004000L) != 0) {
            TextViewBindingAdapter.setDrawableRight(this.subtitleText, viewModelSubtitleDrawable);
        }
        if ((dirtyFlags & 0x3000004L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleText);
        }
        if ((dirtyFlags & 0x3010000L) != 0) {
            this.subtitleText.setTextColor(viewModelSubtitleTextColor);
        }
        if ((dirtyFlags & 0x3002000L) != 0) {
            TextViewBindingAdapter.setDrawableRight(this.statusText, viewModelStatusDrawable);
        }
        if ((dirtyFlags & 0x3000040L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, viewModelStatusText);
        }
        if ((dirtyFlags & 0x3800000L) != 0) {
            this.statusText.setTextColor(viewModelStatusTextColor);
        }
        if ((dirtyFlags & 0x3040000L) != 0) {
            TextViewBindingAdapter.setDrawableRight(this.labelText, viewModelLabelDrawable);
        }
        if ((dirtyFlags & 0x3000001L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, viewModelLabelText);
        }
        if ((dirtyFlags & 0x3000800L) != 0) {
            this.labelText.setTextColor(viewModelLabelTextColor);
        }
        if ((dirtyFlags & 0x3001000L) != 0) {
            TextViewBindingAdapter.setDrawableRight(this.valueText, viewModelValueDrawable);
        }
        if ((dirtyFlags & 0x3400000L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, viewModelValueText);
        }
        if ((dirtyFlags & 0x3020000L) != 0) {
            this.valueText.setTextColor(viewModelValueTextColor);
        }
        if ((dirtyFlags & 0x3080000L) != 0) {
            TextViewBindingAdapter.setDrawableRight(this.captionText, viewModelCaptionDrawable);
        }
        if ((dirtyFlags & 0x3000020L) != 0) {
            TextViewBindingAdapter.setText(this.captionText, viewModelCaptionText);
        }
        if ((dirtyFlags & 0x3008000L) != 0) {
            this.captionText.setTextColor(viewModelCaptionTextColor);
        }
        if ((dirtyFlags & 0x3000002L) != 0) {
            // rowFiveVisibility drives dividerMiddle together with layoutRowFive.
            this.dividerMiddle.setVisibility(viewModelRowFiveVisibility);
            this.layoutRowFive.setVisibility(viewModelRowFiveVisibility);
        }
        if ((dirtyFlags & 0x3000100L) != 0) {
            TextViewBindingAdapter.setDrawableRight(this.hintText, viewModelHintDrawable);
        }
        if ((dirtyFlags & 0x3100000L) != 0) {
            TextViewBindingAdapter.setText(this.hintText, viewModelHintText);
        }
        if ((dirtyFlags & 0x3000200L) != 0) {
            this.hintText.setTextColor(viewModelHintTextColor);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * OnClickListenerImpl serves layoutRowFour, Impl3 layoutRowThree and Impl4 layoutTopRow (the
         * rows of the view model's three auths). Only executeBindings fixes this pairing. One
         * instance of each is cached per binding and re-pointed with setValue when the view model
         * changes.
         */
        private ExtraAuthVM value;
        /**
         * Returns null instead of this when given null, so the caller never installs a listener
         * that points at no view model.
         */
        public OnClickListenerImpl setValue(ExtraAuthVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to onRowFourClick. value is non-null whenever
            // executeBindings installed this listener, because listeners are installed only for a
            // non-null view model.
            this.value.onRowFourClick(arg0);
        }
    }
    /**
     * Same caching and null-return rule as OnClickListenerImpl, forwarding clicks to
     * onTopRowClick.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private ExtraAuthVM value;
        public OnClickListenerImpl4 setValue(ExtraAuthVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onTopRowClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to onRowThreeClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private ExtraAuthVM value;
        public OnClickListenerImpl3 setValue(ExtraAuthVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onRowThreeClick(arg0);
        }
    }
    /**
     * Uses the default binding component. When attachToRoot is true, the inflated layout is added
     * to root.
     */
    public static FragmentExtraAtuhBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentExtraAtuhBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_extra_atuh and creates the binding for its root, using
        // root for layout parameters.
        return DataBindingUtil.<FragmentExtraAtuhBinding>inflate(inflater, R.layout.fragment_extra_atuh, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so the root view gets no layout parameters from a container.
     */
    public static FragmentExtraAtuhBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentExtraAtuhBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated detached and then handed to bind, which checks the root's tag.
        return bind(inflater.inflate(R.layout.fragment_extra_atuh, null, false), bindingComponent);
    }
    /**
     * Binds an already inflated view using the default component.
     */
    public static FragmentExtraAtuhBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentExtraAtuhBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's binding tag. Any other view, including one whose
        // tag is null, is rejected with a RuntimeException that names the tag found.
        if (!"layout/fragment_extra_atuh_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentExtraAtuhBinding(bindingComponent, view);
    }
}
