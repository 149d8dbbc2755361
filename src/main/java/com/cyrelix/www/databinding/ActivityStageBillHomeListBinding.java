/*
 * Wraps the activity_stage_bill_home_list layout for data binding. The static inflate and bind
 * methods create or check the view tree, and the constructor maps its root, two text views and a
 * view pager into fields. A dirty-flag word records that a rebind is pending. No value is pushed
 * to any view: executeBindings only clears the flag, and the vm accessors neither store nor return
 * a model.
 */
package com.cyrelix.www.databinding;

import android.view.View;

import com.cyrelix.www.R;

public class ActivityStageBillHomeListBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps layout ids to slots in the array returned by mapBindings: tv_current to 1, tv_next to 2
     * and vp_content to 3, with slot 0 holding the root.
     */
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    static {
        viewIds.put(R.id.tv_current, 1);
        viewIds.put(R.id.tv_next, 2);
        viewIds.put(R.id.vp_content, 3);
    }
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView currentText;
    public final android.widget.TextView nextText;
    public final android.support.v4.view.ViewPager contentPager;
    // dirty flag
    private  long dirtyFlags = -1;

    public ActivityStageBillHomeListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 tells the base class to track no observable fields, so there are no registrations
        // for onFieldChange to handle.
        super(bindingComponent, root, 0);
        // Four slots: the root plus the three ids listed in viewIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.currentText = (android.widget.TextView) bindings[1];
        this.nextText = (android.widget.TextView) bindings[2];
        this.contentPager = (android.support.v4.view.ViewPager) bindings[3];
        setRootTag(root);
        // dirtyFlags starts at -1 (all bits set); invalidateAll narrows it to 0x2 and schedules
        // one executeBindings pass, so hasPendingBindings reports true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Id 19 is reported as handled, though no field is written; any other id returns false.
        boolean variableSet = true;
            switch (variableId) {
        case 19 :
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setVm(com.cyrelix.www.business.viewmodel.StageBillHomeListVM Vm) {
        
        
    }
    public com.cyrelix.www.business.viewmodel.StageBillHomeListVM getVm() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing dirtyFlags under the lock makes hasPendingBindings return false until the next
        // invalidateAll.
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static ActivityStageBillHomeListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStageBillHomeListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityStageBillHomeListBinding>inflate(inflater, R.layout.activity_stage_bill_home_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityStageBillHomeListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStageBillHomeListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the root tag check
        // still runs.
        return bind(inflater.inflate(R.layout.activity_stage_bill_home_list, null, false), bindingComponent);
    }
    public static ActivityStageBillHomeListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStageBillHomeListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or with no tag,
        // throws here with its tag in the message; for example, a missing tag gives "view tag
        // isn't correct on view:null".
        if (!"layout/activity_stage_bill_home_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStageBillHomeListBinding(bindingComponent, view);
    }
}
