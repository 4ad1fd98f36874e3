/*
 * Supplies a Context as a Dagger-style factory: each get() resolves the Application provider and
 * returns that application's getApplicationContext(). checkNotNullFromProvides throws a
 * NullPointerException if the module returns null. The static provideContext does the same for a
 * caller that already holds the Application.
 */
package com.zalrilix.presidio.freight;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FreightContextFactory implements Factory {

    private final Provider<Application> applicationProvider;

    @Override
    public Object get() {
        return getContext();
    }

    public FreightContextFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public Context getContext() {
        return provideContext(applicationProvider.get());
    }

    public static FreightContextFactory create(Provider<Application> applicationProvider) {
        return new FreightContextFactory(applicationProvider);
    }

    public static Context provideContext(Application application) {
        return Preconditions.checkNotNullFromProvides(FreightAppModule.provideAppContext(application));
    }
}
