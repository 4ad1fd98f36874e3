/*
 * Carries an optional trip identifier string and an optional string-to-string map, with a Builder
 * for changing them. toBuilder seeds a Builder from the current values, the chained setters
 * overwrite them one at a time, and build freezes the map into an ImmutableMap. stub and
 * builderWithDefaults give an instance or a builder filled from RandomUtil values.
 */
package com.uber.model.core.generated.rtapi.models.safety_identity

import com.google.common.collect.ImmutableMap
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(TripRequestContext_GsonTypeAdapter::class)
data class TripRequestContext(
        @get:JvmName("tripUUID") val tripUUID: String? = null,
        @get:JvmName("additionalFeatures") val additionalFeatures: ImmutableMap<String, String>? = null
) {

    fun toBuilder(): Builder = Builder(
            tripUUID = tripUUID,
            additionalFeatures = additionalFeatures
    )

    open class Builder(
 private var tripUUID: String? = null 
, private var additionalFeatures: MutableMap<String, String>? = null 
) {

        open fun tripUUID(tripUUID: String?): com.uber.model.core.generated.rtapi.models.safety_identity.TripRequestContext.Builder {
			this.tripUUID = tripUUID
			return this
		}
		open fun additionalFeatures(additionalFeatures: MutableMap<String, String>?): com.uber.model.core.generated.rtapi.models.safety_identity.TripRequestContext.Builder {
			this.additionalFeatures = additionalFeatures
			return this
		}

        // A null map stays null; otherwise ImmutableMap.copyOf snapshots it, so later edits to the
        // MutableMap passed to additionalFeatures do not reach the built object, and a null key or
        // value makes build throw.
        open fun build(): TripRequestContext = TripRequestContext(
            tripUUID = tripUUID,
            additionalFeatures = additionalFeatures?.let { ImmutableMap.copyOf(it) }
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): TripRequestContext {
            return TripRequestContext(
                        tripUUID = RandomUtil.nullableRandomString(),
        additionalFeatures = RandomUtil.nullableRandomMapOf(RandomUtil::randomString, RandomUtil::randomString)?.let { ImmutableMap.copyOf(it) }
            )
        }
    }
}
