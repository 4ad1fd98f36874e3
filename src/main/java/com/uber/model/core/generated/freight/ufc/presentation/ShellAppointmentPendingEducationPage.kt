/*
 * Holds the immutable content of one education page: a header, an ordered list of sections and the
 * button labels. Equality and hashing cover all four fields. Instances come from the constructor,
 * from copy, or from the nested Builder, which takes any List of sections and snapshots it into an
 * ImmutableList in build. toBuilder and builderWithDefaults turn an existing instance or a stub
 * into a mutable Builder, so callers can change a few fields and build again. Only
 * secondaryButtonText may be left unset; the other three must be set before build.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

/**
 * Page data for each Shell Appointment Pending education page.
 */
@GsonSerializable(ShellAppointmentPendingEducationPage_GsonTypeAdapter::class)
@Suppress("INAPPLICABLE_JVM_NAME")
open class ShellAppointmentPendingEducationPage(
        @get:JvmName("header") open val header: String,
        @get:JvmName("educationSections") open val educationSections: ImmutableList<DescriptionSection>,
        @get:JvmName("primaryButtonText") open val primaryButtonText: String,
        @get:JvmName("secondaryButtonText") open val secondaryButtonText: String? = null
) {

    operator fun component1(): String = header

    operator fun component2(): ImmutableList<DescriptionSection> = educationSections

    operator fun component3(): String = primaryButtonText

    operator fun component4(): String? = secondaryButtonText

    /**
     * Fields that are not overridden, including the sections list, are passed by reference into
     * the new instance.
     */
    fun copy(
            header: String = this.header,
            educationSections: ImmutableList<DescriptionSection> = this.educationSections,
            primaryButtonText: String = this.primaryButtonText,
            secondaryButtonText: String? = this.secondaryButtonText
    ): ShellAppointmentPendingEducationPage =
            ShellAppointmentPendingEducationPage(header, educationSections, primaryButtonText, secondaryButtonText)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        // This is an is-check, not an exact class match, so an instance of a subclass of this open
        // class with equal fields also compares equal.
        if (other !is ShellAppointmentPendingEducationPage) return false
        // The ImmutableList comparison is element by element and in order, so the same sections in
        // a different order are not equal.
        return header == other.header &&
                educationSections == other.educationSections &&
                primaryButtonText == other.primaryButtonText &&
                secondaryButtonText == other.secondaryButtonText
    }

    /**
     * Folds the fields in declaration order with multiplier 31, and a null secondaryButtonText
     * adds 0; for example, hashes 2, 3 and 5 with a null secondary give ((2*31+3)*31+5)*31 =
     * 62620.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + header.hashCode()
        result = 31 * result + educationSections.hashCode()
        result = 31 * result + primaryButtonText.hashCode()
        result = 31 * result + (secondaryButtonText?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ShellAppointmentPendingEducationPage(header=$header, educationSections=$educationSections, " +
                "primaryButtonText=$primaryButtonText, secondaryButtonText=$secondaryButtonText)"
    }

    /**
     * The ImmutableList is handed to the Builder as a plain List, and build copies it through
     * ImmutableList.copyOf again.
     */
    fun toBuilder(): Builder = Builder(
            header = this.header,
            educationSections = this.educationSections,
            primaryButtonText = this.primaryButtonText,
            secondaryButtonText = this.secondaryButtonText
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): ShellAppointmentPendingEducationPage = ShellAppointmentPendingEducationPage(
                header = RandomUtil.randomString(),
                educationSections = ImmutableList.copyOf(RandomUtil.randomListOf { DescriptionSection.stub() }),
                primaryButtonText = RandomUtil.randomString(),
                secondaryButtonText = RandomUtil.nullableRandomString()
        )
    }

    /**
     * The fields are nullable so that a required value that was never set is only detected when
     * build is called.
     */
    open class Builder(
            private var header: String? = null,
            private var educationSections: List<DescriptionSection>? = null,
            private var primaryButtonText: String? = null,
            private var secondaryButtonText: String? = null
    ) {
        open fun header(header: String): Builder = apply { this.header = header }
        open fun educationSections(educationSections: List<DescriptionSection>): Builder = apply { this.educationSections = educationSections }
        open fun primaryButtonText(primaryButtonText: String): Builder = apply { this.primaryButtonText = primaryButtonText }
        open fun secondaryButtonText(secondaryButtonText: String?): Builder = apply { this.secondaryButtonText = secondaryButtonText }
        /**
         * Checks run in the order header, educationSections, primaryButtonText, and the first
         * unset one throws a NullPointerException naming it; copying the list means later changes
         * to the caller's List do not reach the built page.
         */
        open fun build(): ShellAppointmentPendingEducationPage = ShellAppointmentPendingEducationPage(
                header = header ?: throw NullPointerException("header is null!"),
                educationSections = educationSections?.let { ImmutableList.copyOf(it) }
                        ?: throw NullPointerException("educationSections is null!"),
                primaryButtonText = primaryButtonText ?: throw NullPointerException("primaryButtonText is null!"),
                secondaryButtonText = secondaryButtonText
        )
    }
}
