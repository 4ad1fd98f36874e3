/*
 * Holds a required display text, a status that falls back to UNKNOWN when omitted, and an optional
 * secondary text, read and written through the Gson adapter named in the annotation. Values come
 * from the constructor, from Builder.build, or from stub for random ones. toBuilder and
 * builderWithDefaults load an existing value into a Builder so a caller can change some fields and
 * build again.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DedicatedLaneStatusText_GsonTypeAdapter::class)
data class DedicatedLaneStatusText(
    @get:JvmName("text") val text: String,
    @get:JvmName("status") val status: DedicatedLaneStatus = DedicatedLaneStatus.UNKNOWN,
    @get:JvmName("secondaryText") val secondaryText: String? = null
) {
    class Builder(
        private var text: String? = null,
        private var status: DedicatedLaneStatus? = DedicatedLaneStatus.UNKNOWN,
        private var secondaryText: String? = null
    ) {
        fun text(text: String) = apply { this.text = text }
        fun status(status: DedicatedLaneStatus) = apply { this.status = status }
        fun secondaryText(secondaryText: String?) = apply { this.secondaryText = secondaryText }

        fun build(): DedicatedLaneStatusText {
            // The Builder starts with text null, so build throws unless text was set or passed in.
            // Status can only be null here if null was passed explicitly to the Builder
            // constructor, because the status setter takes a non-null value.
            val text = this.text ?: throw NullPointerException(
                "text is null!")
            val status = this.status ?: throw NullPointerException(
                "status is null!")
            return DedicatedLaneStatusText(
                text = text,
                status = status,
                secondaryText = secondaryText)
        }
    }

    fun toBuilder() = Builder(text, status, secondaryText)

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        // Every field is random, and secondaryText may come out null.
        @JvmStatic
        fun stub() = DedicatedLaneStatusText(
            text = RandomUtil.randomString(),
            status = RandomUtil.randomMemberOf(DedicatedLaneStatus::class.java),
            secondaryText = RandomUtil.nullableRandomString())
    }
}
