/*
 * Binds recyclerview_ad_item, whose root is a single ImageView, to a BillsVM, driving image
 * loading, margins and click handling from six observable fields of the model. setViewModel and
 * the per-field onChange handlers OR bits into the shared dirtyFlags: 1, 2, 4, 8, 16 and 32 for
 * width, height, leftMargin, topMargin, rightMargin and imageUrl, 64 for a new model and 128 for a
 * full pass. executeBindings snapshots and clears that mask, re-reads only the groups whose bits
 * are set, and re-registers those fields so later changes come back through onFieldChange. It then
 * pushes the values to the ImageView, and a per-binding OnClickListenerImpl forwards clicks to the
 * current model.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.cyrelix.www.R;
import com.cyrelix.www.bindingadapter.view.ViewBindingAdapter;
import com.cyrelix.www.business.viewmodel.BillsVM;
import com.framework.core.XMLBinding;

public class RecyclerviewAdItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    
    public final ImageView imageView;
    /**
     * Created on the first pass that has a model and reused after that, so each binding keeps one
     * listener instance.
     */
    private OnClickListenerImpl clickListener;
    private BillsVM viewModel;
    /**
     * -1 sets every bit, so the binding reads as pending until the constructor's invalidateAll
     * sets the mask to 128.
     */
    private long dirtyFlags = -1L;
    
    public RecyclerviewAdItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six observable slots, numbered 0 to 5 in the same order as the cases in onFieldChange.
        super(bindingComponent, root, 6);
        // One view: the root ImageView sits at index 0.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.imageView = (ImageView) bindings[0];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is inside every mask executeBindings tests (255, 233, 214 and 192), so a full
            // pass runs all three view updates.
            this.dirtyFlags = 128L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        switch (variableId) {
            case 26: {
                this.setViewModel((BillsVM) variable);
                break;
            }
            default: {
                handled = false;
            }
        }
        
        return handled;
    }
    
    public void setViewModel(BillsVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 64 is inside masks 233, 214 and 192, so a new model refreshes the image, the margins
            // and the listener together.
            this.dirtyFlags |= 64L;
        }
        // Only variable id 26 is routed here through setVariable; observers of this binding hear
        // of the change before the pass is scheduled.
        this.notifyPropertyChanged(26);
        super.requestRebind();
    }
    
    public BillsVM getViewModel() {
        return this.viewModel;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 width, 1
        // height, 2 leftMargin, 3 topMargin, 4 rightMargin, 5 imageUrl.
        switch (localFieldId) {
            case 0: {
                changed = this.onChangeWidth((ObservableInt) object, fieldId);
                break;
            }
            case 1: {
                changed = this.onChangeHeight((ObservableInt) object, fieldId);
                break;
            }
            case 2: {
                changed = this.onChangeLeftMargin((ObservableInt) object, fieldId);
                break;
            }
            case 3: {
                changed = this.onChangeTopMargin((ObservableInt) object, fieldId);
                break;
            }
            case 4: {
                changed = this.onChangeRightMargin((ObservableInt) object, fieldId);
                break;
            }
            case 5: {
                changed = this.onChangeImageUrl((ObservableField) object, fieldId);
                break;
            }
            default: {
                changed = false;
                break;
            }
        }
        return changed;
    }
    
    private boolean onChangeWidth(ObservableInt object, int fieldId) {
        boolean changed = true;
        switch (fieldId) {
            // fieldId 0 is what an observable reports for a whole-value change such as set();
            // other ids return false and cause no rebind.
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                break;
            }
            default: {
                changed = false;
            }
        }
        
        return changed;
    }
    
    private boolean onChangeHeight(ObservableInt object, int fieldId) {
        boolean changed = true;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                break;
            }
            default: {
                changed = false;
            }
        }
        
        return changed;
    }
    
    private boolean onChangeLeftMargin(ObservableInt object, int fieldId) {
        boolean changed = true;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                break;
            }
            default: {
                changed = false;
            }
        }
        
        return changed;
    }
    
    private boolean onChangeTopMargin(ObservableInt object, int fieldId) {
        boolean changed = true;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 8L;
                }
                break;
            }
            default: {
                changed = false;
            }
        }
        
        return changed;
    }
    
    private boolean onChangeRightMargin(ObservableInt object, int fieldId) {
        boolean changed = true;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 16L;
                }
                break;
            }
            default: {
                changed = false;
            }
        }
        
        return changed;
    }
    
    private boolean onChangeImageUrl(ObservableField<String> object, int fieldId) {
        boolean changed = true;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 32L;
                }
                break;
            }
            default: {
                changed = false;
            }
        }
        
        return changed;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        
        int widthGet = 0;
        ObservableInt width = null;
        int topMarginGet = 0;
        ObservableInt topMargin = null;
        String imageUrlGet = null;
        ObservableField<String> imageUrl = null;
        BillsVM viewModel = this.viewModel;
        int leftMarginGet = 0;
        ObservableInt leftMargin = null;
        ObservableInt rightMargin = null;
        int rightMarginGet = 0;
        int heightGet = 0;
        OnClickListenerImpl clickListenerImpl = null;
        ObservableInt height = null;
        // 255 is the union of all eight bits; when none is set, nothing is read and every view
        // update below is skipped.
        if ((dirtyFlags & 255L) != 0L) {
            // 233 = 128 + 64 + 32 + 8 + 1: a full pass, a new model, or a change to imageUrl,
            // topMargin or width. For example, topMargin.set(10) ORs in 8, and 8 & 233 is nonzero,
            // so this group is re-read.
            if ((dirtyFlags & 233L) != 0L) {
                // With a null model the fields stay null, updateRegistration drops the old
                // listeners, and the defaults 0 and null are passed on.
                if (viewModel != null) {
                    width = viewModel.width;
                    topMargin = viewModel.topMargin;
                    imageUrl = viewModel.imageUrl;
                }
                
                // Registering each field under its slot routes its later changes to onFieldChange;
                // a field left from a previous model is replaced in that slot.
                updateRegistration(0, width);
                updateRegistration(3, topMargin);
                updateRegistration(5, imageUrl);
                if (width != null) {
                    widthGet = width.get();
                }
                
                if (topMargin != null) {
                    topMarginGet = topMargin.get();
                }
                
                if (imageUrl != null) {
                    imageUrlGet = imageUrl.get();
                }
                
            }
            
            // 214 = 128 + 64 + 16 + 4 + 2: a full pass, a new model, or a change to rightMargin,
            // leftMargin or height. A width change alone (bit 1) gives 1 & 214 = 0 and skips this
            // group.
            if ((dirtyFlags & 214L) != 0L) {
                if (viewModel != null) {
                    height = viewModel.height;
                    leftMargin = viewModel.leftMargin;
                    rightMargin = viewModel.rightMargin;
                }
                
                updateRegistration(1, height);
                updateRegistration(2, leftMargin);
                updateRegistration(4, rightMargin);
                if (height != null) {
                    heightGet = height.get();
                }
                
                if (leftMargin != null) {
                    leftMarginGet = leftMargin.get();
                }
                
                if (rightMargin != null) {
                    rightMarginGet = rightMargin.get();
                }
                
            }
            
            // 192 = 128 + 64: only a full pass or a new model changes the listener, and only while
            // a model exists.
            if ((dirtyFlags & 192L) != 0L && viewModel != null) {
                OnClickListenerImpl onClickListenerImpl;
                if (this.clickListener == null) {
                    onClickListenerImpl = new OnClickListenerImpl();
                    this.clickListener = onClickListenerImpl;
                } else {
                    onClickListenerImpl = this.clickListener;
                }
                
                // The reused listener is pointed at the current model and returned as the value to
                // install.
                clickListenerImpl = onClickListenerImpl.setViewModel(viewModel);
            }
            
        }
        
        // Also runs when the model is null; clickListenerImpl is then still null, so the view's
        // click listener is cleared.
        if ((dirtyFlags & 192L) != 0L) {
            this.imageView.setOnClickListener(clickListenerImpl);
        }
        
        if ((dirtyFlags & 233L) != 0L) {
            // Takes the values read in the 233 group, with a null drawable, false and a null
            // animation as fixed arguments.
            XMLBinding.loadImage(this.imageView, imageUrlGet, (Drawable) null, false, (Animation) null, widthGet, topMarginGet);
        }
        
        if ((dirtyFlags & 214L) != 0L) {
            // Takes the values read in the 214 group, with 0 as the fixed second argument.
            ViewBindingAdapter.setMargins(this.imageView, 0, leftMarginGet, rightMarginGet, heightGet);
        }
        
    }
    
    public static RecyclerviewAdItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    public static RecyclerviewAdItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (RecyclerviewAdItemBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.recyclerview_ad_item, root, attachToRoot, bindingComponent);
    }
    
    public static RecyclerviewAdItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    public static RecyclerviewAdItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the layout tag through bind.
        return bind(inflater.inflate(R.layout.recyclerview_ad_item, null, false), bindingComponent);
    }
    
    public static RecyclerviewAdItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    public static RecyclerviewAdItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Views inflated from any other layout carry a different tag and make this throw.
        if (!"layout/recyclerview_ad_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new RecyclerviewAdItemBinding(bindingComponent, view);
        }
    }
    
    /**
     * Click listener kept per binding that forwards clicks to BillsVM.onItemClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private BillsVM viewModel;
        
        public OnClickListenerImpl setViewModel(BillsVM viewModel) {
            this.viewModel = viewModel;
            // A null model yields a null listener, so through this binding onClick is only
            // installed while a model is set.
            return viewModel == null ? null : this;
        }
        
        @Override
        public void onClick(View view) {
            // Passes the clicked view on to whichever model was set last.
            this.viewModel.onItemClick(view);
        }
    }
}
