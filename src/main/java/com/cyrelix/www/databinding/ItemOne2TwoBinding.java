/*
 * Connects a three-banner floor layout to a HomeListItemVM and reads every value from its one2Two
 * member. executeBindings points each of twelve observables at its own registration slot and reads
 * it. It gives each image a reused click listener that calls onOne2TwoClick1, 2 or 3, then pushes
 * the title and its visibility, three images with a placeholder drawable and six text lines to the
 * views. setViewModel and invalidateAll schedule that pass, and so does a change in any registered
 * observable. Every pass rewrites all views, but the click listeners are reset only when the model
 * is replaced or everything is invalidated.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.R;
import com.cyrelix.www.main.viewmodel.HomeListItemVM;

/**
 * Binds a home "one to two" floor: its title (when there is one) and three banners, each with its
 * picture and one or two lines of text; a tap on a picture opens that banner.
 */
public class ItemOne2TwoBinding extends ViewDataBinding {

    /**
     * Null tells mapBindings that this layout has no included layouts and no extra views to map by
     * id.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    /**
     * The views are public so callers can reach them directly; they fill indexes 1 to 10 of the
     * bindings array in declaration order.
     */
    public final android.widget.TextView oneTitle;
    public final android.widget.ImageView image1;
    public final android.widget.TextView oneNormalText1;
    public final android.widget.TextView oneNormalText2;
    public final android.widget.ImageView image2;
    public final android.widget.TextView twoNormalText1;
    public final android.widget.TextView twoNormalText2;
    public final android.widget.ImageView image3;
    public final android.widget.TextView threeNormalText1;
    public final android.widget.TextView threeNormalText2;
    // variables
    private HomeListItemVM viewModel;
    /**
     * One listener object per image, each created lazily on the first pass that has a view model
     * and retargeted on later passes.
     */
    private OnClickListenerImpl onClickListener;
    private OnClickListenerImpl1 onClickListener1;
    private OnClickListenerImpl2 onClickListener2;

    // bit 0: an observed field changed, bit 1: view model replaced, bit 2: invalidate all
    private long mDirtyFlags = -1L;

    public ItemOne2TwoBinding(DataBindingComponent bindingComponent, View root) {
        // 12 is the number of observable slots, ids 0 to 11, one for each field that
        // executeBindings reads.
        super(bindingComponent, root, 12);
        // 11 bound views: the root at index 0 and ten children at 1 to 10, each cast to its
        // field's type, so a layout with another view type at an index throws ClassCastException
        // here.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.oneTitle = (android.widget.TextView) bindings[1];
        this.oneTitle.setTag(null);
        this.image1 = (android.widget.ImageView) bindings[2];
        this.image1.setTag(null);
        this.oneNormalText1 = (android.widget.TextView) bindings[3];
        this.oneNormalText1.setTag(null);
        this.oneNormalText2 = (android.widget.TextView) bindings[4];
        this.oneNormalText2.setTag(null);
        this.image2 = (android.widget.ImageView) bindings[5];
        this.image2.setTag(null);
        this.twoNormalText1 = (android.widget.TextView) bindings[6];
        this.twoNormalText1.setTag(null);
        this.twoNormalText2 = (android.widget.TextView) bindings[7];
        this.twoNormalText2.setTag(null);
        this.image3 = (android.widget.ImageView) bindings[8];
        this.image3.setTag(null);
        this.threeNormalText1 = (android.widget.TextView) bindings[9];
        this.threeNormalText1.setTag(null);
        this.threeNormalText2 = (android.widget.TextView) bindings[10];
        this.threeNormalText2.setTag(null);
        // Stores this binding on the root, so the root view can later be mapped back to it.
        setRootTag(root);
        // Schedules the first pass with bit 2, so every view is set even before a view model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because bit 2 alone already forces the listeners to be
            // reset.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings clears the flags, and true again after a
        // setter or field change.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 26 is handled; any other id returns false, and a value of the wrong
        // type throws ClassCastException at the cast.
        if (variableId == 26) {
            setViewModel((HomeListItemVM) variable);
            return true;
        }
        return false;
    }

