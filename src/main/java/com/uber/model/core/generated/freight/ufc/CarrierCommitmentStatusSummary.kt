// Lets the open properties keep Java accessor names such as statusText().
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.freight.ufc

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.freight.truckrec.offer.CommittedCapacityCommitmentStatus
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon
import com.uber.model.core.generated.types.common.ui_component.StyledText
import com.uber.model.core.internal.RandomUtil

/**
 * Immutable value holding a status text, a commitment status and an optional icon; it writes out
 * its own componentN, copy, equals and hashCode so the class can stay open, and it is read and
 * written through the named Gson adapter.
 */
@GsonSerializable(CarrierCommitmentStatusSummary_GsonTypeAdapter::class)
open class CarrierCommitmentStatusSummary(
    @get:JvmName("statusText") open val statusText: StyledText,
    @get:JvmName("commitmentStatus") open val commitmentStatus: CommittedCapacityCommitmentStatus = CommittedCapacityCommitmentStatus.UNKNOWN,
    @get:JvmName("styledIcon") open val styledIcon: StyledIcon? = null
) {

    /**
     * Seeds a new Builder with every current value, so calling build() with no setter calls yields
     * an equal but separate instance.
     */
    open fun toBuilder(): Builder = Builder(statusText, commitmentStatus, styledIcon)

    /**
     * Destructuring follows constructor order: statusText, then commitmentStatus, then styledIcon.
     */
    operator fun component1(): StyledText = statusText

    operator fun component2(): CommittedCapacityCommitmentStatus = commitmentStatus

    operator fun component3(): StyledIcon? = styledIcon

    /**
     * Each omitted argument keeps this instance's value, so copy(styledIcon = null) keeps the text
     * and status and drops only the icon.
     */
    fun copy(
        statusText: StyledText = this.statusText,
        commitmentStatus: CommittedCapacityCommitmentStatus = this.commitmentStatus,
        styledIcon: StyledIcon? = this.styledIcon
    ): CarrierCommitmentStatusSummary = CarrierCommitmentStatusSummary(statusText, commitmentStatus, styledIcon)

    override fun toString(): String {
        return "CarrierCommitmentStatusSummary(statusText=$statusText, commitmentStatus=$commitmentStatus, styledIcon=$styledIcon)"
    }

    /**
     * Text and status compare with ==; the icon matches when both sides are null or its equals
     * returns true, so a null icon never equals a non-null one.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            other === this -> true
            other is CarrierCommitmentStatusSummary ->
                statusText == other.statusText &&
                        commitmentStatus == other.commitmentStatus &&
                        (styledIcon == null && other.styledIcon == null || styledIcon?.equals(other.styledIcon)
                            ?: false)
            else -> false
        }
    }

    override fun hashCode(): Int {
        // Combines fields as (text * 31 + status) * 31 + icon, with a null icon contributing 0,
        // which keeps equal instances at equal hashes.
        return (statusText.hashCode() * 31 + commitmentStatus.hashCode()) * 31 + (styledIcon?.hashCode() ?: 0)
    }

    /**
     * Fields are nullable so a Builder can start empty; commitmentStatus starts at UNKNOWN,
     * matching the constructor default, so an empty Builder needs only statusText set before
     * build().
     */
    open class Builder(
        private var statusText: StyledText? = null,
        private var commitmentStatus: CommittedCapacityCommitmentStatus? =
            CommittedCapacityCommitmentStatus.UNKNOWN,
        private var styledIcon: StyledIcon? = null
    ) {

        open fun statusText(statusText: StyledText): Builder = apply {
            this.statusText = statusText
        }

        open fun commitmentStatus(commitmentStatus: CommittedCapacityCommitmentStatus): Builder = apply {
            this.commitmentStatus = commitmentStatus
        }

        /**
         * Accepts null, which clears an icon carried over from toBuilder().
         */
        open fun styledIcon(styledIcon: StyledIcon?): Builder = apply { this.styledIcon = styledIcon }

        /**
         * Throws NullPointerException when statusText was never set; commitmentStatus can be null
         * here only if null was passed to the Builder constructor, since its setter takes a
         * non-null value.
         */
        open fun build(): CarrierCommitmentStatusSummary {
            val rtapiParameterStatusText =
                statusText ?: throw NullPointerException("statusText is null!")
            val rtapiParameterCommitmentStatus =
                commitmentStatus ?: throw NullPointerException("commitmentStatus is null!")
            val rtapiParameterStyledIcon = styledIcon
            return CarrierCommitmentStatusSummary(
                    statusText = rtapiParameterStatusText,
                    commitmentStatus = rtapiParameterCommitmentStatus,
                    styledIcon = rtapiParameterStyledIcon)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Starts from a randomized stub instead of empty fields, so build() succeeds even when no
         * setter is called.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Random test data: a stub text, a random enum constant, and an icon that may be null.
         */
        @JvmStatic
        fun stub(): CarrierCommitmentStatusSummary =
                CarrierCommitmentStatusSummary(
                    StyledText.stub(),
                    RandomUtil.randomMemberOf(CommittedCapacityCommitmentStatus::class.java),
                    RandomUtil.nullableOf { StyledIcon.stub() })
    }
}
