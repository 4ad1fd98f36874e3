/*
 * Opens an external link through an ACTION_VIEW intent, using a boolean feature parameter to
 * choose between a checked launch and a direct one. The checked path asks the package manager for
 * a handler first and reports an error when none exists. The direct path starts the activity,
 * records any exception, and then tracks a link-launch event with the outcome. Both paths return
 * whether the launch went ahead.
 */
package app.permission.check

import android.content.Context
import android.content.Intent
import android.net.Uri
import logging.Logger
import app.parameters2.ParameterProvider
import app.permission.factory.IdentityParameters
import app.permission.monitoring.LinkNavigationMonitoringKey
import app.reporting.reportError
import app.reporting.reportException
import com.uber.platform.analytics.libraries.feature.safety_identity.link.IdentityVerificationLinkLaunchPayload
import com.uber.platform.analytics.libraries.feature.safety_identity.link.LinkLaunchCustomEnum
import com.uber.platform.analytics.libraries.feature.safety_identity.link.LinkLaunchCustomEvent
import com.uber.rib.core.ActivityStarter
import com.zalrilix.analytics.core.AnalyticsTracker

internal class LinkLauncherImpl(
    private val activityStarter: ActivityStarter,
    private val presidioAnalytics: AnalyticsTracker,
    cachedParameters: ParameterProvider
) : PermissionChecker {
    /**
     * Shadows the constructor argument of the same name; the init block wraps the provider once,
     * so later reads go through IdentityParameters.
     */
    private val cachedParameters: IdentityParameters

    init {
        this.cachedParameters = IdentityParameters.create(cachedParameters)
    }

    override fun hasPermission(context: Context, link: String): Boolean {
        val isLaunchDirect =
            cachedParameters.getParameter().cachedValue
        // When the flag is on, the handler check below is skipped and only the direct path's
        // analytics event is sent.
        if (isLaunchDirect) {
            return launchLinkDirect(link)
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        // With no resolving activity, the link is reported and false is returned without starting
        // anything; this path sends no analytics event.
        if (intent.resolveActivity(context.packageManager) == null) {
            Logger.monitor(
                LinkNavigationMonitoringKey.LINK_NAVIGATION_DID_NOT_OPEN
            ).reportError(
                "LinkNavigation",
                "Unable to open the link: $link"
            )
            return false
        }
        activityStarter.startActivity(intent)

        return true
    }

    // Opens the link without checking for a handling activity first; failures are reported
    // and the outcome is tracked.
    fun launchLinkDirect(link: String): Boolean {
        val result = runCatching {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            activityStarter.startActivity(intent)
        }
        // A failure is logged with the link as a property but is not rethrown, so the caller sees
        // it only as a false return.
        result.exceptionOrNull()?.let { e ->
            Logger.monitor(
                LinkNavigationMonitoringKey.LINK_NAVIGATION_DID_NOT_OPEN
            ).reportException(
                properties = mapOf("link" to link),
                throwable = e,
                message = "Unable to open the link: $link"
            )
        }
        presidioAnalytics.track(
            LinkLaunchCustomEvent(
                LinkLaunchCustomEnum.ID_05FA0EC3_2189,
                payload = IdentityVerificationLinkLaunchPayload(
                    activation = link,
                    activationResult = result.isSuccess,
                )
            )
        )
        return result.isSuccess
    }

    private companion object
}