    /**
     * Null is accepted: the next pass reads every value as null or false and removes all three
     * click listeners.
     */
    public void setViewModel(HomeListItemVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports id 26 to property-change callbacks on this binding before the rebind is
        // requested.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public HomeListItemVM getViewModel() {
        return viewModel;
    }

    /**
     * localFieldId and the observable are ignored, so a change in any of the twelve slots sets the
     * same bit 0. Returning true lets the base class schedule the rebind; other field ids return
     * false and change nothing.
     */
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
        // Snapshots and clears the flags under the lock, so changes made during the pass set fresh
        // bits instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeListItemVM viewModel = this.viewModel;
        // Every field is reached through viewModel.one2Two; with a null view model each field
        // reference is null.
        android.databinding.ObservableBoolean showOneTitleField = viewModel == null ? null : viewModel.one2Two.showOneTitle;
        // Points slot 0 at this observable so that later changes reach onFieldChange. Passing null
        // stops watching whatever the slot held, as happens after the view model is cleared.
        updateRegistration(0, showOneTitleField);
        // A missing field reads as false; for example, a null view model gives showOneTitle false
        // and oneTitle null.
        boolean showOneTitle = showOneTitleField != null && showOneTitleField.get();
        android.databinding.ObservableField<String> oneTitleField = viewModel == null ? null : viewModel.one2Two.oneTitle;
        updateRegistration(1, oneTitleField);
        String oneTitle = oneTitleField == null ? null : oneTitleField.get();
        // showTwoTitle drives the visibility of the first banner's second line, oneNormalText2,
        // not of any second title view.
        android.databinding.ObservableBoolean showTwoTitleField = viewModel == null ? null : viewModel.one2Two.showTwoTitle;
        updateRegistration(2, showTwoTitleField);
        boolean showTwoTitle = showTwoTitleField != null && showTwoTitleField.get();
        android.databinding.ObservableField<String> image1Field = viewModel == null ? null : viewModel.one2Two.image1;
        updateRegistration(3, image1Field);
        String image1 = image1Field == null ? null : image1Field.get();
        android.databinding.ObservableField<String> oneNormalText1Field = viewModel == null ? null : viewModel.one2Two.oneNormalText1;
        updateRegistration(4, oneNormalText1Field);
        String oneNormalText1 = oneNormalText1Field == null ? null : oneNormalText1Field.get();
        android.databinding.ObservableField<String> oneNormalText2Field = viewModel == null ? null : viewModel.one2Two.oneNormalText2;
        updateRegistration(5, oneNormalText2Field);
        String oneNormalText2 = oneNormalText2Field == null ? null : oneNormalText2Field.get();
        android.databinding.ObservableField<String> image2Field = viewModel == null ? null : viewModel.one2Two.image2;
        updateRegistration(6, image2Field);
        String image2 = image2Field == null ? null : image2Field.get();
        android.databinding.ObservableField<String> twoNormalText1Field = viewModel == null ? null : viewModel.one2Two.twoNormalText1;
        updateRegistration(7, twoNormalText1Field);
        String twoNormalText1 = twoNormalText1Field == null ? null : twoNormalText1Field.get();
        android.databinding.ObservableField<String> twoNormalText2Field = viewModel == null ? null : viewModel.one2Two.twoNormalText2;
        updateRegistration(8, twoNormalText2Field);
        String twoNormalText2 = twoNormalText2Field == null ? null : twoNormalText2Field.get();
        android.databinding.ObservableField<String> image3Field = viewModel == null ? null : viewModel.one2Two.image3;
        updateRegistration(9, image3Field);
        String image3 = image3Field == null ? null : image3Field.get();
        android.databinding.ObservableField<String> threeNormalText1Field = viewModel == null ? null : viewModel.one2Two.threeNormalText1;
        updateRegistration(10, threeNormalText1Field);
        String threeNormalText1 = threeNormalText1Field == null ? null : threeNormalText1Field.get();
        android.databinding.ObservableField<String> threeNormalText2Field = viewModel == null ? null : viewModel.one2Two.threeNormalText2;
        updateRegistration(11, threeNormalText2Field);
        String threeNormalText2 = threeNormalText2Field == null ? null : threeNormalText2Field.get();
        // All three stay null without a view model, which later removes the images' click
        // listeners.
        OnClickListenerImpl image1Click = null;
        OnClickListenerImpl1 image2Click = null;
        OnClickListenerImpl2 image3Click = null;
        // The same three listener objects are reused; setValue only points each one at the current
        // model.
        if (viewModel != null) {
            if (onClickListener == null) {
                onClickListener = new OnClickListenerImpl();
            }
            image1Click = onClickListener.setValue(viewModel);
            if (onClickListener1 == null) {
                onClickListener1 = new OnClickListenerImpl1();
            }
            image2Click = onClickListener1.setValue(viewModel);
            if (onClickListener2 == null) {
                onClickListener2 = new OnClickListenerImpl2();
            }
            image3Click = onClickListener2.setValue(viewModel);
        }
        // Listeners change only on bit 1 or bit 2: a field change alone (0x1) keeps them, because
        // they already hold the current model.
        if ((dirtyFlags & 0x6L) != 0) {
            this.image1.setOnClickListener(image1Click);
            this.image2.setOnClickListener(image2Click);
            this.image3.setOnClickListener(image3Click);
        }
        // Unlike the listeners, the title, images and texts are set on every pass whatever the
        // flags, so any single field change rewrites all of them.
        com.framework.core.XMLBinding.setVisible(this.oneTitle, showOneTitle);
        // TextViewBindingAdapter.setText returns early when the text has not changed, so these
        // unconditional calls leave unchanged views alone.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.oneTitle, oneTitle);
        // The bg_img_load_rect drawable is fetched from resources on every pass and passed along
        // with the image string, which is null when there is no view model.
        com.framework.core.XMLBinding.loadImage(this.image1, image1, getDrawableFromResource(this.image1, R.drawable.bg_img_load_rect));
        android.databinding.adapters.TextViewBindingAdapter.setText(this.oneNormalText1, oneNormalText1);
        // The first banner's second line gets its visibility from showTwoTitle; for example, a
        // null field passes false.
        com.framework.core.XMLBinding.setVisible(this.oneNormalText2, showTwoTitle);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.oneNormalText2, oneNormalText2);
        com.framework.core.XMLBinding.loadImage(this.image2, image2, getDrawableFromResource(this.image2, R.drawable.bg_img_load_rect));
        android.databinding.adapters.TextViewBindingAdapter.setText(this.twoNormalText1, twoNormalText1);
        // The second and third banners' second lines have no visibility binding; they only receive
        // text.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.twoNormalText2, twoNormalText2);
        com.framework.core.XMLBinding.loadImage(this.image3, image3, getDrawableFromResource(this.image3, R.drawable.bg_img_load_rect));
        android.databinding.adapters.TextViewBindingAdapter.setText(this.threeNormalText1, threeNormalText1);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.threeNormalText2, threeNormalText2);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private HomeListItemVM value;

        /**
         * Returns null for a null model, so the caller can hand the result straight to
         * setOnClickListener and clear it.
         */
        public OnClickListenerImpl setValue(HomeListItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Fired by image1. The other two listener classes differ only in calling
            // onOne2TwoClick2 for image2 and onOne2TwoClick3 for image3.
            value.onOne2TwoClick1(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private HomeListItemVM value;

        public OnClickListenerImpl1 setValue(HomeListItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            value.onOne2TwoClick2(arg0);
        }
    }

    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private HomeListItemVM value;

        public OnClickListenerImpl2 setValue(HomeListItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            value.onOne2TwoClick3(arg0);
        }
    }

    /**
     * Overloads that take a parent go through DataBindingUtil, which creates the binding; the
     * parentless ones inflate the layout themselves and go through bind.
     */
    public static ItemOne2TwoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOne2TwoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemOne2TwoBinding>inflate(inflater, R.layout.item_one_2_two, root, attachToRoot, bindingComponent);
    }
    public static ItemOne2TwoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOne2TwoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root gets no layout params from a container; the tag
        // check in bind still applies.
        return bind(inflater.inflate(R.layout.item_one_2_two, null, false), bindingComponent);
    }
    public static ItemOne2TwoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOne2TwoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout; a view with no tag also throws, since
        // equals on null is false.
        if (!"layout/item_one_2_two_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOne2TwoBinding(bindingComponent, view);
    }
}
