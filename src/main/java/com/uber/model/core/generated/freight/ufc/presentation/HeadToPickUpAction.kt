/*
 * Holds the data for the head-to-pickup action: a job UUID, the button text and a confirmation
 * modal, all of them required. It implements copy, component, equality and string methods by hand.
 * A Builder collects the three values and build() rejects any left unset. toBuilder and
 * builderWithDefaults seed a Builder from an existing instance or a stub.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

/**
 * Represents data needed to drive the head to pickup action
 */
@GsonSerializable(HeadToPickUpAction_GsonTypeAdapter::class)
open class HeadToPickUpAction(
    @get:JvmName("jobUUID") open val jobUUID: UUID,
    @get:JvmName("headToPickUpButtonText") open val headToPickUpButtonText: String,
    @get:JvmName("confirmationModal") open val confirmationModal: ConfirmationModal
) {
    /**
     * Passes the values positionally in the Builder's constructor order, so build() on the result
     * reproduces an equal action.
     */
    open fun toBuilder(): Builder {
        return Builder(
            jobUUID,
            headToPickUpButtonText,
            confirmationModal
        )
    }

    operator fun component1(): UUID = jobUUID

    operator fun component2(): String = headToPickUpButtonText

    operator fun component3(): ConfirmationModal = confirmationModal

    fun copy(
        jobUUID: UUID = this.jobUUID,
        headToPickUpButtonText: String = this.headToPickUpButtonText,
        confirmationModal: ConfirmationModal = this.confirmationModal
    ): HeadToPickUpAction = HeadToPickUpAction(jobUUID, headToPickUpButtonText, confirmationModal)

    /**
     * Compares all three values by value; the is check lets a subclass instance with equal values
     * match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeadToPickUpAction) return false
        if (jobUUID != other.jobUUID) return false
        if (headToPickUpButtonText != other.headToPickUpButtonText) return false
        if (confirmationModal != other.confirmationModal) return false
        return true
    }

    /**
     * As a worked example, with hashes 1, 2 and 3 the result is (1*31 + 2)*31 + 3 = 1026; each
     * weight depends on position, so swapping two values usually changes the hash.
     */
    override fun hashCode(): Int =
        (jobUUID.hashCode() * 31 + headToPickUpButtonText.hashCode()) * 31 + confirmationModal.hashCode()

    override fun toString(): String =
        "HeadToPickUpAction(jobUUID=$jobUUID, headToPickUpButtonText=$headToPickUpButtonText, " +
            "confirmationModal=$confirmationModal)"

    open class Builder(
        private var jobUUID: UUID? = null,
        private var headToPickUpButtonText: String? = null,
        private var confirmationModal: ConfirmationModal? = null
    ) {
        open fun jobUUID(jobUUID: UUID): Builder = apply { this.jobUUID = jobUUID }
        open fun headToPickUpButtonText(headToPickUpButtonText: String): Builder = apply { this.headToPickUpButtonText = headToPickUpButtonText }
        open fun confirmationModal(confirmationModal: ConfirmationModal): Builder = apply { this.confirmationModal = confirmationModal }
        /**
         * Checks jobUUID, headToPickUpButtonText and confirmationModal in that order and reports
         * only the first missing one, so a builder with nothing set throws
         * NullPointerException("jobUUID is null!").
         */
        open fun build(): HeadToPickUpAction {
            val missingProperty = when {
                jobUUID == null -> "jobUUID"
                headToPickUpButtonText == null -> "headToPickUpButtonText"
                confirmationModal == null -> "confirmationModal"
                else -> ""
            }
            if (missingProperty.isNotEmpty()) throw NullPointerException("$missingProperty is null!")

            return HeadToPickUpAction(
                jobUUID = jobUUID!!,
                headToPickUpButtonText = headToPickUpButtonText!!,
                confirmationModal = confirmationModal!!
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Calls the constructor directly with a random UUID, a random string and a stubbed modal,
         * so no Builder check is involved.
         */
        @JvmStatic
        fun stub() = HeadToPickUpAction(
            jobUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
            headToPickUpButtonText = RandomUtil.randomString(),
            confirmationModal = ConfirmationModal.stub()
        )
    }
}
