/*
 * Chooses the parameter reader. When the kill switch's cached value is false, it makes sure a
 * Firebase app exists and returns the fallback reader. If the kill switch is on, or if setup or
 * construction throws, it returns the cache-only reader, and in the exception case it reports the
 * exception first.
 */
package app.parameters.types

import android.content.Context
import app.experiments.KillSwitch
import app.parameters2.ParameterProvider
import com.google.firebase.FirebaseApp
import com.zalrilix.analytics.core.AnalyticsTracker
import inject.DaggerLazy
import logging.AppLog
import monitoring.ErrorCode

object FirebaseProviderFactory {
    @JvmStatic
    fun createProvider(
        context: Context,
        cachedParameters: ParameterProvider,
        presidioAnalyticsLazy: DaggerLazy<AnalyticsTracker>,
    ): ParameterReader {

        val killSwitch = KillSwitch.create(cachedParameters)
        return if (!killSwitch.killSwitch.cachedValue)
            try {
                // Initializes Firebase only when no app has been registered for this context yet.
                if (FirebaseApp.getApps(context).isEmpty()) {
                    FirebaseApp.initializeApp(context)
                }
                FirebaseFallbackParameterReader(context, presidioAnalyticsLazy)
            } catch (e: Exception) {
                // The report text only tells whether the exception message was null.
                AppLog.forKey(FirebaseInitLogKey.FIREBASE_INIT_EXCEPTION).report(e, if (e.message == null) "message is null" else "Exception caught")
                CachedParameterReader()
            }
        else
            CachedParameterReader()
    }

    enum class FirebaseInitLogKey : ErrorCode {
        FIREBASE_INIT_EXCEPTION
    }
}
