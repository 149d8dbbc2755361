// Stand-in for me.tatarka BindingCollectionAdapter 1.x: wraps a selector and holds what it picked for the last item.
package me.tatarka.bindingcollectionadapter;

public class ItemViewArg<T> {
    private final ItemViewSelector<T> selector;
    private final ItemView itemView = new ItemView();

    public ItemViewArg(ItemViewSelector<T> selector) {
        this.selector = selector;
    }

    public ItemViewSelector<T> selector() {
        return selector;
    }

    /** Asks the selector afresh for this item; what it picked for an earlier item does not carry over. */
    public void select(int position, T item) {
        itemView.set(0, 0);
        selector.select(itemView, position, item);
    }

    public int bindingVariable() {
        return itemView.bindingVariable();
    }

    public int layoutRes() {
        return itemView.layoutRes();
    }
}
