/*
 * Models a tagged union of carrier-facing cards: one object holds sixteen nullable card payloads
 * plus a CarrierPerformanceCardUnionType tag that says which payload is meant. The companion's
 * create* factories, stub, copy and Builder all end in the same seventeen-argument constructor,
 * and toBuilder, copy, build and the componentN functions repeat that one field order. The isX
 * checks read only the tag, while toString, equals and hashCode read the payloads too. The
 * constructor has no body, so nothing checks that the tag matches the payload or that only one
 * payload is set; callers keep that pairing themselves.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * The class is open and every property has a default, null for payloads and UNKNOWN for type, so a
 * bare constructor call gives an empty, unknown card; the annotation names
 * CarrierPerformanceCard_GsonTypeAdapter as the Gson adapter for this type.
 */
@GsonSerializable(CarrierPerformanceCard_GsonTypeAdapter::class)
open class CarrierPerformanceCard(
    @get:JvmName("carrierStatusCard") val carrierStatusCard: CarrierStatusCard? = null,
    @get:JvmName("scoreCategoryCard") val scoreCategoryCard: ScoreCategoryCard? = null,
    @get:JvmName("iconUrlActionCard") val iconUrlActionCard: IconUrlActionCard? = null,
    @get:JvmName("sendPerformanceReportCard") val sendPerformanceReportCard: SendPerformanceReportCard? = null,
    @get:JvmName("dedicatedLanesTabCard") val dedicatedLanesTabCard: DedicatedLanesTabCard? = null,
    @get:JvmName("emptyStateCard") val emptyStateCard: EmptyStateCard? = null,
    @get:JvmName("freightMessageCard") val freightMessageCard: FreightMessageCard? = null,
    @get:JvmName("freightLanneRaCard") val freightLanneRaCard: FreightLanneRaCard? = null,
    @get:JvmName("balanceCard") val balanceCard: CarrierBalanceCard? = null,
    @get:JvmName("headerCard") val headerCard: HeaderCard? = null,
    @get:JvmName("actionableBannerCard") val actionableBannerCard: ActionableBannerCard? = null,
    @get:JvmName("carrierManagementlistContentCard") val carrierManagementlistContentCard: CarrierManagementListContentCard? = null,
    @get:JvmName("dividerCard") val dividerCard: DividerCard? = null,
    @get:JvmName("emptyStateCardV2") val emptyStateCardV2: EmptyStateCardV2? = null,
    @get:JvmName("horizontalButtonGroupCard") val horizontalButtonGroupCard: HorizontalButtonGroupCard? = null,
    @get:JvmName("carrierPayoutHeaderCard") val carrierPayoutHeaderCard: CarrierPayoutHeaderCard? = null,
    @get:JvmName("type") val type: CarrierPerformanceCardUnionType = CarrierPerformanceCardUnionType.UNKNOWN
) {
    // Shows the type and the first card that is set
    internal open val _toString: String by lazy {
        // The text is built on the first toString call and then cached by lazy; since every
        // property is a val, the cached string cannot drift from the object's values.
        val typeString = type.toString()
        // Branches run in constructor order and stop at the first non-null payload, so the type
        // tag does not pick the branch: a card with both headerCard and dividerCard set prints
        // only headerCard, whatever its type says.
        if (this.carrierStatusCard != null) {
            // Each branch turns only its own payload into text; the other fifteen payloads are
            // left out of the string.
            var carrierStatusCardValues = this.carrierStatusCard.toString()
            "CarrierPerformanceCard(type=$typeString, carrierStatusCard=$carrierStatusCardValues)"
        } else if (this.scoreCategoryCard != null) {
            var scoreCategoryCardValues = this.scoreCategoryCard.toString()
            "CarrierPerformanceCard(type=$typeString, scoreCategoryCard=$scoreCategoryCardValues)"
        } else if (this.iconUrlActionCard != null) {
            var iconUrlActionCardValues = this.iconUrlActionCard.toString()
            "CarrierPerformanceCard(type=$typeString, iconUrlActionCard=$iconUrlActionCardValues)"
        } else if (this.sendPerformanceReportCard != null) {
            var sendPerformanceReportCardValues = this.sendPerformanceReportCard.toString()
            "CarrierPerformanceCard(type=$typeString, sendPerformanceReportCard=$sendPerformanceReportCardValues)"
        } else if (this.dedicatedLanesTabCard != null) {
            var dedicatedLanesTabCardValues = this.dedicatedLanesTabCard.toString()
            "CarrierPerformanceCard(type=$typeString, dedicatedLanesTabCard=$dedicatedLanesTabCardValues)"
        } else if (this.emptyStateCard != null) {
            var emptyStateCardValues = this.emptyStateCard.toString()
            "CarrierPerformanceCard(type=$typeString, emptyStateCard=$emptyStateCardValues)"
        } else if (this.freightMessageCard != null) {
            var freightMessageCardValues = this.freightMessageCard.toString()
            "CarrierPerformanceCard(type=$typeString, freightMessageCard=$freightMessageCardValues)"
        } else if (this.freightLanneRaCard != null) {
            var freightLanneRaCardValues = this.freightLanneRaCard.toString()
            "CarrierPerformanceCard(type=$typeString, freightLanneRaCard=$freightLanneRaCardValues)"
        } else if (this.balanceCard != null) {
            var balanceCardValues = this.balanceCard.toString()
            "CarrierPerformanceCard(type=$typeString, balanceCard=$balanceCardValues)"
        } else if (this.headerCard != null) {
            var headerCardValues = this.headerCard.toString()
            "CarrierPerformanceCard(type=$typeString, headerCard=$headerCardValues)"
        } else if (this.actionableBannerCard != null) {
            var actionableBannerCardValues = this.actionableBannerCard.toString()
            "CarrierPerformanceCard(type=$typeString, actionableBannerCard=$actionableBannerCardValues)"
        } else if (this.carrierManagementlistContentCard != null) {
            var carrierManagementlistContentCardValues =
                this.carrierManagementlistContentCard.toString()
            "CarrierPerformanceCard(type=$typeString, carrierManagementlistContentCard=$carrierManagementlistContentCardValues)"
        } else if (this.dividerCard != null) {
            var dividerCardValues = this.dividerCard.toString()
            "CarrierPerformanceCard(type=$typeString, dividerCard=$dividerCardValues)"
        } else if (this.emptyStateCardV2 != null) {
            var emptyStateCardV2Values = this.emptyStateCardV2.toString()
            "CarrierPerformanceCard(type=$typeString, emptyStateCardV2=$emptyStateCardV2Values)"
        } else if (this.horizontalButtonGroupCard != null) {
            var horizontalButtonGroupCardValues = this.horizontalButtonGroupCard.toString()
            "CarrierPerformanceCard(type=$typeString, horizontalButtonGroupCard=$horizontalButtonGroupCardValues)"
        } else {
            // This else branch is reached both when carrierPayoutHeaderCard is set and when all
            // sixteen payloads are null, as after createUnknown(); in the second case the string
            // reads carrierPayoutHeaderCard=null, because toString on a null Kotlin reference
            // returns "null".
            var carrierPayoutHeaderCardValues = this.carrierPayoutHeaderCard.toString()
            "CarrierPerformanceCard(type=$typeString, carrierPayoutHeaderCard=$carrierPayoutHeaderCardValues)"
        }
    }
    // Each isX check compares the tag only and ignores the payload, so
    // createCarrierStatusCard(null) still reports isCarrierStatusCard as true while
    // carrierStatusCard is null.
    open val isCarrierStatusCard: Boolean
        get() = this.type == CarrierPerformanceCardUnionType.CARRIER_STATUS_CARD
    open val isScoreCategoryCard: Boolean
        get() = this.type == CarrierPerformanceCardUnionType.SCORE_CATEGORY_CARD
    open val isIconUrlActionCard: Boolean
        get() = this.type == CarrierPerformanceCardUnionType.ICON_URL_ACTION_CARD
    open val isSendPerformanceReportCard: Boolean
        get() = this.type == CarrierPerformanceCardUnionType.SEND_PERFORMANCE_REPORT_CARD
    open val isDedicatedLanesTabCard: Boolean
        get() = this.type == CarrierPerformanceCardUnionType.DEDICATED_LANES_TAB_CARD
    open val isEmptyStateCard: Boolean
        get() = this.type == CarrierPerformanceCardUnionType.EMPTY_STATE_CARD
    open val isFreightMessageCard: Boolean
        get() = this.type == CarrierPerformanceCardUnionType.FREIGHT_MESSAGE_CARD
    // This check's constant is FREIGHT_DISPLAY_MESSAGING_CARD, the same tag that
    // createFreightLanneRaCard sets.
    open val isFreightLanneRaCard: Boolean
        get() =
            this.type == CarrierPerformanceCardUnionType.FREIGHT_DISPLAY_MESSAGING_CARD
    open val isBalanceCard: Boolean
        get() = this.type == CarrierPerformanceCardUnionType.BALANCE_CARD
    open val isHeaderCard: Boolean
        get() = this.type == CarrierPerformanceCardUnionType.HEADER_CARD
    open val isActionableBannerCard: Boolean
        get() = this.type == CarrierPerformanceCardUnionType.ACTIONABLE_BANNER_CARD
    open val isCarrierManagementlistContentCard: Boolean
        get() =
            this.type ==
            CarrierPerformanceCardUnionType.CARRIER_MANAGEMENTLIST_CONTENT_CARD
    open val isDividerCard: Boolean
        get() = this.type == CarrierPerformanceCardUnionType.DIVIDER_CARD
    open val isEmptyStateCardV2: Boolean
        get() = this.type == CarrierPerformanceCardUnionType.EMPTY_STATE_CARD_V2
    open val isHorizontalButtonGroupCard: Boolean
        get() =
            this.type == CarrierPerformanceCardUnionType.HORIZONTAL_BUTTON_GROUP_CARD
    // As written here, at most one isX property or isUnknown is true for an instance, because each
    // compares the single type value to a different enum constant.
    open val isCarrierPayoutHeaderCard: Boolean
        get() =
            this.type == CarrierPerformanceCardUnionType.CARRIER_PAYOUT_HEADER_CARD

    // Seeds a Builder with all seventeen current values in constructor order, so build() on an
    // untouched result gives an object equal to this one; any change to the field list must be
    // mirrored here, in copy and in Builder.build.
    internal open fun toBuilder(): Builder {
        return Builder(
            carrierStatusCard,
            scoreCategoryCard,
            iconUrlActionCard,
            sendPerformanceReportCard,
            dedicatedLanesTabCard,
            emptyStateCard,
            freightMessageCard,
            freightLanneRaCard,
            balanceCard,
            headerCard,
            actionableBannerCard,
            carrierManagementlistContentCard,
            dividerCard,
            emptyStateCardV2,
            horizontalButtonGroupCard,
            carrierPayoutHeaderCard,
            type
        )
    }

    // Returns the cached lazy string, so the branch walk above runs at most once per instance.
    override fun toString(): String = _toString

    // Every factory is @JvmStatic, so Java callers can write CarrierPerformanceCard.builder()
    // instead of going through Companion.
    companion object {
        /**
         * Starts from an empty Builder: all payloads null and type UNKNOWN until a setter changes
         * them.
         */
        @JvmStatic
        fun builder() = Builder()

        /**
         * Unlike builder(), this starts from stub() data, so the Builder begins with generated
         * payloads and a generated tag rather than empties.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Each of the sixteen payloads goes through RandomUtil.nullableOf on its own, wrapping
         * that card type's own stub(), and the tag comes from RandomUtil.randomMemberOf; nothing
         * in this method ties the chosen type to which payloads end up set.
         */
        @JvmStatic
        fun stub() =
            CarrierPerformanceCard(
                carrierStatusCard = RandomUtil.nullableOf { CarrierStatusCard.stub() },
                scoreCategoryCard = RandomUtil.nullableOf { ScoreCategoryCard.stub() },
                iconUrlActionCard = RandomUtil.nullableOf { IconUrlActionCard.stub() },
                sendPerformanceReportCard = RandomUtil.nullableOf {
                        SendPerformanceReportCard.stub()
                    },
                dedicatedLanesTabCard = RandomUtil.nullableOf { DedicatedLanesTabCard.stub() },
                emptyStateCard = RandomUtil.nullableOf { EmptyStateCard.stub() },
                freightMessageCard = RandomUtil.nullableOf { FreightMessageCard.stub() },
                freightLanneRaCard = RandomUtil.nullableOf {
                        FreightLanneRaCard.stub()
                    },
                balanceCard = RandomUtil.nullableOf { CarrierBalanceCard.stub() },
                headerCard = RandomUtil.nullableOf { HeaderCard.stub() },
                actionableBannerCard = RandomUtil.nullableOf { ActionableBannerCard.stub() },
                carrierManagementlistContentCard = RandomUtil.nullableOf {
                        CarrierManagementListContentCard.stub()
                    },
                dividerCard = RandomUtil.nullableOf { DividerCard.stub() },
                emptyStateCardV2 = RandomUtil.nullableOf { EmptyStateCardV2.stub() },
                horizontalButtonGroupCard = RandomUtil.nullableOf { HorizontalButtonGroupCard.stub() },
                carrierPayoutHeaderCard = RandomUtil.nullableOf {
                        CarrierPayoutHeaderCard.stub()
                    },
                type = RandomUtil.randomMemberOf(CarrierPerformanceCardUnionType::class.java)
            )

        /**
         * Each create* factory sets exactly one payload and its matching tag, leaving the other
         * fifteen payloads null; a null argument is accepted and yields a tagged card with no
         * payload.
         */
        @JvmStatic
        fun createCarrierStatusCard(carrierStatusCard: CarrierStatusCard?) =
            CarrierPerformanceCard(
                carrierStatusCard = carrierStatusCard,
                type = CarrierPerformanceCardUnionType.CARRIER_STATUS_CARD
            )

        @JvmStatic
        fun createScoreCategoryCard(scoreCategoryCard: ScoreCategoryCard?) =
            CarrierPerformanceCard(
                scoreCategoryCard = scoreCategoryCard,
                type = CarrierPerformanceCardUnionType.SCORE_CATEGORY_CARD
            )

        @JvmStatic
        fun createIconUrlActionCard(iconUrlActionCard: IconUrlActionCard?) =
            CarrierPerformanceCard(
                iconUrlActionCard = iconUrlActionCard,
                type = CarrierPerformanceCardUnionType.ICON_URL_ACTION_CARD
            )

        @JvmStatic
        fun createSendPerformanceReportCard(
            sendPerformanceReportCard: SendPerformanceReportCard?
        ) = CarrierPerformanceCard(
            sendPerformanceReportCard = sendPerformanceReportCard,
            type = CarrierPerformanceCardUnionType.SEND_PERFORMANCE_REPORT_CARD
        )

        @JvmStatic
        fun createDedicatedLanesTabCard(dedicatedLanesTabCard: DedicatedLanesTabCard?) =
            CarrierPerformanceCard(
                dedicatedLanesTabCard = dedicatedLanesTabCard,
                type = CarrierPerformanceCardUnionType.DEDICATED_LANES_TAB_CARD
            )

        @JvmStatic
        fun createEmptyStateCard(emptyStateCard: EmptyStateCard?) =
            CarrierPerformanceCard(
                emptyStateCard = emptyStateCard,
                type = CarrierPerformanceCardUnionType.EMPTY_STATE_CARD
            )

        @JvmStatic
        fun createFreightMessageCard(freightMessageCard: FreightMessageCard?) =
            CarrierPerformanceCard(
                freightMessageCard = freightMessageCard,
                type = CarrierPerformanceCardUnionType.FREIGHT_MESSAGE_CARD
            )

        /**
         * Pairs freightLanneRaCard with FREIGHT_DISPLAY_MESSAGING_CARD, which is the tag
         * isFreightLanneRaCard tests; changing one constant without the other would make that
         * check false for cards built here.
         */
        @JvmStatic
        fun createFreightLanneRaCard(
            freightLanneRaCard: FreightLanneRaCard?
        ) = CarrierPerformanceCard(
            freightLanneRaCard = freightLanneRaCard,
            type = CarrierPerformanceCardUnionType.FREIGHT_DISPLAY_MESSAGING_CARD
        )

        /**
         * The parameter type is CarrierBalanceCard; component9, copy and the Builder setter use
         * that same type for balanceCard.
         */
        @JvmStatic
        fun createBalanceCard(balanceCard: CarrierBalanceCard?) =
            CarrierPerformanceCard(
                balanceCard = balanceCard,
                type = CarrierPerformanceCardUnionType.BALANCE_CARD
            )

        @JvmStatic
        fun createHeaderCard(headerCard: HeaderCard?) =
            CarrierPerformanceCard(
                headerCard = headerCard,
                type = CarrierPerformanceCardUnionType.HEADER_CARD
            )

        @JvmStatic
        fun createActionableBannerCard(actionableBannerCard: ActionableBannerCard?) =
            CarrierPerformanceCard(
                actionableBannerCard = actionableBannerCard,
                type = CarrierPerformanceCardUnionType.ACTIONABLE_BANNER_CARD
            )

        @JvmStatic
        fun createCarrierManagementlistContentCard(
            carrierManagementlistContentCard: CarrierManagementListContentCard?
        ) = CarrierPerformanceCard(
            carrierManagementlistContentCard = carrierManagementlistContentCard,
            type = CarrierPerformanceCardUnionType.CARRIER_MANAGEMENTLIST_CONTENT_CARD
        )

        @JvmStatic
        fun createDividerCard(dividerCard: DividerCard?) =
            CarrierPerformanceCard(
                dividerCard = dividerCard,
                type = CarrierPerformanceCardUnionType.DIVIDER_CARD
            )

        /**
         * emptyStateCardV2 and emptyStateCard are separate properties with separate tags, so a
         * card made here leaves emptyStateCard null and isEmptyStateCard false.
         */
        @JvmStatic
        fun createEmptyStateCardV2(emptyStateCardV2: EmptyStateCardV2?) =
            CarrierPerformanceCard(
                emptyStateCardV2 = emptyStateCardV2,
                type = CarrierPerformanceCardUnionType.EMPTY_STATE_CARD_V2
            )

        @JvmStatic
        fun createHorizontalButtonGroupCard(
            horizontalButtonGroupCard: HorizontalButtonGroupCard?
        ) = CarrierPerformanceCard(
            horizontalButtonGroupCard = horizontalButtonGroupCard,
            type = CarrierPerformanceCardUnionType.HORIZONTAL_BUTTON_GROUP_CARD
        )

        @JvmStatic
        fun createCarrierPayoutHeaderCard(carrierPayoutHeaderCard: CarrierPayoutHeaderCard?) =
            CarrierPerformanceCard(
                carrierPayoutHeaderCard = carrierPayoutHeaderCard,
                type = CarrierPerformanceCardUnionType.CARRIER_PAYOUT_HEADER_CARD
            )

        /**
         * Gives the all-default object, no payload and the UNKNOWN tag, which is equal under
         * equals to a bare CarrierPerformanceCard() and to Builder().build().
         */
        @JvmStatic
        fun createUnknown() = CarrierPerformanceCard(
            type = CarrierPerformanceCardUnionType.UNKNOWN
        )
    }

    // Like the isX checks this reads only the tag, so it is true for any instance built with type
    // UNKNOWN, even one that carries payloads.
    open val isUnknown: Boolean
        get() = type == CarrierPerformanceCardUnionType.UNKNOWN

    // Compares all seventeen properties and returns false at the first mismatch; payloads use
    // Kotlin's null-safe !=, so two null payloads count as equal.
    override fun equals(other: Any?): Boolean {
        // Reference check first, so comparing an object with itself skips the field walk.
        if (this === other) {
            return true
        }
        // The is check accepts any subclass instance too, since the class is open; only these
        // seventeen properties are compared.
        if (other !is CarrierPerformanceCard) {
            return false
        }
        // Payload equality relies on each card type's own equals; the first difference ends the
        // walk, so later fields are not read.
        if (carrierStatusCard != other.carrierStatusCard) {
            return false
        }
        if (scoreCategoryCard != other.scoreCategoryCard) {
            return false
        }
        if (iconUrlActionCard != other.iconUrlActionCard) {
            return false
        }
        if (sendPerformanceReportCard != other.sendPerformanceReportCard) {
            return false
        }
        if (dedicatedLanesTabCard != other.dedicatedLanesTabCard) {
            return false
        }
        if (emptyStateCard != other.emptyStateCard) {
            return false
        }
        if (freightMessageCard != other.freightMessageCard) {
            return false
        }
        if (freightLanneRaCard != other.freightLanneRaCard) {
            return false
        }
        if (balanceCard != other.balanceCard) {
            return false
        }
        if (headerCard != other.headerCard) {
            return false
        }
        if (actionableBannerCard != other.actionableBannerCard) {
            return false
        }
        if (carrierManagementlistContentCard !=
            other.carrierManagementlistContentCard
        ) {
            return false
        }
        if (dividerCard != other.dividerCard) {
            return false
        }
        if (emptyStateCardV2 != other.emptyStateCardV2) {
            return false
        }
        if (horizontalButtonGroupCard != other.horizontalButtonGroupCard) {
            return false
        }
        if (carrierPayoutHeaderCard != other.carrierPayoutHeaderCard) {
            return false
        }
        // type is checked last: createHeaderCard(null) and createDividerCard(null) have identical,
        // all-null payloads and differ only here.
        if (type != other.type) {
            return false
        }
        // Reached only when all seventeen checks pass; hashCode below reads the same seventeen
        // properties, which keeps the two consistent.
        return true
    }

    // Folds the properties in constructor order with the usual multiply-by-31 step, counting a
    // null payload as 0.
    override fun hashCode(): Int {
        // Worked case: with all payloads null every step gives 31 * 0 + 0 = 0, so
        // createUnknown().hashCode() equals the hashCode of the UNKNOWN constant.
        var result = carrierStatusCard?.hashCode() ?: 0
        result = 31 * result + (scoreCategoryCard?.hashCode() ?: 0)
        result = 31 * result + (iconUrlActionCard?.hashCode() ?: 0)
        result = 31 * result + (sendPerformanceReportCard?.hashCode() ?: 0)
        result = 31 * result + (dedicatedLanesTabCard?.hashCode() ?: 0)
        result = 31 * result + (emptyStateCard?.hashCode() ?: 0)
        result = 31 * result + (freightMessageCard?.hashCode() ?: 0)
        result = 31 * result + (freightLanneRaCard?.hashCode() ?: 0)
        result = 31 * result + (balanceCard?.hashCode() ?: 0)
        result = 31 * result + (headerCard?.hashCode() ?: 0)
        result = 31 * result + (actionableBannerCard?.hashCode() ?: 0)
        // Int multiplication silently wraps past Int.MAX_VALUE; the hash keeps only the wrapped
        // bits.
        result =
            31 *
                result +
                (carrierManagementlistContentCard?.hashCode() ?: 0)
        result = 31 * result + (dividerCard?.hashCode() ?: 0)
        result = 31 * result + (emptyStateCardV2?.hashCode() ?: 0)
        result = 31 * result + (horizontalButtonGroupCard?.hashCode() ?: 0)
        result = 31 * result + (carrierPayoutHeaderCard?.hashCode() ?: 0)
        // Enum hashCode is the JVM identity hash, so hashes of this class are not stable across
        // JVM runs.
        result = 31 * result + type.hashCode()
        return result
    }

    // The componentN functions allow destructuring in constructor order, the way a data class
    // would; reordering the constructor changes what destructuring code receives.
    fun component1(): CarrierStatusCard? = carrierStatusCard

    fun component2(): ScoreCategoryCard? = scoreCategoryCard

    fun component3(): IconUrlActionCard? = iconUrlActionCard

    fun component4(): SendPerformanceReportCard? = sendPerformanceReportCard

    fun component5(): DedicatedLanesTabCard? = dedicatedLanesTabCard

    fun component6(): EmptyStateCard? = emptyStateCard

    fun component7(): FreightMessageCard? = freightMessageCard

    fun component8(): FreightLanneRaCard? = freightLanneRaCard

    fun component9(): CarrierBalanceCard? = balanceCard

    fun component10(): HeaderCard? = headerCard

    fun component11(): ActionableBannerCard? = actionableBannerCard

    fun component12(): CarrierManagementListContentCard? = carrierManagementlistContentCard

    fun component13(): DividerCard? = dividerCard

    fun component14(): EmptyStateCardV2? = emptyStateCardV2

    fun component15(): HorizontalButtonGroupCard? = horizontalButtonGroupCard

    fun component16(): CarrierPayoutHeaderCard? = carrierPayoutHeaderCard

    // type sits in the seventeenth position, so val (a, b) = card reads only carrierStatusCard and
    // scoreCategoryCard and never the tag.
    fun component17(): CarrierPerformanceCardUnionType = type

    // Each parameter defaults to the current value, so copy(headerCard = h) replaces one payload
    // and keeps the old tag; callers switching variants must set type and clear the previous
    // payload themselves.
    fun copy(
        carrierStatusCard: CarrierStatusCard? = this.carrierStatusCard,
        scoreCategoryCard: ScoreCategoryCard? = this.scoreCategoryCard,
        iconUrlActionCard: IconUrlActionCard? = this.iconUrlActionCard,
        sendPerformanceReportCard: SendPerformanceReportCard? = this.sendPerformanceReportCard,
        dedicatedLanesTabCard: DedicatedLanesTabCard? = this.dedicatedLanesTabCard,
        emptyStateCard: EmptyStateCard? = this.emptyStateCard,
        freightMessageCard: FreightMessageCard? = this.freightMessageCard,
        freightLanneRaCard: FreightLanneRaCard? = this.freightLanneRaCard,
        balanceCard: CarrierBalanceCard? = this.balanceCard,
        headerCard: HeaderCard? = this.headerCard,
        actionableBannerCard: ActionableBannerCard? = this.actionableBannerCard,
        carrierManagementlistContentCard: CarrierManagementListContentCard? = this.carrierManagementlistContentCard,
        dividerCard: DividerCard? = this.dividerCard,
        emptyStateCardV2: EmptyStateCardV2? = this.emptyStateCardV2,
        horizontalButtonGroupCard: HorizontalButtonGroupCard? = this.horizontalButtonGroupCard,
        carrierPayoutHeaderCard: CarrierPayoutHeaderCard? = this.carrierPayoutHeaderCard,
        type: CarrierPerformanceCardUnionType = this.type
    ): CarrierPerformanceCard =
        CarrierPerformanceCard(
            carrierStatusCard,
            scoreCategoryCard,
            iconUrlActionCard,
            sendPerformanceReportCard,
            dedicatedLanesTabCard,
            emptyStateCard,
            freightMessageCard,
            freightLanneRaCard,
            balanceCard,
            headerCard,
            actionableBannerCard,
            carrierManagementlistContentCard,
            dividerCard,
            emptyStateCardV2,
            horizontalButtonGroupCard,
            carrierPayoutHeaderCard,
            type
        )

    // Mutable counterpart used by builder(), builderWithDefaults() and toBuilder(). Its fields
    // mirror the constructor parameters, but type is nullable here, so passing type = null to this
    // public constructor is caught only when build() runs.
    open class Builder(
        private var carrierStatusCard: CarrierStatusCard? = null,
        private var scoreCategoryCard: ScoreCategoryCard? = null,
        private var iconUrlActionCard: IconUrlActionCard? = null,
        private var sendPerformanceReportCard: SendPerformanceReportCard? = null,
        private var dedicatedLanesTabCard: DedicatedLanesTabCard? = null,
        private var emptyStateCard: EmptyStateCard? = null,
        private var freightMessageCard: FreightMessageCard? = null,
        private var freightLanneRaCard: FreightLanneRaCard? = null,
        private var balanceCard: CarrierBalanceCard? = null,
        private var headerCard: HeaderCard? = null,
        private var actionableBannerCard: ActionableBannerCard? = null,
        private var carrierManagementlistContentCard: CarrierManagementListContentCard? = null,
        private var dividerCard: DividerCard? = null,
        private var emptyStateCardV2: EmptyStateCardV2? = null,
        private var horizontalButtonGroupCard: HorizontalButtonGroupCard? = null,
        private var carrierPayoutHeaderCard: CarrierPayoutHeaderCard? = null,
        private var type: CarrierPerformanceCardUnionType? = CarrierPerformanceCardUnionType.UNKNOWN
    ) {
        // Each setter stores its argument, null included, and returns this builder via apply for
        // chaining; a later call for the same field overwrites the earlier one, and no payload
        // setter touches type.
        open fun carrierStatusCard(carrierStatusCard: CarrierStatusCard?): Builder =
            apply { this.carrierStatusCard = carrierStatusCard }

        open fun scoreCategoryCard(scoreCategoryCard: ScoreCategoryCard?): Builder =
            apply { this.scoreCategoryCard = scoreCategoryCard }

        open fun iconUrlActionCard(iconUrlActionCard: IconUrlActionCard?): Builder =
            apply { this.iconUrlActionCard = iconUrlActionCard }

        open fun sendPerformanceReportCard(sendPerformanceReportCard: SendPerformanceReportCard?): Builder =
            apply { this.sendPerformanceReportCard = sendPerformanceReportCard }

        open fun dedicatedLanesTabCard(dedicatedLanesTabCard: DedicatedLanesTabCard?): Builder =
            apply { this.dedicatedLanesTabCard = dedicatedLanesTabCard }

        open fun emptyStateCard(emptyStateCard: EmptyStateCard?): Builder =
            apply { this.emptyStateCard = emptyStateCard }

        open fun freightMessageCard(freightMessageCard: FreightMessageCard?): Builder =
            apply { this.freightMessageCard = freightMessageCard }

        open fun freightLanneRaCard(
            freightLanneRaCard: FreightLanneRaCard?
        ): Builder = apply {
            this.freightLanneRaCard = freightLanneRaCard
        }

        open fun balanceCard(balanceCard: CarrierBalanceCard?): Builder =
            apply { this.balanceCard = balanceCard }

        open fun headerCard(headerCard: HeaderCard?): Builder =
            apply { this.headerCard = headerCard }

        open fun actionableBannerCard(actionableBannerCard: ActionableBannerCard?): Builder =
            apply { this.actionableBannerCard = actionableBannerCard }

        open fun carrierManagementlistContentCard(
            carrierManagementlistContentCard: CarrierManagementListContentCard?
        ): Builder = apply {
            this.carrierManagementlistContentCard = carrierManagementlistContentCard
        }

        open fun dividerCard(dividerCard: DividerCard?): Builder =
            apply { this.dividerCard = dividerCard }

        open fun emptyStateCardV2(emptyStateCardV2: EmptyStateCardV2?): Builder =
            apply { this.emptyStateCardV2 = emptyStateCardV2 }

        open fun horizontalButtonGroupCard(horizontalButtonGroupCard: HorizontalButtonGroupCard?): Builder =
            apply { this.horizontalButtonGroupCard = horizontalButtonGroupCard }

        open fun carrierPayoutHeaderCard(carrierPayoutHeaderCard: CarrierPayoutHeaderCard?): Builder =
            apply { this.carrierPayoutHeaderCard = carrierPayoutHeaderCard }

        // This setter takes a non-null type, so type can be null only when the Builder constructor
        // was given null; setting a payload leaves type at UNKNOWN unless this is called.
        open fun type(type: CarrierPerformanceCardUnionType): Builder =
            apply { this.type = type }

        // Passes the current values to the constructor in the same order as toBuilder and copy; a
        // null type throws NullPointerException with the message "type is null!", and no check
        // ties the tag to the payloads that were set.
        open fun build(): CarrierPerformanceCard =
            CarrierPerformanceCard(
                carrierStatusCard,
                scoreCategoryCard,
                iconUrlActionCard,
                sendPerformanceReportCard,
                dedicatedLanesTabCard,
                emptyStateCard,
                freightMessageCard,
                freightLanneRaCard,
                balanceCard,
                headerCard,
                actionableBannerCard,
                carrierManagementlistContentCard,
                dividerCard,
                emptyStateCardV2,
                horizontalButtonGroupCard,
                carrierPayoutHeaderCard,
                type ?: throw NullPointerException("type is null!")
            )
    }
}
