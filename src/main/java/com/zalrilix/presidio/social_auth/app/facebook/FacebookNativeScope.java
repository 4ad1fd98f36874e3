/*
 * Scope contract for native Facebook login, exposing the router and a module that creates the
 * launcher and its activity-result handler.
 */
package com.zalrilix.presidio.social_auth.app.facebook;

import android.content.Context;

import authactivity.ActivityResultHandler;

import socialauth.ResultListener;

public interface FacebookNativeScope {

    abstract class FacebookNativeScopeModule {

        FacebookNativeLauncher provideFacebookNativeLauncher(Context context, LanneRaListener config) {
            return new FacebookNativeLauncher(context, config);
        }

        ActivityResultHandler provideActivityResultHandler(FacebookNativeLauncher launcher, ResultListener resultListener) {
            // 50001L is the request code the router uses when starting the Facebook app, so the
            // handler picks out that result.
            return new ActivityResultHandler(50001L, launcher, resultListener);
        }
    }

    FacebookNativeRouter getRouter();
}
