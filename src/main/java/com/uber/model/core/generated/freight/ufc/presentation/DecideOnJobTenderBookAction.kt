/*
 * Represents an immutable tender booking action with four required fields (tender action, job
 * UUID, content hash, confirmation modal) and three optional fields that default to null. The
 * constructor, copy and Builder all produce instances; only build checks for missing required
 * fields, and it throws a NullPointerException naming the first one it finds. equals and hashCode
 * cover all seven fields, so changing any field changes equality. stub builds nested stubs and
 * random values for tests, and builderWithDefaults turns such a stub into a Builder.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DecideOnJobTenderBookAction_GsonTypeAdapter::class)
open class DecideOnJobTenderBookAction(
    @get:JvmName("tenderAction") open val tenderAction: DecideOnTenderDispatchAction,
    @get:JvmName("jobUUID") open val jobUUID: UUID,
    @get:JvmName("jobContentHash") open val jobContentHash: String,
    @get:JvmName("confirmationModal") open val confirmationModal: ConfirmationModal,
    @get:JvmName("isCarrierELDIntegrated") open val isCarrierELDIntegrated: Boolean? = null,
    @get:JvmName("product") open val product: Product? = null,
    @get:JvmName("stepFlow") open val stepFlow: StepFlow? = null
) {
    /**
     * Passes all seven values in constructor order. Building the result without changes gives an
     * object equal to this one.
     */
    open fun toBuilder(): Builder = Builder(tenderAction, jobUUID, jobContentHash, confirmationModal, isCarrierELDIntegrated, product, stepFlow)

    /**
     * The componentN functions follow constructor order, so destructuring such as val (action,
     * uuid) = x depends on that order staying fixed.
     */
    operator fun component1(): DecideOnTenderDispatchAction = tenderAction

    operator fun component2(): UUID = jobUUID

    operator fun component3(): String = jobContentHash

    operator fun component4(): ConfirmationModal = confirmationModal

    operator fun component5(): Boolean? = isCarrierELDIntegrated

    operator fun component6(): Product? = product

    operator fun component7(): StepFlow? = stepFlow

    /**
     * Passes arguments to the constructor by position, so this list must stay in the same order as
     * the constructor parameters.
     */
    fun copy(
        tenderAction: DecideOnTenderDispatchAction = this.tenderAction,
        jobUUID: UUID = this.jobUUID,
        jobContentHash: String = this.jobContentHash,
        confirmationModal: ConfirmationModal = this.confirmationModal,
        isCarrierELDIntegrated: Boolean? = this.isCarrierELDIntegrated,
        product: Product? = this.product,
        stepFlow: StepFlow? = this.stepFlow
    ): DecideOnJobTenderBookAction = DecideOnJobTenderBookAction(
        tenderAction, jobUUID, jobContentHash, confirmationModal, isCarrierELDIntegrated, product, stepFlow
    )

    /**
     * Each != calls the field's equals. Two null optional fields count as equal, and null never
     * equals a set value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DecideOnJobTenderBookAction) return false
        if (tenderAction != other.tenderAction) return false
        if (jobUUID != other.jobUUID) return false
        if (jobContentHash != other.jobContentHash) return false
        if (confirmationModal != other.confirmationModal) return false
        if (isCarrierELDIntegrated != other.isCarrierELDIntegrated) return false
        if (product != other.product) return false
        if (stepFlow != other.stepFlow) return false
        return true
    }

    /**
     * Folds the fields in constructor order with base 31, and a null optional adds 0. Java's
     * Boolean hash is 1231 for true and 1237 for false, so a null isCarrierELDIntegrated hashes
     * differently from false.
     */
    override fun hashCode(): Int =
        (((((tenderAction.hashCode() * 31 + jobUUID.hashCode()) * 31 + jobContentHash.hashCode()) * 31 +
            confirmationModal.hashCode()) * 31 +
            (isCarrierELDIntegrated?.hashCode() ?: 0)) * 31 +
            (product?.hashCode() ?: 0)) * 31 +
            (stepFlow?.hashCode() ?: 0)

    override fun toString(): String =
        "DecideOnJobTenderBookAction(tenderAction=$tenderAction, jobUUID=$jobUUID, jobContentHash=$jobContentHash, " +
            "confirmationModal=$confirmationModal, isCarrierELDIntegrated=$isCarrierELDIntegrated, product=$product, " +
            "stepFlow=$stepFlow)"

    /**
     * The nullable fields let the builder hold a partial state. Required values only have to be
     * present when build runs, not when they are set.
     */
    open class Builder(
        private var tenderAction: DecideOnTenderDispatchAction? = null,
        private var jobUUID: UUID? = null,
        private var jobContentHash: String? = null,
        private var confirmationModal: ConfirmationModal? = null,
        private var isCarrierELDIntegrated: Boolean? = null,
        private var product: Product? = null,
        private var stepFlow: StepFlow? = null
    ) {
        open fun tenderAction(tenderAction: DecideOnTenderDispatchAction): Builder = apply {
            this.tenderAction = tenderAction
        }

        open fun jobUUID(jobUUID: UUID): Builder = apply {
            this.jobUUID = jobUUID
        }

        open fun jobContentHash(jobContentHash: String): Builder = apply {
            this.jobContentHash = jobContentHash
        }

        open fun confirmationModal(confirmationModal: ConfirmationModal): Builder = apply {
            this.confirmationModal = confirmationModal
        }

        /**
         * Unlike the four required setters, the optional setters accept null, so a value copied in
         * through toBuilder can be cleared.
         */
        open fun isCarrierELDIntegrated(isCarrierELDIntegrated: Boolean?): Builder = apply {
            this.isCarrierELDIntegrated = isCarrierELDIntegrated
        }

        open fun product(product: Product?): Builder = apply {
            this.product = product
        }

        open fun stepFlow(stepFlow: StepFlow?): Builder = apply {
            this.stepFlow = stepFlow
        }

        /**
         * Checks tenderAction, jobUUID, jobContentHash and confirmationModal in that order. A
         * builder with only jobUUID set fails with "tenderAction is null!". Optional fields pass
         * through unchecked, even when null.
         */
        open fun build(): DecideOnJobTenderBookAction = DecideOnJobTenderBookAction(
            tenderAction = tenderAction ?: throw NullPointerException("tenderAction is null!"),
            jobUUID = jobUUID ?: throw NullPointerException("jobUUID is null!"),
            jobContentHash = jobContentHash ?: throw NullPointerException("jobContentHash is null!"),
            confirmationModal = confirmationModal ?: throw NullPointerException("confirmationModal is null!"),
            isCarrierELDIntegrated = isCarrierELDIntegrated,
            product = product,
            stepFlow = stepFlow
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
        
        /**
         * Fills the required fields with nested stubs and random values; the UUID is a random
         * value wrapped through UUID.wrap. The optional fields come from RandomUtil's nullable
         * helpers, so tests should handle each possible outcome.
         */
        @JvmStatic
        fun stub(): DecideOnJobTenderBookAction = DecideOnJobTenderBookAction(
            tenderAction = DecideOnTenderDispatchAction.stub(),
            jobUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
            jobContentHash = RandomUtil.randomString(),
            confirmationModal = ConfirmationModal.stub(),
            isCarrierELDIntegrated = RandomUtil.nullableRandomBoolean(),
            product = RandomUtil.nullableOf(Product.Companion::stub),
            stepFlow = RandomUtil.nullableOf(StepFlow.Companion::stub)
        )
        /**
         * Starts from random stub values, so any field a test does not set keeps a random value
         * rather than null.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
    }
}
