/*
 * Inflates or wraps the fragment_search layout, keeps its root LinearLayout and the search
 * EditText, and stores a SearchVM set through setVariable or setViewModel. One dirty-flag word,
 * guarded by the binding's own monitor, tracks pending passes: invalidateAll sets it to 0x2,
 * setViewModel ORs in 0x1, and executeBindings reads it and clears it. No observable is
 * registered, so only those two calls mark the binding dirty. Every static inflate and bind path
 * ends in the constructor, after bind has checked the root's tag.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.R;

/** Binds fragment_search to a (main) SearchVM: the search box the fragment focuses and clears. */
public class FragmentSearchBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the search_edit view into slot 1 of the array mapBindings returns. The root takes
        // slot 0, which gives the count of 2 passed in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_edit, 1);
    }
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.EditText searchEdit;
    private com.cyrelix.www.main.viewmodel.SearchVM mViewModel;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1;

    public FragmentSearchBinding(DataBindingComponent bindingComponent, View root) {
        // The final 0 reserves no observable slots. This matches onFieldChange, which refuses
        // every change.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's layout tag once the view is held in its field; setRootTag below then
        // ties this binding to the root view.
        this.mboundView0.setTag(null);
        this.searchEdit = (android.widget.EditText) bindings[1];
        setRootTag(root);
        // Schedules the first pass, so hasPendingBindings returns true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // 26 is the only id this binding accepts. Any other id returns false, so the caller
            // knows the variable was not taken.
            case 26 :
                setViewModel((com.cyrelix.www.main.viewmodel.SearchVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.cyrelix.www.main.viewmodel.SearchVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // ORs rather than assigns, so a pending invalidate bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public com.cyrelix.www.main.viewmodel.SearchVM getViewModel() {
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
            dirtyFlags = mDirtyFlags;
            // The word is copied and zeroed under the lock, so a bit set after this point waits
            // for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
    }

    public static FragmentSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated layout is added to root straight away.
        return DataBindingUtil.<FragmentSearchBinding>inflate(inflater, R.layout.fragment_search, root, attachToRoot, bindingComponent);
    }
    public static FragmentSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSearchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout_ attributes on the XML root are not applied. bind
        // then checks the tag.
        return bind(inflater.inflate(R.layout.fragment_search, null, false), bindingComponent);
    }
    public static FragmentSearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for any view whose tag is not this layout's root tag. This includes a root that
        // is already bound, because the constructor clears that tag, so binding the same view
        // twice fails. A null view fails on getTag().
        if (!"layout/fragment_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSearchBinding(bindingComponent, view);
    }
}
