/*
 * Connects one ticket list row to a MyTicketModel: the constructor takes the seven views found by
 * mapBindings, and each time the model is set or everything is invalidated a dirty bit is raised
 * and a rebind requested, after which executeBindings copies the model's name, amount limit and
 * validity time into three text views and its show flag into the image's visibility. The dirty
 * bits are the only state the setters and executeBindings share, and both touch them under the
 * object's lock. The static inflate and bind methods create instances, and bind rejects views
 * whose tag does not belong to this layout.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.user.model.MyTicketModel;
import com.framework.core.XMLBinding;

public class ListItemTicketBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout boundView0;
    @NonNull
    private final LinearLayout boundView1;
    @NonNull
    private final TextView boundView2;
    @NonNull
    private final TextView boundView3;
    @NonNull
    private final TextView boundView4;
    @NonNull
    private final TextView boundView5;
    @NonNull
    private final ImageView boundView6;
    // variables
    private MyTicketModel ticketModel;

    // runtime
    @NonNull
    private long dirtyFlags = -1;



    public ListItemTicketBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots, one per tagged view of the layout; indexes 0 to 6 fill the fields below in
        // that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
        this.boundView0 = (LinearLayout) bindings[0];
        // The tag was only needed for mapBindings to find the view, so it is cleared once the
        // field holds it.
        this.boundView0.setTag(null);
        this.boundView1 = (LinearLayout) bindings[1];
        this.boundView1.setTag(null);
        this.boundView2 = (TextView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView3 = (TextView) bindings[3];
        this.boundView3.setTag(null);
        this.boundView4 = (TextView) bindings[4];
        this.boundView4.setTag(null);
        this.boundView5 = (TextView) bindings[5];
        this.boundView5.setTag(null);
        this.boundView6 = (ImageView) bindings[6];
        this.boundView6.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes the views even with no model set; then
        // the texts get null and the image gets a false show flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigned rather than OR-ed: 0x2 alone already passes every mask executeBindings
                // checks, so a pending 0x1 bit adds nothing.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 12, the ticket model variable, is accepted; any other id returns false. A value
        // of the wrong type fails with a ClassCastException.
        switch (variableId) {
            case 12 :
                setTicketModel((MyTicketModel) variable);
                return true;
        }
        return false;
    }

    public void setTicketModel(@Nullable MyTicketModel ticketModel) {
        this.ticketModel = ticketModel;
        synchronized(this) {
            // OR-ed under the lock so a pending full invalidation bit survives; the rebind request
            // then schedules executeBindings.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public MyTicketModel getTicketModel() {
        return ticketModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind; only the
        // setters do.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and reset together, so a setter running while the views are written
        // raises bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field declarations
        String ticketModelName = null;
        boolean ticketModelIsShow = false;
        String ticketModelAmountLimit = null;
        String ticketModelValidityTime = null;
        // local field usage
        MyTicketModel ticketModel = this.ticketModel;
        // Load field values if necessary
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the locals keep their defaults: null texts and a false show flag.
            if (ticketModel != null) {
                ticketModelAmountLimit = ticketModel.getAmountLimit();
                ticketModelValidityTime = ticketModel.getValidityTime();
                ticketModelName = ticketModel.getName();
                ticketModelIsShow = ticketModel.isShow();
            }
        }
        // Either bit passes the 0x3 mask, e.g. 0x1 after setTicketModel gives 0x1 & 0x3 = 1, and
        // all four views are rewritten. boundView1 and boundView2 receive no values.
        if ((dirtyFlags & 0x3L) != 0) {
            // Field Statements
            TextViewBindingAdapter.setText(this.boundView3, ticketModelName);
            TextViewBindingAdapter.setText(this.boundView4, ticketModelAmountLimit);
            TextViewBindingAdapter.setText(this.boundView5, ticketModelValidityTime);
            XMLBinding.setVisible((View) this.boundView6, ticketModelIsShow);
        }
    }
    @Nullable
    public static ListItemTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static ListItemTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The result is cast because DataBindingUtil returns the general binding type.
        return (ListItemTicketBinding)DataBindingUtil.inflate(inflater, R.layout.list_item_ticket, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ListItemTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static ListItemTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.list_item_ticket, null, false), bindingComponent);
    }
    @Nullable
    public static ListItemTicketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static ListItemTicketBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's marker string; a view from another layout fails
        // here with a RuntimeException.
        if (!"layout/list_item_ticket_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemTicketBinding(bindingComponent, view);
    }
}
