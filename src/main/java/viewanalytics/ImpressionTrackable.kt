package viewanalytics

import com.uber.autodispose.ScopeProvider
import io.reactivex.functions.Function

/**
 * A view whose impressions are tracked under its analytics ids while its scope lasts.
 */
interface ImpressionTrackable : ScopeProvider {

  var analyticsId: String?

  var analyticsImpressionId: String?

  fun getAnalyticsMetadataFunc(): Function<String, Map<String, String>>?

  fun setAnalyticsMetadataFunc(func: Function<String, Map<String, String>>)

  fun reevaluateVisibilityForImpressionTracking(visible: Boolean)

  fun overrideStandardAnalyticsTracking(
      isOverride: Boolean,
      analyticsId: String?,
      impressionUuid: String?,
      metadataFunc: Function<String, Map<String, String>>?)
}
