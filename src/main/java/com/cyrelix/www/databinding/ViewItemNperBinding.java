/*
 * Binds one instalment-plan row to an NperItemVM. The plan text fills a text view, the observed
 * selected flag sets the selected state of both the row and its text, and a tap on the row calls
 * the model's onItemClick. The model can arrive under either of two variable ids, and both go
 * through setViewModel. A change to either observed field, a new model or invalidateAll sets bits
 * in mDirtyFlags and requests a rebind. executeBindings clears those bits, registers both fields
 * again and rewrites the views.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.R;
import com.cyrelix.www.mall.viewmodel.NperItemVM;

/**
 * Binds one instalment plan of a plan list (the order page binds it as viewModel, the goods window as
 * popVM): "amount x N期", marked when chosen; a tap chooses it.
 */
public class ViewItemNperBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView nperText;
    // variables
    private NperItemVM viewModel;
    private OnClickListenerImpl onClickListener;

    // bit 0: an observed field changed, bit 1: view model replaced, bit 2: invalidate all
    private long mDirtyFlags = -1L;

    public ViewItemNperBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed-field slots: slot 0 holds nperText and slot 1 holds selected.
        super(bindingComponent, root, 2);
        // Two views. bindings[0] is the root row, which takes the clicks and the selected state.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout marker, so binding this root a second time
        // throws.
        this.rootLayout.setTag(null);
        this.nperText = (android.widget.TextView) bindings[1];
        this.nperText.setTag(null);
        setRootTag(root);
        // Leaves only bit 2 pending, so the first pass also installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Ids 26 and 20 both set the same model, so a list that binds it under either name gets
        // the same behaviour.
        if (variableId == 26 || variableId == 20) {
            setViewModel((NperItemVM) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(NperItemVM viewModel) {
        // A null model is accepted. The text then becomes null, the row is not selected and there
        // is no click listener.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Always reports id 26, even when the model came in through id 20.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public NperItemVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // every observed field of this item is read in one pass, so any change rebinds them all
        if (fieldId == 0) {
            synchronized (this) {
                // localFieldId is not consulted, so changes to nperText and to selected both set
                // bit 0.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and zeroed under the lock, so a change made while the views are
            // written triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NperItemVM viewModel = this.viewModel;
        android.databinding.ObservableField<String> nperTextField = viewModel == null ? null : viewModel.nperText;
        updateRegistration(0, nperTextField);
        String nperText = nperTextField == null ? null : nperTextField.get();
        android.databinding.ObservableBoolean selectedField = viewModel == null ? null : viewModel.selected;
        updateRegistration(1, selectedField);
        // A null field or a null model counts as not selected.
        boolean selected = selectedField != null && selectedField.get();
        OnClickListenerImpl rootLayoutClick = null;
        if (viewModel != null) {
            if (onClickListener == null) {
                onClickListener = new OnClickListenerImpl();
            }
            // One listener per binding is reused and pointed at the current model.
            rootLayoutClick = onClickListener.setValue(viewModel);
        }
        // Mask 0x6 is the model-replaced bit plus the invalidate-all bit. For example,
        // selected.set(true) gives dirtyFlags 0x1, and 0x1 & 0x6 is 0, so the listener stays while
        // the text and selection below are applied again.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rootLayout.setOnClickListener(rootLayoutClick);
        }
        android.databinding.adapters.TextViewBindingAdapter.setText(this.nperText, nperText);
        // The root and the text get the same selected state, so state-dependent backgrounds or
        // colours on either view follow the choice.
        this.rootLayout.setSelected(selected);
        this.nperText.setSelected(selected);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private NperItemVM value;

        public OnClickListenerImpl setValue(NperItemVM value) {
            this.value = value;
            // Returns null for a null model, which removes the row's click listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Passes the tapped view to the model's onItemClick.
            value.onItemClick(arg0);
        }
    }

    public static ViewItemNperBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewItemNperBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewItemNperBinding>inflate(inflater, R.layout.view_item_nper, root, attachToRoot, bindingComponent);
    }
    public static ViewItemNperBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewItemNperBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and checks the view through bind.
        return bind(inflater.inflate(R.layout.view_item_nper, null, false), bindingComponent);
    }
    public static ViewItemNperBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewItemNperBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout fails this tag check and throws.
        if (!"layout/view_item_nper_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemNperBinding(bindingComponent, view);
    }
}
