/*
 * Models a tagged union for a carrier-management list card action: four optional member actions
 * plus a type tag naming the intended arm. Instances are immutable, and all derived behavior (the
 * is* flags, equals, hashCode, toString, copy, the componentN operators and toBuilder) reads
 * through the open getters rather than the fields, so a subclass override changes it consistently.
 * The companion's create* factories pair one member with its matching tag, while copy and the
 * Builder accept any combination, and stub fills every slot at random. No step checks the tag
 * against which members are set.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CarrierManagementListContentCardAction_GsonTypeAdapter::class)
open class CarrierManagementListContentCardAction(
    private val sylaRoEntryPointAction: SylaRoEntryPointAction? = null,
    private val cardDeeplinkAction: CardDeeplinkAction? = null,
    private val carrierPayoutBalanceAction: CarrierPayoutBalanceAction? = null,
    private val carrierPayoutSettingsAction: CarrierPayoutSettingsAction? = null,
    private val type: CarrierManagementListContentCardActionUnionType = CarrierManagementListContentCardActionUnionType.UNKNOWN
) {
    // Shows the first set member; falls back to carrierPayoutSettingsAction when none is set.
    internal open val _toString: String by lazy {
        // The branch order is fixed and ignores type(): with both cardDeeplinkAction and
        // carrierPayoutBalanceAction set, only cardDeeplinkAction is shown. Because the value is
        // lazy, it is built on the first toString call and then reused.
        val (arm, value) = when {
            sylaRoEntryPointAction() != null -> "sylaRoEntryPointAction" to sylaRoEntryPointAction().toString()
            cardDeeplinkAction() != null -> "cardDeeplinkAction" to cardDeeplinkAction().toString()
            carrierPayoutBalanceAction() != null -> "carrierPayoutBalanceAction" to carrierPayoutBalanceAction().toString()
            else -> "carrierPayoutSettingsAction" to carrierPayoutSettingsAction().toString()
        }
        "CarrierManagementListContentCardAction(type=${type()}, $arm=$value)"
    }

    open fun sylaRoEntryPointAction(): SylaRoEntryPointAction? = sylaRoEntryPointAction

    open fun cardDeeplinkAction(): CardDeeplinkAction? = cardDeeplinkAction

    open fun carrierPayoutBalanceAction(): CarrierPayoutBalanceAction? = carrierPayoutBalanceAction

    open fun carrierPayoutSettingsAction(): CarrierPayoutSettingsAction? = carrierPayoutSettingsAction

    open fun type(): CarrierManagementListContentCardActionUnionType = type

    /**
     * These flags read only the tag, never the members: createCardDeeplinkAction(null) gives
     * isCardDeeplinkAction true while cardDeeplinkAction() is null. The tag is one non-null enum
     * value, and the five flags cover all five enum values, so exactly one flag is true for any
     * instance.
     */
    open val isSylaRoEntryPointAction: Boolean
        get() = type() == CarrierManagementListContentCardActionUnionType.FUEL_FINDER_ENTRY_POINT_ACTION

    open val isCardDeeplinkAction: Boolean
        get() = type() == CarrierManagementListContentCardActionUnionType.CARD_DEEPLINK_ACTION

    open val isCarrierPayoutBalanceAction: Boolean
        get() = type() == CarrierManagementListContentCardActionUnionType.CARRIER_PAYOUT_BALANCE_ACTION

    open val isCarrierPayoutSettingsAction: Boolean
        get() = type() == CarrierManagementListContentCardActionUnionType.CARRIER_PAYOUT_SETTINGS_ACTION

    open val isUnknown: Boolean
        get() = type() == CarrierManagementListContentCardActionUnionType.UNKNOWN

    override fun toString(): String = _toString

    /**
     * All five values are compared, including members outside the tagged arm, so two instances
     * with the same tag and active member but a differing stray member are unequal; because the
     * check uses is, a subclass instance can equal a base instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CarrierManagementListContentCardAction) return false
        return sylaRoEntryPointAction() == other.sylaRoEntryPointAction()
                && cardDeeplinkAction() == other.cardDeeplinkAction()
                && carrierPayoutBalanceAction() == other.carrierPayoutBalanceAction()
                && carrierPayoutSettingsAction() == other.carrierPayoutSettingsAction()
                && type() == other.type()
    }

    /**
     * Combines the same five values as equals, in the same order, with the usual 31 multiplier; a
     * null member contributes 0 through Kotlin's nullable hashCode, which keeps the hash
     * consistent with equals.
     */
    override fun hashCode(): Int {
        var result = sylaRoEntryPointAction().hashCode()
        result = 31 * result + cardDeeplinkAction().hashCode()
        result = 31 * result + carrierPayoutBalanceAction().hashCode()
        result = 31 * result + carrierPayoutSettingsAction().hashCode()
        result = 31 * result + type().hashCode()
        return result
    }

    /**
     * The componentN operators let callers destructure an instance as val (syla, deeplink,
     * balance, settings, type) = action, in constructor order.
     */
    operator fun component1(): SylaRoEntryPointAction? = sylaRoEntryPointAction()

    operator fun component2(): CardDeeplinkAction? = cardDeeplinkAction()

    operator fun component3(): CarrierPayoutBalanceAction? = carrierPayoutBalanceAction()

    operator fun component4(): CarrierPayoutSettingsAction? = carrierPayoutSettingsAction()

    operator fun component5(): CarrierManagementListContentCardActionUnionType = type()

    /**
     * Defaults come from the getters, so copy() with no arguments yields an equal instance; the
     * result is always the base class, even when copy is called on a subclass.
     */
    fun copy(
        sylaRoEntryPointAction: SylaRoEntryPointAction? = this.sylaRoEntryPointAction(),
        cardDeeplinkAction: CardDeeplinkAction? = this.cardDeeplinkAction(),
        carrierPayoutBalanceAction: CarrierPayoutBalanceAction? = this.carrierPayoutBalanceAction(),
        carrierPayoutSettingsAction: CarrierPayoutSettingsAction? = this.carrierPayoutSettingsAction(),
        type: CarrierManagementListContentCardActionUnionType = this.type()
    ): CarrierManagementListContentCardAction =
        CarrierManagementListContentCardAction(
            sylaRoEntryPointAction,
            cardDeeplinkAction,
            carrierPayoutBalanceAction,
            carrierPayoutSettingsAction,
            type
        )

    /**
     * Seeds a mutable Builder with this instance's current values; builderWithDefaults relies on
     * it to start from a random stub.
     */
    internal open fun toBuilder(): Builder =
        Builder(
            sylaRoEntryPointAction = sylaRoEntryPointAction(),
            cardDeeplinkAction = cardDeeplinkAction(),
            carrierPayoutBalanceAction = carrierPayoutBalanceAction(),
            carrierPayoutSettingsAction = carrierPayoutSettingsAction(),
            type = type()
        )

    /**
     * Mutable, chainable counterpart of the class: each setter stores its argument and returns the
     * same Builder through apply. build may be called repeatedly, each time producing a new
     * instance from the current values.
     */
    open class Builder(
        private var sylaRoEntryPointAction: SylaRoEntryPointAction? = null,
        private var cardDeeplinkAction: CardDeeplinkAction? = null,
        private var carrierPayoutBalanceAction: CarrierPayoutBalanceAction? = null,
        private var carrierPayoutSettingsAction: CarrierPayoutSettingsAction? = null,
        private var type: CarrierManagementListContentCardActionUnionType? = CarrierManagementListContentCardActionUnionType.UNKNOWN
    ) {
        open fun sylaRoEntryPointAction(sylaRoEntryPointAction: SylaRoEntryPointAction?) = apply { this.sylaRoEntryPointAction = sylaRoEntryPointAction }
        open fun cardDeeplinkAction(cardDeeplinkAction: CardDeeplinkAction?) = apply { this.cardDeeplinkAction = cardDeeplinkAction }
        open fun carrierPayoutBalanceAction(carrierPayoutBalanceAction: CarrierPayoutBalanceAction?) = apply { this.carrierPayoutBalanceAction = carrierPayoutBalanceAction }
        open fun carrierPayoutSettingsAction(carrierPayoutSettingsAction: CarrierPayoutSettingsAction?) = apply { this.carrierPayoutSettingsAction = carrierPayoutSettingsAction }
        open fun type(type: CarrierManagementListContentCardActionUnionType) = apply { this.type = type }
        // type is nullable here only because the Builder constructor accepts null; the type setter
        // takes a non-null value, so the NullPointerException arises only when a Builder was
        // constructed with type = null.
        open fun build(): CarrierManagementListContentCardAction =
            CarrierManagementListContentCardAction(
                sylaRoEntryPointAction = sylaRoEntryPointAction,
                cardDeeplinkAction = cardDeeplinkAction,
                carrierPayoutBalanceAction = carrierPayoutBalanceAction,
                carrierPayoutSettingsAction = carrierPayoutSettingsAction,
                type = type ?: throw NullPointerException("type is null!")
            )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Each member slot is filled through RandomUtil.nullableOf around that member's own stub,
         * and the tag through RandomUtil.randomMemberOf; no step ties the chosen tag to the
         * members that end up set.
         */
        @JvmStatic
        fun stub(): CarrierManagementListContentCardAction =
            CarrierManagementListContentCardAction(
                sylaRoEntryPointAction = com.uber.model.core.internal.RandomUtil.nullableOf { SylaRoEntryPointAction.stub() },
                cardDeeplinkAction = com.uber.model.core.internal.RandomUtil.nullableOf { CardDeeplinkAction.stub() },
                carrierPayoutBalanceAction = com.uber.model.core.internal.RandomUtil.nullableOf { CarrierPayoutBalanceAction.stub() },
                carrierPayoutSettingsAction = com.uber.model.core.internal.RandomUtil.nullableOf { CarrierPayoutSettingsAction.stub() },
                type = RandomUtil.randomMemberOf(CarrierManagementListContentCardActionUnionType::class.java)
            )

        /**
         * Each create* factory sets one member and its matching tag and leaves the others null. A
         * null argument is accepted, giving a tagged instance with no payload whose toString falls
         * through to carrierPayoutSettingsAction=null.
         */
        @JvmStatic
        fun createSylaRoEntryPointAction(sylaRoEntryPointAction: SylaRoEntryPointAction?): CarrierManagementListContentCardAction =
            CarrierManagementListContentCardAction(
                sylaRoEntryPointAction = sylaRoEntryPointAction,
                type = CarrierManagementListContentCardActionUnionType.FUEL_FINDER_ENTRY_POINT_ACTION
            )

        @JvmStatic
        fun createCardDeeplinkAction(cardDeeplinkAction: CardDeeplinkAction?): CarrierManagementListContentCardAction =
            CarrierManagementListContentCardAction(
                cardDeeplinkAction = cardDeeplinkAction,
                type = CarrierManagementListContentCardActionUnionType.CARD_DEEPLINK_ACTION
            )

        @JvmStatic
        fun createCarrierPayoutBalanceAction(carrierPayoutBalanceAction: CarrierPayoutBalanceAction?): CarrierManagementListContentCardAction =
            CarrierManagementListContentCardAction(
                carrierPayoutBalanceAction = carrierPayoutBalanceAction,
                type = CarrierManagementListContentCardActionUnionType.CARRIER_PAYOUT_BALANCE_ACTION
            )

        @JvmStatic
        fun createCarrierPayoutSettingsAction(carrierPayoutSettingsAction: CarrierPayoutSettingsAction?): CarrierManagementListContentCardAction =
            CarrierManagementListContentCardAction(
                carrierPayoutSettingsAction = carrierPayoutSettingsAction,
                type = CarrierManagementListContentCardActionUnionType.CARRIER_PAYOUT_SETTINGS_ACTION
            )

        /**
         * All four members stay null here, so isUnknown is the only true flag and toString prints
         * carrierPayoutSettingsAction=null.
         */
        @JvmStatic
        fun createUnknown(): CarrierManagementListContentCardAction =
            CarrierManagementListContentCardAction(
                type = CarrierManagementListContentCardActionUnionType.UNKNOWN
            )
    }
}
