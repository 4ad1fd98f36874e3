/*
 * Supplies the application Context: provide() gets the Application from its provider on each call
 * and passes it to RootModule.provideContext, which returns app.getApplicationContext().
 * checkNotNullFromProvides throws NullPointerException on a null result, and get() just forwards
 * to provide().
 */
package com.zalrilix.presidio.freight.root;

import android.app.Application;
import android.content.Context;

public final class ContextFactory implements dagger.internal.Factory {

    private final javax.inject.Provider<Application> applicationProvider;

    @Override
    public Object get() {
        return provide();
    }

    public ContextFactory(javax.inject.Provider<Application> provider) {
        this.applicationProvider = provider;
    }

    public Context provide() {
        return provideContext(this.applicationProvider.get());
    }

    public static ContextFactory create(javax.inject.Provider<Application> provider) {
        return new ContextFactory(provider);
    }

    public static Context provideContext(Application app) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(RootBuilder.RootModule.provideContext(app));
    }
}
