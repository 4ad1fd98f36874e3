/*
 * Holds one waypoint detail card as a tagged union: eight nullable card slots plus a
 * WaypointDetailCardUnionType tag that names which kind it is. Values go in through the
 * constructor, the Builder or the companion factories, and come out through open getters that
 * every other member reads through. Nothing in the class checks that the tag matches the filled
 * slot, so callers keep that agreement themselves. The is* flags look only at the tag, while
 * equals, hashCode and copy treat all nine values alike. The GsonSerializable annotation links the
 * class to WaypointDetailCard_GsonTypeAdapter for JSON.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/** Union of waypoint detail cards; [type] tells which card is set. */
@GsonSerializable(WaypointDetailCard_GsonTypeAdapter::class)
open class WaypointDetailCard(
    private val facilityBusinessCard: FacilityBusinessCard? = null,
    private val facilityReviewsSummaryCard: FacilityReviewsSummaryCard? = null,
    private val appointmentCard: AppointmentCard? = null,
    private val infoFieldsCard: InfoFieldsCard? = null,
    private val contactCard: ContactCard? = null,
    private val notesCard: NotesCard? = null,
    private val waypointMapCard: WaypointMapCard? = null,
    private val facilityReviewsSummaryCardV2: FacilityReviewsSummaryCardV2? = null,
    private val type: WaypointDetailCardUnionType = WaypointDetailCardUnionType.UNKNOWN
) {

    // Shows the type and the first card that is set.
    internal open val _toString: String by lazy {
        // The label comes from the first non-null slot in this fixed order, not from type(). If
        // both appointmentCard and contactCard are set, it shows appointmentCard whatever the tag
        // says. If every slot is null, the else branch prints facilityReviewsSummaryCardV2=null.
        val (name, inner) = when {
            facilityBusinessCard() != null -> "facilityBusinessCard" to facilityBusinessCard()
            facilityReviewsSummaryCard() != null -> "facilityReviewsSummaryCard" to facilityReviewsSummaryCard()
            appointmentCard() != null -> "appointmentCard" to appointmentCard()
            infoFieldsCard() != null -> "infoFieldsCard" to infoFieldsCard()
            contactCard() != null -> "contactCard" to contactCard()
            notesCard() != null -> "notesCard" to notesCard()
            waypointMapCard() != null -> "waypointMapCard" to waypointMapCard()
            else -> "facilityReviewsSummaryCardV2" to facilityReviewsSummaryCardV2()
        }
        "WaypointDetailCard(type=${type()}, $name=$inner)"
    }

    /**
     * Every other member reads through these open getters rather than the fields. A subclass that
     * overrides one therefore also changes equals, hashCode, copy, toBuilder and the componentN
     * results.
     */
    open fun facilityBusinessCard(): FacilityBusinessCard? = facilityBusinessCard

    open fun facilityReviewsSummaryCard(): FacilityReviewsSummaryCard? = facilityReviewsSummaryCard

    open fun appointmentCard(): AppointmentCard? = appointmentCard

    open fun infoFieldsCard(): InfoFieldsCard? = infoFieldsCard

    open fun contactCard(): ContactCard? = contactCard

    open fun notesCard(): NotesCard? = notesCard

    open fun waypointMapCard(): WaypointMapCard? = waypointMapCard

    open fun facilityReviewsSummaryCardV2(): FacilityReviewsSummaryCardV2? = facilityReviewsSummaryCardV2

    open fun type(): WaypointDetailCardUnionType = type

    /**
     * These flags test only the tag, never the matching slot. createNotesCard(null) gives
     * isNotesCard true while notesCard() returns null, so check the card for null before using it.
     */
    open val isFacilityBusinessCard: Boolean
        get() = type() == WaypointDetailCardUnionType.FACILITY_BUSINESS_CARD

    open val isFacilityReviewsSummaryCard: Boolean
        get() = type() == WaypointDetailCardUnionType.FACILITY_REVIEWS_SUMMARY_CARD

    open val isAppointmentCard: Boolean
        get() = type() == WaypointDetailCardUnionType.APPOINTMENT_CARD

    open val isInfoFieldsCard: Boolean
        get() = type() == WaypointDetailCardUnionType.INFO_FIELDS_CARD

    open val isContactCard: Boolean
        get() = type() == WaypointDetailCardUnionType.CONTACT_CARD

    open val isNotesCard: Boolean
        get() = type() == WaypointDetailCardUnionType.NOTES_CARD

    open val isWaypointMapCard: Boolean
        get() = type() == WaypointDetailCardUnionType.WAYPOINT_MAP_CARD

    open val isFacilityReviewsSummaryCardV2: Boolean
        get() = type() == WaypointDetailCardUnionType.FACILITY_REVIEWS_SUMMARY_CARD_V2

    /**
     * True for an instance built with no arguments, because type defaults to UNKNOWN. It is also
     * true for createUnknown().
     */
    open val isUnknown: Boolean
        get() = type() == WaypointDetailCardUnionType.UNKNOWN

    /**
     * Carries over all nine values, tag included, so a builder can change one slot and rebuild.
     * The tag stays as it was unless type(...) is called again.
     */
    internal open fun toBuilder(): Builder = Builder(
        facilityBusinessCard(),
        facilityReviewsSummaryCard(),
        appointmentCard(),
        infoFieldsCard(),
        contactCard(),
        notesCard(),
        waypointMapCard(),
        facilityReviewsSummaryCardV2(),
        type()
    )

    /**
     * Returns the lazily built text. It is computed on the first call and reused after that, which
     * works because every field is a val.
     */
    override fun toString(): String = _toString

    /**
     * The component order follows the constructor: the eight cards, then the tag as component9.
     * This lets callers destructure with val (business, reviews, ...) = card.
     */
    operator fun component1(): FacilityBusinessCard? = facilityBusinessCard()

    operator fun component2(): FacilityReviewsSummaryCard? = facilityReviewsSummaryCard()

    operator fun component3(): AppointmentCard? = appointmentCard()

    operator fun component4(): InfoFieldsCard? = infoFieldsCard()

    operator fun component5(): ContactCard? = contactCard()

    operator fun component6(): NotesCard? = notesCard()

    operator fun component7(): WaypointMapCard? = waypointMapCard()

    operator fun component8(): FacilityReviewsSummaryCardV2? = facilityReviewsSummaryCardV2()

    operator fun component9(): WaypointDetailCardUnionType = type()

    /**
     * Each default comes from the current getter, and the tag is never adjusted to fit.
     * copy(contactCard = c) on a notes card keeps type NOTES_CARD and leaves both notesCard and
     * contactCard set, so pass type as well when switching kinds.
     */
    fun copy(
        facilityBusinessCard: FacilityBusinessCard? = this.facilityBusinessCard(),
        facilityReviewsSummaryCard: FacilityReviewsSummaryCard? = this.facilityReviewsSummaryCard(),
        appointmentCard: AppointmentCard? = this.appointmentCard(),
        infoFieldsCard: InfoFieldsCard? = this.infoFieldsCard(),
        contactCard: ContactCard? = this.contactCard(),
        notesCard: NotesCard? = this.notesCard(),
        waypointMapCard: WaypointMapCard? = this.waypointMapCard(),
        facilityReviewsSummaryCardV2: FacilityReviewsSummaryCardV2? = this.facilityReviewsSummaryCardV2(),
        type: WaypointDetailCardUnionType = this.type()
    ): WaypointDetailCard = WaypointDetailCard(
        facilityBusinessCard,
        facilityReviewsSummaryCard,
        appointmentCard,
        infoFieldsCard,
        contactCard,
        notesCard,
        waypointMapCard,
        facilityReviewsSummaryCardV2,
        type
    )

    /**
     * Any subclass instance passes the is check, and the comparison then goes through the getters.
     * Two values are equal only when all eight slots and the tag match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WaypointDetailCard) return false
        if (facilityBusinessCard() != other.facilityBusinessCard()) return false
        if (facilityReviewsSummaryCard() != other.facilityReviewsSummaryCard()) return false
        if (appointmentCard() != other.appointmentCard()) return false
        if (infoFieldsCard() != other.infoFieldsCard()) return false
        if (contactCard() != other.contactCard()) return false
        if (notesCard() != other.notesCard()) return false
        if (waypointMapCard() != other.waypointMapCard()) return false
        if (facilityReviewsSummaryCardV2() != other.facilityReviewsSummaryCardV2()) return false
        return type() == other.type()
    }

    /**
     * A 31-multiplier polynomial in which each null slot adds 0. With every card null, each step
     * stays 0 and the result is 0*31 + type().hashCode(), the tag's hash alone. Enum hashCode is
     * identity based, so the number can differ between JVM runs.
     */
    override fun hashCode(): Int {
        var result = facilityBusinessCard()?.hashCode() ?: 0
        result = result * 31 + (facilityReviewsSummaryCard()?.hashCode() ?: 0)
        result = result * 31 + (appointmentCard()?.hashCode() ?: 0)
        result = result * 31 + (infoFieldsCard()?.hashCode() ?: 0)
        result = result * 31 + (contactCard()?.hashCode() ?: 0)
        result = result * 31 + (notesCard()?.hashCode() ?: 0)
        result = result * 31 + (waypointMapCard()?.hashCode() ?: 0)
        result = result * 31 + (facilityReviewsSummaryCardV2()?.hashCode() ?: 0)
        return result * 31 + type().hashCode()
    }

    /**
     * The tag is nullable here but starts as UNKNOWN. The type setter accepts only non-null
     * values, so it can become null only through this constructor, and build() then throws.
     */
    open class Builder(
        private var facilityBusinessCard: FacilityBusinessCard? = null,
        private var facilityReviewsSummaryCard: FacilityReviewsSummaryCard? = null,
        private var appointmentCard: AppointmentCard? = null,
        private var infoFieldsCard: InfoFieldsCard? = null,
        private var contactCard: ContactCard? = null,
        private var notesCard: NotesCard? = null,
        private var waypointMapCard: WaypointMapCard? = null,
        private var facilityReviewsSummaryCardV2: FacilityReviewsSummaryCardV2? = null,
        private var type: WaypointDetailCardUnionType? = WaypointDetailCardUnionType.UNKNOWN
    ) {
        /**
         * Each setter stores its value and returns the same builder through apply, so calls can be
         * chained. Setting a card does not set the tag.
         */
        open fun facilityBusinessCard(facilityBusinessCard: FacilityBusinessCard?): Builder = apply { this.facilityBusinessCard = facilityBusinessCard }
        open fun facilityReviewsSummaryCard(facilityReviewsSummaryCard: FacilityReviewsSummaryCard?): Builder = apply { this.facilityReviewsSummaryCard = facilityReviewsSummaryCard }
        open fun appointmentCard(appointmentCard: AppointmentCard?): Builder = apply { this.appointmentCard = appointmentCard }
        open fun infoFieldsCard(infoFieldsCard: InfoFieldsCard?): Builder = apply { this.infoFieldsCard = infoFieldsCard }
        open fun contactCard(contactCard: ContactCard?): Builder = apply { this.contactCard = contactCard }
        open fun notesCard(notesCard: NotesCard?): Builder = apply { this.notesCard = notesCard }
        open fun waypointMapCard(waypointMapCard: WaypointMapCard?): Builder = apply { this.waypointMapCard = waypointMapCard }
        open fun facilityReviewsSummaryCardV2(facilityReviewsSummaryCardV2: FacilityReviewsSummaryCardV2?): Builder = apply { this.facilityReviewsSummaryCardV2 = facilityReviewsSummaryCardV2 }
        open fun type(type: WaypointDetailCardUnionType): Builder = apply { this.type = type }
        /**
         * The builder passes values through as they are and does not check that the tag matches a
         * filled slot. A null tag raises NullPointerException with the message type is null!.
         */
        open fun build(): WaypointDetailCard = WaypointDetailCard(
            facilityBusinessCard = facilityBusinessCard,
            facilityReviewsSummaryCard = facilityReviewsSummaryCard,
            appointmentCard = appointmentCard,
            infoFieldsCard = infoFieldsCard,
            contactCard = contactCard,
            notesCard = notesCard,
            waypointMapCard = waypointMapCard,
            facilityReviewsSummaryCardV2 = facilityReviewsSummaryCardV2,
            type = type ?: throw NullPointerException("type is null!")
        )
    }

    companion object {

        /**
         * Starts with every slot null and the tag at UNKNOWN.
         */
        @JvmStatic
        fun builder() = Builder()

        /**
         * Each slot is filled through RandomUtil.nullableOf around that card type's own stub().
         * The tag is drawn separately through RandomUtil.randomMemberOf over the enum class.
         * Because the draws are independent, the tag need not match the filled slots, and several
         * slots or none can be filled.
         */
        @JvmStatic
        fun stub(): WaypointDetailCard = WaypointDetailCard(
            facilityBusinessCard = RandomUtil.nullableOf { FacilityBusinessCard.stub() },
            facilityReviewsSummaryCard = RandomUtil.nullableOf { FacilityReviewsSummaryCard.stub() },
            appointmentCard = RandomUtil.nullableOf { AppointmentCard.stub() },
            infoFieldsCard = RandomUtil.nullableOf { InfoFieldsCard.stub() },
            contactCard = RandomUtil.nullableOf { ContactCard.stub() },
            notesCard = RandomUtil.nullableOf { NotesCard.stub() },
            waypointMapCard = RandomUtil.nullableOf { WaypointMapCard.stub() },
            facilityReviewsSummaryCardV2 = RandomUtil.nullableOf { FacilityReviewsSummaryCardV2.stub() },
            type = RandomUtil.randomMemberOf(WaypointDetailCardUnionType::class.java)
        )

        /**
         * Puts the stub() values into a builder through toBuilder(), so individual slots can be
         * overridden before build().
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Each create* factory fills one slot and sets the tag that belongs to it, leaving every
         * other slot null. Null is accepted, which gives the right tag with no card behind it.
         */
        @JvmStatic
        fun createFacilityBusinessCard(card: FacilityBusinessCard?): WaypointDetailCard = WaypointDetailCard(
            facilityBusinessCard = card,
            type = WaypointDetailCardUnionType.FACILITY_BUSINESS_CARD
        )

        @JvmStatic
        fun createFacilityReviewsSummaryCard(card: FacilityReviewsSummaryCard?): WaypointDetailCard = WaypointDetailCard(
            facilityReviewsSummaryCard = card,
            type = WaypointDetailCardUnionType.FACILITY_REVIEWS_SUMMARY_CARD
        )

        @JvmStatic
        fun createAppointmentCard(card: AppointmentCard?): WaypointDetailCard = WaypointDetailCard(
            appointmentCard = card,
            type = WaypointDetailCardUnionType.APPOINTMENT_CARD
        )

        @JvmStatic
        fun createInfoFieldsCard(card: InfoFieldsCard?): WaypointDetailCard = WaypointDetailCard(
            infoFieldsCard = card,
            type = WaypointDetailCardUnionType.INFO_FIELDS_CARD
        )

        @JvmStatic
        fun createContactCard(card: ContactCard?): WaypointDetailCard = WaypointDetailCard(
            contactCard = card,
            type = WaypointDetailCardUnionType.CONTACT_CARD
        )

        @JvmStatic
        fun createNotesCard(card: NotesCard?): WaypointDetailCard = WaypointDetailCard(
            notesCard = card,
            type = WaypointDetailCardUnionType.NOTES_CARD
        )

        @JvmStatic
        fun createWaypointMapCard(card: WaypointMapCard?): WaypointDetailCard = WaypointDetailCard(
            waypointMapCard = card,
            type = WaypointDetailCardUnionType.WAYPOINT_MAP_CARD
        )

        @JvmStatic
        fun createFacilityReviewsSummaryCardV2(card: FacilityReviewsSummaryCardV2?): WaypointDetailCard = WaypointDetailCard(
            facilityReviewsSummaryCardV2 = card,
            type = WaypointDetailCardUnionType.FACILITY_REVIEWS_SUMMARY_CARD_V2
        )

        /**
         * Equal to an instance built with no arguments, since every slot is null and the tag is
         * UNKNOWN.
         */
        @JvmStatic
        fun createUnknown(): WaypointDetailCard = WaypointDetailCard(
            type = WaypointDetailCardUnionType.UNKNOWN
        )
    }
}
