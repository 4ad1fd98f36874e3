/*
 * Holds an immutable pair of required text and a status that defaults to
 * TextIndicatorStatus.UNKNOWN, with equality, hashing, destructuring and copy written by hand over
 * both. Its Builder keeps both as nullable fields and starts status at UNKNOWN, so setting only
 * text is enough to build.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(TextIndicator_GsonTypeAdapter::class)
open class TextIndicator(
        @get:JvmName("text") open val text: String,
        @get:JvmName("status") open val status: TextIndicatorStatus = TextIndicatorStatus.UNKNOWN
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextIndicator) return false
        return text == other.text && status == other.status
    }

    /**
     * For example, a text hash of 2 and a status hash of 5 give 2*31+5 = 67.
     */
    override fun hashCode(): Int = text.hashCode() * 31 + status.hashCode()

    override fun toString(): String = "TextIndicator(" +
        "text=$text, " +
        "status=$status)"

    operator fun component1(): String = text

    operator fun component2(): TextIndicatorStatus = status

    fun copy(
            text: String = this.text,
            status: TextIndicatorStatus = this.status
    ): TextIndicator = TextIndicator(text, status)

    open fun toBuilder(): Builder = Builder(
        text = text,
        status = status
    )

    open class Builder(
            private var text: String? = null,
            private var status: TextIndicatorStatus? = TextIndicatorStatus.UNKNOWN
    ) {
        open fun text(text: String) = apply { this.text = text }
        open fun status(status: TextIndicatorStatus) = apply { this.status = status }
        // Each missing value throws NullPointerException naming the field; status can be null here
        // only when the Builder was constructed with a null status.
        open fun build(): TextIndicator = TextIndicator(
                text = text ?: throw NullPointerException("text is null!"),
                status = status ?: throw NullPointerException("status is null!")
        )
    }

    companion object {
        @JvmStatic fun builder() = Builder()
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
        @JvmStatic fun stub(): TextIndicator = TextIndicator(
            text = RandomUtil.randomString(),
            status = RandomUtil.randomMemberOf(TextIndicatorStatus::class.java)
        )
    }
}
