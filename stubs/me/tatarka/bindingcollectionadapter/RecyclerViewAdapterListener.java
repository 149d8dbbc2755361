// Stand-in for the listener type of the app's fork of me.tatarka BindingCollectionAdapter 1.x. The bindings only hand it
// through to setAdapter; no file calls or implements a member of it.
package me.tatarka.bindingcollectionadapter;

public interface RecyclerViewAdapterListener {
}
