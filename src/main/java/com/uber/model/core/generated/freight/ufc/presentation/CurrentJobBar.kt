/*
 * Models a job bar as an immutable value with a job UUID, a title and a message, all of them
 * required. The Builder collects the fields, and build() rejects any that are still unset. stub()
 * and builderWithDefaults() give fully random instances, and toBuilder() copies one back into an
 * editable builder.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CurrentJobBar_GsonTypeAdapter::class)
data class CurrentJobBar(
    @get:JvmName("jobUUID") val jobUUID: UUID,
    @get:JvmName("title") val title: String,
    @get:JvmName("message") val message: String
) {

    open class Builder(
            private var jobUUID: UUID? = null,
            private var title: String? = null,
            private var message: String? = null
            ) {

        open fun jobUUID(jobUUID: UUID) = apply { this.jobUUID = jobUUID }

        open fun title(title: String) = apply { this.title = title }

        open fun message(message: String) = apply { this.message = message }

        /**
         * Fields are checked in order, so the first missing one is named. For example,
         * builder().title("t").build() throws "jobUUID is null!" even though message is unset too.
         */
        open fun build(): CurrentJobBar {
            return CurrentJobBar(
                    jobUUID = jobUUID ?: throw NullPointerException("jobUUID is null!"),
                    title = title ?: throw NullPointerException("title is null!"),
                    message = message ?: throw NullPointerException("message is null!")
            )
        }
    }


    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * The UUID is created by RandomUtil and wrapped through UUID.Companion::wrap.
         */
        @JvmStatic
        fun stub() = CurrentJobBar(
                jobUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
                title = RandomUtil.randomString(),
                message = RandomUtil.randomString()
                )
    }

    fun toBuilder(): Builder {
        return Builder(jobUUID, title, message)
    }
}
