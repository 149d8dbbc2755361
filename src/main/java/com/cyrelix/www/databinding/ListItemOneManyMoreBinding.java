/*
 * Binds a layout of a LinearLayout root and one ImageView to a One2ManyItemVM: the image follows
 * the view model's observable imageUrl, and a tap on the root calls the view model's onItemClick.
 * setViewModel, a change in the observed field and invalidateAll each set a bit in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears the bits, re-registers the field and
 * reloads the image. Only after a new view model or a full invalidation does it also swap the
 * click listener. Instances come from the static inflate and bind factories, which end in the
 * constructor.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.R;
import com.cyrelix.www.main.viewmodel.One2ManyItemVM;

/**
 * Binds the "more" banner that ends a "one to many" strip: its picture; a tap opens it, or the login
 * first.
 */
public class ListItemOneManyMoreBinding extends ViewDataBinding {

    /**
     * Both stay null: the layout has no included layouts and no views that are looked up by id
     * alone, so mapBindings finds each view by index.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.ImageView image;
    // variables
    private One2ManyItemVM viewModel;
    /**
     * Created on the first pass that has a view model and reused after that; each later pass only
     * points it at the current view model.
     */
    private OnClickListenerImpl onClickListener;

    // bit 0: an observed field changed, bit 1: view model replaced, bit 2: invalidate all
    private long mDirtyFlags = -1L;

    public ListItemOneManyMoreBinding(DataBindingComponent bindingComponent, View root) {
        // 1 is the number of observed-field slots; executeBindings keeps imageUrl in slot 0.
        // mapBindings returns the two views by index, 0 the root layout and 1 the image.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.image = (android.widget.ImageView) bindings[1];
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces, rather than ORs in, any pending bits with the one bit that makes every
            // step of the next pass run.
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
        // 26 is the only variable id accepted; any other id returns false and changes nothing, and
        // an object that is not a One2ManyItemVM fails the cast.
        if (variableId == 26) {
            setViewModel((One2ManyItemVM) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(One2ManyItemVM viewModel) {
        // Stored before the bit is set so the requested pass reads it; null is allowed and clears
        // the image URL and the click listener on that pass.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public One2ManyItemVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // every observed field of this item is read in one pass, so any change rebinds them all
        if (fieldId == 0) {
            synchronized (this) {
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
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets new bits and gets a pass of its own instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        One2ManyItemVM viewModel = this.viewModel;
        android.databinding.ObservableField<String> imageUrlField = viewModel == null ? null : viewModel.imageUrl;
        // With no view model this passes null, dropping the listener on any earlier imageUrl
        // field.
        updateRegistration(0, imageUrlField);
        String imageUrl = imageUrlField == null ? null : imageUrlField.get();
        OnClickListenerImpl rootLayoutClick = null;
        if (viewModel != null) {
            if (onClickListener == null) {
                onClickListener = new OnClickListenerImpl();
            }
            rootLayoutClick = onClickListener.setValue(viewModel);
        }
        // 0x6 covers bits 1 and 2. After setViewModel the flags are 0x2, and 0x2 & 0x6 is
        // non-zero, so the listener is set, or removed when null. After only an imageUrl change
        // they are 0x1, 0x1 & 0x6 = 0, and the listener stays as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rootLayout.setOnClickListener(rootLayoutClick);
        }
        // Runs on every pass whatever the bits, with imageUrl null when the view model or its
        // field is null.
        com.framework.core.XMLBinding.loadImage(this.image, imageUrl, getDrawableFromResource(this.image, R.drawable.bg_img_load_rect));
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private One2ManyItemVM value;

        public OnClickListenerImpl setValue(One2ManyItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Reached only through a listener that setValue handed out, which it does just for a
            // non-null value.
            value.onItemClick(arg0);
        }
    }

    /**
     * Fills in the default DataBindingComponent; the four-argument form lets DataBindingUtil
     * inflate into root, attaching only when attachToRoot is true.
     */
    public static ListItemOneManyMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemOneManyMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ListItemOneManyMoreBinding>inflate(inflater, R.layout.list_item_one_many_more, root, attachToRoot, bindingComponent);
    }
    public static ListItemOneManyMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemOneManyMoreBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.list_item_one_many_more, null, false), bindingComponent);
    }
    public static ListItemOneManyMoreBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemOneManyMoreBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag differs from this layout's root tag, a null tag included, gets a
        // RuntimeException naming the tag found.
        if (!"layout/list_item_one_many_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemOneManyMoreBinding(bindingComponent, view);
    }
}
