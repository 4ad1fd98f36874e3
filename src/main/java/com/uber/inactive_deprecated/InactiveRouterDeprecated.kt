/*
 * Router for the inactive screen that builds the support footer as a child router, attaches it,
 * detaches it again and opens email addresses and web URLs. The nullable footer router field is
 * the only shared state. attachSupportFooter fills it and detachSupportFooter clears it, so
 * calling attach and then detach in pairs keeps one footer at most. Both link methods call
 * extension functions on the activity starter, passing this router's view.
 */
package com.uber.inactive_deprecated

import com.google.common.base.Optional
import com.uber.rib.core.ActivityStarter
import com.uber.rib.core.ViewRouter
import com.zalrilix.presidio.freight.supportfooter.SupportFooterBuilder
import com.zalrilix.presidio.freight.supportfooter.SupportFooterRouter
import com.zalrilix.presidio.freight.supportfooter.model.SupportFooterViewModel
import com.zalrilix.freight_ui.confirmation_modal.ButtonOrientation
import app.links.ExternalLinkLauncher
import com.zalrilix.presidio.freight.R.string as StringResources

/**
 * Attaches and detaches the support footer and opens email and web links.
 */
open class InactiveRouterDeprecated(
    view: InactiveViewDeprecated,
    interactor: InactiveDeprecatedInteractor,
    private val supportFooterBuilder: SupportFooterBuilder,
    private val activityStarter: ActivityStarter,
) : ViewRouter<InactiveViewDeprecated, InactiveDeprecatedInteractor>(view, interactor) {


    /**
     * Non-null only between an attach and the next detach, and the attach guard depends on that.
     */
    private var supportFooterRouter: SupportFooterRouter? = null

    open fun attachSupportFooter() {
        // Repeated calls do nothing while a footer exists, so the same child is never attached
        // twice.
        if (supportFooterRouter == null) {
            val supportFooterViewModel =
                SupportFooterViewModel
                    .builder()
                    .title(StringResources.contact_support_prompt)
                    .buttonOrientation(ButtonOrientation.HORIZONTAL)
                    .primaryButtonText(StringResources.call)
                    .secondaryButtonText(StringResources.cancel)
                    .build()

            supportFooterRouter = supportFooterBuilder.build(
                view,
                supportFooterViewModel,
                Optional.absent(),
            ).router

            supportFooterRouter?.let { attachChild(it) }
        }
    }

    open fun detachSupportFooter() {
        supportFooterRouter?.let { detachChild(it) }
        // Clearing the field lets a later attach build and attach a fresh footer.
        supportFooterRouter = null
    }

    open fun openEmail(email: String) {
        // with(ExternalLinkLauncher) brings its extension functions on ActivityStarter into scope.
        with(ExternalLinkLauncher) { activityStarter.openEmail(view, email) }
    }

    open fun openUrl(url: String) {
        with(ExternalLinkLauncher) { activityStarter.openUrl(view, url) }
    }
}
