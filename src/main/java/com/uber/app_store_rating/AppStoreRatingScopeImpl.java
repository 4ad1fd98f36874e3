/*
 * Builds the rating feature's objects on demand. The router needs the interactor, which needs the
 * dialog, and each is created at most once and then cached. The context, store, analytics tracker
 * and clock are fetched from Dependencies on every call and are never cached.
 */
package com.uber.app_store_rating;

import android.content.Context;

import time.Clock;

import sentinel.UninitializedSentinel;

import com.uber.keyvaluestore.core.LegacyKeyValueStore;
import com.zalrilix.analytics.core.AnalyticsTracker;

public class AppStoreRatingScopeImpl implements AppStoreRatingScope {

    private final DefaultScopeModule defaultScopeModule = new DefaultScopeModule();
    /**
     * Each field starts as the sentinel, meaning not yet built. The fields are typed Object so the
     * sentinel and the real instance can share one field. volatile lets other threads see the
     * finished reference.
     */
    private volatile Object router = UninitializedSentinel.INSTANCE;
    private volatile Object interactor = UninitializedSentinel.INSTANCE;
    private volatile Object dialog = UninitializedSentinel.INSTANCE;

    public interface Dependencies {
        Context getContext();

        LegacyKeyValueStore getKeyValueStore();
        AnalyticsTracker getAnalytics();
        Clock getClock();
    }

    private final Dependencies dependencies;

    public AppStoreRatingScopeImpl(Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public AppStoreRatingRouter getRouter() {
        return provideRouter();
    }

    private static class DefaultScopeModule extends ScopeModule {
    }

    AppStoreRatingRouter provideRouter() {
        // The first check skips the lock once the router exists. The second check inside the lock
        // stops two threads from both building it.
        if (router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (router == UninitializedSentinel.INSTANCE) {
                    // provideInteractor takes the same lock again on the same thread. Java
                    // monitors are reentrant, so this does not deadlock.
                    router = new AppStoreRatingRouter(asScope(), provideInteractor());
                }
            }
        }

        return (AppStoreRatingRouter) router;
    }

    AppStoreRatingInteractor provideInteractor() {
        if (interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (interactor == UninitializedSentinel.INSTANCE) {
                    interactor = new AppStoreRatingInteractor(provideDialog(), provideClock(), provideKeyValueStore(), provideAnalytics());
                }
            }
        }

        return (AppStoreRatingInteractor) interactor;
    }

    AppStoreRatingDialog provideDialog() {
        if (dialog == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (dialog == UninitializedSentinel.INSTANCE) {
                    // createModule is static, so calling it through the module instance runs
                    // ScopeModule's version.
                    dialog = defaultScopeModule.createModule(provideContext());
                }
            }
        }

        return (AppStoreRatingDialog) dialog;
    }

    Context provideContext() {
        return dependencies.getContext();
    }

    LegacyKeyValueStore provideKeyValueStore() {
        return dependencies.getKeyValueStore();
    }

    AnalyticsTracker provideAnalytics() {
        return dependencies.getAnalytics();
    }

    Clock provideClock() {
        return dependencies.getClock();
    }

    /**
     * Passes this object to the router as its scope.
     */
    AppStoreRatingScope asScope() {
        return this;
    }
}
