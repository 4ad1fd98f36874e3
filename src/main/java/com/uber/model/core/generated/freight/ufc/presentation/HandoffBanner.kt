/*
 * Holds the immutable content of a handoff banner (two texts, a confirmation modal, job and
 * waypoint UUIDs, and four optional fields) and gives it data-class behaviour by hand: positional
 * component functions, copy, and value-based equals, hashCode and toString. The nested Builder is
 * the mutable path, where values flow in through chained setters and build() checks the five
 * required ones before calling the constructor. toBuilder and the companion's builderWithDefaults
 * run the other way, seeding a Builder from an existing or stubbed instance. The file-level
 * suppression allows @JvmName on the open property getters, which gives Java callers title()
 * instead of getTitle().
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.freight.ufc.Coordinate
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(HandoffBanner_GsonTypeAdapter::class)
open class HandoffBanner(
    @get:JvmName("title") open val title: String,
    @get:JvmName("subtitle") open val subtitle: String,
    @get:JvmName("confirmationModal") open val confirmationModal: ConfirmationModal,
    @get:JvmName("jobUUID") open val jobUUID: UUID,
    @get:JvmName("waypointUUID") open val waypointUUID: UUID,
    @get:JvmName("deadheadStartLocation") open val deadheadStartLocation: Coordinate? = null,
    @get:JvmName("detailsType") open val detailsType: DetailsType? = null,
    @get:JvmName("offerUUID") open val offerUUID: UUID? = null,
    @get:JvmName("offerType") open val offerType: OfferType? = null
) {
    /**
     * Passes all nine values positionally in the Builder's constructor order, so calling build()
     * on the result without changes gives an equal banner; this argument order must follow the
     * Builder's parameter list if either one changes.
     */
    open fun toBuilder(): Builder {
        return Builder(
            title,
            subtitle,
            confirmationModal,
            jobUUID,
            waypointUUID,
            deadheadStartLocation,
            detailsType,
            offerUUID,
            offerType
        )
    }

    /**
     * Positional accessors in constructor order let callers destructure, as in val (title,
     * subtitle) = banner; component6 through component9 can return null.
     */
    operator fun component1(): String = title

    operator fun component2(): String = subtitle

    operator fun component3(): ConfirmationModal = confirmationModal

    operator fun component4(): UUID = jobUUID

    operator fun component5(): UUID = waypointUUID

    operator fun component6(): Coordinate? = deadheadStartLocation

    operator fun component7(): DetailsType? = detailsType

    operator fun component8(): UUID? = offerUUID

    operator fun component9(): OfferType? = offerType

    /**
     * Each parameter defaults to the current value, so copy(offerUUID = null) clears one field and
     * keeps the rest; the result is always a plain HandoffBanner, even when called on a subclass.
     */
    fun copy(
        title: String = this.title,
        subtitle: String = this.subtitle,
        confirmationModal: ConfirmationModal = this.confirmationModal,
        jobUUID: UUID = this.jobUUID,
        waypointUUID: UUID = this.waypointUUID,
        deadheadStartLocation: Coordinate? = this.deadheadStartLocation,
        detailsType: DetailsType? = this.detailsType,
        offerUUID: UUID? = this.offerUUID,
        offerType: OfferType? = this.offerType
    ): HandoffBanner = HandoffBanner(
        title,
        subtitle,
        confirmationModal,
        jobUUID,
        waypointUUID,
        deadheadStartLocation,
        detailsType,
        offerUUID,
        offerType
    )

    /**
     * Compares all nine properties by value; because the type check uses is, a subclass instance
     * that keeps this method equals a HandoffBanner holding the same values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HandoffBanner) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (confirmationModal != other.confirmationModal) return false
        if (jobUUID != other.jobUUID) return false
        if (waypointUUID != other.waypointUUID) return false
        if (deadheadStartLocation != other.deadheadStartLocation) return false
        if (detailsType != other.detailsType) return false
        if (offerUUID != other.offerUUID) return false
        return offerType == other.offerType
    }

    /**
     * Folds each property's hash with multiplier 31 in constructor order and counts a null
     * optional as 0, so equal banners always get equal hashes.
     */
    override fun hashCode(): Int =
        (((((((title.hashCode() * 31 + subtitle.hashCode()) * 31 + confirmationModal.hashCode()) * 31 +
            jobUUID.hashCode()) * 31 + waypointUUID.hashCode()) * 31 +
            (deadheadStartLocation?.hashCode() ?: 0)) * 31 +
            (detailsType?.hashCode() ?: 0)) * 31 +
            (offerUUID?.hashCode() ?: 0)) * 31 +
            (offerType?.hashCode() ?: 0)

    override fun toString(): String =
        "HandoffBanner(title=$title, subtitle=$subtitle, confirmationModal=$confirmationModal, " +
            "jobUUID=$jobUUID, waypointUUID=$waypointUUID, deadheadStartLocation=$deadheadStartLocation, " +
            "detailsType=$detailsType, offerUUID=$offerUUID, offerType=$offerType)"

    /**
     * Every field is nullable here so values can be set in any order or left unset; only build()
     * decides which ones are required.
     */
    open class Builder(
        private var title: String? = null,
        private var subtitle: String? = null,
        private var confirmationModal: ConfirmationModal? = null,
        private var jobUUID: UUID? = null,
        private var waypointUUID: UUID? = null,
        private var deadheadStartLocation: Coordinate? = null,
        private var detailsType: DetailsType? = null,
        private var offerUUID: UUID? = null,
        private var offerType: OfferType? = null
    ) {
        open fun title(title: String): Builder = apply { this.title = title }
        open fun subtitle(subtitle: String): Builder = apply { this.subtitle = subtitle }
        open fun confirmationModal(confirmationModal: ConfirmationModal): Builder = apply { this.confirmationModal = confirmationModal }
        open fun jobUUID(jobUUID: UUID): Builder = apply { this.jobUUID = jobUUID }
        open fun waypointUUID(waypointUUID: UUID): Builder = apply { this.waypointUUID = waypointUUID }
        /**
         * The optional setters accept null, so a value seeded by toBuilder or builderWithDefaults
         * can be cleared; the required setters accept only non-null values.
         */
        open fun deadheadStartLocation(deadheadStartLocation: Coordinate?): Builder = apply { this.deadheadStartLocation = deadheadStartLocation }
        open fun detailsType(detailsType: DetailsType?): Builder = apply { this.detailsType = detailsType }
        open fun offerUUID(offerUUID: UUID?): Builder = apply { this.offerUUID = offerUUID }
        open fun offerType(offerType: OfferType?): Builder = apply { this.offerType = offerType }
        /**
         * Required fields are checked in declaration order and only the first missing one is
         * named: with title and jobUUID both unset, this throws NullPointerException("title is
         * null!"). Optional fields pass through unchecked and may stay null.
         */
        open fun build(): HandoffBanner {
            val missingProperty = when {
                title == null -> "title"
                subtitle == null -> "subtitle"
                confirmationModal == null -> "confirmationModal"
                jobUUID == null -> "jobUUID"
                waypointUUID == null -> "waypointUUID"
                else -> ""
            }
            if (missingProperty.isNotEmpty()) throw NullPointerException("$missingProperty is null!")

            return HandoffBanner(
                title = title!!,
                subtitle = subtitle!!,
                confirmationModal = confirmationModal!!,
                jobUUID = jobUUID!!,
                waypointUUID = waypointUUID!!,
                deadheadStartLocation = deadheadStartLocation,
                detailsType = detailsType,
                offerUUID = offerUUID,
                offerType = offerType
            )
        }
    }

    companion object {
        /**
         * Starts empty, so all five required setters must be called before build().
         */
        @JvmStatic
        fun builder() = Builder()

        /**
         * Because it starts from a stub, build() succeeds right away, and callers override only
         * the fields they need.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Fills the required properties through RandomUtil and ConfirmationModal.stub(), and the
         * four optional ones through RandomUtil's nullable helpers.
         */
        @JvmStatic
        fun stub() = HandoffBanner(
            title = RandomUtil.randomString(),
            subtitle = RandomUtil.randomString(),
            confirmationModal = ConfirmationModal.stub(),
            jobUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
            waypointUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
            deadheadStartLocation = RandomUtil.nullableOf { Coordinate.stub() },
            detailsType = RandomUtil.nullableRandomMemberOf(DetailsType::class.java),
            offerUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
            offerType = RandomUtil.nullableRandomMemberOf(OfferType::class.java)
        )
    }
}
