/*
 * Wraps one job UUID in an immutable value with a Builder; build rejects a missing UUID, and stub
 * produces a random one for tests.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ReloadsPromptAction_GsonTypeAdapter::class)
data class ReloadsPromptAction(
    @get:JvmName("jobUUID") val jobUUID: UUID
) {

    fun toBuilder(): Builder {
        return Builder(jobUUID)
    }

    class Builder(
        private var jobUUID: UUID? = null
    ) {

        fun jobUUID(jobUUID: UUID): Builder = apply { this.jobUUID = jobUUID }

        fun build(): ReloadsPromptAction {
            // This is the only field and it is required, so Builder().build() without a call to
            // jobUUID() throws NullPointerException.
            val jobUUID = jobUUID ?: throw NullPointerException("jobUUID is null!")
            return ReloadsPromptAction(
                jobUUID = jobUUID
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): ReloadsPromptAction {
            // RandomUtil.randomUuidTypedef receives UUID.Companion::wrap, which turns the
            // generated value into the typed UUID this field needs.
            return ReloadsPromptAction(
                jobUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap)
            )
        }
    }
}
