package com.zalrilix.presidio.freight.root;

import android.app.Application;
import android.content.Context;

/**
 * Each provide() reads the Application from the provider again and returns its application
 * context.
 */
public final class ContextFactory implements bmh.d_2 {

    private final bmv.a_2<Application> applicationProvider;

    @Override
    public Object get() {
        return provide();
    }

    public ContextFactory(bmv.a_2<Application> provider) {
        this.applicationProvider = provider;
    }

    public Context provide() {
        return provideContext(this.applicationProvider.get());
    }

    public static ContextFactory create(bmv.a_2<Application> provider) {
        return new ContextFactory(provider);
    }

    /**
     * This static form lets callers pass the Application directly, without a provider.
     */
    public static Context provideContext(Application app) {
        return bmh.f_2.b(RootBuilder.RootModule.provideContext(app));
    }
}
