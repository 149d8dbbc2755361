// Stand-in for me.tatarka BindingCollectionAdapter 1.x: a selector with one view type.
package me.tatarka.bindingcollectionadapter;

public abstract class BaseItemViewSelector<T> implements ItemViewSelector<T> {
    @Override
    public int viewTypeCount() {
        return 1;
    }
}
