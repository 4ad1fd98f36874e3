/*
 * Pairs a required driver profile with the driver's permissions as an immutable value. The
 * constructor takes both fields as non-null, so the Builder keeps them nullable only until
 * build(), which throws if either one was not set. toBuilder and builderWithDefaults seed a
 * builder from existing or stub values, while copy and the destructuring operators give data-class
 * style access.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.freight.ufo.DriverPermissions

@Suppress("INAPPLICABLE_JVM_NAME")
@GsonSerializable(DriverProfileCard_GsonTypeAdapter::class)
open class DriverProfileCard(
    @get:JvmName("driverProfile") open val driverProfile: DriverProfile,
    @get:JvmName("driverPermissions") open val driverPermissions: DriverPermissions
) {

    open fun toBuilder(): Builder = Builder(
        driverProfile = driverProfile,
        driverPermissions = driverPermissions
    )

    operator fun component1(): DriverProfile = driverProfile

    operator fun component2(): DriverPermissions = driverPermissions

    fun copy(
        driverProfile: DriverProfile = this.driverProfile,
        driverPermissions: DriverPermissions = this.driverPermissions
    ): DriverProfileCard = DriverProfileCard(
        driverProfile = driverProfile,
        driverPermissions = driverPermissions
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DriverProfileCard) return false
        return driverProfile == other.driverProfile && driverPermissions == other.driverPermissions
    }

    /**
     * Weights the profile hash by 31 before adding the permissions hash; for example, hashes 10
     * and 7 give 317.
     */
    override fun hashCode(): Int = driverProfile.hashCode() * 31 + driverPermissions.hashCode()

    override fun toString(): String = "DriverProfileCard(driverProfile=$driverProfile, driverPermissions=$driverPermissions)"

    open class Builder (
        private var driverProfile: DriverProfile? = null,
        private var driverPermissions: DriverPermissions? = null
    ) {
        open fun driverProfile(driverProfile: DriverProfile) = apply { this.driverProfile = driverProfile }
        open fun driverPermissions(driverPermissions: DriverPermissions) = apply { this.driverPermissions = driverPermissions }
        /**
         * Checks driverProfile first, so when both fields are missing the exception names
         * driverProfile.
         */
        open fun build(): DriverProfileCard = DriverProfileCard(
            driverProfile = driverProfile ?: throw NullPointerException("driverProfile is null!"),
            driverPermissions = driverPermissions ?: throw NullPointerException("driverPermissions is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub()
            .toBuilder()

        @JvmStatic
        fun stub(): DriverProfileCard {
            return DriverProfileCard(
                driverProfile = DriverProfile.stub(),
                driverPermissions = DriverPermissions.stub()
            )
        }
    }
}
