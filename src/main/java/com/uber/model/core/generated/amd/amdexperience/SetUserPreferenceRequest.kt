/*
 * Immutable request holding an autonomous service type, an opt-out flag and an optional
 * AvPreference, with a mutable Builder to assemble it and a companion that makes stubs. toBuilder
 * copies the current values into a Builder. The setters chain through apply, and build checks that
 * both required fields were set.
 */
package com.uber.model.core.generated.amd.amdexperience

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SetUserPreferenceRequest_GsonTypeAdapter::class)
data class SetUserPreferenceRequest(
    @get:JvmName("autonomousServiceType") val autonomousServiceType: AutonomousServiceType,
    @get:JvmName("optOut") val optOut: Boolean,
    @get:JvmName("avPreference") val avPreference: AvPreference? = null
) {
    fun toBuilder() = Builder(autonomousServiceType, optOut, avPreference)

    open class Builder(
        private var autonomousServiceType: AutonomousServiceType? = null,
        private var optOut: Boolean? = null,
        private var avPreference: AvPreference? = null
    ) {
        open fun autonomousServiceType(autonomousServiceType: AutonomousServiceType) = apply { this.autonomousServiceType = autonomousServiceType }
        open fun optOut(optOut: Boolean) = apply { this.optOut = optOut }
        open fun avPreference(avPreference: AvPreference?) = apply { this.avPreference = avPreference }
        // autonomousServiceType and optOut are required, while avPreference may stay null; for
        // example builder().optOut(true).build() throws NullPointerException with
        // "autonomousServiceType is null!".
        open fun build(): SetUserPreferenceRequest {
            return SetUserPreferenceRequest(
                autonomousServiceType = autonomousServiceType ?: throw NullPointerException("autonomousServiceType is null!"),
                optOut = optOut ?: throw NullPointerException("optOut is null!"),
                avPreference = avPreference
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        @JvmStatic
        fun stub(): SetUserPreferenceRequest {
            return SetUserPreferenceRequest(autonomousServiceType = RandomUtil.randomMemberOf(AutonomousServiceType::class.java), optOut = RandomUtil.randomBoolean(), avPreference = RandomUtil.nullableRandomMemberOf(AvPreference::class.java))
        }
    }
}
