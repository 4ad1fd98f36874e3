/*
 * Reads feature parameters from their cached values, except for the one parameter whose name is
 * stored under a preference entry, which is read from the remote config store when that store has
 * a value for it. Each getter takes the parameter's name, asks shouldFallback, and then either
 * reports the fallback and reads the remote value, or casts the cached value. The secondary
 * constructor supplies a new remote config store and a private preferences file. The analytics
 * tracker is only obtained when a fallback is reported.
 */
package app.parameters.types

import android.content.Context
import android.content.SharedPreferences
import com.zalrilix.analytics.core.AnalyticsTracker
import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.DoubleParameter
import com.uber.parameters.models.LongParameter
import com.uber.parameters.models.StringParameter
import com.uber.platform.analytics.libraries.foundations.network.FirebaseFallbackCustomEnum
import com.uber.platform.analytics.libraries.foundations.network.FirebaseFallbackCustomEvent
import com.uber.platform.analytics.libraries.foundations.network.FirebaseFallbackPayload
import dagger.Lazy as DaggerLazy
import logging.Logger as AppLog
import monitoring.ErrorCode
import remote.config.RemoteConfigStore

/**
 * FirebaseFallbackParameterReader emits analytics events and logs a msg each time a feature requests flag from Firebase
 */
internal class FirebaseFallbackParameterReader(
    private val context: Context,
    private val presidioAnalyticsLazy: DaggerLazy<AnalyticsTracker>,
    private val firebaseNetworkConfigPlugin: RemoteConfigStore,
    private val sharedPreferences: SharedPreferences
) : ParameterReader {
    companion object {
        /**
         * Preference entry whose value names the single parameter allowed to fall back.
         */
        private val remoteConfigKey = "dns_mb_config"
        private val defaultValue = ""
        private val fallbackLogPrefix = "Firebase fallback triggered, param is "
    }

    constructor(context: Context, presidioAnalyticsLazy: DaggerLazy<AnalyticsTracker>) : this(
        context, presidioAnalyticsLazy, RemoteConfigStore(), context.getSharedPreferences("wni_dns_remote_config_store_prod", Context.MODE_PRIVATE)
    )

    // Falls back only for the parameter named by the stored config value, and only if Firebase has a value for it
    fun shouldFallback(parameterKey: String): Boolean {
        // When the entry is absent, this is the empty default, which disables fallback for every
        // key.
        val mbConfigPrefVal = sharedPreferences.getString(remoteConfigKey, defaultValue)
        // Example: with the stored value "x", the key "x" falls back only if the store
        // hasValue("x"), while the key "y" never falls back.
        return (!mbConfigPrefVal.isNullOrEmpty()) && parameterKey == mbConfigPrefVal && firebaseNetworkConfigPlugin.hasValue(parameterKey)
    }

    override fun getBool(boolParameter: BoolParameter): Boolean {
        // Throws if the parameter has no name, before any fallback check is made.
        val parameterKey = boolParameter.parameterName!!
        return if (shouldFallback(parameterKey)) {
            reportFallback(parameterKey)
            firebaseNetworkConfigPlugin.getBoolean(parameterKey)
        } else
            boolParameter.cachedValue as Boolean
    }

    override fun getString(stringParameter: StringParameter): String {
        val parameterKey = stringParameter.parameterName!!
        return if (shouldFallback(parameterKey)) {
            reportFallback(parameterKey)
            firebaseNetworkConfigPlugin.getString(parameterKey)
        } else
            stringParameter.cachedValue as String
    }

    /**
     * The cached value is cast to Number rather than Long, so a cached Int is also converted.
     */
    override fun getLong(longParameter: LongParameter): Long {
        val parameterKey = longParameter.parameterName!!
        return if (shouldFallback(parameterKey)) {
            reportFallback(parameterKey)
            firebaseNetworkConfigPlugin.getLong(parameterKey)
        } else
            (longParameter.cachedValue as Number).toLong()
    }

    override fun getDouble(doubleParameter: DoubleParameter): Double {
        val parameterKey = doubleParameter.parameterName!!
        return if (shouldFallback(parameterKey)) {
            reportFallback(parameterKey)
            firebaseNetworkConfigPlugin.getDouble(parameterKey)
        } else
            (doubleParameter.cachedValue as Number).toDouble()
    }

    /**
     * Logs first and then tracks the event; the Dagger Lazy creates the tracker on its first get()
     * and reuses it afterwards.
     */
    fun reportFallback(param: String) {
        AppLog.forKey(FallbackLogKey.FALLBACK_TO_FIREBASE).report(fallbackLogPrefix + param)

        presidioAnalyticsLazy.get().track(
            FirebaseFallbackCustomEvent(
                FirebaseFallbackCustomEnum.ID_794BBDDF_F5E0,
                payload = FirebaseFallbackPayload(param)
            )
        )
    }

    /**
     * Error code used as the log key for fallback reports.
     */
    enum class FallbackLogKey : ErrorCode {
        FALLBACK_TO_FIREBASE
    }
}
