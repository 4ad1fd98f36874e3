/*
 * Holds a return-to-sender request as an immutable value: a required return location and an
 * optional waypoint spec, serialized through the Gson type adapter named in its annotation.
 * Instances come from the constructor, copy, or a Builder that starts empty, from an existing spec
 * via toBuilder, or from stub values.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.rtapi.services.marketplacerider

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ReturnToSenderSpec_GsonTypeAdapter::class)
open class ReturnToSenderSpec(
    @get:JvmName("returnLocation")
    open val returnLocation: ClientRequestLocation,
    @get:JvmName("waypointSpec")
    open val waypointSpec: WaypointSpec? = null
) {
    /**
     * The new Builder gets its own field references, so setting fields on it leaves this instance
     * unchanged.
     */
    open fun toBuilder(): Builder = Builder(
        returnLocation = returnLocation,
        waypointSpec = waypointSpec
    )

    operator fun component1(): ClientRequestLocation = returnLocation

    operator fun component2(): WaypointSpec? = waypointSpec

    fun copy(
        returnLocation: ClientRequestLocation = this.returnLocation,
        waypointSpec: WaypointSpec? = this.waypointSpec
    ): ReturnToSenderSpec = ReturnToSenderSpec(returnLocation, waypointSpec)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The is-check accepts subclasses, so a subclass instance with equal fields compares
        // equal.
        if (other !is ReturnToSenderSpec) {
            return false
        }
        if (returnLocation != other.returnLocation) {
            return false
        }
        if (waypointSpec != other.waypointSpec) {
            return false
        }
        return true
    }

    /**
     * Null waypointSpec adds 0, so a returnLocation hash of 2 gives 62; overflow wraps silently.
     */
    override fun hashCode(): Int = returnLocation.hashCode() * 31 + (waypointSpec?.hashCode() ?: 0)

    override fun toString(): String =
        "ReturnToSenderSpec(returnLocation=$returnLocation, waypointSpec=$waypointSpec)"

    /**
     * Fields start nullable so a Builder can begin empty; the required field is checked only in
     * build.
     */
    open class Builder(
        private var returnLocation: ClientRequestLocation? = null,
        private var waypointSpec: WaypointSpec? = null
    ) {
        open fun returnLocation(returnLocation: ClientRequestLocation): Builder = apply {
            this.returnLocation = returnLocation
        }

        open fun waypointSpec(waypointSpec: WaypointSpec?): Builder = apply {
            this.waypointSpec = waypointSpec
        }

        /**
         * Throws NullPointerException if returnLocation was never set, while a null waypointSpec
         * passes through.
         */
        open fun build(): ReturnToSenderSpec = ReturnToSenderSpec(
            returnLocation = returnLocation ?: throw NullPointerException("returnLocation is null!"),
            waypointSpec = waypointSpec
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): ReturnToSenderSpec = ReturnToSenderSpec(
            returnLocation = ClientRequestLocation.stub(),
            waypointSpec = RandomUtil.nullableOf(WaypointSpec.Companion::stub)
        )
    }
}
