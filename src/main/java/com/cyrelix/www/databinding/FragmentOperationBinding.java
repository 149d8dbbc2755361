/*
 * Binds the fragment_operation layout and exposes its ProgressBar and HTML5WebView to callers. It
 * also holds an OperationVM reference, but no view reads anything from it, and executeBindings
 * only clears the dirty flags. inflate and bind create instances, and bind accepts only a view
 * tagged for this layout.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.cyrelix.www.R;
import com.cyrelix.www.main.viewmodel.OperationVM;
import com.cyrelix.www.widget.HTML5WebView;

public class FragmentOperationBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;
    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        // The progress bar and web view are found by id in slots 1 and 2; the root comes from its
        // tag in slot 0.
        viewIds.put(R.id.progress_loan_index, 1);
        viewIds.put(R.id.web_loan_index, 2);
    }
    private final LinearLayout rootLayout;
    public final ProgressBar progressBar;
    public final HTML5WebView webView;
    private OperationVM mViewModel;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentOperationBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observable slots, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, viewIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // These two are found by id, so only the root's tag is cleared.
        this.progressBar = (ProgressBar) bindings[1];
        this.webView = (HTML5WebView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full pass, whose only effect is clearing the flags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 26 sets the model; any other id returns false.
            case 26 :
                setViewModel((OperationVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(OperationVM ViewModel) {
        // Only stores the reference: no flag is set and no rebind is requested, and
        // executeBindings reads no variable, so the views do not change.
        this.mViewModel = ViewModel;
    }
    public OperationVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings return false after the pass;
            // nothing else is read or applied.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    public static FragmentOperationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentOperationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentOperationBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_operation, root, attachToRoot, bindingComponent);
    }
    public static FragmentOperationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentOperationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_operation, null, false), bindingComponent);
    }
    public static FragmentOperationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentOperationBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException showing the tag found unless the view is the tagged root of
        // fragment_operation.
        if (!"layout/fragment_operation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOperationBinding(bindingComponent, view);
    }
}
