/*
 * Holds a drop-trailer pool preference made of an optional lane waypoint UUID and an optional
 * committed trailer pool size, both defaulting to null. Instances are made directly, through the
 * mutable Builder, or from stub data. toBuilder copies an instance's fields back into a Builder,
 * so a caller can change some of them and build a new immutable value.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

/**
 * The annotation names the Gson type adapter class used for this class; since both properties are
 * nullable, an instance with no fields set is valid.
 */
@GsonSerializable(DropTrailerPoolPreference_GsonTypeAdapter::class)
data class DropTrailerPoolPreference(
    @get:JvmName("laneWaypointUUID") val laneWaypointUUID: UUID? = null,
    @get:JvmName("committedTrailerPoolSize") val committedTrailerPoolSize: Int? = null,
) {
    /**
     * Replaces the data-class string form with an explicit one listing both fields; a field that
     * is null prints as null.
     */
    override fun toString(): String {
        return "DropTrailerPoolPreference(laneWaypointUUID=$laneWaypointUUID, committedTrailerPoolSize=$committedTrailerPoolSize)"
    }

    open class Builder(
        private var laneWaypointUUID: UUID? = null,
        private var committedTrailerPoolSize: Int? = null,
    ) {
        open fun laneWaypointUUID(laneWaypointUUID: UUID?): Builder = apply { this.laneWaypointUUID = laneWaypointUUID }
        open fun committedTrailerPoolSize(committedTrailerPoolSize: Int?): Builder = apply { this.committedTrailerPoolSize = committedTrailerPoolSize }
        /**
         * build makes no checks because every field may be null, so a fresh Builder yields an
         * instance equal to DropTrailerPoolPreference().
         */
        open fun build(): DropTrailerPoolPreference = DropTrailerPoolPreference(
            laneWaypointUUID,
            committedTrailerPoolSize,
        )
    }

    /**
     * Returns a Builder with this class values already filled in.
     */
    fun toBuilder(): Builder = Builder(
        laneWaypointUUID,
        committedTrailerPoolSize,
    )

    companion object {
        /**
         * @return an instance of this class with random values assigned to all properties.
         */
        @JvmStatic
        fun stub(): DropTrailerPoolPreference = DropTrailerPoolPreference(
            laneWaypointUUID = RandomUtil.nullableRandomUuidTypedef { UUID.wrap(it) },
            committedTrailerPoolSize = RandomUtil.nullableRandomInt(),
        )

        /**
         * Returns a Builder with this class stubbed data
         * that can be overwritten with specific data.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
