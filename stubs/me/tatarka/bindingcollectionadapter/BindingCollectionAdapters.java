// Stand-in for me.tatarka BindingCollectionAdapter 1.x: turns a selector into the argument setAdapter takes.
package me.tatarka.bindingcollectionadapter;

public class BindingCollectionAdapters {
    public static <T> ItemViewArg<T> toItemViewArg(ItemViewSelector<T> selector) {
        return new ItemViewArg<>(selector);
    }
}
