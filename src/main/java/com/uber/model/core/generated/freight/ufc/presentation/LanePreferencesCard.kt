/*
 * Models a tagged union of lane-preference cards: one value holds six optional card members plus a
 * type tag, and the is-checks read only the tag, never the members. The create factories fill the
 * one slot that matches their tag. The Builder lets callers set any mix of members and checks only
 * that the tag is non-null when building. stub() picks members and tag independently at random,
 * and builderWithDefaults() turns such a stub into a Builder through toBuilder(). toString is
 * computed once and reports the tag plus the first non-null member in declaration order.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Two members share the IntegerCounterCard type (loadsPerWeekInputCard and integerCounterCard), so
 * only the tag tells those two cases apart. Equality and hashCode come from the data class over
 * all seven properties.
 */
@GsonSerializable(LanePreferencesCard_GsonTypeAdapter::class)
data class LanePreferencesCard(
    @get:JvmName("headerCard") val headerCard: HeaderWithMarkdownTextCard? = null,
    @get:JvmName("loadsPerWeekInputCard") val loadsPerWeekInputCard: IntegerCounterCard? = null,
    @get:JvmName("availabilityCard") val availabilityCard: DayAvailabilityCard? = null,
    @get:JvmName("appointmentTimeCard") val appointmentTimeCard: AppointmentTimeCard? = null,
    @get:JvmName("titleCard") val titleCard: TitleCard? = null,
    @get:JvmName("integerCounterCard") val integerCounterCard: IntegerCounterCard? = null,
    @get:JvmName("type") val type: LanePreferencesCardUnionType = LanePreferencesCardUnionType.UNKNOWN
) {

    // Describes the union by its type and the first member that is set.
    internal val _toString: String by lazy {
        // Computed on the first toString call and cached. All properties are vals, so the cached
        // text cannot go stale.
        var str: String
        var value: String
        // Branch order settles ties: with both headerCard and titleCard set, only headerCard is
        // named. The tag is printed as stored, even if it names a different member.
        when {
            headerCard != null -> {
                str = "headerCard"
                value = headerCard.toString()
            }
            loadsPerWeekInputCard != null -> {
                str = "loadsPerWeekInputCard"
                value = loadsPerWeekInputCard.toString()
            }
            availabilityCard != null -> {
                str = "availabilityCard"
                value = availabilityCard.toString()
            }
            appointmentTimeCard != null -> {
                str = "appointmentTimeCard"
                value = appointmentTimeCard.toString()
            }
            titleCard != null -> {
                str = "titleCard"
                value = titleCard.toString()
            }
            else -> {
                // Also reached when every member is null, giving for example
                // "LanePreferencesCard(type=UNKNOWN, integerCounterCard=null)".
                str = "integerCounterCard"
                value = integerCounterCard.toString()
            }
        }
        "LanePreferencesCard(type=" + type + ", " + str + "=" + value + ")"
    }

    /**
     * Tests the tag alone, so createAppointmentTimeCard(null) still reports true here while its
     * appointmentTimeCard is null.
     */
    val isAppointmentTimeCard: Boolean
        get() = this.type == LanePreferencesCardUnionType.APPOINTMENT_TIME_CARD

    val isAvailabilityCard: Boolean
        get() = this.type == LanePreferencesCardUnionType.AVAILABILITY_CARD

    val isHeaderCard: Boolean
        get() = this.type == LanePreferencesCardUnionType.HEADER_CARD

    val isIntegerCounterCard: Boolean
        get() = this.type == LanePreferencesCardUnionType.INTEGER_COUNTER_CARD

    val isLoadsPerWeekInputCard: Boolean
        get() = this.type == LanePreferencesCardUnionType.LOADS_PER_WEEK_INPUT_CARD

    val isTitleCard: Boolean
        get() = this.type == LanePreferencesCardUnionType.TITLE_CARD

    /**
     * UNKNOWN is the default tag for both the primary constructor and a fresh Builder.
     */
    val isUnknown: Boolean
        get() = this.type == LanePreferencesCardUnionType.UNKNOWN

    internal fun toBuilder(): Builder {
        // Copies all six members and the tag unchanged, so calling build() on the result with no
        // setter calls yields a card equal to this one.
        val builder = LanePreferencesCard.Builder(this.headerCard, this.loadsPerWeekInputCard, this.availabilityCard, this.appointmentTimeCard, this.titleCard, this.integerCounterCard, this.type)
        return builder
    }

    override fun toString(): String {
        return _toString
    }

    /**
     * Setters do not clear other members or change the tag. After headerCard(x) on a fresh
     * Builder, the built card still has type UNKNOWN unless type() is also called.
     */
    class Builder internal constructor(
        private var headerCard: HeaderWithMarkdownTextCard? = null,
        private var loadsPerWeekInputCard: IntegerCounterCard? = null,
        private var availabilityCard: DayAvailabilityCard? = null,
        private var appointmentTimeCard: AppointmentTimeCard? = null,
        private var titleCard: TitleCard? = null,
        private var integerCounterCard: IntegerCounterCard? = null,
        private var type: LanePreferencesCardUnionType? = LanePreferencesCardUnionType.UNKNOWN
    ) {

        fun appointmentTimeCard(appointmentTimeCard: AppointmentTimeCard?) = apply {
            this.appointmentTimeCard = appointmentTimeCard
        }

        fun availabilityCard(availabilityCard: DayAvailabilityCard?) = apply {
            this.availabilityCard = availabilityCard
        }

        fun build(): LanePreferencesCard {
            val headerCard = headerCard
            val loadsPerWeekInputCard = loadsPerWeekInputCard
            val availabilityCard = availabilityCard
            val appointmentTimeCard = appointmentTimeCard
            val titleCard = titleCard
            val integerCounterCard = integerCounterCard
            // Copying to locals lets the null check below smart-cast type to non-null. The members
            // may stay null.
            var type = type
            if (type == null) {
                // Only reachable when the internal constructor was handed a null type, since
                // type() accepts only a non-null value.
                throw NullPointerException("type is null!")
            } else {
                val build = LanePreferencesCard(
                    headerCard,
                    loadsPerWeekInputCard,
                    availabilityCard,
                    appointmentTimeCard,
                    titleCard,
                    integerCounterCard,
                    type
                )
                return build
            }
        }

        fun headerCard(headerCard: HeaderWithMarkdownTextCard?) = apply {
            this.headerCard = headerCard
        }

        fun integerCounterCard(integerCounterCard: IntegerCounterCard?) = apply {
            this.integerCounterCard = integerCounterCard
        }

        fun loadsPerWeekInputCard(loadsPerWeekInputCard: IntegerCounterCard?) = apply {
            this.loadsPerWeekInputCard = loadsPerWeekInputCard
        }

        fun titleCard(titleCard: TitleCard?) = apply {
            this.titleCard = titleCard
        }

        /**
         * Written without apply, but it behaves like the other setters and returns this for
         * chaining.
         */
        fun type(type: LanePreferencesCardUnionType): LanePreferencesCard.Builder {
            this.type = type
            return this
        }

    }

    companion object {

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // The defaults are random: each member may or may not be set, and the tag is random
            // too.
            return LanePreferencesCard.stub().toBuilder()
        }

        @JvmStatic
        fun stub(): LanePreferencesCard {
            // Each member is independently either null or its own stub. The tag is drawn
            // separately from the enum's constants, so it may name a member that is null while
            // other members are set.
            val nullableOf = RandomUtil.nullableOf { HeaderWithMarkdownTextCard.stub() }
            val nullableOf2 = RandomUtil.nullableOf { IntegerCounterCard.stub() }
            val nullableOf3 = RandomUtil.nullableOf { DayAvailabilityCard.stub() }
            val nullableOf4 = RandomUtil.nullableOf { AppointmentTimeCard.stub() }
            val nullableOf5 = RandomUtil.nullableOf { TitleCard.stub() }
            val nullableOf6 = RandomUtil.nullableOf { IntegerCounterCard.stub() }
            val randomMemberOf = RandomUtil.randomMemberOf(LanePreferencesCardUnionType::class.java)
            return LanePreferencesCard(nullableOf, nullableOf2, nullableOf3, nullableOf4, nullableOf5, nullableOf6, randomMemberOf)
        }

        @JvmStatic
        fun createAppointmentTimeCard(appointmentTimeCard: AppointmentTimeCard?): LanePreferencesCard {
            // Each create factory puts its argument in the single slot matching its tag and leaves
            // the other five null. A null argument leaves every member null, but the tag is still
            // set.
            return LanePreferencesCard(null, null, null, appointmentTimeCard, null, null, LanePreferencesCardUnionType.APPOINTMENT_TIME_CARD)
        }

        @JvmStatic
        fun createAvailabilityCard(availabilityCard: DayAvailabilityCard?) = LanePreferencesCard(null, null, availabilityCard, null, null, null, LanePreferencesCardUnionType.AVAILABILITY_CARD)

        @JvmStatic
        fun createHeaderCard(headerCard: HeaderWithMarkdownTextCard?) = LanePreferencesCard(headerCard, null, null, null, null, null, LanePreferencesCardUnionType.HEADER_CARD)

        @JvmStatic
        fun createIntegerCounterCard(integerCounterCard: IntegerCounterCard?) = LanePreferencesCard(null, null, null, null, null, integerCounterCard, LanePreferencesCardUnionType.INTEGER_COUNTER_CARD)

        @JvmStatic
        fun createLoadsPerWeekInputCard(loadsPerWeekInputCard: IntegerCounterCard?) = LanePreferencesCard(null, loadsPerWeekInputCard, null, null, null, null, LanePreferencesCardUnionType.LOADS_PER_WEEK_INPUT_CARD)

        @JvmStatic
        fun createTitleCard(titleCard: TitleCard?) = LanePreferencesCard(null, null, null, null, titleCard, null, LanePreferencesCardUnionType.TITLE_CARD)

        @JvmStatic
        fun createUnknown(): LanePreferencesCard {
            // Equal to LanePreferencesCard() built with every default, because all members default
            // to null and the tag to UNKNOWN.
            return LanePreferencesCard(null, null, null, null, null, null, LanePreferencesCardUnionType.UNKNOWN)
        }

    }
}
