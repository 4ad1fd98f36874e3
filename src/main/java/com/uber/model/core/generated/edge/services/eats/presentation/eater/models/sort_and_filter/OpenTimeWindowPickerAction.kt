/*
 * Holds the inputs for opening a time window picker: a feed ID, delivery type, launch source and
 * currently selected time range, all optional. Instances are immutable, so a change goes through
 * toBuilder, a setter and build. stub gives random values, and builderWithDefaults starts a
 * Builder from them.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.sort_and_filter

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.eats_common.DeliveryType
import com.uber.model.core.generated.edge.models.eats_common.TimeRange
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(OpenTimeWindowPickerAction_GsonTypeAdapter::class)
data class OpenTimeWindowPickerAction(
    @get:JvmName("feedID") val feedID: String? = null,
    @get:JvmName("deliveryType") val deliveryType: DeliveryType? = null,
    @get:JvmName("launchSource") val launchSource: String? = null,
    @get:JvmName("selectedTimeRange") val selectedTimeRange: TimeRange? = null
) {
    /**
     * Hands the current field values to a new Builder, so a changed setter followed by build
     * yields a new instance with the other fields kept; nested objects are shared, not copied.
     */
    fun toBuilder(): Builder = Builder(feedID, deliveryType, launchSource, selectedTimeRange)

    class Builder(
        private var feedID: String? = null,
        private var deliveryType: DeliveryType? = null,
        private var launchSource: String? = null,
        private var selectedTimeRange: TimeRange? = null
    ) {
        fun feedID(feedID: String?) = apply { this.feedID = feedID }

        fun deliveryType(deliveryType: DeliveryType?) = apply { this.deliveryType = deliveryType }

        fun launchSource(launchSource: String?) = apply { this.launchSource = launchSource }

        fun selectedTimeRange(selectedTimeRange: TimeRange?) =
                apply { this.selectedTimeRange = selectedTimeRange }

        // Never throws, since every field may be null; Builder() with no setter calls builds the
        // same value as OpenTimeWindowPickerAction().
        fun build(): OpenTimeWindowPickerAction = OpenTimeWindowPickerAction(
            feedID = feedID,
            deliveryType = deliveryType,
            launchSource = launchSource,
            selectedTimeRange = selectedTimeRange
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = OpenTimeWindowPickerAction.stub().toBuilder()

        /**
         * Each field is filled through RandomUtil on its own, so builderWithDefaults starts from
         * values that need not relate to one another.
         */
        @JvmStatic
        fun stub(): OpenTimeWindowPickerAction = OpenTimeWindowPickerAction(
            feedID = RandomUtil.nullableRandomString(),
            deliveryType = RandomUtil.nullableRandomMemberOf(DeliveryType::class.java),
            launchSource = RandomUtil.nullableRandomString(),
            selectedTimeRange = RandomUtil.nullableOf { TimeRange.stub() }
        )
    }

}
