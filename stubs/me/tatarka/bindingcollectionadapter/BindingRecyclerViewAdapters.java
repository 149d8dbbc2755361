// Stand-in for the app's fork of me.tatarka BindingCollectionAdapter 1.x: the binding adapters that the generated
// bindings call to give a RecyclerView its layout manager and an adapter over a (observable) list.
package me.tatarka.bindingcollectionadapter;

import android.support.v7.widget.RecyclerView;

import java.util.List;

import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

public class BindingRecyclerViewAdapters {

    public static void setLayoutManager(RecyclerView recyclerView, LayoutManagers.LayoutManagerFactory factory) {
        recyclerView.setLayoutManager(factory.create(recyclerView));
    }

    public static <T> void setAdapter(RecyclerView recyclerView, ItemViewArg<T> arg, List<T> items,
                                      BindingRecyclerViewAdapterFactory factory,
                                      BindingRecyclerViewAdapter.ItemIds<T> itemIds,
                                      BindingRecyclerViewAdapter.ViewHolderFactory viewHolderFactory,
                                      RecyclerViewAdapterListener listener) {
        setAdapter(recyclerView, arg, items, factory, itemIds, viewHolderFactory, listener, false);
    }

    /**
     * Keeps the RecyclerView's adapter when it was made for the same selector and hands it the new list; otherwise
     * installs a new one (the old one lets go of its list). The fork's listener and flag reach no member that any caller defines, so they change nothing.
     */
    @SuppressWarnings("unchecked")
    public static <T> void setAdapter(RecyclerView recyclerView, ItemViewArg<T> arg, List<T> items,
                                      BindingRecyclerViewAdapterFactory factory,
                                      BindingRecyclerViewAdapter.ItemIds<T> itemIds,
                                      BindingRecyclerViewAdapter.ViewHolderFactory viewHolderFactory,
                                      RecyclerViewAdapterListener listener, boolean flag) {
        if (recyclerView.getAdapter() instanceof BindingRecyclerViewAdapter) {
            BindingRecyclerViewAdapter<T> current = (BindingRecyclerViewAdapter<T>) recyclerView.getAdapter();
            if (current.getItemViewArg().selector() == arg.selector()) {
                current.setItems(items);
                return;
            }
            current.setItems(null);
        }
        BindingRecyclerViewAdapter<T> adapter = factory != null
                ? factory.<T>create(recyclerView, arg) : new BindingRecyclerViewAdapter<>(arg);
        adapter.setItemIds(itemIds);
        adapter.setViewHolderFactory(viewHolderFactory);
        adapter.setItems(items);
        recyclerView.setAdapter(adapter);
    }
}
