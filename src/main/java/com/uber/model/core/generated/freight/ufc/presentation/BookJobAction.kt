// Property getters keep their plain names (jobUUID()) while staying open.
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

/**
 * An immutable value object for a job-booking action with four required fields and eight optional
 * ones, read and written through the Gson type adapter named in the annotation. New instances come
 * from the constructor, from copy, or from the nested Builder, which keeps every field nullable
 * and checks the required ones only in build(). toBuilder and build form a round trip. equals,
 * hashCode and toString act like a data class, covering all twelve fields in constructor order.
 * The companion's stub fills every field from RandomUtil, and builderWithDefaults starts a Builder
 * from such a stub.
 */
@GsonSerializable(BookJobAction_GsonTypeAdapter::class)
open class BookJobAction(
    @get:JvmName("jobUUID") open val jobUUID: UUID,
    @get:JvmName("bookJobButtonText") open val bookJobButtonText: String,
    @get:JvmName("confirmationModal") open val confirmationModal: ConfirmationModal,
    @get:JvmName("jobContentHash") open val jobContentHash: String,
    @get:JvmName("offerBidAction") open val offerBidAction: OfferBidAction? = null,
    @get:JvmName("deprecatedConfirmationPages") open val deprecatedConfirmationPages: ImmutableList<BookingConfirmationPage>? = null,
    @get:JvmName("isCarrierELDIntegrated") open val isCarrierELDIntegrated: Boolean? = null,
    @get:JvmName("confirmationModals") open val confirmationModals: ImmutableList<ConfirmationModal>? = null,
    @get:JvmName("urgencyLevelIndicator") open val urgencyLevelIndicator: TextIconCard? = null,
    @get:JvmName("actionDisabled") open val actionDisabled: Boolean? = null,
    @get:JvmName("product") open val product: Product? = null,
    @get:JvmName("stepFlow") open val stepFlow: StepFlow? = null
) {

    /**
     * Hands every current value to a fresh Builder, which keeps its own private vars, so setters
     * called on the returned Builder never change this instance. The method is open, so a subclass
     * may return a Builder subclass instead.
     */
    open fun toBuilder(): Builder {
        return Builder(
            jobUUID = jobUUID,
            bookJobButtonText = bookJobButtonText,
            confirmationModal = confirmationModal,
            jobContentHash = jobContentHash,
            offerBidAction = offerBidAction,
            deprecatedConfirmationPages = deprecatedConfirmationPages,
            isCarrierELDIntegrated = isCarrierELDIntegrated,
            confirmationModals = confirmationModals,
            urgencyLevelIndicator = urgencyLevelIndicator,
            actionDisabled = actionDisabled,
            product = product,
            stepFlow = stepFlow
        )
    }

    /**
     * The componentN functions follow constructor order, so `val (uuid, text) = action` gets
     * jobUUID and then bookJobButtonText. Any new field needs its own componentN at the end to
     * keep existing destructuring positions stable.
     */
    operator fun component1(): UUID = jobUUID

    operator fun component2(): String = bookJobButtonText

    operator fun component3(): ConfirmationModal = confirmationModal

    operator fun component4(): String = jobContentHash

    operator fun component5(): OfferBidAction? = offerBidAction

    operator fun component6(): ImmutableList<BookingConfirmationPage>? = deprecatedConfirmationPages

    operator fun component7(): Boolean? = isCarrierELDIntegrated

    operator fun component8(): ImmutableList<ConfirmationModal>? = confirmationModals

    operator fun component9(): TextIconCard? = urgencyLevelIndicator

    operator fun component10(): Boolean? = actionDisabled

    operator fun component11(): Product? = product

    operator fun component12(): StepFlow? = stepFlow

    /**
     * Builds the copy with positional arguments, so the order here must match the constructor.
     * bookJobButtonText and jobContentHash are both String, and the three Boolean? fields also
     * share a type, so a reorder would swap values without a compile error. copy is not open and
     * always returns a plain BookJobAction, even when called on a subclass instance.
     */
    fun copy(
        jobUUID: UUID = this.jobUUID,
        bookJobButtonText: String = this.bookJobButtonText,
        confirmationModal: ConfirmationModal = this.confirmationModal,
        jobContentHash: String = this.jobContentHash,
        offerBidAction: OfferBidAction? = this.offerBidAction,
        deprecatedConfirmationPages: ImmutableList<BookingConfirmationPage>? = this.deprecatedConfirmationPages,
        isCarrierELDIntegrated: Boolean? = this.isCarrierELDIntegrated,
        confirmationModals: ImmutableList<ConfirmationModal>? = this.confirmationModals,
        urgencyLevelIndicator: TextIconCard? = this.urgencyLevelIndicator,
        actionDisabled: Boolean? = this.actionDisabled,
        product: Product? = this.product,
        stepFlow: StepFlow? = this.stepFlow
    ): BookJobAction = BookJobAction(
        jobUUID,
        bookJobButtonText,
        confirmationModal,
        jobContentHash,
        offerBidAction,
        deprecatedConfirmationPages,
        isCarrierELDIntegrated,
        confirmationModals,
        urgencyLevelIndicator,
        actionDisabled,
        product,
        stepFlow
    )

    /**
     * The `is` check accepts subclasses, so a subclass instance with equal fields is equal to a
     * base instance unless the subclass overrides equals. The lists compare element by element,
     * and two null optionals count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookJobAction) return false
        return jobUUID == other.jobUUID &&
            bookJobButtonText == other.bookJobButtonText &&
            confirmationModal == other.confirmationModal &&
            jobContentHash == other.jobContentHash &&
            offerBidAction == other.offerBidAction &&
            deprecatedConfirmationPages == other.deprecatedConfirmationPages &&
            isCarrierELDIntegrated == other.isCarrierELDIntegrated &&
            confirmationModals == other.confirmationModals &&
            urgencyLevelIndicator == other.urgencyLevelIndicator &&
            actionDisabled == other.actionDisabled &&
            product == other.product &&
            stepFlow == other.stepFlow
    }

    /**
     * Uses the usual 31-multiplier scheme over the same twelve fields that equals compares, which
     * keeps equal objects at equal hashes. A null optional adds 0, and Int overflow wraps
     * silently. For example, if jobUUID hashes to 1 and bookJobButtonText to 2, the result after
     * the second step is 31*1+2 = 33.
     */
    override fun hashCode(): Int {
        var result = jobUUID.hashCode()
        result = 31 * result + bookJobButtonText.hashCode()
        result = 31 * result + confirmationModal.hashCode()
        result = 31 * result + jobContentHash.hashCode()
        result = 31 * result + (offerBidAction?.hashCode() ?: 0)
        result = 31 * result + (deprecatedConfirmationPages?.hashCode() ?: 0)
        result = 31 * result + (isCarrierELDIntegrated?.hashCode() ?: 0)
        result = 31 * result + (confirmationModals?.hashCode() ?: 0)
        result = 31 * result + (urgencyLevelIndicator?.hashCode() ?: 0)
        result = 31 * result + (actionDisabled?.hashCode() ?: 0)
        result = 31 * result + (product?.hashCode() ?: 0)
        result = 31 * result + (stepFlow?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every field, including jobContentHash and nested objects through their own toString,
     * with null optionals shown as "null".
     */
    override fun toString(): String =
        "BookJobAction(jobUUID=$jobUUID, bookJobButtonText=$bookJobButtonText, " +
            "confirmationModal=$confirmationModal, jobContentHash=$jobContentHash, " +
            "offerBidAction=$offerBidAction, deprecatedConfirmationPages=$deprecatedConfirmationPages, " +
            "isCarrierELDIntegrated=$isCarrierELDIntegrated, confirmationModals=$confirmationModals, " +
            "urgencyLevelIndicator=$urgencyLevelIndicator, actionDisabled=$actionDisabled, " +
            "product=$product, stepFlow=$stepFlow)"

    /**
     * Every field here is nullable so a Builder can be filled in gradually. Required fields are
     * only enforced in build(). Because toBuilder passes ImmutableList values into these List parameters, a
     * round trip through the builder converts them again.
     */
    open class Builder(
        private var jobUUID: UUID? = null,
        private var bookJobButtonText: String? = null,
        private var confirmationModal: ConfirmationModal? = null,
        private var jobContentHash: String? = null,
        private var offerBidAction: OfferBidAction? = null,
        private var deprecatedConfirmationPages: List<BookingConfirmationPage>? = null,
        private var isCarrierELDIntegrated: Boolean? = null,
        private var confirmationModals: List<ConfirmationModal>? = null,
        private var urgencyLevelIndicator: TextIconCard? = null,
        private var actionDisabled: Boolean? = null,
        private var product: Product? = null,
        private var stepFlow: StepFlow? = null
    ) {

        /**
         * The setters for required fields take non-null values, so the only way a required field
         * stays null is that its setter is never called and it was not passed to the constructor.
         */
        open fun jobUUID(jobUUID: UUID) = apply { this.jobUUID = jobUUID }

        open fun bookJobButtonText(bookJobButtonText: String) = apply { this.bookJobButtonText = bookJobButtonText }

        open fun confirmationModal(confirmationModal: ConfirmationModal) = apply { this.confirmationModal = confirmationModal }

        open fun jobContentHash(jobContentHash: String) = apply { this.jobContentHash = jobContentHash }

        /**
         * The setters for optional fields accept null, which clears a value, for example one that
         * toBuilder copied in.
         */
        open fun offerBidAction(offerBidAction: OfferBidAction?) = apply { this.offerBidAction = offerBidAction }

        open fun deprecatedConfirmationPages(deprecatedConfirmationPages: List<BookingConfirmationPage>?) = apply { this.deprecatedConfirmationPages = deprecatedConfirmationPages }

        open fun isCarrierELDIntegrated(isCarrierELDIntegrated: Boolean?) = apply { this.isCarrierELDIntegrated = isCarrierELDIntegrated }

        open fun confirmationModals(confirmationModals: List<ConfirmationModal>?) = apply { this.confirmationModals = confirmationModals }

        open fun urgencyLevelIndicator(urgencyLevelIndicator: TextIconCard?) = apply { this.urgencyLevelIndicator = urgencyLevelIndicator }

        open fun actionDisabled(actionDisabled: Boolean?) = apply { this.actionDisabled = actionDisabled }

        open fun product(product: Product?) = apply { this.product = product }

        open fun stepFlow(stepFlow: StepFlow?) = apply { this.stepFlow = stepFlow }

        /**
         * Checks the required fields in the order jobUUID, bookJobButtonText, confirmationModal,
         * jobContentHash, and throws for the first one missing. For example,
         * builder().jobContentHash("x").build() fails with "jobUUID is null!" before the later
         * fields are looked at.
         */
        open fun build(): BookJobAction {
            val requiredJobUUID = jobUUID ?: throw NullPointerException("jobUUID is null!")
            val requiredBookJobButtonText = bookJobButtonText ?: throw NullPointerException("bookJobButtonText is null!")
            val requiredConfirmationModal = confirmationModal ?: throw NullPointerException("confirmationModal is null!")
            val requiredJobContentHash = jobContentHash ?: throw NullPointerException("jobContentHash is null!")
            // Optional values pass through unchanged, and null stays null.
            val offerBidActionValue = offerBidAction
            // The builder stores plain Lists, so each one is converted to ImmutableList through ImmutableList.a. A
            // null list stays null and is not turned into an empty one.
            val confirmationPagesValue = deprecatedConfirmationPages?.let { ImmutableList.copyOf(it) }
            val carrierELDIntegratedValue = isCarrierELDIntegrated
            // Copying into an ImmutableList means later changes to a mutable list the caller
            // passed in do not reach the built object. Guava's copyOf also rejects null elements,
            // so a list containing null makes build() throw.
            val confirmationModalsValue = confirmationModals?.let { ImmutableList.copyOf(it) }
            val urgencyLevelIndicatorValue = urgencyLevelIndicator
            val actionDisabledValue = actionDisabled
            val productValue = product
            val stepFlowValue = stepFlow

            // Named arguments tie each value to its parameter, so this call does not depend on
            // constructor order the way copy does.
            return BookJobAction(
                jobUUID = requiredJobUUID,
                bookJobButtonText = requiredBookJobButtonText,
                confirmationModal = requiredConfirmationModal,
                jobContentHash = requiredJobContentHash,
                offerBidAction = offerBidActionValue,
                deprecatedConfirmationPages = confirmationPagesValue,
                isCarrierELDIntegrated = carrierELDIntegratedValue,
                confirmationModals = confirmationModalsValue,
                urgencyLevelIndicator = urgencyLevelIndicatorValue,
                actionDisabled = actionDisabledValue,
                product = productValue,
                stepFlow = stepFlowValue
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Because the stub fills every required field, build() on this Builder does not throw
         * unless a required field is cleared. The values are random, so callers should set any
         * field whose value matters.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Each required field gets a random or stubbed value, and each optional field goes through
         * a nullable RandomUtil helper, so any optional may come back null. The random lists are
         * wrapped in ImmutableList to match the constructor's parameter types.
         */
        @JvmStatic
        fun stub(): BookJobAction = BookJobAction(
            jobUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
            bookJobButtonText = RandomUtil.randomString(),
            confirmationModal = ConfirmationModal.stub(),
            jobContentHash = RandomUtil.randomString(),
            offerBidAction = RandomUtil.nullableOf(OfferBidAction::stub),
            deprecatedConfirmationPages = RandomUtil.nullableRandomListOf(BookingConfirmationPage::stub)?.let { ImmutableList.copyOf(it) },
            isCarrierELDIntegrated = RandomUtil.nullableRandomBoolean(),
            confirmationModals = RandomUtil.nullableRandomListOf(ConfirmationModal::stub)?.let { ImmutableList.copyOf(it) },
            urgencyLevelIndicator = RandomUtil.nullableOf(TextIconCard::stub),
            actionDisabled = RandomUtil.nullableRandomBoolean(),
            product = RandomUtil.nullableOf(Product::stub),
            stepFlow = RandomUtil.nullableOf(StepFlow::stub)
        )
    }
}
