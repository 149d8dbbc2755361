/*
 * Fills one product cell from an HpItemChildVM. Ten observables feed the row's left padding, a
 * square icon loaded with a placeholder, the rebate label and its background, the name, the price
 * and two instalment texts, and a tap on the row is passed to the view model's onClick. Nine of
 * these come from the view model; the icon size is a static field on LookMoreVM that every cell
 * reads. Each pass re-registers every observable in its own slot and rewrites every view, so a
 * change to any of them shows up on the next pass. Only resetting the click listener depends on
 * the dirty bits.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.R;
import com.cyrelix.www.main.viewmodel.HpItemChildVM;

/**
 * Binds one goods of a home activity block: its icon (square, the shared item size), the rebate badge,
 * name, price and the monthly instalment; a tap opens the goods.
 */
public class HpItemChildBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.ImageView goodsIcon;
    public final android.widget.TextView rebateText;
    public final android.widget.TextView goodsName;
    public final android.widget.TextView priceText;
    public final android.widget.TextView nperAmount;
    public final android.widget.TextView nperText;
    // variables
    private HpItemChildVM viewModel;
    /**
     * One listener per binding, reused across passes and pointed at the current view model each
     * time, instead of a new one being allocated.
     */
    private OnClickListenerImpl onClickListener;

    // bit 0: an observed field changed, bit 1: view model replaced, bit 2: invalidate all
    private long mDirtyFlags = -1L;

    public HpItemChildBinding(DataBindingComponent bindingComponent, View root) {
        // 10 is the number of observable slots. executeBindings registers slots 0 through 9, so
        // binding one more observable means raising this count.
        super(bindingComponent, root, 10);
        // 7 bound views: the root in slot 0 and the six children in slots 1 to 6. sViewsWithIds is
        // null, so each slot is filled from its view's binding tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the binding tag once the view is held in its field.
        this.rootLayout.setTag(null);
        this.goodsIcon = (android.widget.ImageView) bindings[1];
        this.goodsIcon.setTag(null);
        this.rebateText = (android.widget.TextView) bindings[2];
        this.rebateText.setTag(null);
        this.goodsName = (android.widget.TextView) bindings[3];
        this.goodsName.setTag(null);
        this.priceText = (android.widget.TextView) bindings[4];
        this.priceText.setTag(null);
        this.nperAmount = (android.widget.TextView) bindings[5];
        this.nperAmount.setTag(null);
        this.nperText = (android.widget.TextView) bindings[6];
        this.nperText.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which also registers all ten observables.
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
            // True right after construction and after any setViewModel or accepted field change,
            // until executeBindings clears the word.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 26 is refused, so the caller can offer the variable elsewhere.
        if (variableId == 26) {
            setViewModel((HpItemChildVM) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(HpItemChildVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // ORs in 0x2, so an invalidate or field-change bit that is already pending stays set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public HpItemChildVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // every observed field of this item is read in one pass, so any change rebinds them all
        if (fieldId == 0) {
            // Changes from all ten slots arrive here. localFieldId is ignored and bit 0x1 is set;
            // a notification naming a property id other than 0 is refused and causes no rebind.
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true lets the base class request a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The word is copied and zeroed under the lock, so bits set by a change during this
            // pass are kept for the next one.
            mDirtyFlags = 0;
        }
        // Read once into a local, so every lookup in this pass uses the same view model.
        HpItemChildVM viewModel = this.viewModel;
        // With no view model the field is null; updateRegistration on slot 0 then drops any
        // earlier observable, and the padding falls back to 0.
        android.databinding.ObservableInt marginLeftField = viewModel == null ? null : viewModel.marginLeft;
        updateRegistration(0, marginLeftField);
        int marginLeft = marginLeftField == null ? 0 : marginLeftField.get();
        // The size comes from a static observable that all cells share, and it is registered even
        // when the view model is null. For example, itemHeight 240 makes the icon 240 by 240.
        android.databinding.ObservableInt itemHeightField = com.cyrelix.www.main.viewmodel.LookMoreVM.itemHeight;
        updateRegistration(1, itemHeightField);
        int itemHeight = itemHeightField == null ? 0 : itemHeightField.get();
        android.databinding.ObservableField<String> goodsIconField = viewModel == null ? null : viewModel.goodsIcon;
        updateRegistration(2, goodsIconField);
        String goodsIcon = goodsIconField == null ? null : goodsIconField.get();
        android.databinding.ObservableField<android.graphics.drawable.Drawable> placeholderField = viewModel == null ? null : viewModel.placeholder;
        updateRegistration(3, placeholderField);
        android.graphics.drawable.Drawable placeholder = placeholderField == null ? null : placeholderField.get();
        android.databinding.ObservableField<String> rebateTextField = viewModel == null ? null : viewModel.rebateText;
        updateRegistration(4, rebateTextField);
        String rebateText = rebateTextField == null ? null : rebateTextField.get();
        android.databinding.ObservableField<android.graphics.drawable.Drawable> rebateBackgroundField = viewModel == null ? null : viewModel.rebateBackground;
        updateRegistration(5, rebateBackgroundField);
        android.graphics.drawable.Drawable rebateBackground = rebateBackgroundField == null ? null : rebateBackgroundField.get();
        android.databinding.ObservableField<String> goodsNameField = viewModel == null ? null : viewModel.goodsName;
        updateRegistration(6, goodsNameField);
        String goodsName = goodsNameField == null ? null : goodsNameField.get();
        android.databinding.ObservableField<String> priceField = viewModel == null ? null : viewModel.price;
        updateRegistration(7, priceField);
        String price = priceField == null ? null : priceField.get();
        android.databinding.ObservableField<String> nperAmountField = viewModel == null ? null : viewModel.nperAmount;
        updateRegistration(8, nperAmountField);
        String nperAmount = nperAmountField == null ? null : nperAmountField.get();
        android.databinding.ObservableField<android.text.SpannableString> nperTextField = viewModel == null ? null : viewModel.nperText;
        updateRegistration(9, nperTextField);
        android.text.SpannableString nperText = nperTextField == null ? null : nperTextField.get();
        // Stays null when there is no view model, which removes the row's click listener below.
        OnClickListenerImpl rootLayoutClick = null;
        if (viewModel != null) {
            if (onClickListener == null) {
                onClickListener = new OnClickListenerImpl();
            }
            // setValue returns the listener itself for a non-null view model, so rootLayoutClick
            // is non-null exactly when a view model is bound.
            rootLayoutClick = onClickListener.setValue(viewModel);
        }
        // Only a view model change (0x2) or a full invalidate (0x4) resets the listener. A field
        // change alone leaves it as it is: 0x1 & 0x6 is 0, so the call is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rootLayout.setOnClickListener(rootLayoutClick);
        }
        // marginLeft is applied as left padding on the row.
        android.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.rootLayout, marginLeft);
        // Width and height both take itemHeight, so the icon is square.
        com.cyrelix.www.bindingadapter.view.ViewBindingAdapter.setViewSize(this.goodsIcon, itemHeight, itemHeight);
        com.framework.core.XMLBinding.loadImage(this.goodsIcon, goodsIcon, placeholder);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.rebateText, rebateText);
        android.databinding.adapters.ViewBindingAdapter.setBackground(this.rebateText, rebateBackground);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsName, goodsName);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, price);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.nperAmount, nperAmount);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.nperText, nperText);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private HpItemChildVM value;

        public OnClickListenerImpl setValue(HpItemChildVM value) {
            this.value = value;
            // Returns null for a null value, so no listener is installed that would call onClick
            // on null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // value is non-null whenever this listener is attached, because setValue returns null
            // otherwise.
            value.onClick(arg0);
        }
    }

    public static HpItemChildBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HpItemChildBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With attachToRoot true, the cell is added to root straight away.
        return DataBindingUtil.<HpItemChildBinding>inflate(inflater, R.layout.hp_item_child, root, attachToRoot, bindingComponent);
    }
    public static HpItemChildBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HpItemChildBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is given, so the layout_ attributes on the XML root are not applied.
        return bind(inflater.inflate(R.layout.hp_item_child, null, false), bindingComponent);
    }
    public static HpItemChildBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HpItemChildBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for a view whose tag is not the root tag of hp_item_child. This includes a root
        // that is already bound, whose tag the constructor cleared. A null view fails on getTag().
        if (!"layout/hp_item_child_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HpItemChildBinding(bindingComponent, view);
    }
}
