/*
 * Dagger factory for the module's ResultHolder; it has no inputs, so instance() returns one shared
 * factory, while every get() calls the module again and a null result throws NullPointerException.
 */
package com.zalrilix.freight_loggedout;

import login.ResultHolder;

public final class ResultHolderProvider implements dagger.internal.Factory {
    @Override public Object get() {
        return provideValue();
    }

    public ResultHolder provideValue() {
        return createResultHolder();
    }

    public static ResultHolderProvider instance() {
        return ResultHolderHolder.INSTANCE;
    }

    public static ResultHolder createResultHolder() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(LoggedOutBuilder.LoggedOutModule.provideResultHolder());
    }

    /**
     * Loaded and initialised only on the first instance() call, once per class loader.
     */
    private static final class ResultHolderHolder {
        private static final ResultHolderProvider INSTANCE = new ResultHolderProvider();
    }
}
