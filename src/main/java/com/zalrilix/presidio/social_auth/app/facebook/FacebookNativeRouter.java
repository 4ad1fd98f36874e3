/*
 * Router for native Facebook login; it starts the Facebook app through the RIB activity, using the
 * intent built by the launcher.
 */
package com.zalrilix.presidio.social_auth.app.facebook;

import android.content.Intent;

import com.uber.rib.core.Router;
import com.uber.rib.core.b_2;

public class FacebookNativeRouter extends Router<FacebookNativeInteractor> {

    private final FacebookNativeLauncher launcher;
    private final FacebookNativeScope scope;
    private final b_2 activity;

    FacebookNativeRouter(FacebookNativeInteractor interactor, b_2 activity, FacebookNativeLauncher launcher, FacebookNativeScope scope) {
        super(interactor);
        this.activity = activity;
        this.launcher = launcher;
        this.scope = scope;
    }

    void launchFacebookApp() {
        Intent facebookNativeIntent = launcher.getLaunchIntent();

        // Request code 50001 must match the 50001L given to ActivityResultHandler in
        // FacebookNativeScopeModule, or the returned result would not be matched to this request.
        activity.startActivityForResult(facebookNativeIntent, 50001);
    }
}
