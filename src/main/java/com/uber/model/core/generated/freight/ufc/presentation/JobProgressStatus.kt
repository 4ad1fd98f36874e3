/*
 * Immutable presentation value pairing a required text with a JobProgressStatusType, serialized
 * through its registered Gson adapter. Instances come from the constructor, from Builder.build(),
 * or from stub() for random values; toBuilder() and builderWithDefaults() seed a Builder from an
 * existing instance so fields can be changed and rebuilt.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(JobProgressStatus_GsonTypeAdapter::class)
data class JobProgressStatus(
    @get:JvmName("text") val text: String,
    @get:JvmName("type") val type: JobProgressStatusType = JobProgressStatusType.UNKNOWN
) {

    open class Builder(
        private var text: String? = null,
        private var type: JobProgressStatusType? = JobProgressStatusType.UNKNOWN
    ) {

        open fun text(text: String) = apply { this.text = text }

        open fun type(type: JobProgressStatusType) = apply { this.type = type }

        /**
         * text starts null and must be set, or build() throws; type starts as UNKNOWN, so its
         * check fires only when a caller passed null to the Builder constructor.
         */
        open fun build(): JobProgressStatus {
            val text = this.text ?: throw NullPointerException("text is null!")
            val type = this.type ?: throw NullPointerException("type is null!")

            return JobProgressStatus(
                text = text,
                type = type
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = JobProgressStatus(
            text = RandomUtil.randomString(),
            type = RandomUtil.randomMemberOf(JobProgressStatusType::class.java)
        )
    }
     fun toBuilder() = Builder(text, type)
}
