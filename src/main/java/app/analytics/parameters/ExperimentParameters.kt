package app.analytics.parameters

import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.LongParameter

/**
 * The impression-analytics switches ImpressionTrackerFactory reads: two flags choosing the tracker
 * and two numbers the clocking tracker is built with.
 */
interface ExperimentParameters {
    fun getFirstBoolParameter(): BoolParameter

    fun getSecondBoolParameter(): BoolParameter

    fun getFirstLongParameter(): LongParameter

    fun getSecondLongParameter(): LongParameter
}
