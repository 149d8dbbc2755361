/*
 * Holds the single TextView of the textview_ad_title layout and a BillsVM reference, but pushes
 * nothing into the view. No observable slots are registered, setViewModel only stores the
 * reference, and executeBindings just consumes the dirty flags. The static inflate and bind
 * methods build the binding, and bind rejects views not tagged with this layout's root tag.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.business.viewmodel.BillsVM;

public class TextviewAdTitleBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    private long dirtyFlags = -1L;
    private final TextView titleView;
    private BillsVM viewModel;

    public TextviewAdTitleBinding(DataBindingComponent dataBindingComponent, View view) {
        // No observable slots, and this class makes no updateRegistration call, so onFieldChange
        // always returns false.
        super(dataBindingComponent, view, 0);
        // The layout has one tagged view, the root TextView itself.
        Object[] objs = mapBindings(dataBindingComponent, view, 1, includedLayouts, viewsWithIds);
        this.titleView = (TextView) objs[0];
        this.titleView.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit. Nothing else sets a bit here, so the flags only go from
            // this value back to 0.
            dirtyFlags = 0x2;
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
        // Variable id 26 takes the BillsVM; any other id returns false.
        boolean result = true;
        switch (variableId) {
            case 26 :
                setViewModel((BillsVM) variable);
                break;
            default: {
                result = false;
            }
        }
        return result;
    }

    public void setViewModel(BillsVM viewModel) {
        // Only stores the reference. No dirty bit, notifyPropertyChanged or rebind request
        // follows, so setting it changes nothing on screen.
        this.viewModel = viewModel;
    }

    public BillsVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, which makes hasPendingBindings false afterwards.
        // The TextView keeps whatever the layout gave it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static TextviewAdTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static TextviewAdTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates textview_ad_title and builds this binding for it.
        return (TextviewAdTitleBinding)DataBindingUtil.inflate(inflater, R.layout.textview_ad_title, root, attachToRoot, bindingComponent);
    }
    public static TextviewAdTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static TextviewAdTitleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.textview_ad_title, null, false), bindingComponent);
    }
    public static TextviewAdTitleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static TextviewAdTitleBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException when the tag is not this layout's root tag, including when it is
        // null.
        if (!"layout/textview_ad_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TextviewAdTitleBinding(bindingComponent, view);
    }

    static {
        includedLayouts = null;
        viewsWithIds = null;
    }
}
