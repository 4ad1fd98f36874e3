/*
 * Carries a single required feedback type id string as an immutable value. It is built directly or
 * through a Builder, toBuilder copies it back for edits, and builderWithDefaults and stub fill the
 * id from RandomUtil.
 */
package com.uber.model.core.generated.rtapi.models.drivertripissues

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@ThriftElement
@GsonSerializable(CancelTrip_GsonTypeAdapter::class)
data class CancelTrip(
    @Property
    @get:JvmName("feedbackTypeId")
    val feedbackTypeId: String
) {
    fun toBuilder() = Builder(
        feedbackTypeId
    )

    @ThriftElement.Builder
    class Builder(
        private var feedbackTypeId: String? = null
    ) {
        fun feedbackTypeId(feedbackTypeId: String) = apply {
            this.feedbackTypeId = feedbackTypeId
        }

        // The Builder starts feedbackTypeId at null, so build throws NullPointerException unless
        // the setter was called first.
        @RequiredMethods("feedbackTypeId")
        fun build(): CancelTrip {
            return CancelTrip(
                feedbackTypeId = this.feedbackTypeId ?: throw NullPointerException("feedbackTypeId is null!")
            )
        }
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
