/*
 * Holds one recovery action as a tagged union: a `type` tag names the kind, and each kind has its
 * own nullable member. Callers usually build a value with one of the `create*` factories, which
 * set a single member together with its matching tag, or with `Builder`, where each field is set
 * on its own. The `is*` checks read only the tag. `toString` walks the members in a fixed order
 * and caches its first result, which stays valid because every property is a `val`.
 */
package com.uber.model.core.generated.rtapi.services.payments

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.money.shared.wallet.presentation.PaymentProfileLifecycleRecoveryActionEditBankCardForm
import com.uber.model.core.generated.money.shared.wallet.presentation.PaymentProfileLifecycleRecoveryActionHighlightBankCardFormField
import com.uber.model.core.generated.money.shared.wallet.presentation.PaymentProfileLifecycleRecoveryActionResetBankCardForm
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PaymentProfileLifecycleRecoveryActionPayload_GsonTypeAdapter::class)
data class PaymentProfileLifecycleRecoveryActionPayload(
    @get:JvmName("resetBankCardForm")
    val resetBankCardForm: PaymentProfileLifecycleRecoveryActionResetBankCardForm? = null,
    @get:JvmName("switchPayment")
    val switchPayment: PaymentProfileLifecycleRecoveryActionSwitchPayment? = null,
    @get:JvmName("retryRequest")
    val retryRequest: PaymentProfileLifecycleRecoveryActionRetry? = null,
    @get:JvmName("highlightBankCardFormField")
    val highlightBankCardFormField: PaymentProfileLifecycleRecoveryActionHighlightBankCardFormField? = null,
    @get:JvmName("editBankCardForm")
    val editBankCardForm: PaymentProfileLifecycleRecoveryActionEditBankCardForm? = null,
    @get:JvmName("type")
    val type: PaymentProfileLifecycleRecoveryActionPayloadUnionType = PaymentProfileLifecycleRecoveryActionPayloadUnionType.UNKNOWN
) {

    /**
     * Compares the tag only. So `createResetBankCardForm(null).isResetBankCardForm()` is true even
     * though `resetBankCardForm` is null, and callers still need a null check on the member.
     */
    fun isResetBankCardForm(): Boolean = type == PaymentProfileLifecycleRecoveryActionPayloadUnionType.RESET_BANK_CARD_FORM

    fun isSwitchPayment(): Boolean = type == PaymentProfileLifecycleRecoveryActionPayloadUnionType.SWITCH_PAYMENT

    fun isRetryRequest(): Boolean = type == PaymentProfileLifecycleRecoveryActionPayloadUnionType.RETRY_REQUEST

    fun isHighlightBankCardFormField(): Boolean = type == PaymentProfileLifecycleRecoveryActionPayloadUnionType.HIGHLIGHT_BANK_CARD_FORM_FIELD

    fun isEditBankCardForm(): Boolean = type == PaymentProfileLifecycleRecoveryActionPayloadUnionType.EDIT_BANK_CARD_FORM

    /**
     * True for the default tag, so a payload built with no arguments reports unknown.
     */
    fun isUnknown(): Boolean = type == PaymentProfileLifecycleRecoveryActionPayloadUnionType.UNKNOWN

    /**
     * Copies all six properties as they are, including a tag that may not match the set members.
     */
    internal fun toBuilder(): Builder =
        Builder(resetBankCardForm, switchPayment, retryRequest, highlightBankCardFormField, editBankCardForm, type)

    /**
     * Overrides the data-class `toString` with the cached `_toString` text. `equals` and
     * `hashCode` still cover only the six constructor properties.
     */
    override fun toString(): String = _toString

    companion object {

        /**
         * Starts a builder with every member null and the tag `UNKNOWN`.
         */
        @JvmStatic
        fun builder(): Builder = Builder()

        /** @return A `Builder` initialized from a random stub instance. */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Fills each member through `RandomUtil.nullableOf` and draws the tag from the enum on its
         * own. The chosen tag therefore need not match whichever members end up set.
         */
        @JvmStatic
        fun stub(): PaymentProfileLifecycleRecoveryActionPayload {
            return PaymentProfileLifecycleRecoveryActionPayload(
                resetBankCardForm = RandomUtil.nullableOf { PaymentProfileLifecycleRecoveryActionResetBankCardForm.stub() },
                switchPayment = RandomUtil.nullableOf { PaymentProfileLifecycleRecoveryActionSwitchPayment.stub() },
                retryRequest = RandomUtil.nullableOf { PaymentProfileLifecycleRecoveryActionRetry.stub() },
                highlightBankCardFormField = RandomUtil.nullableOf { PaymentProfileLifecycleRecoveryActionHighlightBankCardFormField.stub() },
                editBankCardForm = RandomUtil.nullableOf { PaymentProfileLifecycleRecoveryActionEditBankCardForm.stub() },
                type = RandomUtil.randomMemberOf(PaymentProfileLifecycleRecoveryActionPayloadUnionType::class.java)
            )
        }

        /**
         * Sets only this member and its tag. The other members stay null. A null `form` is
         * accepted and still yields the `RESET_BANK_CARD_FORM` tag.
         */
        @JvmStatic
        fun createResetBankCardForm(form: PaymentProfileLifecycleRecoveryActionResetBankCardForm?): PaymentProfileLifecycleRecoveryActionPayload {
            return PaymentProfileLifecycleRecoveryActionPayload(resetBankCardForm = form, type = PaymentProfileLifecycleRecoveryActionPayloadUnionType.RESET_BANK_CARD_FORM)
        }

        @JvmStatic
        fun createSwitchPayment(payment: PaymentProfileLifecycleRecoveryActionSwitchPayment?): PaymentProfileLifecycleRecoveryActionPayload {
            return PaymentProfileLifecycleRecoveryActionPayload(switchPayment = payment, type = PaymentProfileLifecycleRecoveryActionPayloadUnionType.SWITCH_PAYMENT)
        }

        @JvmStatic
        fun createRetryRequest(retry: PaymentProfileLifecycleRecoveryActionRetry?): PaymentProfileLifecycleRecoveryActionPayload {
            return PaymentProfileLifecycleRecoveryActionPayload(retryRequest = retry, type = PaymentProfileLifecycleRecoveryActionPayloadUnionType.RETRY_REQUEST)
        }

        @JvmStatic
        fun createHighlightBankCardFormField(field: PaymentProfileLifecycleRecoveryActionHighlightBankCardFormField?): PaymentProfileLifecycleRecoveryActionPayload {
            return PaymentProfileLifecycleRecoveryActionPayload(highlightBankCardFormField = field, type = PaymentProfileLifecycleRecoveryActionPayloadUnionType.HIGHLIGHT_BANK_CARD_FORM_FIELD)
        }

        @JvmStatic
        fun createEditBankCardForm(form: PaymentProfileLifecycleRecoveryActionEditBankCardForm?): PaymentProfileLifecycleRecoveryActionPayload {
            return PaymentProfileLifecycleRecoveryActionPayload(editBankCardForm = form, type = PaymentProfileLifecycleRecoveryActionPayloadUnionType.EDIT_BANK_CARD_FORM)
        }

        /**
         * Produces a payload with all members null, the same as calling the constructor with no
         * arguments.
         */
        @JvmStatic
        fun createUnknown(): PaymentProfileLifecycleRecoveryActionPayload {
            return PaymentProfileLifecycleRecoveryActionPayload(type = PaymentProfileLifecycleRecoveryActionPayloadUnionType.UNKNOWN)
        }
    }

    /**
     * Each field is a mutable copy that `build()` reads at the end. The constructor is public and
     * takes a nullable `type`, so callers can start with any values, including a null tag.
     */
    class Builder(
        private var resetBankCardForm: PaymentProfileLifecycleRecoveryActionResetBankCardForm? = null,
        private var switchPayment: PaymentProfileLifecycleRecoveryActionSwitchPayment? = null,
        private var retryRequest: PaymentProfileLifecycleRecoveryActionRetry? = null,
        private var highlightBankCardFormField: PaymentProfileLifecycleRecoveryActionHighlightBankCardFormField? = null,
        private var editBankCardForm: PaymentProfileLifecycleRecoveryActionEditBankCardForm? = null,
        private var type: PaymentProfileLifecycleRecoveryActionPayloadUnionType? = PaymentProfileLifecycleRecoveryActionPayloadUnionType.UNKNOWN
    ) {

        /**
         * Returns this builder for chaining, and the last call wins. Setting a member never
         * changes `type`, so callers must set the matching tag themselves.
         */
        fun resetBankCardForm(resetBankCardForm: PaymentProfileLifecycleRecoveryActionResetBankCardForm?) = apply { this.resetBankCardForm = resetBankCardForm }

        fun switchPayment(switchPayment: PaymentProfileLifecycleRecoveryActionSwitchPayment?) = apply { this.switchPayment = switchPayment }

        fun retryRequest(retryRequest: PaymentProfileLifecycleRecoveryActionRetry?) = apply { this.retryRequest = retryRequest }

        fun highlightBankCardFormField(highlightBankCardFormField: PaymentProfileLifecycleRecoveryActionHighlightBankCardFormField?) = apply { this.highlightBankCardFormField = highlightBankCardFormField }

        fun editBankCardForm(editBankCardForm: PaymentProfileLifecycleRecoveryActionEditBankCardForm?) = apply { this.editBankCardForm = editBankCardForm }

        /**
         * Accepts only a non-null tag. A null tag can therefore reach `build()` only through the
         * constructor.
         */
        fun type(type: PaymentProfileLifecycleRecoveryActionPayloadUnionType) = apply { this.type = type }

        fun build(): PaymentProfileLifecycleRecoveryActionPayload {
            // Fails with `NullPointerException` when the tag is null. The members are passed
            // through unchecked, nulls included.
            val type = type ?: throw NullPointerException("type is null!")

            return PaymentProfileLifecycleRecoveryActionPayload(
                resetBankCardForm = resetBankCardForm,
                switchPayment = switchPayment,
                retryRequest = retryRequest,
                highlightBankCardFormField = highlightBankCardFormField,
                editBankCardForm = editBankCardForm,
                type = type
            )
        }
    }

    // Computed once on first use; shows the type and the first non-null member.
    internal val _toString: String by lazy {
        // Checks the members in declaration order and prints just the first non-null one with the
        // tag. For example, if both `switchPayment` and `retryRequest` are set, only
        // `switchPayment` appears.
        when {
            resetBankCardForm != null -> "PaymentProfileLifecycleRecoveryActionPayload(type=$type, resetBankCardForm=$resetBankCardForm)"
            switchPayment != null -> "PaymentProfileLifecycleRecoveryActionPayload(type=$type, switchPayment=$switchPayment)"
            retryRequest != null -> "PaymentProfileLifecycleRecoveryActionPayload(type=$type, retryRequest=$retryRequest)"
            // When every earlier member is null, the `else` branch prints `editBankCardForm` even
            // if it is null too. An empty `UNKNOWN` payload reads `(type=UNKNOWN,
            // editBankCardForm=null)`.
            highlightBankCardFormField != null -> "PaymentProfileLifecycleRecoveryActionPayload(type=$type, highlightBankCardFormField=$highlightBankCardFormField)"
            else -> "PaymentProfileLifecycleRecoveryActionPayload(type=$type, editBankCardForm=$editBankCardForm)"
        }
    }
}
