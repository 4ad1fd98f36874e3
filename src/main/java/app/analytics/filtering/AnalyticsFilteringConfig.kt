/*
 * Holds the send list that Gson reads from the JSON key enabled_event_uuids; it may be null.
 */
package app.analytics.filtering

import com.uber.model.core.generated.apphealth.thrift.api.AnalyticsEventsSendList
import com.google.gson.annotations.SerializedName

internal data class AnalyticsFilteringConfig(
  @SerializedName("enabled_event_uuids") val sendList: AnalyticsEventsSendList?
)
