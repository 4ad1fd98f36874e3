/*
 * Builds an AnalyticsClient from the application, installation id and tracker, adding a
 * GooglePlayUtils made from c_2.a() on each call; the factory is the interface's companion, so no
 * instance is needed.
 */
package app.fraud.device

import analytics.AnalyticsClient
import android.app.Application
import com.google.android.gms.common.c_2
import com.zalrilix.analytics.core.AnalyticsTracker
import platform.util.GooglePlayUtils
import platform.util.InstallationUuid

interface AnalyticsModule {

    companion object AnalyticsFactory {
        /**
         * JvmStatic lets Java callers reach create as a static method.
         */
        @JvmStatic
        fun create(
            application: Application,
            installationUuid: InstallationUuid,
            presidioAnalytics: AnalyticsTracker
        ): AnalyticsClient {
            return AnalyticsClient(
                application,
                installationUuid,
                presidioAnalytics,
                GooglePlayUtils(c_2.a())
            )
        }
    }
}
