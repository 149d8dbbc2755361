package com.framework.core.vm;

import com.framework.core.vm.entity.ModelState;

import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;

/**
 * The view model of a list: its items, the selector that gives each item its binding variable and layout
 * (through {@link #selectItemView}), the empty-state placeholder and a loading state.
 */
public abstract class BaseRecyclerViewVM<T> extends BaseVM {

    public final AlaObservableArrayList<T> items = new AlaObservableArrayList<>();

    public final ItemViewSelector<T> itemViewSelector = new ItemViewSelector<T>() {
        @Override
        public void select(ItemView itemView, int position, T item) {
            selectItemView(itemView, position, item);
        }

        @Override
        public int viewTypeCount() {
            return getViewTypeCount();
        }
    };

    /** The placeholder shown when the list is empty. */
    public final ModelState emptyState = new ModelState();
    /** Shown while the list loads. */
    public final ModelState loadingState = new ModelState();

    /** The items' binding variable id; -1 when the subclass picks it per item in selectItemView. */
    protected int variableId;
    /** Columns of the list's grid. */
    protected int spanCount;

    /** Sets the binding variable and layout of item at position: itemView.set(BR id, layout). */
    protected void selectItemView(ItemView itemView, int position, T item) {
    }

    public int getViewTypeCount() {
        return 1;
    }

    public void clearItems() {
        items.clear();
    }
}
