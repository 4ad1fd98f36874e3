/*
 * EndTrip wraps one required feedbackTypeId string, with a Builder for construction and toBuilder
 * for copying an existing value into a new Builder.
 */
package com.uber.model.core.generated.rtapi.models.drivertripissues

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@ThriftElement
@GsonSerializable(EndTrip_GsonTypeAdapter::class)
data class EndTrip(
    @Property
    @get:JvmName("feedbackTypeId")
    val feedbackTypeId: String) {

    fun toBuilder(): Builder = Builder(
        feedbackTypeId = feedbackTypeId
    )

    @ThriftElement.Builder
    class Builder internal constructor(
        private var feedbackTypeId: String? = null) {

        fun feedbackTypeId(feedbackTypeId: String): Builder = apply { this.feedbackTypeId = feedbackTypeId }

        @RequiredMethods("feedbackTypeId")
        fun build(): EndTrip = EndTrip(
            feedbackTypeId = feedbackTypeId ?: throw NullPointerException("feedbackTypeId is null!")
        )
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = builder()
            .feedbackTypeId(RandomUtil.randomString())

        @JvmStatic
        fun stub() = builderWithDefaults().build()
    }
}
