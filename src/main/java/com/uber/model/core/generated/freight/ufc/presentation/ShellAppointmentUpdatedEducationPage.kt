/*
 * Holds an immutable page with a required header, a required ordered list of DescriptionSection
 * items, a required primary button label and two optional button labels. Instances come from the
 * constructor, from copy, or from the nested Builder. The Builder's build checks the three
 * required values and converts the list to an ImmutableList, while toBuilder goes the other way
 * and seeds a Builder with the current values. equals, hashCode, toString and the componentN
 * operators all read through the open getters, so a subclass that overrides a getter changes them
 * too.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ShellAppointmentUpdatedEducationPage_GsonTypeAdapter::class)
open class ShellAppointmentUpdatedEducationPage(
        private val header: String,
        private val educationSections: ImmutableList<DescriptionSection>,
        private val primaryButtonText: String,
    private val secondaryButtonText: String? = null,
        private val cancelButtonText: String? = null
) {
    open fun header(): String = header
    open fun educationSections(): ImmutableList<DescriptionSection> = educationSections
    open fun primaryButtonText(): String = primaryButtonText
    open fun secondaryButtonText(): String? = secondaryButtonText
    open fun cancelButtonText(): String? = cancelButtonText

    /**
     * The new Builder holds all five current values, so calling build on it without changes yields
     * a page equal to this one.
     */
    open fun toBuilder() = Builder(header(), educationSections(), primaryButtonText(), secondaryButtonText(), cancelButtonText())

    /**
     * Destructuring follows constructor order, as in val (header, sections, primary, secondary,
     * cancel) = page.
     */
    operator fun component1(): String = header()
    operator fun component2(): ImmutableList<DescriptionSection> = educationSections()
    operator fun component3(): String = primaryButtonText()
    operator fun component4(): String? = secondaryButtonText()
    operator fun component5(): String? = cancelButtonText()

    /**
     * Unlike the Builder, copy takes an ImmutableList directly and runs no checks beyond Kotlin's
     * parameter nullability.
     */
    fun copy(header: String = header(),
            educationSections: ImmutableList<DescriptionSection> = educationSections(),
            primaryButtonText: String = primaryButtonText(),
            secondaryButtonText: String? = secondaryButtonText(),
            cancelButtonText: String? = cancelButtonText()) =
            ShellAppointmentUpdatedEducationPage(header, educationSections, primaryButtonText, secondaryButtonText, cancelButtonText)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShellAppointmentUpdatedEducationPage) return false
        // The sections are compared with List equality, so the same DescriptionSection items in a
        // different order make two pages unequal.
        return header() == other.header() &&
                educationSections() == other.educationSections() &&
                primaryButtonText() == other.primaryButtonText() &&
                secondaryButtonText() == other.secondaryButtonText() &&
                cancelButtonText() == other.cancelButtonText()
    }

    /**
     * Each step multiplies the running value by 31 and adds the next field's hash in constructor
     * order, using 0 for a null optional label; Int overflow wraps silently.
     */
    override fun hashCode(): Int =
            (((header().hashCode() * 31 + educationSections().hashCode()) * 31 + primaryButtonText().hashCode()) * 31 +
                    (secondaryButtonText()?.hashCode() ?: 0)) * 31 + (cancelButtonText()?.hashCode() ?: 0)

    override fun toString(): String =
            "ShellAppointmentUpdatedEducationPage(header=${header()}, educationSections=${educationSections()}, " +
                    "primaryButtonText=${primaryButtonText()}, secondaryButtonText=${secondaryButtonText()}, " +
                    "cancelButtonText=${cancelButtonText()})"

    /**
     * Every field starts as null and the list is held as a plain List, so any List can be passed
     * in; the three required values are only checked in build.
     */
    open class Builder(private var header: String? = null,
            private var educationSections: List<DescriptionSection>? = null,
            private var primaryButtonText: String? = null,
            private var secondaryButtonText: String? = null,
            private var cancelButtonText: String? = null) {
        
        open fun header(header: String) = apply { this.header = header }
        open fun educationSections(educationSections: List<DescriptionSection>) = apply { this.educationSections = educationSections }
        open fun primaryButtonText(primaryButtonText: String) = apply { this.primaryButtonText = primaryButtonText }
        open fun secondaryButtonText(secondaryButtonText: String?) = apply { this.secondaryButtonText = secondaryButtonText }
        open fun cancelButtonText(cancelButtonText: String?) = apply { this.cancelButtonText = cancelButtonText }

        /**
         * The checks run header, then educationSections, then primaryButtonText, so when several
         * are missing the exception names the first of these.
         */
        open fun build(): ShellAppointmentUpdatedEducationPage {
            val header = header ?: throw NullPointerException("header is null!")
            // ImmutableList.copyOf takes a snapshot, so later edits to the caller's list do not
            // reach the built page; Guava's copyOf also throws on null elements.
            val educationSections = educationSections?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("educationSections is null!")
            val primaryButtonText = primaryButtonText ?: throw NullPointerException("primaryButtonText is null!")
            
            return ShellAppointmentUpdatedEducationPage(header, educationSections, primaryButtonText, secondaryButtonText, cancelButtonText)
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = ShellAppointmentUpdatedEducationPage(
                header = RandomUtil.randomString(),
                educationSections = ImmutableList.copyOf(RandomUtil.randomListOf { DescriptionSection.stub() }),
                primaryButtonText = RandomUtil.randomString(),
                secondaryButtonText = RandomUtil.nullableRandomString(),
                cancelButtonText = RandomUtil.nullableRandomString())
    }
}
