package app.analytics.filtering

import com.uber.model.core.generated.apphealth.thrift.api.AnalyticsEventsSendList
import ny.c_2

/**
 * sendList is nullable, so users must handle a config with no send list.
 */
internal data class AnalyticsFilteringConfig(
  @c_2(a = "enabled_event_uuids") val sendList: AnalyticsEventsSendList?
)
