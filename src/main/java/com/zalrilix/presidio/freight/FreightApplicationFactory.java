/*
 * Exposes the module's Application as a Dagger-style factory: get() returns the instance the
 * module was built with, the same one on every call, and checkNotNullFromProvides throws a
 * NullPointerException if it is null. The static methods let callers skip the instance.
 */
package com.zalrilix.presidio.freight;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FreightApplicationFactory implements Factory {

    private final FreightAppModule appModule;

    @Override
    public Object get() {
        return getApplication();
    }

    public FreightApplicationFactory(FreightAppModule appModule) {
        this.appModule = appModule;
    }

    public Application getApplication() {
        return provideApplication(appModule);
    }

    public static FreightApplicationFactory create(FreightAppModule appModule) {
        return new FreightApplicationFactory(appModule);
    }

    public static Application provideApplication(FreightAppModule appModule) {
        return Preconditions.checkNotNullFromProvides(appModule.getApplication());
    }
}
