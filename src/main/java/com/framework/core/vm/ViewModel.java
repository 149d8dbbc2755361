package com.framework.core.vm;

/** A view model; release() frees what it holds when its screen goes. */
public interface ViewModel {

    default void release() {
    }
}
