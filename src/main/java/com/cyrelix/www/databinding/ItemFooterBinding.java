/*
 * Binds the item_footer layout's single TextView to a string that HomeListItemVM exposes through
 * viewModel.footer.footer. Setting a view model, or a change in that observable string, only ORs a
 * bit into mDirtyFlags and asks for a rebind. executeBindings() later snapshots and clears the
 * bits under the lock, walks the chain, re-registers the string as observable slot 0 and writes
 * its value to the view. Every static inflate() and bind() entry point ends in the constructor,
 * which maps the view and forces a first full pass.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.R;
import com.cyrelix.www.main.viewmodel.HomeListItemVM;

public class ItemFooterBinding extends ViewDataBinding {
    /**
     * Null tells mapBindings() there are no included layouts and no extra views to look up by id.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray sparseViewIds = null;
    // views
    private final android.widget.TextView textView;
    // variables
    private HomeListItemVM mViewModel;

    public ItemFooterBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots; only slot 0, the footer string, is ever
        // registered.
        super(bindingComponent, root, 1);
        // The single entry is the tagged root, which is the TextView itself.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, includedLayouts, sparseViewIds);
        this.textView = (android.widget.TextView) bindings[0];
        this.textView.setTag(null);
        // tag the root view
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags value with the full-rebind bit, so
        // hasPendingBindings() reports true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the full-rebind bit. Every mask in executeBindings() includes 0x4, so the
            // next pass rewrites the view.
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
        boolean variableSet = true;
        switch (variableId) {
            // 26 is the variable id this binding also reports through notifyPropertyChanged(). Any
            // other id returns false and changes nothing, and a value that is not a HomeListItemVM
            // throws ClassCastException.
            case 26:
                setViewModel((HomeListItemVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(HomeListItemVM ViewModel) {
        // The field is written outside the lock and only the dirty bit is guarded;
        // executeBindings() copies mViewModel into a local once, so a single pass works on a
        // single object.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public HomeListItemVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the footer string registered in executeBindings(); events for any
                // other slot return false.
                return onChangeViewModelFooterText((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelFooterText(android.databinding.ObservableField<String> ViewModelFooterText, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the whole-value change, sets bit 0x1. Returning true lets the base
            // class schedule the rebind, while false schedules nothing.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String viewModelFooterTextGet = null;
        android.databinding.ObservableField<String> ViewModelFooterText = null;
        com.cyrelix.www.main.viewmodel.HomeListItemVM.Footer viewModelFooter = null;
        com.cyrelix.www.main.viewmodel.HomeListItemVM viewModel = mViewModel;

        // Copying and zeroing the flags under the lock means a change that lands during this pass
        // sets fresh bits and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: setViewModel() sets 0x2, and 0x2 & 0x7 is nonzero, so the whole chain is
        // reread. When no bit is set the view is left untouched.
        if ((dirtyFlags & 0x7L) != 0) {


            // A null view model or a null footer leaves the string null, so the TextView is set
            // from null.
            if (viewModel != null) {
                // read ViewModel.footer
                viewModelFooter = viewModel.footer;
            }

            if (viewModelFooter != null) {
                // read ViewModel.footer.text
                ViewModelFooterText = viewModelFooter.footer;
            }

            // Replaces whatever observable slot 0 held, so after a view model swap the old footer
            // string no longer triggers rebinds; passing null just detaches the slot.
            updateRegistration(0, ViewModelFooterText);


            if (ViewModelFooterText != null) {
                // read ViewModel.footer.text.get()
                viewModelFooterTextGet = ViewModelFooterText.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.textView, viewModelFooterTextGet);
        }
    }

    public static ItemFooterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFooterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemFooterBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_footer, root, attachToRoot, bindingComponent);
    }

    public static ItemFooterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFooterBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, the view is neither attached nor given layout params from a container.
        return bind(inflater.inflate(R.layout.item_footer, null, false), bindingComponent);
    }

    public static ItemFooterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFooterBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A missing or different tag fails equals() and throws, so only a root inflated from
        // item_footer is accepted.
        if (!"layout/item_footer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFooterBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.footer.text
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
