/*
 * Models a tracking summary made of an optional list of Badge titles, an IconType and a Countdown
 * as an immutable data class. A mutable Builder assembles it one field at a time. Values go from
 * an instance into a builder through toBuilder and come back out through build. Later setter calls
 * on a builder leave instances it already built unchanged.
 */
package com.uber.model.core.generated.rtapi.models.eaterorderviews

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.rtapi.models.orderviewscommon.IconType
import com.uber.model.core.generated.ue.types.common.Countdown
import com.uber.model.core.generated.ue.types.eater_client_views.Badge
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(TrackingSummary_GsonTypeAdapter::class)
data class TrackingSummary(
    @get:JvmName("titles") val titles: ImmutableList<Badge>? = null,
    @get:JvmName("iconType") val iconType: IconType? = null,
    @get:JvmName("countDown") val countDown: Countdown? = null
) {
    fun toBuilder() = Builder(
        titles = titles,
        iconType = iconType,
        countDown = countDown
    )

    class Builder(
        private var titles: List<Badge>? = null,
        private var iconType: IconType? = null,
        private var countDown: Countdown? = null
    ) {
        // Each setter reassigns one field and returns the same builder through apply, so calls
        // chain, and a repeated call for a field overwrites the earlier value.
        fun titles(titles: List<Badge>?) = apply { this.titles = titles }
        fun iconType(iconType: IconType?) = apply { this.iconType = iconType }
        fun countDown(countDown: Countdown?) = apply { this.countDown = countDown }


        // Titles stay a plain List in the builder until here; ImmutableList.copyOf runs only on a non-null list,
        // so a null list stays null.
        fun build(): TrackingSummary {
            return TrackingSummary(
                titles = titles?.let { ImmutableList.copyOf(it) },
                iconType = iconType,
                countDown = countDown
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = TrackingSummary(
            titles = RandomUtil.nullableRandomListOf { Badge.stub() }?.let { ImmutableList.copyOf(it) },
            iconType = RandomUtil.nullableRandomMemberOf(IconType::class.java),
            countDown = RandomUtil.nullableOf { Countdown.stub() }
        )
    }
}
