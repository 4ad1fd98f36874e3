/*
 * Models a follow-up in which the returnTrip flag is required and title and message are optional.
 * Instances are immutable, so changes go through toBuilder, the setters and build. build is the
 * one step that enforces returnTrip. The companion offers an empty builder, a builder filled
 * through RandomUtil, and a stub built from that builder.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(FeedbackFollowup_GsonTypeAdapter::class)
@ThriftElement
data class FeedbackFollowup(
    @Property
    @get:JvmName("returnTrip")
    val returnTrip: Boolean,
    @Property
    @get:JvmName("title")
    val title: String? = null,
    @Property
    @get:JvmName("message")
    val message: String? = null
) {

    fun toBuilder(): Builder = Builder(
        returnTrip = returnTrip,
        title = title,
        message = message
    )

    @ThriftElement.Builder
    class Builder(
        private var returnTrip: Boolean? = null,
        private var title: String? = null,
        private var message: String? = null
    ) {

        fun returnTrip(returnTrip: Boolean) = apply { this.returnTrip = returnTrip }
        fun title(title: String?) = apply { this.title = title }
        fun message(message: String?) = apply { this.message = message }

        // Only returnTrip is checked. title and message pass through unchanged even when they are
        // null.
        @RequiredMethods("returnTrip")
        fun build(): FeedbackFollowup = FeedbackFollowup(
            returnTrip = returnTrip ?: throw NullPointerException("returnTrip is null!"),
            title = title,
            message = message
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
                .returnTrip(RandomUtil.randomBoolean())
                .title(RandomUtil.nullableRandomString())
                .message(RandomUtil.nullableRandomString())

        @JvmStatic
        fun stub(): FeedbackFollowup = builderWithDefaults().build()
    }
}
