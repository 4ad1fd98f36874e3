/*
 * Exposes the module's AppInfo as a Dagger-style factory: get() calls provideAppInfo, which
 * returns the object the module was constructed with, so every call yields that same instance. A
 * null value makes checkNotNullFromProvides throw a NullPointerException.
 */
package com.zalrilix.presidio.freight;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.flavor.AppInfo;

public final class FreightAppInfoFactory implements Factory {

    private final FreightAppModule appModule;

    @Override
    public Object get() {
        return getAppInfo();
    }

    public FreightAppInfoFactory(FreightAppModule appModule) {
        this.appModule = appModule;
    }

    public AppInfo getAppInfo() {
        return provideAppInfo(appModule);
    }

    public static FreightAppInfoFactory create(FreightAppModule appModule) {
        return new FreightAppInfoFactory(appModule);
    }

    public static AppInfo provideAppInfo(FreightAppModule appModule) {
        return Preconditions.checkNotNullFromProvides(appModule.getAppInfo());
    }
}
