package com.cyrelix.www.bindingadapter.view;

import android.support.v7.widget.RecyclerView;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Static binding adapters for views that the generated bindings call.
 */
public class ViewBindingAdapter {

    private static final Map<RecyclerView, RecyclerView.OnScrollListener> PULL_LISTENERS = new WeakHashMap<>();

    /**
     * Pull up to load more: each scroll that comes to rest at the end of the list calls the listener once.
     * A new listener replaces the previous one; null removes it.
     */
    public static void setPullToRefreshListener(RecyclerView view, final PullToRefreshListener listener) {
        RecyclerView.OnScrollListener old = PULL_LISTENERS.remove(view);
        if (old != null) {
            view.removeOnScrollListener(old);
        }
        if (listener == null) {
            return;
        }
        RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
                    listener.onRefresh();
                }
            }
        };
        PULL_LISTENERS.put(view, scrollListener);
        view.addOnScrollListener(scrollListener);
    }

    public interface PullToRefreshListener {
        void onRefresh();
    }
}
