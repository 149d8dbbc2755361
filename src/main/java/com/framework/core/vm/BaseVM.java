package com.framework.core.vm;

/** Base of the screens' view models. */
public abstract class BaseVM implements ViewModel {
}
