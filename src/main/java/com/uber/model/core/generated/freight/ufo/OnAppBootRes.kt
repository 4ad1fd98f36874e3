/*
 * Holds the optional values of one app-boot response as an immutable data class whose ten fields
 * all default to null. Instances are made directly, through a chainable Builder whose build()
 * copies the flag list into an ImmutableList, or from stub(), which fills fields with random
 * values. toBuilder() copies an instance's fields back into a Builder, so a changed copy follows
 * toBuilder, setter calls, then build(). The annotation ties Gson serialization to a separate type
 * adapter.
 */
package com.uber.model.core.generated.freight.ufo

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

/**
 * Gson reads and writes this class through the named adapter class, so a field added to the
 * constructor also has to be handled by that adapter.
 */
@GsonSerializable(OnAppBootRes_GsonTypeAdapter::class)
data class OnAppBootRes(
    @get:JvmName("user") val user: User? = null,
    @get:JvmName("userRoleInfo") val userRoleInfo: UserRoleInfo? = null,
    @get:JvmName("contact") val contact: SupportContactRes? = null,
    @get:JvmName("upgradeSetting") val upgradeSetting: UpgradeSetting? = null,
    @get:JvmName("carrier") val carrier: Carrier? = null,
    @get:JvmName("driverInfo") val driverInfo: DriverInfo? = null,
    @get:JvmName("launchScreenExperience") val launchScreenExperience: LaunchScreenExperience? = null,
    @get:JvmName("driverPermissions") val driverPermissions: DriverPermissions? = null,
    @get:JvmName("eleFeatureFlags") val eleFeatureFlags: ImmutableList<ELEFeatureFlag>? = null,
    @get:JvmName("userAssociatedCarriersInfo") val userAssociatedCarriersInfo: UserAssociatedCarriersInfo? = null
) {
    /**
     * eleFeatureFlags is passed back as the ImmutableList value itself, which the Builder accepts as a List.
     * Building again wraps it once more.
     */
    fun toBuilder() = Builder(
        user = user,
        userRoleInfo = userRoleInfo,
        contact = contact,
        upgradeSetting = upgradeSetting,
        carrier = carrier,
        driverInfo = driverInfo,
        launchScreenExperience = launchScreenExperience,
        driverPermissions = driverPermissions,
        eleFeatureFlags = eleFeatureFlags,
        userAssociatedCarriersInfo = userAssociatedCarriersInfo
    )

    /**
     * Mutable counterpart of OnAppBootRes; every field starts null unless passed in, and values
     * are held here until build() creates the immutable instance.
     */
    class Builder(
        private var user: User? = null,
        private var userRoleInfo: UserRoleInfo? = null,
        private var contact: SupportContactRes? = null,
        private var upgradeSetting: UpgradeSetting? = null,
        private var carrier: Carrier? = null,
        private var driverInfo: DriverInfo? = null,
        private var launchScreenExperience: LaunchScreenExperience? = null,
        private var driverPermissions: DriverPermissions? = null,
        private var eleFeatureFlags: List<ELEFeatureFlag>? = null,
        private var userAssociatedCarriersInfo: UserAssociatedCarriersInfo? = null
    ) {
        // Each setter assigns its field and returns this same Builder through apply, so calls
        // chain; passing null clears a value set earlier.
        fun user(user: User?) = apply { this.user = user }
        fun userRoleInfo(userRoleInfo: UserRoleInfo?) = apply { this.userRoleInfo = userRoleInfo }
        fun contact(contact: SupportContactRes?) = apply { this.contact = contact }
        fun upgradeSetting(upgradeSetting: UpgradeSetting?) = apply { this.upgradeSetting = upgradeSetting }
        fun carrier(carrier: Carrier?) = apply { this.carrier = carrier }
        fun driverInfo(driverInfo: DriverInfo?) = apply { this.driverInfo = driverInfo }
        fun launchScreenExperience(launchScreenExperience: LaunchScreenExperience?) = apply { this.launchScreenExperience = launchScreenExperience }
        fun driverPermissions(driverPermissions: DriverPermissions?) = apply { this.driverPermissions = driverPermissions }
        // Only the reference is stored here, so changes the caller makes to this list before
        // build() still appear in the built object; later changes do not, because build() copies
        // it.
        fun eleFeatureFlags(eleFeatureFlags: List<ELEFeatureFlag>?) = apply { this.eleFeatureFlags = eleFeatureFlags }
        fun userAssociatedCarriersInfo(userAssociatedCarriersInfo: UserAssociatedCarriersInfo?) = apply { this.userAssociatedCarriersInfo = userAssociatedCarriersInfo }
        // Builder holds eleFeatureFlags as a plain List, and build() wraps it with ImmutableList.a, so the
        // built object never holds the caller's List directly. A null list stays null.
        fun build() = OnAppBootRes(
            user = user,
            userRoleInfo = userRoleInfo,
            contact = contact,
            upgradeSetting = upgradeSetting,
            carrier = carrier,
            driverInfo = driverInfo,
            launchScreenExperience = launchScreenExperience,
            driverPermissions = driverPermissions,
            eleFeatureFlags = eleFeatureFlags?.let { ImmutableList.copyOf(it) },
            userAssociatedCarriersInfo = userAssociatedCarriersInfo
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from a random stub() rather than empty fields, so any field not set afterwards
         * keeps a random value or a random null.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Each field is chosen independently and may come out null; launchScreenExperience is a
         * random member of its class, and the flag list gets random stub entries and is copied
         * into an ImmutableList, as build() does.
         */
        @JvmStatic
        fun stub() = OnAppBootRes(
            user = RandomUtil.nullableOf { User.stub() },
            userRoleInfo = RandomUtil.nullableOf { UserRoleInfo.stub() },
            contact = RandomUtil.nullableOf { SupportContactRes.stub() },
            upgradeSetting = RandomUtil.nullableOf { UpgradeSetting.stub() },
            carrier = RandomUtil.nullableOf { Carrier.stub() },
            driverInfo = RandomUtil.nullableOf { DriverInfo.stub() },
            launchScreenExperience = RandomUtil.nullableRandomMemberOf(LaunchScreenExperience::class.java),
            driverPermissions = RandomUtil.nullableOf { DriverPermissions.stub() },
            eleFeatureFlags = RandomUtil.nullableRandomListOf { ELEFeatureFlag.stub() }?.let { ImmutableList.copyOf(it) },
            userAssociatedCarriersInfo = RandomUtil.nullableOf { UserAssociatedCarriersInfo.stub() }
        )
    }
}
