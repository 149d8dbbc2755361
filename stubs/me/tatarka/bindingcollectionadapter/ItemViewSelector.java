// Stand-in for me.tatarka BindingCollectionAdapter 1.x: picks the binding variable and layout of each item.
package me.tatarka.bindingcollectionadapter;

public interface ItemViewSelector<T> {
    void select(ItemView itemView, int position, T item);

    int viewTypeCount();
}
