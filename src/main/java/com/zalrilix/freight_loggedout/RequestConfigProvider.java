/*
 * Dagger factory for the module's RequestConfig with no dependencies: instance() shares one
 * factory, and each get() calls provideRequestConfig again, throwing NullPointerException on null.
 */
package com.zalrilix.freight_loggedout;

import com.uber.rib.core.RequestConfig;

public final class RequestConfigProvider implements dagger.internal.Factory {
    @Override public Object get() {
        return provideValue();
    }

    public RequestConfig provideValue() {
        return createRequestConfig();
    }

    public static RequestConfigProvider instance() {
        return RequestConfigHolder.INSTANCE;
    }

    public static RequestConfig createRequestConfig() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(LoggedOutBuilder.LoggedOutModule.provideRequestConfig());
    }

    /**
     * Created when instance() first loads this nested class; the JVM runs that initialiser once.
     */
    private static final class RequestConfigHolder {
        private static final RequestConfigProvider INSTANCE = new RequestConfigProvider();
    }
}
