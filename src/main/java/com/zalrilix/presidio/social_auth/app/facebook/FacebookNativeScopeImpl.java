/*
 * Scope that lazily wires the Facebook native-login objects together. Router, interactor, launcher
 * and result handler are each created at most once per scope, using double-checked locking on
 * volatile fields that start as UninitializedSentinel. Building the router pulls in the
 * interactor, which pulls in the launcher and the result handler, so all of them share one
 * launcher instance. External inputs are not cached: each is read from the dependencies every time
 * it is needed.
 */
package com.zalrilix.presidio.social_auth.app.facebook;

import activityevents.ActivityEvent;

import android.content.Context;

import authactivity.ActivityResultHandler;

import com.uber.rib.core.b_2;

import io.reactivex.Observable;

import sentinel.UninitializedSentinel;

import socialauth.ResultListener;

public class FacebookNativeScopeImpl implements FacebookNativeScope {

    private final FacebookNativeScopeDependencies dependencies;
    /**
     * Module instance providing the launcher and result handler; the empty subclass below exists
     * only because FacebookNativeScopeModule is abstract.
     */
    private final FacebookNativeScopeModule module = new DefaultFacebookNativeScopeModule();


    public interface FacebookNativeScopeDependencies {

        Context getContext();

        b_2 getRibListener();

        ResultListener getResultListener();

        LanneRaListener getFacebookConfig();

        Observable<ActivityEvent.Result> getActivityResults();
    }

    private static class DefaultFacebookNativeScopeModule extends FacebookNativeScopeModule {

    }

    public FacebookNativeScopeImpl(FacebookNativeScopeDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public FacebookNativeRouter getRouter() {
        return buildRouter();
    }

    /**
     * Stored as Object so the sentinel can mark "not yet built" and set this apart from a real
     * value; each builder casts after initialization.
     */
    private volatile Object router = UninitializedSentinel.INSTANCE;
    private volatile Object interactor = UninitializedSentinel.INSTANCE;
    private volatile Object launcher = UninitializedSentinel.INSTANCE;
    private volatile Object resultHandler = UninitializedSentinel.INSTANCE;

    /**
     * Checks the sentinel once without locking and again under the lock, so concurrent callers
     * build only one router. Nested builders lock the same monitor, which is reentrant, so
     * buildRouter can call buildInteractor and buildLauncher while holding it.
     */
    FacebookNativeRouter buildRouter() {
        if (router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (router == UninitializedSentinel.INSTANCE) {
                    // Arguments are built first in order: the interactor (which creates the
                    // launcher and handler), then the RIB listener, the cached launcher and this
                    // scope.
                    router = new FacebookNativeRouter(
                            buildInteractor(),
                            getRibListener(),
                            buildLauncher(),
                            asScope());
                }

            }
        }
        return (FacebookNativeRouter) router;
    }

    FacebookNativeInteractor buildInteractor() {
        if (interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (interactor == UninitializedSentinel.INSTANCE) {
                    // buildLauncher here and inside buildActivityResultHandler return the same
                    // cached launcher, so the interactor and handler share one instance.
                    interactor = new FacebookNativeInteractor(
                            getActivityResults(),
                            buildLauncher(),
                            getResultListener(),
                            buildActivityResultHandler());
                }

            }
        }
        return (FacebookNativeInteractor) interactor;
    }

    FacebookNativeLauncher buildLauncher() {
        if (launcher == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (launcher == UninitializedSentinel.INSTANCE) {
                    // The context and config are read from the dependencies only at this first
                    // build; later changes there do not reach the cached launcher.
                    launcher = module.provideFacebookNativeLauncher(getContext(), getFacebookConfig());
                }

            }
        }
        return (FacebookNativeLauncher) launcher;
    }

    ActivityResultHandler buildActivityResultHandler() {
        if (resultHandler == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (resultHandler == UninitializedSentinel.INSTANCE) {
                    // The handler is built with the shared launcher, so the results it parses come
                    // from the same launcher that builds the launch intent.
                    resultHandler = module.provideActivityResultHandler(buildLauncher(), getResultListener());
                }

            }
        }
        return (ActivityResultHandler) resultHandler;
    }

    /**
     * Forwarding getters with no caching; each call reaches the parent dependencies again.
     */
    Context getContext() {
        return dependencies.getContext();
    }

    b_2 getRibListener() {
        return dependencies.getRibListener();
    }

    ResultListener getResultListener() {
        return dependencies.getResultListener();
    }

    LanneRaListener getFacebookConfig() {
        return dependencies.getFacebookConfig();
    }

    Observable<ActivityEvent.Result> getActivityResults() {
        return dependencies.getActivityResults();
    }

    /**
     * Passes this scope to the router as its FacebookNativeScope.
     */
    FacebookNativeScope asScope() {
        return this;
    }

}
