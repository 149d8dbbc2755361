/*
 * Connects the card-check layout to a BandCardCheckVM. The view model's submitEnabled field
 * enables btnSubmit and its title field fills tvTitle. Submit clicks go to onSubmit, and the
 * editWatcher and editTexts list are attached to the captcha field. setViewModel, invalidateAll
 * and the field-change callbacks raise dirty bits, and executeBindings consumes them under the
 * same lock and updates only the matching views. Instances come from the static inflate and bind
 * methods, which accept only a root carrying this layout's tag.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.user.viewmodel.BandCardCheckVM;
import com.framework.core.XMLBinding;
import com.framework.core.ui.EditTextWithDel;
import com.framework.core.ui.NoDoubleClickButton;
import com.framework.core.utils.EditTextFormat;

import java.util.LinkedList;

/**
 * Binding for the card check layout. Dirty bits: 1 enabled, 2 title, 4 view model replaced, 8 full
 * refresh from invalidateAll(). The masks are 13 = 8|4|1 for enabled, 14 = 8|4|2 for title, 12 = 8|4 for the
 * submit listener and captcha watcher, and 15 for any change.
 */
public class ActivityBandCardCheckBinding extends ViewDataBinding {

    /**
     * This layout has no included layouts, so mapBindings receives null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to slots 4 to 6 for views that have an id but no binding expression.
     */
    private static final SparseIntArray sViewsWithIds;
    public final NoDoubleClickButton btnSubmit;
    public final EditTextWithDel etCaptcha;
    public final TextView tvCaptchaRight;
    public final RelativeLayout rlCardPhone;
    private final LinearLayout llRoot;
    public final TextView tvCaptcha;
    public final TextView tvTitle;
    private BandCardCheckVM viewModel;
    /**
     * Created on the first pass with a non-null model and reused afterwards, re-pointed at the
     * current model by bind.
     */
    private OnClickListenerImpl clickListener;
    /**
     * All bits stay set until invalidateAll() runs, so hasPendingBindings() reports pending work from construction on.
     */
    private long mDirtyFlags = -1L;

