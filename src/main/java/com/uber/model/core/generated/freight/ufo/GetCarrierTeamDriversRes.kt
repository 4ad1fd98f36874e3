/*
 * Holds the two driver lists of a carrier-team response as a value object whose fields may each be
 * null. Instances come from the constructor, from copy, or from the nested Builder, whose build()
 * turns plain Lists into ImmutableLists. toBuilder() and build() round-trip both fields. equals
 * and hashCode look at both lists, and the companion's stub() fills the fields with random data
 * for defaults.
 */
package com.uber.model.core.generated.freight.ufo

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

/**
 * The Java getters keep the bare property names, so Java calls availableDrivers() rather than
 * getAvailableDrivers(); the suppression silences the warning JvmName raises on open members.
 */
@GsonSerializable(GetCarrierTeamDriversRes_GsonTypeAdapter::class)
@Suppress("INAPPLICABLE_JVM_NAME")
open class GetCarrierTeamDriversRes(
    @get:JvmName("availableDrivers") open val availableDrivers: ImmutableList<DriverAvailabilityInfo>? = null,
    @get:JvmName("unavailableDrivers") open val unavailableDrivers: ImmutableList<DriverAvailabilityInfo>? = null,
) {
    open fun toBuilder(): Builder = Builder(
        availableDrivers,
        unavailableDrivers,
    )

    operator fun component1(): ImmutableList<DriverAvailabilityInfo>? = availableDrivers

    operator fun component2(): ImmutableList<DriverAvailabilityInfo>? = unavailableDrivers

    /**
     * Unlike build(), copy hands the given ImmutableLists straight to the constructor without
     * copying them again.
     */
    fun copy(
        availableDrivers: ImmutableList<DriverAvailabilityInfo>? = this.availableDrivers,
        unavailableDrivers: ImmutableList<DriverAvailabilityInfo>? = this.unavailableDrivers,
    ): GetCarrierTeamDriversRes = GetCarrierTeamDriversRes(availableDrivers, unavailableDrivers)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetCarrierTeamDriversRes) return false
        if (availableDrivers != other.availableDrivers) return false
        if (unavailableDrivers != other.unavailableDrivers) return false
        return true
    }

    /**
     * A null list counts as 0, so with availableDrivers null and unavailableDrivers hashing to 7
     * the result is 7; list hashes 2 and 5 give 2*31+5 = 67.
     */
    override fun hashCode(): Int =
        (availableDrivers?.hashCode() ?: 0) * 31 + (unavailableDrivers?.hashCode() ?: 0)

    override fun toString(): String =
        "GetCarrierTeamDriversRes(availableDrivers=$availableDrivers, unavailableDrivers=$unavailableDrivers)"

    open class Builder(
        private var availableDrivers: List<DriverAvailabilityInfo>? = null,
        private var unavailableDrivers: List<DriverAvailabilityInfo>? = null,
    ) {
        open fun availableDrivers(availableDrivers: List<DriverAvailabilityInfo>?): Builder = apply { this.availableDrivers = availableDrivers }
        open fun unavailableDrivers(unavailableDrivers: List<DriverAvailabilityInfo>?): Builder = apply { this.unavailableDrivers = unavailableDrivers }
        /**
         * Each non-null List is passed through ImmutableList.a; a null list stays null and is not turned
         * into an empty one.
         */
        open fun build(): GetCarrierTeamDriversRes = GetCarrierTeamDriversRes(
            availableDrivers = availableDrivers?.let { ImmutableList.copyOf(it) },
            unavailableDrivers = unavailableDrivers?.let { ImmutableList.copyOf(it) },
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Starts from a random stub, so each field may already hold a list or null before the
         * caller overrides it.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): GetCarrierTeamDriversRes = GetCarrierTeamDriversRes(
            availableDrivers = RandomUtil.nullableRandomListOf { DriverAvailabilityInfo.stub() }?.let { ImmutableList.copyOf(it) },
            unavailableDrivers = RandomUtil.nullableRandomListOf { DriverAvailabilityInfo.stub() }?.let { ImmutableList.copyOf(it) },
        )
    }
}
