/*
 * Models a tagged union of card metadata for a carrier management list. A `type` value names the
 * active case, and up to five nullable member fields hold the payloads. The companion's create
 * methods each set one member together with its matching type, but the Builder and the primary
 * constructor accept any combination, so nothing ties the member fields to `type`. The is* checks
 * read only `type`, while toString picks a member by null checks alone. stub and
 * builderWithDefaults produce randomized instances through RandomUtil.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Gson reads and writes this class through the adapter class named in this annotation.
 */
@GsonSerializable(CarrierManagementListContentCardMetadata_GsonTypeAdapter::class)
data class CarrierManagementListContentCardMetadata(
    @get:JvmName("sylaRoCardMetadata")
    val sylaRoCardMetadata: SylaRoCardMetadata? = null,
    @get:JvmName("fleetExpenseCardMetadata")
    val fleetExpenseCardMetadata: FleetExpenseCardMetadata? = null,
    @get:JvmName("carrierPayoutBalanceMetadata")
    val carrierPayoutBalanceMetadata: CarrierPayoutBalanceMetadata? = null,
    @get:JvmName("carrierPayoutSettingsMetadata")
    val carrierPayoutSettingsMetadata: CarrierPayoutSettingsMetadata? = null,
    @get:JvmName("carrierBenefitsMetadata")
    val carrierBenefitsMetadata: CarrierBenefitsMetadata? = null,
    @get:JvmName("type")
    val type: CarrierManagementListContentCardMetadataUnionType = CarrierManagementListContentCardMetadataUnionType.UNKNOWN
) {
    // Shows the union type and the first member that is set (carrierBenefitsMetadata when none is).
    internal val _toString: String by lazy {
        // This is declared without a value. The compiler accepts it because every branch of the
        // when below assigns it exactly once before it is used.
        val memberName: String
        val value: String = when {
            // Branch order decides which member is shown when more than one is set, and type is
            // not consulted. An instance typed CARRIER_BENEFITS_METADATA that also has
            // sylaRoCardMetadata set prints sylaRoCardMetadata.
            sylaRoCardMetadata != null -> {
                memberName = "sylaRoCardMetadata"
                sylaRoCardMetadata.toString()
            }
            fleetExpenseCardMetadata != null -> {
                memberName = "fleetExpenseCardMetadata"
                fleetExpenseCardMetadata.toString()
            }
            carrierPayoutBalanceMetadata != null -> {
                memberName = "carrierPayoutBalanceMetadata"
                carrierPayoutBalanceMetadata.toString()
            }
            carrierPayoutSettingsMetadata != null -> {
                memberName = "carrierPayoutSettingsMetadata"
                carrierPayoutSettingsMetadata.toString()
            }
            else -> {
                // This branch is reached when all four earlier members are null, so an all-null
                // instance prints carrierBenefitsMetadata=null. For example, createUnknown() gives
                // "CarrierManagementListContentCardMetadata(type=UNKNOWN,
                // carrierBenefitsMetadata=null)".
                memberName = "carrierBenefitsMetadata"
                carrierBenefitsMetadata.toString()
            }
        }
        "CarrierManagementListContentCardMetadata(type=$type, $memberName=$value)"
    }

    /**
     * This matches FUEL_FINDER_CARD_METADATA, the same constant createSylaRoCardMetadata assigns.
     * It checks only the tag, so it returns true even when sylaRoCardMetadata is null.
     */
    fun isSylaRoCardMetadata(): Boolean {
        return type == CarrierManagementListContentCardMetadataUnionType.FUEL_FINDER_CARD_METADATA
    }

    fun isFleetExpenseCardMetadata(): Boolean {
        return type == CarrierManagementListContentCardMetadataUnionType.FLEET_EXPENSE_CARD_METADATA
    }

    fun isCarrierPayoutBalanceMetadata(): Boolean {
        return type == CarrierManagementListContentCardMetadataUnionType.CARRIER_PAYOUT_BALANCE_METADATA
    }

    fun isCarrierPayoutSettingsMetadata(): Boolean {
        return type == CarrierManagementListContentCardMetadataUnionType.CARRIER_PAYOUT_SETTINGS_METADATA
    }

    fun isCarrierBenefitsMetadata(): Boolean {
        return type == CarrierManagementListContentCardMetadataUnionType.CARRIER_BENEFITS_METADATA
    }

    fun isUnknown(): Boolean {
        return type == CarrierManagementListContentCardMetadataUnionType.UNKNOWN
    }

    /**
     * This returns the lazily built string, so the when above runs only on the first call for each
     * instance.
     */
    override fun toString(): String {
        return _toString
    }

    /**
     * The builder is a mutable staging object. Its type starts as UNKNOWN, and each setter returns
     * the builder, so calls can be chained in any order.
     */
    class Builder(
        private var sylaRoCardMetadata: SylaRoCardMetadata? = null,
        private var fleetExpenseCardMetadata: FleetExpenseCardMetadata? = null,
        private var carrierPayoutBalanceMetadata: CarrierPayoutBalanceMetadata? = null,
        private var carrierPayoutSettingsMetadata: CarrierPayoutSettingsMetadata? = null,
        private var carrierBenefitsMetadata: CarrierBenefitsMetadata? = null,
        private var type: CarrierManagementListContentCardMetadataUnionType? = CarrierManagementListContentCardMetadataUnionType.UNKNOWN
    ) {
        fun sylaRoCardMetadata(sylaRoCardMetadata: SylaRoCardMetadata?) = apply { this.sylaRoCardMetadata = sylaRoCardMetadata }
        fun fleetExpenseCardMetadata(fleetExpenseCardMetadata: FleetExpenseCardMetadata?) = apply { this.fleetExpenseCardMetadata = fleetExpenseCardMetadata }
        fun carrierPayoutBalanceMetadata(carrierPayoutBalanceMetadata: CarrierPayoutBalanceMetadata?) = apply { this.carrierPayoutBalanceMetadata = carrierPayoutBalanceMetadata }
        fun carrierPayoutSettingsMetadata(carrierPayoutSettingsMetadata: CarrierPayoutSettingsMetadata?) = apply { this.carrierPayoutSettingsMetadata = carrierPayoutSettingsMetadata }
        fun carrierBenefitsMetadata(carrierBenefitsMetadata: CarrierBenefitsMetadata?) = apply { this.carrierBenefitsMetadata = carrierBenefitsMetadata }
        fun type(type: CarrierManagementListContentCardMetadataUnionType) = apply { this.type = type }
        fun build(): CarrierManagementListContentCardMetadata {
            // The type setter takes a non-null value, so a null here can only come from the
            // constructor argument. In that case build throws rather than producing an instance
            // without a tag.
            val type = type ?: throw NullPointerException("type is null!")
            return CarrierManagementListContentCardMetadata(
                sylaRoCardMetadata = sylaRoCardMetadata,
                fleetExpenseCardMetadata = fleetExpenseCardMetadata,
                carrierPayoutBalanceMetadata = carrierPayoutBalanceMetadata,
                carrierPayoutSettingsMetadata = carrierPayoutSettingsMetadata,
                carrierBenefitsMetadata = carrierBenefitsMetadata,
                type = type
            )
        }
    }

    /**
     * This copies every field, including type, so builderWithDefaults can start from a stub and
     * override individual fields.
     */
    internal fun toBuilder(): Builder = Builder(
        sylaRoCardMetadata = sylaRoCardMetadata,
        fleetExpenseCardMetadata = fleetExpenseCardMetadata,
        carrierPayoutBalanceMetadata = carrierPayoutBalanceMetadata,
        carrierPayoutSettingsMetadata = carrierPayoutSettingsMetadata,
        carrierBenefitsMetadata = carrierBenefitsMetadata,
        type = type
    )

    companion object {
        @JvmStatic
        @JvmName("builder")
        fun builder() = Builder()

        // The builder starts from a random stub, so any field the caller does not set keeps its
        // random value rather than null.
        @JvmStatic
        @JvmName("builderWithDefaults")
        fun builderWithDefaults() = stub().toBuilder()

        // Each member and the type are drawn separately. A stub's type may name a case whose
        // member is null while other members are set.
        @JvmStatic
        fun stub() = CarrierManagementListContentCardMetadata(
            sylaRoCardMetadata = RandomUtil.nullableOf { SylaRoCardMetadata.stub() },
            fleetExpenseCardMetadata = RandomUtil.nullableOf { FleetExpenseCardMetadata.stub() },
            carrierPayoutBalanceMetadata = RandomUtil.nullableOf { CarrierPayoutBalanceMetadata.stub() },
            carrierPayoutSettingsMetadata = RandomUtil.nullableOf {
                CarrierPayoutSettingsMetadata.stub()
            },
            carrierBenefitsMetadata = RandomUtil.nullableOf { CarrierBenefitsMetadata.stub() },
            type = RandomUtil.randomMemberOf(CarrierManagementListContentCardMetadataUnionType::class.java)
        )

        // Passing null still sets the FUEL_FINDER_CARD_METADATA tag. The result has
        // isSylaRoCardMetadata() returning true with a null member, and its toString falls through
        // to carrierBenefitsMetadata=null.
        @JvmStatic
        fun createSylaRoCardMetadata(metadata: SylaRoCardMetadata?) = CarrierManagementListContentCardMetadata(
            sylaRoCardMetadata = metadata,
            type = CarrierManagementListContentCardMetadataUnionType.FUEL_FINDER_CARD_METADATA
        )
        @JvmStatic
        fun createFleetExpenseCardMetadata(metadata: FleetExpenseCardMetadata?) = CarrierManagementListContentCardMetadata(
            fleetExpenseCardMetadata = metadata,
            type = CarrierManagementListContentCardMetadataUnionType.FLEET_EXPENSE_CARD_METADATA
        )
        @JvmStatic
        fun createCarrierPayoutBalanceMetadata(metadata: CarrierPayoutBalanceMetadata?) = CarrierManagementListContentCardMetadata(
            carrierPayoutBalanceMetadata = metadata,
            type = CarrierManagementListContentCardMetadataUnionType.CARRIER_PAYOUT_BALANCE_METADATA
        )
        @JvmStatic
        fun createCarrierPayoutSettingsMetadata(metadata: CarrierPayoutSettingsMetadata?) = CarrierManagementListContentCardMetadata(
            carrierPayoutSettingsMetadata = metadata,
            type = CarrierManagementListContentCardMetadataUnionType.CARRIER_PAYOUT_SETTINGS_METADATA
        )
        @JvmStatic
        fun createCarrierBenefitsMetadata(metadata: CarrierBenefitsMetadata?) = CarrierManagementListContentCardMetadata(
            carrierBenefitsMetadata = metadata,
            type = CarrierManagementListContentCardMetadataUnionType.CARRIER_BENEFITS_METADATA
        )
        // All members stay null, isUnknown() returns true, and every other is* check returns
        // false.
        @JvmStatic
        fun createUnknown() = CarrierManagementListContentCardMetadata(
            type = CarrierManagementListContentCardMetadataUnionType.UNKNOWN
        )
    }
}
