/*
 * Connects the search screen to a business SearchVM by installing two click listeners, one on the
 * search button and one on the tutorial text. setViewModel and invalidateAll record dirty bits
 * under the object's lock and request a rebind. executeBindings then takes and clears the bits
 * and, if either is set, points both cached listener objects at the current model before applying
 * them. The search field and the tag container are exposed only as views found by id and are not
 * bound to data. Static inflate and bind entry points create instances from activity_search after
 * a tag check on the root view.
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

/** Binds activity_search to a (business) SearchVM: the search box and button, the hot-word tags and the rebate tutorial link. */
public class ActivitySearchBinding extends ViewDataBinding {

    /**
     * No included layouts are expanded by mapBindings here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * search_edit and tag_container are found by id into slots 3 and 4, after the root (0), the
     * search button (1) and the tutorial text (2).
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_edit, 3);
        sViewsWithIds.put(R.id.tag_container, 4);
    }
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.Button searchButton;
    public final android.widget.EditText searchEdit;
    public final android.widget.LinearLayout tagContainer;
    public final android.widget.TextView tutorialText;
    private com.cyrelix.www.business.viewmodel.SearchVM mViewModel;
    /**
     * Cached listener objects, created on the first pass with a non-null model and reused
     * afterwards.
     */
    private OnClickListenerImpl mViewModelOnSearchClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOpenRebateTutorialAndroidViewViewOnClickListener;
    /**
     * All bits set at first; the constructor's invalidateAll narrows this to 0x2.
     */
    private long mDirtyFlags = -1;

    public ActivitySearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots in total; only slots 1 and 2 have data bindings.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared only on views the layout binds; the id-only views keep theirs.
        this.mboundView0.setTag(null);
        this.searchEdit = (android.widget.EditText) bindings[3];
        this.searchButton = (android.widget.Button) bindings[1];
        this.searchButton.setTag(null);
        this.tagContainer = (android.widget.LinearLayout) bindings[4];
        this.tutorialText = (android.widget.TextView) bindings[2];
        this.tutorialText.setTag(null);
        setRootTag(root);
        // Queues the first pass so both listeners are set from the start, even if no model is
        // given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, inside mask 0x3.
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
        // Only id 26 is accepted and sent to setViewModel; any other id returns false and leaves
        // the binding unchanged.
        boolean variableSet = true;
        switch (variableId) {
            case 26 :
                setViewModel((com.cyrelix.www.business.viewmodel.SearchVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.cyrelix.www.business.viewmodel.SearchVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x1 marks a new model and is ORed so a pending full rebind is kept.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding learn that its view model changed, before the views are
        // rebound.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public com.cyrelix.www.business.viewmodel.SearchVM getViewModel() {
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
            // Taking and zeroing the flags together means updates made during the pass are not
            // lost; they trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrelix.www.business.viewmodel.SearchVM viewModel = mViewModel;
        OnClickListenerImpl viewModelOnSearchClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOpenRebateTutorialAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {

                    // A null model leaves both listeners null, which removes the handlers from
                    // both views.
                    if (viewModel != null) {
                        // read viewModel::onSearchClick
                        viewModelOnSearchClickAndroidViewViewOnClickListener = (((mViewModelOnSearchClickAndroidViewViewOnClickListener) == (null)) ? (mViewModelOnSearchClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : (mViewModelOnSearchClickAndroidViewViewOnClickListener)).setValue(viewModel);
                        // read viewModel::openRebateTutorial
                        viewModelOpenRebateTutorialAndroidViewViewOnClickListener = (((mViewModelOpenRebateTutorialAndroidViewViewOnClickListener) == (null)) ? (mViewModelOpenRebateTutorialAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : (mViewModelOpenRebateTutorialAndroidViewViewOnClickListener)).setValue(viewModel);
                    }
            }
        }
        // Same 0x3 mask as the block that computes the listener, so it always applies the value
        // just computed.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.searchButton.setOnClickListener(viewModelOnSearchClickAndroidViewViewOnClickListener);
        }
        // Tutorial text gets its listener under the same rule, so both views always change
        // together.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.tutorialText.setOnClickListener(viewModelOpenRebateTutorialAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.cyrelix.www.business.viewmodel.SearchVM value;
        /**
         * Returns null for a null model, so no listener that would throw in onClick is ever
         * installed.
         */
        public OnClickListenerImpl setValue(com.cyrelix.www.business.viewmodel.SearchVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with its view, to onSearchClick.
            this.value.onSearchClick(arg0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.cyrelix.www.business.viewmodel.SearchVM value;
        /**
         * Separate class, because each listener forwards to a different model method; the null
         * rule is the same.
         */
        public OnClickListenerImpl1 setValue(com.cyrelix.www.business.viewmodel.SearchVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to openRebateTutorial.
            this.value.openRebateTutorial(arg0);
        }
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySearchBinding>inflate(inflater, R.layout.activity_search, root, attachToRoot, bindingComponent);
    }
    public static ActivitySearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is passed, so the caller attaches the returned root itself.
        return bind(inflater.inflate(R.layout.activity_search, null, false), bindingComponent);
    }
    public static ActivitySearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's, and throws instead of binding the wrong
        // hierarchy.
        if (!"layout/activity_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchBinding(bindingComponent, view);
    }
}
