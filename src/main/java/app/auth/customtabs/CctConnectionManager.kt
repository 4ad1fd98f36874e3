/*
 * Prepares a custom tabs session before the auth flow needs it, so a later helper can reuse an
 * already bound connection. show picks a browser package from the preferred and fallback
 * parameters, builds the default launch URI and creates a CustomTabsAuthSession marked as
 * origin-validated. It then binds the custom tabs service with that session as the connection
 * callback, and on failure it reports analytics and drops the session. isShowing reflects the
 * session's connected state, and dismiss resets and drops it, so session is non-null only between
 * a successful bind call and dismiss.
 */
package app.auth.customtabs

import android.content.Context
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsClient
import com.uber.identity.api.uauth.internal.helper.UslLaunchUrlBuilder
import com.uber.platform.analytics.libraries.common.identity.usl.GenericMessagePayload
import com.uber.platform.analytics.libraries.common.identity.usl.USLMonitoringGenericEnum
import com.uber.platform.analytics.libraries.common.identity.usl.USLMonitoringGenericEvent
import display.UAuthApiConfig
import webauth2.WebViewController

internal open class CctConnectionManager(
    private val uAuthAPIConfig: UAuthApiConfig,
) : WebViewController {

    /**
     * Null before show, after a failed bind and after dismiss; CustomTabAuthHelper reads it at
     * construction to reuse the preloaded connection.
     */
    var session: CustomTabsAuthSession? = null
        private set

    /**
     * Result of the most recent bind attempt only; it stays false until show has run at least
     * once.
     */
    var launchFailed = false
        private set

    override fun show(activity: Context) {
        val platform = uAuthAPIConfig.platformDependencies
        val preferredPkg = platform.uslParameters.preferredPackageParam.cachedValue
        val fallbackPkg = platform.uslParameters.fallbackPackageParam.cachedValue
        // selectPackage may return null, in which case a fixed browser package name is used so the
        // bind below always has a target.
        val selectedPkg = CustomTabHelper.getInstance()
            .selectPackage(
                uAuthAPIConfig.platformDependencies.context.packageManager,
                preferredPkg!!,
                fallbackPkg!!,
                platform.presidioAnalytics,
            ) ?: "com.android.chrome"

        val launchUri = UslLaunchUrlBuilder.buildDefaultLaunchUri(
            platform.uslParameters,
            uAuthAPIConfig.clientInfo,
            platform.presidioAnalytics,
        )

        val s = CustomTabsAuthSession(
            serviceContext = activity,
            platformDependencies = platform,
            clientInfo = uAuthAPIConfig.clientInfo,
            launchUri = launchUri,
            extras = Bundle(),
            preferredPackage = selectedPkg,
            screenOrientation = uAuthAPIConfig.clientInfo.screenOrientation,
        )
        // The helper's releaseResources skips reset for an origin-validated session that the user
        // cancelled, so this flag decides whether the preloaded session survives a cancel.
        s.setOriginValidated(true)
        session = s

        // A true result only means the bind was requested; the session learns of the actual
        // connection later through its callback, which is what isShowing and observeConnected
        // reflect.
        launchFailed = !CustomTabsClient.bindCustomTabsService(
            activity.applicationContext,
            selectedPkg,
            s,
        )
        if (launchFailed) {
            reportBindFailure(selectedPkg, activity)
            // Clearing it makes the helper see no preloaded session and bind its own through
            // launchLateInit.
            session = null
        }
    }

    /**
     * The message joins the package name with the installed version from getInstalledVersion and
     * is tagged as a failed preload bind.
     */
    fun reportBindFailure(preferredPackage: String, activity: Context) {
        uAuthAPIConfig.platformDependencies.presidioAnalytics.track(
            USLMonitoringGenericEvent(
                name = USLMonitoringGenericEnum.ID_BE706D71_7506,
                payload = GenericMessagePayload(
                    message = "$preferredPackage - ${CustomTabHelper.getInstance().getInstalledVersion(
                        activity.applicationContext.packageManager,
                    )}",
                    customTabsConnection = "preload_cct_conn_failed",
                    reason = "bind_failed",
                ),
            ),
        )
    }

    /**
     * A bound but not yet connected session counts as not showing.
     */
    override fun isShowing(): Boolean = session?.isConnected() == true

    /**
     * Dropping the reference after reset makes a repeated dismiss a no-op.
     */
    override fun dismiss() {
        session?.reset()
        session = null
    }

}
