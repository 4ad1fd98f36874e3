/*
 * Reports the outcome of feature API lookups for a module. register and unregister report
 * failures: each writes a local log line and sends a message event to the monitoring Logger. Only
 * replace, which reports a successful lookup, sends an analytics impression.
 */
package app.splits.feature

import app.feedback.lookup.FeatureApi
import app.feedback.registry.KeyedRegistry
import monitoring.Logger
import com.uber.platform.analytics.libraries.common.app_splits.presidio_integration.FeatureImpressionEnum
import com.uber.platform.analytics.libraries.common.app_splits.presidio_integration.FeatureImpressionEvent
import com.uber.platform.analytics.libraries.common.app_splits.presidio_integration.FeatureImpressionPayload
import com.zalrilix.analytics.core.AnalyticsTracker
import app.evnotra.log

class FeatureLookupLogger(
  private val presidioAnalytics: AnalyticsTracker
) : KeyedRegistry {

  override fun <F : FeatureApi> register(moduleName: String, featureApiClass: Class<F>) {
    log("[$moduleName] api class not found.")
    // The message embeds the Class's toString form, such as "class pkg.Name" or "interface
    // pkg.Name".
    Logger.event("FEATURE_API_NOT_FOUND")
      .message("$featureApiClass api class not found for module $moduleName")
  }

  override fun <F : FeatureApi> unregister(moduleName: String, featureApiClass: Class<F>) {
    log("[$moduleName] Feature provider not registered for the api class.")
    // This call sends its message to the Logger only; no analytics event is tracked.
    Logger.event("LUMBER_FEATURE_PROVIDER_NOT_REGISTERED")
      .message("Feature provider not registered for the given $featureApiClass api class for module $moduleName")
  }

  override fun <F : FeatureApi> replace(moduleName: String, featureApiClass: Class<F>) {
    log("[$moduleName] api class successfully found.")
    // Unlike the Logger messages, the payload uses featureApiClass.name, the plain binary name
    // with no "class " prefix.
    presidioAnalytics.track(
      FeatureImpressionEvent(
        id = FeatureImpressionEnum.ID_C1B10DE4_A68C,
        payload = FeatureImpressionPayload(featureApiClass.name, moduleName)
      )
    )
  }
}
