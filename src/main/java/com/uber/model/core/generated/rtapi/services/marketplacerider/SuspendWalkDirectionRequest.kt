/*
 * An immutable value holding one required trip UUID string, serialized through the Gson adapter
 * named in its annotation. Its Builder starts empty and is filled by the setter, by toBuilder()
 * from an existing value, or by builderWithDefaults() with a random string; stub() builds from
 * those defaults.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SuspendWalkDirectionRequest_GsonTypeAdapter::class)
data class SuspendWalkDirectionRequest(
        @get:JvmName("tripUUID") open val tripUUID: String
) {
    open fun toBuilder(): Builder = Builder(tripUUID)

    open class Builder(
            private var tripUUID: String? = null
    ) {
        open fun tripUUID(tripUUID: String): Builder = apply { this.tripUUID = tripUUID }

        // Throws NullPointerException if tripUUID was never set, because the builder's field
        // starts as null.
        open fun build(): SuspendWalkDirectionRequest = SuspendWalkDirectionRequest(
                tripUUID = tripUUID ?: throw NullPointerException("tripUUID is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
                .tripUUID(RandomUtil.randomString())

        @JvmStatic
        fun stub(): SuspendWalkDirectionRequest = builderWithDefaults()
                .build()
    }
}