    public ActivityBandCardCheckBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 2 matches the two observable slots, 0 and 1, registered in executeBindings.
        super(bindingComponent, root, 2);
        // mapBindings returns the 7 views by slot, with the root LinearLayout in slot 0.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnSubmit = (NoDoubleClickButton) bindings[3];
        // Bound views have their binding tags cleared once mapped. Views in slots 4 to 6 are
        // located by id and keep their tags.
        this.btnSubmit.setTag(null);
        this.etCaptcha = (EditTextWithDel) bindings[2];
        this.etCaptcha.setTag(null);
        this.tvCaptchaRight = (TextView) bindings[6];
        this.rlCardPhone = (RelativeLayout) bindings[4];
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvCaptcha = (TextView) bindings[5];
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Queues a full pass before any model is set. That pass disables btnSubmit, passes null
        // text to tvTitle and clears the submit click listener.
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_card_phone, 4);
        sViewsWithIds.put(R.id.tv_captcha, 5);
        sViewsWithIds.put(R.id.iv_captcha_right, 6);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 8 is set. Every mask in executeBindings() contains it, so the next executeBindings() refreshes
            // everything.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only id 19 is accepted, and it routes to setViewModel, where an object of the wrong type
     * fails the cast. Other ids return false and change nothing.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (19 == variableId) {
            setViewModel((BandCardCheckVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(BandCardCheckVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 4 makes the next pass re-register both fields and rewire the listener and
            // watcher.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    public BandCardCheckVM getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean variable = false;
        // localFieldId 0 is enabled and 1 is title, matching the updateRegistration(...) calls in executeBindings(). Other ids
        // return false.
        switch (localFieldId) {
            case 0:
                variable = onChangeEnabled((ObservableField<Boolean>) object, fieldId);
                break;
            case 1:
                variable = onChangeTitle((ObservableField<String>) object, fieldId);
                break;
        }
        return variable;
    }

    /**
     * Marks bit 1 only for fieldId 0, which ObservableField reports when its value is set. Other
     * ids return false, so no rebind is requested.
     */
    private boolean onChangeEnabled(ObservableField<Boolean> Enabled, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Same rule as onChangeEnabled, setting bit 2 for the title field.
     */
    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Flags are snapshotted and cleared under the lock, so changes arriving during executeBindings() wait
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean EnabledGet = null;
        String TitleGet = null;
        OnClickListenerImpl TVClickExecutorOnSubmitAndroidViewViewOnClickListener = null;
        LinkedList<EditText> Exds = null;
        EditTextFormat.EditTextFormatWatcher TextWatcher = null;
        // Read once into a local, so one pass uses a single model even if setViewModel runs
        // meanwhile.
        BandCardCheckVM viewModel1 = this.viewModel;
        if ((dirtyFlags & 15L) != 0) {
            // Re-registering slot 0 moves the listener to the current submitEnabled, or drops it
            // for a null model. Example: submitEnabled.set(false) sets bit 1. Flags 1 match 15 and
            // 13 but not 14 or 12, so only setEnabled runs, here with false.
            if ((13L & dirtyFlags) != 0) {
                ObservableField<Boolean> observableField = viewModel1 != null ? viewModel1.submitEnabled : null;
                updateRegistration(0, observableField);
                if (observableField != null) {
                    EnabledGet = observableField.get();
                }
            }
            // Slot 1 follows the model's title, which is written to tvTitle.
            if ((14L & dirtyFlags) != 0) {
                ObservableField<String> observableField2 = viewModel1 != null ? viewModel1.title : null;
                updateRegistration(1, observableField2);
                if (observableField2 != null) {
                    TitleGet = observableField2.get();
                }
            }
            // Skipped for a null model, leaving the listener, watcher and list null.
            if ((12L & dirtyFlags) != 0 && viewModel1 != null) {
                TextWatcher = viewModel1.editWatcher;
                if (this.clickListener == null) {
                    this.clickListener = new OnClickListenerImpl();
                }
                TVClickExecutorOnSubmitAndroidViewViewOnClickListener = this.clickListener.bind
                        (viewModel1);
                Exds = viewModel1.editTexts;
            }
        }

        // This block also runs with a null model, so the submit click handler is removed.
        if ((12L & dirtyFlags) != 0) {
            this.btnSubmit.setOnClickListener(TVClickExecutorOnSubmitAndroidViewViewOnClickListener);
            XMLBinding.bindWatcher(this.etCaptcha, TextWatcher, Exds);
        }
        if ((13L & dirtyFlags) != 0) {
            // Only a Boolean true enables the button; a null value or a null model disables it.
            this.btnSubmit.setEnabled(EnabledGet != null && EnabledGet);
        }
        if ((14L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, TitleGet);
        }
    }

    public static ActivityBandCardCheckBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                       boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBandCardCheckBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                       boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityBandCardCheckBinding) DataBindingUtil.inflate(
                (LayoutInflater) inflater,
                (int) R.layout.activity_band_card_check,
                (ViewGroup) root,
                (boolean) attachToRoot,
                (DataBindingComponent) bindingComponent);
    }

    public static ActivityBandCardCheckBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBandCardCheckBinding inflate(LayoutInflater inflater,
                                                       DataBindingComponent bindingComponent) {
        ViewDataBinding binding;
        // Inflates without a parent, then bind checks the root's layout tag.
        View bindingView = inflater.inflate(R.layout.activity_band_card_check,
                null, false);
        binding = bind(bindingView, bindingComponent);
        return (ActivityBandCardCheckBinding) binding;
    }

    public static ActivityBandCardCheckBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBandCardCheckBinding bind(View view,
                                                    DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws a RuntimeException naming that tag.
        if ("layout/activity_band_card_check_0".equals(view.getTag())) {
            return new ActivityBandCardCheckBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Forwards clicks to onSubmit. bind returns null for a null model, so setOnClickListener
     * clears the handler instead of keeping a stale one.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private BandCardCheckVM value;

        public OnClickListenerImpl bind(BandCardCheckVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.onSubmit(arg0);
        }
    }

}
