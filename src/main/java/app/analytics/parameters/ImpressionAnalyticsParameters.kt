/*
 * Builds the four experiment parameters ImpressionTrackerFactory reads, each from the cached
 * ParameterProvider with two string keys. Every getter creates a new parameter object per call.
 */
package app.analytics.parameters

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.LongParameter

class ImpressionAnalyticsParameters(private val cachedParameters: ParameterProvider) :
    ExperimentParameters {

    /**
     * ImpressionTrackerFactory consults this flag only when getSecondBoolParameter is off.
     */
    override fun getFirstBoolParameter(): BoolParameter {
        return BoolParameter.create(
            cachedParameters,
            "mobile_data_platform_mobile",
            "enable_standard_analytics_scroll_event"
        )
    }

    override fun getSecondBoolParameter(): BoolParameter {
        return BoolParameter.create(
            cachedParameters,
            "rider_foundations_mobile",
            "enable_standard_analytics"
        )
    }

    /**
     * ImpressionTrackerFactory uses this as maxBatchSize after toInt.
     */
    override fun getFirstLongParameter(): LongParameter {
        return LongParameter.create(
            cachedParameters,
            "rider_foundations_mobile",
            "impression_tracking_visibility_percentage_threshold",
            50L
        )
    }

    /**
     * ImpressionTrackerFactory uses this as flushIntervalMs.
     */
    override fun getSecondLongParameter(): LongParameter {
        return LongParameter.create(
            cachedParameters,
            "rider_foundations_mobile",
            "impression_tracking_visibility_time_threshold",
            500L
        )
    }
}
