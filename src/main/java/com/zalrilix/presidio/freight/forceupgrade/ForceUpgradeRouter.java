/*
 * Turns a URI string into an ACTION_VIEW intent and launches it, reporting failure through the
 * interactor's error snackbar.
 */
package com.zalrilix.presidio.freight.forceupgrade;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.uber.rib.core.BasicRouter;

import launcher.IntentLauncher;

public class ForceUpgradeRouter extends BasicRouter<ForceUpgradeInteractor> {

    private final ForceUpgradeScope scope;

    ForceUpgradeRouter(ForceUpgradeScope scope, ForceUpgradeInteractor interactor) {
        super(interactor);
        this.scope = scope;
    }

    void launchUrl(Context context, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // When no activity can handle the intent, the launcher's NoActivityException is caught and
        // the user sees an error snackbar instead of a crash.
        try {
            IntentLauncher.startActivity(context, intent);
        } catch (IntentLauncher.NoActivityException e) {
            getInteractor().showErrorSnackbar();
        }
    }
}
