/*
 * Models a job preference status as display text plus a JobPreferenceStatusType, built and
 * serialized the same way as the other models through the named Gson adapter. text is required.
 * type defaults to UNKNOWN in both the constructor and the Builder, so builder().text("x").build()
 * yields type UNKNOWN. stub() draws the text and a random type member from RandomUtil.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/** Describes the status of a job preference with its text and type. */
@GsonSerializable(JobPreferenceStatus_GsonTypeAdapter::class)
data class JobPreferenceStatus(
    @get:JvmName("text") val text: String,
    @get:JvmName("type") val type: JobPreferenceStatusType = JobPreferenceStatusType.UNKNOWN
) {

    open class Builder(
        private var text: String? = null,
        private var type: JobPreferenceStatusType? = JobPreferenceStatusType.UNKNOWN
    ) {

        open fun text(text: String) = apply { this.text = text }
        open fun type(type: JobPreferenceStatusType) = apply { this.type = type }
        open fun build(): JobPreferenceStatus {
            val text = text ?: throw NullPointerException("text is null!")
            // This check only fails when the Builder constructor receives type = null, since the
            // setter accepts no null.
            val type = type ?: throw NullPointerException("type is null!")
            return JobPreferenceStatus(
                text = text,
                type = type
            )
        }
    }

    fun toBuilder() = Builder()
        .text(text)
        .type(type)

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = JobPreferenceStatus(text = RandomUtil.randomString(), type = RandomUtil.randomMemberOf(JobPreferenceStatusType::class.java))
    }

}
