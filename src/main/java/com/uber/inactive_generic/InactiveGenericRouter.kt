/*
 * Routes the inactive screen's one action: emailSupport uses an ExternalLinkLauncher extension on
 * ActivityStarter to open an email to a fixed support address, passing this router's view.
 */
package com.uber.inactive_generic

import app.links.ExternalLinkLauncher
import com.uber.rib.core.ViewRouter
import com.uber.rib.core.ActivityStarter

open class InactiveGenericRouter(
    view: InactiveGenericView,
    interactor: InactiveGenericInteractor,
    private val activityStarter: ActivityStarter,
) : ViewRouter<InactiveGenericView, InactiveGenericInteractor>(view, interactor) {

    open fun emailSupport() {
        with(ExternalLinkLauncher) {
            activityStarter.openEmail(
                view,
                "carrier-support@example.com"
            )
        }
    }
}
