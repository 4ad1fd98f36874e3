/*
 * Holds the single required job UUID of a dispatch-driver request as an immutable data class.
 * Instances come from the constructor, from Builder, or from stub(). Builder keeps the UUID
 * nullable until build(), which throws NullPointerException if jobUUID() was never called.
 * toBuilder() and builderWithDefaults() seed a Builder from an existing or random instance.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DispatchDriverRequest_GsonTypeAdapter::class)
data class DispatchDriverRequest(
    @get:JvmName("jobUUID")
    val jobUUID: UUID
) {

    open class Builder internal constructor(
        private var jobUUID: UUID? = null
    ) {

        open fun jobUUID(jobUUID: UUID) = apply {
            this.jobUUID = jobUUID
        }

        open fun build(): DispatchDriverRequest {
            return DispatchDriverRequest(
                jobUUID = jobUUID ?: throw NullPointerException("jobUUID is null!")
            )
        }
    }

    fun toBuilder(): Builder {
        return Builder(
            jobUUID = jobUUID
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Every field starts with a random value, so a caller who overrides only some fields
            // still gets a complete, buildable object.
            return stub().toBuilder()
        }

        /**
         * Creates an instance filled with random values.
         */
        @JvmStatic
        fun stub(): DispatchDriverRequest {
            return DispatchDriverRequest(
                jobUUID = RandomUtil.randomUuidTypedef { UUID.wrap(it) }
            )
        }
    }
}
