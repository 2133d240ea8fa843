/*
 * Declares destroy as the one lifecycle hook every view model must implement, even as a no-op.
 */
package com.prirovan.smartphone.presentation.base;

/**
 * Base of every view model. The screens call destroy when they go away; each view model decides
 * what it releases there.
 */
public abstract class BaseViewModel {

    public abstract void destroy();
}
