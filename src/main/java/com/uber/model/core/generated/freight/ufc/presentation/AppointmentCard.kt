/*
 * Holds an immutable appointment card with two required properties (name, fields) and three
 * optional ones, plus a mutable Builder for assembling or editing instances. Instances come from
 * the constructor, from copy, or from Builder setters followed by build, which checks the required
 * properties at runtime. toBuilder turns an instance back into a Builder. Equality, hashing and
 * toString cover all five properties. The companion's stub makes random instances, and
 * builderWithDefaults turns one of them into a prefilled Builder.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.freight.common.time.TimeRange
import com.uber.model.core.internal.RandomUtil

/**
 * Represents an appointment card.
 */
@Suppress("INAPPLICABLE_JVM_NAME")
@GsonSerializable(AppointmentCard_GsonTypeAdapter::class)
open class AppointmentCard(
		@get:JvmName("name") open val name: String,
		@get:JvmName("fields") open val fields: InfoField,
		@get:JvmName("appointment") open val appointment: TimeRange? = null,
		@get:JvmName("facilityWaitTimeSubCard") open val facilityWaitTimeSubCard: FacilityWaitTimeSubCard? = null,
		@get:JvmName("educationPage") open val educationPage: EducationPage? = null
) {

    /**
     * Builder for [AppointmentCard].
     */
    open class Builder(
        private var name: String? = null,
        private var fields: InfoField? = null,
        private var appointment: TimeRange? = null,
        private var facilityWaitTimeSubCard: FacilityWaitTimeSubCard? = null,
        private var educationPage: EducationPage? = null
    ) {
        /**
         * Each setter returns the same Builder so calls can chain; name and fields take only
         * non-null values, so they can be null in the Builder only until first set.
         */
        open fun name(name: String): Builder = apply { this.name = name }
        open fun fields(fields: InfoField): Builder = apply { this.fields = fields }
        open fun appointment(appointment: TimeRange?): Builder = apply { this.appointment = appointment }
        open fun facilityWaitTimeSubCard(facilityWaitTimeSubCard: FacilityWaitTimeSubCard?): Builder = apply { this.facilityWaitTimeSubCard = facilityWaitTimeSubCard }
        open fun educationPage(educationPage: EducationPage?): Builder = apply { this.educationPage = educationPage }
        /**
         * Throws NullPointerException if name or fields was never set; unset optional properties
         * pass through as null.
         */
        open fun build(): AppointmentCard = AppointmentCard(
            name = name ?: throw NullPointerException("name is null!"),
            fields = fields ?: throw NullPointerException("fields is null!"),
            appointment = appointment,
            facilityWaitTimeSubCard = facilityWaitTimeSubCard,
            educationPage = educationPage
        )
    }

    /**
     * Copies every current property into a new Builder, so calling build on it unchanged yields an
     * instance equal to this one.
     */
    open fun toBuilder(): Builder = Builder(
        name = name,
        fields = fields,
        appointment = appointment,
        facilityWaitTimeSubCard = facilityWaitTimeSubCard,
        educationPage = educationPage
    )

    /**
     * These component functions let callers destructure, e.g. val (name, fields) = card gives the
     * first two properties.
     */
    operator fun component1(): String = name

    operator fun component2(): InfoField = fields

    operator fun component3(): TimeRange? = appointment

    operator fun component4(): FacilityWaitTimeSubCard? = facilityWaitTimeSubCard

    operator fun component5(): EducationPage? = educationPage

    fun copy(
        name: String = this.name,
        fields: InfoField = this.fields,
        appointment: TimeRange? = this.appointment,
        facilityWaitTimeSubCard: FacilityWaitTimeSubCard? = this.facilityWaitTimeSubCard,
        educationPage: EducationPage? = this.educationPage
    ): AppointmentCard = AppointmentCard(name, fields, appointment, facilityWaitTimeSubCard, educationPage)

    /**
     * Compares properties with !=, so nested values use their own equals; because the type test
     * uses is, an instance of a subclass can compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AppointmentCard) {
            return false
        }
        if (name != other.name) {
            return false
        }
        if (fields != other.fields) {
            return false
        }
        if (appointment != other.appointment) {
            return false
        }
        if (facilityWaitTimeSubCard != other.facilityWaitTimeSubCard) {
            return false
        }
        if (educationPage != other.educationPage) {
            return false
        }
        return true
    }

    /**
     * Folds with the 31 multiplier and lets null optional properties add 0, so instances that
     * equals treats as equal hash alike.
     */
    override fun hashCode(): Int =
        (((name.hashCode() * 31 + fields.hashCode()) * 31 +
            (appointment?.hashCode() ?: 0)) * 31 +
            (facilityWaitTimeSubCard?.hashCode() ?: 0)) * 31 +
            (educationPage?.hashCode() ?: 0)

    override fun toString(): String =
        "AppointmentCard(name=" + name + ", fields=" + fields + ", appointment=" + appointment +
            ", facilityWaitTimeSubCard=" + facilityWaitTimeSubCard + ", educationPage=" + educationPage + ")"

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Returns a Builder seeded from a random stub, so only the properties a caller sets
         * afterwards are fixed.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder =
            stub().toBuilder()

        /**
         * Each optional property may come back null via RandomUtil.nullableOf, while name and
         * fields are always filled.
         */
        @JvmStatic
        fun stub() = AppointmentCard(
            name = RandomUtil.randomString(),
            fields = InfoField.stub(),
            appointment = RandomUtil.nullableOf(TimeRange.Companion::stub),
            facilityWaitTimeSubCard = RandomUtil.nullableOf(FacilityWaitTimeSubCard.Companion::stub),
            educationPage = RandomUtil.nullableOf(EducationPage.Companion::stub)
        )
    }
}
