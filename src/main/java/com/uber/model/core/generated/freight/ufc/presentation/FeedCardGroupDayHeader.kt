/*
 * Holds a required group name and a day instant, built through a Builder that refuses to build
 * until both fields are set. toBuilder copies an existing instance back into a Builder.
 * builderWithDefaults starts from a stub filled by RandomUtil, so callers can override just one
 * field and keep the rest.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import org.threeten.bp.Instant

@GsonSerializable(FeedCardGroupDayHeader_GsonTypeAdapter::class)
data class FeedCardGroupDayHeader(
    @get:JvmName("groupName") val groupName: String,
    @get:JvmName("groupDay") val groupDay: Instant
) {
    fun toBuilder(): Builder {
        return Builder(groupName, groupDay)
    }

    class Builder(
        private var groupName: String? = null,
        private var groupDay: Instant? = null
    ) {
        fun groupName(groupName: String) = apply { this.groupName = groupName }
        fun groupDay(groupDay: Instant) = apply { this.groupDay = groupDay }

        /**
         * Both fields are required. An unset one makes build throw NullPointerException naming
         * that field, so builder().groupName("x").build() fails on groupDay.
         */
        fun build(): FeedCardGroupDayHeader {
            val groupName = groupName
                ?: throw NullPointerException("groupName is null!")
            val groupDay = groupDay
                ?: throw NullPointerException("groupDay is null!")
            return FeedCardGroupDayHeader(groupName, groupDay)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): FeedCardGroupDayHeader {
            return FeedCardGroupDayHeader(
                groupName = RandomUtil.randomString(),
                groupDay = Instant.ofEpochMilli((RandomUtil.randomLongWithBounds(0L)))
            )
        }
    }
}
