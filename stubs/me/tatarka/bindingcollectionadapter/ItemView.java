// Stand-in for me.tatarka BindingCollectionAdapter 1.x (the fork this app was built with, not served by any registry):
// the binding variable id and item layout that a selector picks for one item.
package me.tatarka.bindingcollectionadapter;

public final class ItemView {
    private int bindingVariable;
    private int layoutRes;

    public ItemView set(int bindingVariable, int layoutRes) {
        this.bindingVariable = bindingVariable;
        this.layoutRes = layoutRes;
        return this;
    }

    public int bindingVariable() {
        return bindingVariable;
    }

    public int layoutRes() {
        return layoutRes;
    }
}
