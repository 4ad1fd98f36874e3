/*
 * Declares the scope that exposes the force-upgrade router, plus a module whose static method
 * creates the modal presenter.
 */
package com.zalrilix.presidio.freight.forceupgrade;

import android.content.Context;

public interface ForceUpgradeScope {

    ForceUpgradeRouter getRouter();

    abstract class ForceUpgradeModule {

        static ForceUpgradeModal provideModal(Context context) {
            return new ForceUpgradeModal(context);
        }
    }
}
