/*
 * Builds the Facebook native-login scope from dependencies supplied by the parent. Each build()
 * call creates a new FacebookNativeScopeImpl whose dependency object is an anonymous adapter. The
 * adapter forwards every request back through this builder's package-private getters to the stored
 * dependencies, so values are fetched when the scope asks for them rather than captured at build
 * time.
 */
package com.zalrilix.presidio.social_auth.app.facebook;

import activityevents.ActivityEvent;

import android.content.Context;

import com.uber.rib.core.b_2;

import io.reactivex.Observable;

import socialauth.ResultListener;

public class FacebookNativeBuilderImpl {

    /**
     * Parent-supplied source of the context, RIB listener, Facebook config, result listener and
     * activity-result stream.
     */
    private final FacebookNativeBuilderDependencies dependencies;

    public interface FacebookNativeBuilderDependencies {

        Context getContext();

        b_2 getRibListener();

        LanneRaListener getFacebookConfig();

        ResultListener getResultListener();

        Observable<ActivityEvent.Result> getActivityResults();
    }

    public FacebookNativeBuilderImpl(FacebookNativeBuilderDependencies dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * Returns a new scope on every call; objects the scope caches, such as its router, are not
     * shared between two built scopes.
     */
    public FacebookNativeScope build() {
        return new FacebookNativeScopeImpl(new FacebookNativeScopeImpl.FacebookNativeScopeDependencies() {
            @Override
            public Context getContext() {
                return FacebookNativeBuilderImpl.this.getContext();
            }

            @Override
            public b_2 getRibListener() {
                return FacebookNativeBuilderImpl.this.getRibListener();
            }

            @Override
            public ResultListener getResultListener() {
                return FacebookNativeBuilderImpl.this.getResultListener();
            }

            @Override
            public LanneRaListener getFacebookConfig() {
                return FacebookNativeBuilderImpl.this.getFacebookConfig();
            }

            @Override
            public Observable<ActivityEvent.Result> getActivityResults() {
                return FacebookNativeBuilderImpl.this.getActivityResults();
            }
        });
    }

    /**
     * These getters are the single point where the adapter in build() reaches the parent
     * dependencies, one call per request.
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
}
