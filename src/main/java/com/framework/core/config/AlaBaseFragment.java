package com.framework.core.config;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.framework.core.utils.StatisticsUtils;

/**
 * A fragment whose view is the data-bound layout {@link #getLayoutId()}.
 * Hooks: readArguments(arguments) in onCreate; initViewModel() then initData() each time the view is created;
 * onLazyLoad() the first time a created view is visible to the user; onUserVisible() on each change to visible,
 * onVisibilityChanged(visible) on every change. Visible = resumed, not hidden, user-visible hint set.
 */
public abstract class AlaBaseFragment<T extends ViewDataBinding> extends Fragment {

    protected T binding;
    protected View rootView;

    private boolean visible;
    private boolean lazyLoaded;

    public abstract int getLayoutId();

    /** The page name for statistics; null reports nothing. */
    public abstract String getStatName();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments(getArguments() != null ? getArguments() : new Bundle());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewModel();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisibility();
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisibility();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisibility();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisibility();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        lazyLoaded = false;
    }

    private void updateVisibility() {
        boolean now = isResumed() && !isHidden() && getUserVisibleHint() && rootView != null;
        if (now == visible) {
            return;
        }
        visible = now;
        if (now) {
            StatisticsUtils.onPageStart(getStatName());
            if (!lazyLoaded) {
                lazyLoaded = true;
                onLazyLoad();
            }
            onUserVisible();
        } else {
            StatisticsUtils.onPageEnd(getStatName());
        }
        onVisibilityChanged(now);
    }

    /** Called in onCreate with the arguments (an empty bundle when there are none). */
    public void readArguments(Bundle arguments) {
    }

    /** Creates and binds the view model; runs each time the view is created. */
    protected void initViewModel() {
    }

    /** Loads the data; runs after initViewModel each time the view is created. */
    protected void initData() {
    }

    /** The first time the created view is visible to the user. */
    protected void onLazyLoad() {
    }

    /** Each time the fragment becomes visible to the user. */
    protected void onUserVisible() {
    }

    public void onVisibilityChanged(boolean isVisible) {
    }
}
