/*
 * Binds one home list row to a HomeListItemVM: three clickable frames holding images, two text
 * views and a title text, all fed from observable fields in the view model's activityOne2Two
 * group. Setting the view model, or a change in any of nine registered observables, sets a bit in
 * dirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object's lock, then rereads and rewrites only the fields and views whose masks match. Slots 0 to
 * 8 use bits 1 through 256, the view model uses 512 and a full invalidation uses 1024. Three small
 * listener classes forward frame clicks to view model methods.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.main.viewmodel.HomeListItemVM;
import com.framework.core.XMLBinding;

public class ListItemHomeActivityOneTwoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sViewsWithIds;
    public final TextView titleText;
    /**
     * Bit set of pending updates, read and written only under synchronized(this); the
     * constructor's -1 is narrowed to 1024 by invalidateAll right after.
     */
    private long dirtyFlags;
    private final LinearLayout rootLayout;
    private final FrameLayout frameOne;
    private final ImageView imageOne;
    private final TextView textOne;
    private final FrameLayout frameTwo;
    private final ImageView imageTwo;
    private final FrameLayout frameThree;
    private final ImageView imageThree;
    private final TextView textTwo;
    private HomeListItemVM viewModel;
    /**
     * Each listener is created on the first pass with a non-null view model and reused afterwards;
     * later passes only swap the view model it holds.
     */
    private ListItemHomeActivityOneTwoBinding.OnClickListenerImpl clickListenerImpl;
    private ListItemHomeActivityOneTwoBinding.OnClickListenerImpl1 clickListenerImpl1;
    private ListItemHomeActivityOneTwoBinding.OnClickListenerImpl2 clickListenerImpl2;

    public ListItemHomeActivityOneTwoBinding(DataBindingComponent bindingComponent, View root) {
        // 9 is the number of observable slots this binding can register, matching cases 0 to 8 in
        // onFieldChange.
        super(bindingComponent, root, 9);
        this.dirtyFlags = -1L;
        // Maps the 10 tagged views under root into an array by binding index; each cast below
        // depends on that index order.
        Object[] bindings = mapBindings(bindingComponent, root, 10, includedLayouts, sViewsWithIds);
        this.titleText = (TextView) bindings[6];
        // Each mapped view's tag is cleared, so the binding tags do not stay on the views.
        this.titleText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameOne = (FrameLayout) bindings[1];
        this.frameOne.setTag(null);
        this.imageOne = (ImageView) bindings[2];
        this.imageOne.setTag(null);
        this.textOne = (TextView) bindings[3];
        this.textOne.setTag(null);
        this.frameTwo = (FrameLayout) bindings[4];
        this.frameTwo.setTag(null);
        this.imageTwo = (ImageView) bindings[5];
        this.imageTwo.setTag(null);
        this.frameThree = (FrameLayout) bindings[7];
        this.frameThree.setTag(null);
        this.imageThree = (ImageView) bindings[8];
        this.imageThree.setTag(null);
        this.textTwo = (TextView) bindings[9];
        this.textTwo.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it for that view later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static ListItemHomeActivityOneTwoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemHomeActivityOneTwoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return (ListItemHomeActivityOneTwoBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_home_activity_one_two, root, attachToRoot, component);
    }

    public static ListItemHomeActivityOneTwoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemHomeActivityOneTwoBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // Inflates with no parent, then goes through bind, so the root tag check below still
        // applies.
        return bind(inflater.inflate(R.layout.list_item_home_activity_one_two, (ViewGroup) null, false), component);
    }

    public static ListItemHomeActivityOneTwoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemHomeActivityOneTwoBinding bind(View view, DataBindingComponent component) {
        // A view with any other tag, including a null tag, makes bind throw instead of casting
        // views from a different layout.
        if (!"layout/list_item_home_activity_one_two_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ListItemHomeActivityOneTwoBinding(component, view);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1024 is set only here and is part of every mask in executeBindings, so the next pass
            // rereads every field and re-registers every slot.
            this.dirtyFlags = 1024L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including before the first pass has run.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 26 is accepted; any other id returns false so the caller knows nothing
        // was set, and a value of the wrong type throws ClassCastException in the cast.
        switch (variableId) {
            case 26:
                this.setViewModel((HomeListItemVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }

        return variableSet;
    }

    public void setViewModel(HomeListItemVM viewModel) {
        // The field is written before the bit is set, so the rebind requested here reads the new
        // model; bit 512 is in every mask, so all nine slots are re-registered against the new
        // model's fields.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 512L;
        }
        // Observers of this binding are told that variable 26 changed.
        this.notifyPropertyChanged(26);
        super.requestRebind();
    }

    public HomeListItemVM getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Slot 5 is registered with
        // activityOneTwo.oneTitle and slot 8 with activityOneTwo.secondTimeText, whatever the handler names
        // say.
        switch (localFieldId) {
            // Each cast matches the type that executeBindings registered in that slot.
            case 0:
                return this.onChangeImageOneUrl((ObservableField<String>) object, fieldId);
            case 1:
                return this.onChangeImageOneVisible((ObservableBoolean) object, fieldId);
            case 2:
                return this.onChangeTextTwoVisible((ObservableBoolean) object, fieldId);
            case 3:
                return this.onChangeImageThreeUrl((ObservableField<String>) object, fieldId);
            case 4:
                return this.onChangeTextOne((ObservableField<String>) object, fieldId);
            case 5:
                return this.onChangeTextTwo((ObservableField<String>) object, fieldId);
            case 6:
                return this.onChangeImageTwoUrl((ObservableField<String>) object, fieldId);
            case 7:
                return this.onChangeTextOneVisible((ObservableBoolean) object, fieldId);
            case 8:
                return this.onChangeTitle((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Slot 0 holds activityOneTwo.oneImage and sets bit 1. Only fieldId 0 counts as a change; any
     * other id returns false and leaves the flags alone, and the same pattern holds in every
     * handler below.
     */
    private boolean onChangeImageOneUrl(ObservableField<String> field, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 1 holds oneVisible and sets bit 2.
     */
    private boolean onChangeImageOneVisible(ObservableBoolean field, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 2 holds secondTimeVisible and sets bit 4.
     */
    private boolean onChangeTextTwoVisible(ObservableBoolean field, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 3 holds secondImage and sets bit 8.
     */
    private boolean onChangeImageThreeUrl(ObservableField<String> field, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 8L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 4 holds firstTimeText and sets bit 16.
     */
    private boolean onChangeTextOne(ObservableField<String> field, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 16L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeTextTwo(ObservableField<String> field, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 32L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 6 holds firstImage and sets bit 64, which reloads imageTwo.
     */
    private boolean onChangeImageTwoUrl(ObservableField<String> field, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 64L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 7 holds firstTimeVisible and sets bit 128, which sets textOne's visibility.
     */
    private boolean onChangeTextOneVisible(ObservableBoolean field, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 128L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 8 sets bit 256.
     */
    private boolean onChangeTitle(ObservableField<String> field, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 256L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets a fresh bit and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ObservableField<String> imageOneUrlField = null;
        String textOne = null;
        boolean imageOneVisible = false;
        HomeListItemVM.ActivityOne2Two activityOneTwo = null;
        String imageThreeUrl = null;
        String imageOneUrl = null;
        boolean textTwoVisible = false;
        HomeListItemVM viewModel = this.viewModel;
        String textTwoValue;
        ListItemHomeActivityOneTwoBinding.OnClickListenerImpl2 frameTwoListener;
        String title;
        String imageTwoUrl;
        boolean textOneVisible;
        ListItemHomeActivityOneTwoBinding.OnClickListenerImpl1 frameThreeListener;
        ListItemHomeActivityOneTwoBinding.OnClickListenerImpl frameOneListener;
        // 2047 covers all eleven bits. Each inner block tests 1024 + 512 plus its own slot bit, so
        // one field change reloads one field: a change to oneImage leaves dirtyFlags = 1, only the
        // 1537 blocks match, and only imageOne is reloaded.
        if ((2047L & dirtyFlags) != 0L) {
            // With a null view model activityOneTwo stays null, so every slot below is registered
            // with null and the views get null or false.
            if (viewModel != null) {
                activityOneTwo = viewModel.activityOne2Two;
            }
            if ((1537L & dirtyFlags) != 0L) {
                if (activityOneTwo != null) {
                    imageOneUrlField = activityOneTwo.oneImage;
                }
                // Registration runs even when the field is null, so the slot always points at the
                // current object and later changes to that object call onFieldChange with slot 0.
                this.updateRegistration(0, imageOneUrlField);
                if (imageOneUrlField != null) {
                    imageOneUrl = imageOneUrlField.get();
                }
            }
            // The oneVisible value read here also drives titleText's visibility further down.
            if ((1538L & dirtyFlags) != 0L) {
                ObservableBoolean imageOneVisibleField;
                if (activityOneTwo != null) {
                    imageOneVisibleField = activityOneTwo.oneVisible;
                } else {
                    imageOneVisibleField = null;
                }
                this.updateRegistration(1, imageOneVisibleField);
                if (imageOneVisibleField != null) {
                    imageOneVisible = imageOneVisibleField.get();
                }
            }
            // The secondTimeVisible value read here sets textTwo's visibility.
            if ((1540L & dirtyFlags) != 0L) {
                ObservableBoolean textTwoVisibleField;
                if (activityOneTwo != null) {
                    textTwoVisibleField = activityOneTwo.secondTimeVisible;
                } else {
                    textTwoVisibleField = null;
                }
                this.updateRegistration(2, textTwoVisibleField);
                if (textTwoVisibleField != null) {
                    textTwoVisible = textTwoVisibleField.get();
                }
            }
            // secondImage is read into imageThreeUrl for the imageThree view.
            if ((1544L & dirtyFlags) != 0L) {
                ObservableField<String> imageThreeUrlField;
                if (activityOneTwo != null) {
                    imageThreeUrlField = activityOneTwo.secondImage;
                } else {
                    imageThreeUrlField = null;
                }
                this.updateRegistration(3, imageThreeUrlField);
                if (imageThreeUrlField != null) {
                    imageThreeUrl = imageThreeUrlField.get();
                }
            }
            // firstTimeText is read here and written into textOne.
            if ((1552L & dirtyFlags) != 0L) {
                ObservableField<String> textOneField;
                if (activityOneTwo != null) {
                    textOneField = activityOneTwo.firstTimeText;
                } else {
                    textOneField = null;
                }
                this.updateRegistration(4, textOneField);
                if (textOneField != null) {
                    textOne = textOneField.get();
                }
            }
            // 1568 = 1024 + 512 + 32. Bit 32 belongs to slot 5, which holds activityOneTwo.oneTitle;
            // the value ends up in the textTwo view.
            if ((1568L & dirtyFlags) != 0L) {
                ObservableField<String> titleField;
                if (activityOneTwo != null) {
                    titleField = activityOneTwo.oneTitle;
                } else {
                    titleField = null;
                }
                this.updateRegistration(5, titleField);
                if (titleField != null) {
                    title = titleField.get();
                } else {
                    title = null;
                }
            } else {
                // When a mask misses, its local falls back to null or false; the view update below
                // checks the same mask, so such a fallback is never written to a view.
                title = null;
            }
            if ((1600L & dirtyFlags) != 0L) {
                ObservableField<String> imageTwoUrlField;
                if (activityOneTwo != null) {
                    imageTwoUrlField = activityOneTwo.firstImage;
                } else {
                    imageTwoUrlField = null;
                }
                this.updateRegistration(6, imageTwoUrlField);
                if (imageTwoUrlField != null) {
                    imageTwoUrl = imageTwoUrlField.get();
                } else {
                    imageTwoUrl = null;
                }
            } else {
                imageTwoUrl = null;
            }
            if ((1664L & dirtyFlags) != 0L) {
                ObservableBoolean textOneVisibleField;
                if (activityOneTwo != null) {
                    textOneVisibleField = activityOneTwo.firstTimeVisible;
                } else {
                    textOneVisibleField = null;
                }
                this.updateRegistration(7, textOneVisibleField);
                if (textOneVisibleField != null) {
                    textOneVisible = textOneVisibleField.get();
                } else {
                    textOneVisible = false;
                }
            } else {
                textOneVisible = false;
            }
            // 1792 = 1024 + 512 + 256. Slot 8 holds activityOneTwo.secondTimeText, and its value is
            // written into titleText.
            if ((1792L & dirtyFlags) != 0L) {
                ObservableField<String> textTwoField;
                if (activityOneTwo != null) {
                    textTwoField = activityOneTwo.secondTimeText;
                } else {
                    textTwoField = null;
                }
                this.updateRegistration(8, textTwoField);
                if (textTwoField != null) {
                    textTwoValue = textTwoField.get();
                } else {
                    textTwoValue = null;
                }
            } else {
                textTwoValue = null;
            }
            // Listeners are rebuilt only on bit 1024 or 512, since field changes do not affect
            // them; with a null view model all three frames get a null listener, which removes any
            // earlier one.
            if ((1536L & dirtyFlags) == 0L || viewModel == null) {
                frameTwoListener = null;
                frameOneListener = null;
                frameThreeListener = null;
            } else {
                ListItemHomeActivityOneTwoBinding.OnClickListenerImpl listener;
                // Reuses the cached listener so a rebind does not allocate a new object each time.
                if (this.clickListenerImpl == null) {
                    listener = new ListItemHomeActivityOneTwoBinding.OnClickListenerImpl();
                    this.clickListenerImpl = listener;
                } else {
                    listener = this.clickListenerImpl;
                }
                // setViewModel returns the listener itself here, since the view model is non-null
                // in this branch.
                frameOneListener = listener.setViewModel(viewModel);
                ListItemHomeActivityOneTwoBinding.OnClickListenerImpl1 listener1;
                if (this.clickListenerImpl1 == null) {
                    listener1 = new ListItemHomeActivityOneTwoBinding.OnClickListenerImpl1();
                    this.clickListenerImpl1 = listener1;
                } else {
                    listener1 = this.clickListenerImpl1;
                }
                frameThreeListener = listener1.setViewModel(viewModel);
                ListItemHomeActivityOneTwoBinding.OnClickListenerImpl2 listener2;
                if (this.clickListenerImpl2 == null) {
                    listener2 = new ListItemHomeActivityOneTwoBinding.OnClickListenerImpl2();
                    this.clickListenerImpl2 = listener2;
                } else {
                    listener2 = this.clickListenerImpl2;
                }
                frameTwoListener = listener2.setViewModel(viewModel);
            }
        } else {
            // No bit is set, so none of the view updates below runs; these defaults only give
            // every local a value.
            frameTwoListener = null;
            textTwoValue = null;
            title = null;
            imageTwoUrl = null;
            frameThreeListener = null;
            imageOneUrl = null;
            frameOneListener = null;
            imageOneVisible = false;
            imageThreeUrl = null;
            textTwoVisible = false;
            textOneVisible = false;
            textOne = null;
        }
        if ((1792L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, textTwoValue);
        }
        if ((1538L & dirtyFlags) != 0L) {
            // titleText's visibility follows oneVisible, the value read for slot 1.
            XMLBinding.setVisible((View) this.titleText, imageOneVisible);
        }
        // All three frames get their listeners together, only when the view model changed or a
        // full invalidation is pending.
        if ((1536L & dirtyFlags) != 0L) {
            this.frameOne.setOnClickListener(frameOneListener);
            this.frameTwo.setOnClickListener(frameTwoListener);
            this.frameThree.setOnClickListener(frameThreeListener);
        }
        if ((1537L & dirtyFlags) != 0L) {
            // Loads the oneImage URL into imageOne together with the bg_img_load_square drawable.
            XMLBinding.loadImage(this.imageOne, imageOneUrl, getDrawableFromResource(this.imageOne, R.drawable.bg_img_load_square), false, (Animation) null, 0, 0);
        }
        if ((1552L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.textOne, textOne);
        }
        if ((1664L & dirtyFlags) != 0L) {
            XMLBinding.setVisible((View) this.textOne, textOneVisible);
        }
        if ((1600L & dirtyFlags) != 0L) {
            // imageTwo shows the firstImage URL and is passed the bg_img_load_rect drawable.
            XMLBinding.loadImage(this.imageTwo, imageTwoUrl, getDrawableFromResource(this.imageTwo, R.drawable.bg_img_load_rect), false, (Animation) null, 0, 0);
        }
        if ((1544L & dirtyFlags) != 0L) {
            // imageThree shows the secondImage URL, also passed the rect drawable.
            XMLBinding.loadImage(this.imageThree, imageThreeUrl, getDrawableFromResource(this.imageThree, R.drawable.bg_img_load_rect), false, (Animation) null, 0, 0);
        }
        if ((1568L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.textTwo, title);
        }
        if ((1540L & dirtyFlags) != 0L) {
            // textTwo's visibility follows secondTimeVisible, read for slot 2.
            XMLBinding.setVisible((View) this.textTwo, textTwoVisible);
        }

    }

    static {
        // Both tables are null, so mapBindings gets no included layouts and no id-to-index
        // entries.
        includedLayouts = null;
        sViewsWithIds = null;
    }

    /**
     * Sends a click on frameTwo to onActivityManyClick1; setViewModel returns null for a null
     * model, so no listener is attached in that case.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private HomeListItemVM viewModel;

        public ListItemHomeActivityOneTwoBinding.OnClickListenerImpl2 setViewModel(HomeListItemVM viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onActivityManyClick1(view);
        }
    }

    /**
     * Sends a click on frameThree to onActivityManyClick2, with the same null rule in
     * setViewModel.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private HomeListItemVM viewModel;

        public ListItemHomeActivityOneTwoBinding.OnClickListenerImpl1 setViewModel(HomeListItemVM viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onActivityManyClick2(view);
        }
    }

    /**
     * Sends a click on frameOne to onActivityOneClick, with the same null rule in setViewModel.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private HomeListItemVM viewModel;

        public ListItemHomeActivityOneTwoBinding.OnClickListenerImpl setViewModel(HomeListItemVM viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onActivityOneClick(view);
        }
    }
}
