/*
 * Models a workflow step result as a tagged union: eight optional step results plus a type tag
 * that says which one the value holds. The companion's create functions are the consistent way to
 * build one, each setting one result and its matching tag. The constructor, copy and Builder
 * accept any mix, because nothing ties the tag to the fields. The is-checks read only the tag,
 * toString reports the first non-null result, and equals and hashCode compare all nine values,
 * while Builder and toBuilder move those same nine values out and back. The Suppress silences
 * Kotlin's INAPPLICABLE_JVM_NAME check, raised because the open getters carry @JvmName so Java
 * sees names like type() instead of getType().
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.edge.services.paymentsonboarding_payment_method_lifecycle

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(WorkflowStepResultData_GsonTypeAdapter::class)
open class WorkflowStepResultData(
    @get:JvmName("authenticationStepResult") open val authenticationStepResult: PaymentMethodAuthenticationStepResult? = null,
    @get:JvmName("bankAccountEducationStepResult") open val bankAccountEducationStepResult: BankAccountEducationStepResult? = null,
    @get:JvmName("flowStatusDisplayStepResult") open val flowStatusDisplayStepResult: FlowStatusDisplayStepResult? = null,
    @get:JvmName("webPaymentFormStepResult") open val webPaymentFormStepResult: WebPaymentFormStepResult? = null,
    @get:JvmName("riskStepResult") open val riskStepResult: RiskStepResult? = null,
    @get:JvmName("paypalDisbursementTermsAndConditionsStepResult") open val paypalDisbursementTermsAndConditionsStepResult: PaypalDisbursementTermsAndConditionsStepResult? = null,
    @get:JvmName("snapCardFormStepResult") open val snapCardFormStepResult: SnapCardFormStepResult? = null,
    @get:JvmName("addBackingPaymentMethodStepResult") open val addBackingPaymentMethodStepResult: AddBackingPaymentMethodStepResult? = null,
    @get:JvmName("type") open val type: WorkflowStepResultDataUnionType = WorkflowStepResultDataUnionType.UNKNOWN
) {
    /**
     * Each is-check compares only type. A value built with type RISK_STEP_RESULT reports
     * isRiskStepResult true even if riskStepResult is null, and isAuthenticationStepResult stays
     * false even when authenticationStepResult is set under another tag. Type is non-null and each
     * check compares against a distinct constant, so at most one of these is true.
     */
    open val isAuthenticationStepResult: Boolean get() = this.type == WorkflowStepResultDataUnionType.AUTHENTICATION_STEP_RESULT
    open val isBankAccountEducationStepResult: Boolean get() = this.type == WorkflowStepResultDataUnionType.BANK_ACCOUNT_EDUCATION_STEP_RESULT
    open val isFlowStatusDisplayStepResult: Boolean get() = this.type == WorkflowStepResultDataUnionType.FLOW_STATUS_DISPLAY_STEP_RESULT
    open val isWebPaymentFormStepResult: Boolean get() = this.type == WorkflowStepResultDataUnionType.WEB_PAYMENT_FORM_STEP_RESULT
    open val isRiskStepResult: Boolean get() = this.type == WorkflowStepResultDataUnionType.RISK_STEP_RESULT
    open val isPaypalDisbursementTermsAndConditionsStepResult: Boolean get() = this.type == WorkflowStepResultDataUnionType.PAYPAL_DISBURSEMENT_TERMS_AND_CONDITIONS_STEP_RESULT
    open val isSnapCardFormStepResult: Boolean get() = this.type == WorkflowStepResultDataUnionType.SNAP_CARD_FORM_STEP_RESULT
    open val isAddBackingPaymentMethodStepResult: Boolean get() = this.type == WorkflowStepResultDataUnionType.ADD_BACKING_PAYMENT_METHOD_STEP_RESULT
    /**
     * Also true for the no-argument constructor and for builder() with no type call, as both
     * default type to UNKNOWN.
     */
    open val isUnknown: Boolean get() = this.type == WorkflowStepResultDataUnionType.UNKNOWN

    /**
     * Returns the cached string, so the text is built at most once per instance.
     */
    override fun toString(): String = _toString
    /**
     * lazy uses Kotlin's default synchronized mode: the first read computes the string and later
     * reads reuse it, which holds because the fields are vals set once at construction.
     */
    internal open val _toString: String by lazy {
        // The chain checks fields in declaration order and stops at the first non-null one, so the
        // printed key comes from the fields, not from type. For example, createRiskStepResult(r)
        // skips the four earlier nulls and yields WorkflowStepResultData(type=RISK_STEP_RESULT,
        // riskStepResult=...) with r's own string.
        val innerValue: String?
        val keyName: String?
        if (this.authenticationStepResult != null) {
            // If several results are set, which the constructor, copy or Builder allow, only this
            // earliest one is shown and the rest are left out of the string.
            innerValue = this.authenticationStepResult.toString()
            keyName = "authenticationStepResult"
        } else {
            if (this.bankAccountEducationStepResult != null) {
                innerValue = this.bankAccountEducationStepResult.toString()
                keyName = "bankAccountEducationStepResult"
            } else {
                if (this.flowStatusDisplayStepResult != null) {
                    innerValue = this.flowStatusDisplayStepResult.toString()
                    keyName = "flowStatusDisplayStepResult"
                } else {
                    if (this.webPaymentFormStepResult != null) {
                        innerValue = this.webPaymentFormStepResult.toString()
                        keyName = "webPaymentFormStepResult"
                    } else {
                        if (this.riskStepResult != null) {
                            innerValue = this.riskStepResult.toString()
                            keyName = "riskStepResult"
                        } else {
                            if (this.paypalDisbursementTermsAndConditionsStepResult != null) {
                                innerValue = this.paypalDisbursementTermsAndConditionsStepResult.toString()
                                keyName = "paypalDisbursementTermsAndConditionsStepResult"
                            } else {
                                if (this.snapCardFormStepResult != null) {
                                    innerValue = this.snapCardFormStepResult.toString()
                                    keyName = "snapCardFormStepResult"
                                } else {
                                    // Reached when the seven earlier fields are null. The safe
                                    // call leaves innerValue null, which the template prints as
                                    // null, so createUnknown() gives
                                    // WorkflowStepResultData(type=UNKNOWN,
                                    // addBackingPaymentMethodStepResult=null).
                                    innerValue = this.addBackingPaymentMethodStepResult?.toString()
                                    keyName = "addBackingPaymentMethodStepResult"
                                }
                            }
                        }
                    }
                }
            }
        }
        "WorkflowStepResultData(type=$type, $keyName=$innerValue)"
    }

    /**
     * Structural equality over all nine values with the tag included, so two values holding the
     * same result under different tags are not equal.
     */
    override fun equals(other: Any?): Boolean {
        // Identity shortcut skips the nine comparisons when both references are the same object.
        if (other === this) return true
        // The is check accepts subclasses of this open class, so a subclass instance with equal
        // values compares equal.
        if (other !is WorkflowStepResultData) return false
        // == on nullable fields treats two nulls as equal and otherwise calls the step result's
        // own equals.
        return this.authenticationStepResult == other.authenticationStepResult &&
            this.bankAccountEducationStepResult == other.bankAccountEducationStepResult &&
            this.flowStatusDisplayStepResult == other.flowStatusDisplayStepResult &&
            this.webPaymentFormStepResult == other.webPaymentFormStepResult &&
            this.riskStepResult == other.riskStepResult &&
            this.paypalDisbursementTermsAndConditionsStepResult == other.paypalDisbursementTermsAndConditionsStepResult &&
            this.snapCardFormStepResult == other.snapCardFormStepResult &&
            this.addBackingPaymentMethodStepResult == other.addBackingPaymentMethodStepResult &&
            this.type == other.type
    }

    /**
     * Multiply-by-31 fold in the same field order as equals, so equal values hash alike. Null
     * results go through Kotlin's Any?.hashCode and count as 0. With every result null, as from
     * createUnknown(), the eight zeros fold to 0 and the hash is just type.hashCode().
     */
    override fun hashCode(): Int = (((((((this.authenticationStepResult.hashCode() * 31 +
        this.bankAccountEducationStepResult.hashCode()) * 31 +
        this.flowStatusDisplayStepResult.hashCode()) * 31 +
        this.webPaymentFormStepResult.hashCode()) * 31 +
        this.riskStepResult.hashCode()) * 31 +
        this.paypalDisbursementTermsAndConditionsStepResult.hashCode()) * 31 +
        this.snapCardFormStepResult.hashCode()) * 31 +
        this.addBackingPaymentMethodStepResult.hashCode()) * 31 +
        this.type.hashCode()

    /**
     * component1 to component9 let callers destructure in constructor order with type ninth, e.g.
     * val (auth, _, _, _, risk) = data binds the authentication and risk results.
     */
    operator fun component1(): PaymentMethodAuthenticationStepResult? = authenticationStepResult
    operator fun component2(): BankAccountEducationStepResult? = bankAccountEducationStepResult
    operator fun component3(): FlowStatusDisplayStepResult? = flowStatusDisplayStepResult
    operator fun component4(): WebPaymentFormStepResult? = webPaymentFormStepResult
    operator fun component5(): RiskStepResult? = riskStepResult
    operator fun component6(): PaypalDisbursementTermsAndConditionsStepResult? = paypalDisbursementTermsAndConditionsStepResult
    operator fun component7(): SnapCardFormStepResult? = snapCardFormStepResult
    operator fun component8(): AddBackingPaymentMethodStepResult? = addBackingPaymentMethodStepResult
    operator fun component9(): WorkflowStepResultDataUnionType = type

    /**
     * Each parameter defaults to the current value, so only what is passed changes. type is not
     * adjusted, so copy(riskStepResult = r) on an authentication value keeps type
     * AUTHENTICATION_STEP_RESULT and still reports isAuthenticationStepResult.
     */
    fun copy(
        authenticationStepResult: PaymentMethodAuthenticationStepResult? = this.authenticationStepResult,
        bankAccountEducationStepResult: BankAccountEducationStepResult? = this.bankAccountEducationStepResult,
        flowStatusDisplayStepResult: FlowStatusDisplayStepResult? = this.flowStatusDisplayStepResult,
        webPaymentFormStepResult: WebPaymentFormStepResult? = this.webPaymentFormStepResult,
        riskStepResult: RiskStepResult? = this.riskStepResult,
        paypalDisbursementTermsAndConditionsStepResult: PaypalDisbursementTermsAndConditionsStepResult? = this.paypalDisbursementTermsAndConditionsStepResult,
        snapCardFormStepResult: SnapCardFormStepResult? = this.snapCardFormStepResult,
        addBackingPaymentMethodStepResult: AddBackingPaymentMethodStepResult? = this.addBackingPaymentMethodStepResult,
        type: WorkflowStepResultDataUnionType = this.type
    ): WorkflowStepResultData = WorkflowStepResultData(
        authenticationStepResult,
        bankAccountEducationStepResult,
        flowStatusDisplayStepResult,
        webPaymentFormStepResult,
        riskStepResult,
        paypalDisbursementTermsAndConditionsStepResult,
        snapCardFormStepResult,
        addBackingPaymentMethodStepResult,
        type
    )

    /**
     * builder starts empty, builderWithDefaults starts from a stub, and each create function
     * builds one tagged variant.
     */
    companion object {
        // @JvmStatic lets Java call WorkflowStepResultData.builder() directly; the new Builder
        // holds all results null and type UNKNOWN.
        @JvmStatic
        fun builder(): Builder = Builder()

        // Makes a fresh stub and converts it through toBuilder, so each call gets its own Builder
        // seeded with that stub's values.
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        // Each result is filled through RandomUtil.nullableOf with that type's own stub, and type
        // through RandomUtil.randomMemberOf over the enum class. The tag is picked separately from
        // the results, so a stub's type need not match which fields are set.
        @JvmStatic
        fun stub(): WorkflowStepResultData = WorkflowStepResultData(
            authenticationStepResult = RandomUtil.nullableOf(PaymentMethodAuthenticationStepResult.Companion::stub),
            bankAccountEducationStepResult = RandomUtil.nullableOf(BankAccountEducationStepResult.Companion::stub),
            flowStatusDisplayStepResult = RandomUtil.nullableOf(FlowStatusDisplayStepResult.Companion::stub),
            webPaymentFormStepResult = RandomUtil.nullableOf(WebPaymentFormStepResult.Companion::stub),
            riskStepResult = RandomUtil.nullableOf(RiskStepResult.Companion::stub),
            paypalDisbursementTermsAndConditionsStepResult = RandomUtil.nullableOf(PaypalDisbursementTermsAndConditionsStepResult.Companion::stub),
            snapCardFormStepResult = RandomUtil.nullableOf(SnapCardFormStepResult.Companion::stub),
            addBackingPaymentMethodStepResult = RandomUtil.nullableOf(AddBackingPaymentMethodStepResult.Companion::stub),
            type = RandomUtil.randomMemberOf(WorkflowStepResultDataUnionType::class.java)
        )

        // Sets authenticationStepResult with its matching tag and leaves the other seven null. A
        // null argument still sets the tag, and toString then falls through to the last key with
        // value null. The factories below follow the same pattern for their own field.
        @JvmStatic
        fun createAuthenticationStepResult(authenticationStepResult: PaymentMethodAuthenticationStepResult?): WorkflowStepResultData = WorkflowStepResultData(
            authenticationStepResult = authenticationStepResult,
            type = WorkflowStepResultDataUnionType.AUTHENTICATION_STEP_RESULT
        )

        @JvmStatic
        fun createBankAccountEducationStepResult(bankAccountEducationStepResult: BankAccountEducationStepResult?): WorkflowStepResultData = WorkflowStepResultData(
            bankAccountEducationStepResult = bankAccountEducationStepResult,
            type = WorkflowStepResultDataUnionType.BANK_ACCOUNT_EDUCATION_STEP_RESULT
        )

        @JvmStatic
        fun createFlowStatusDisplayStepResult(flowStatusDisplayStepResult: FlowStatusDisplayStepResult?): WorkflowStepResultData = WorkflowStepResultData(
            flowStatusDisplayStepResult = flowStatusDisplayStepResult,
            type = WorkflowStepResultDataUnionType.FLOW_STATUS_DISPLAY_STEP_RESULT
        )

        @JvmStatic
        fun createWebPaymentFormStepResult(webPaymentFormStepResult: WebPaymentFormStepResult?): WorkflowStepResultData = WorkflowStepResultData(
            webPaymentFormStepResult = webPaymentFormStepResult,
            type = WorkflowStepResultDataUnionType.WEB_PAYMENT_FORM_STEP_RESULT
        )

        // Example: createRiskStepResult(r) gives isRiskStepResult true, component5() returning r,
        // and every other result null.
        @JvmStatic
        fun createRiskStepResult(riskStepResult: RiskStepResult?): WorkflowStepResultData = WorkflowStepResultData(
            riskStepResult = riskStepResult,
            type = WorkflowStepResultDataUnionType.RISK_STEP_RESULT
        )

        @JvmStatic
        fun createPaypalDisbursementTermsAndConditionsStepResult(paypalDisbursementTermsAndConditionsStepResult: PaypalDisbursementTermsAndConditionsStepResult?): WorkflowStepResultData = WorkflowStepResultData(
            paypalDisbursementTermsAndConditionsStepResult = paypalDisbursementTermsAndConditionsStepResult,
            type = WorkflowStepResultDataUnionType.PAYPAL_DISBURSEMENT_TERMS_AND_CONDITIONS_STEP_RESULT
        )

        @JvmStatic
        fun createSnapCardFormStepResult(snapCardFormStepResult: SnapCardFormStepResult?): WorkflowStepResultData = WorkflowStepResultData(
            snapCardFormStepResult = snapCardFormStepResult,
            type = WorkflowStepResultDataUnionType.SNAP_CARD_FORM_STEP_RESULT
        )

        // This field is last in the toString chain, so a value from here with a non-null argument
        // takes the final branch and prints its own key.
        @JvmStatic
        fun createAddBackingPaymentMethodStepResult(addBackingPaymentMethodStepResult: AddBackingPaymentMethodStepResult?): WorkflowStepResultData = WorkflowStepResultData(
            addBackingPaymentMethodStepResult = addBackingPaymentMethodStepResult,
            type = WorkflowStepResultDataUnionType.ADD_BACKING_PAYMENT_METHOD_STEP_RESULT
        )

        // Same value as the no-argument constructor: every result null and type UNKNOWN.
        @JvmStatic
        fun createUnknown(): WorkflowStepResultData = WorkflowStepResultData(
            type = WorkflowStepResultDataUnionType.UNKNOWN
        )
    }

    /**
     * Copies all nine values into a new Builder. It is internal, so only this module reaches it,
     * and builderWithDefaults calls it here.
     */
    internal open fun toBuilder(): Builder = Builder(
            authenticationStepResult = this.authenticationStepResult,
            bankAccountEducationStepResult = this.bankAccountEducationStepResult,
            flowStatusDisplayStepResult = this.flowStatusDisplayStepResult,
            webPaymentFormStepResult = this.webPaymentFormStepResult,
            riskStepResult = this.riskStepResult,
            paypalDisbursementTermsAndConditionsStepResult = this.paypalDisbursementTermsAndConditionsStepResult,
            snapCardFormStepResult = this.snapCardFormStepResult,
            addBackingPaymentMethodStepResult = this.addBackingPaymentMethodStepResult,
            type = this.type
    )

    /**
     * Mutable builder whose private vars mirror the constructor. type is declared nullable, but
     * the type setter takes a non-null value, so a null can only come in through this
     * constructor's parameter.
     */
    open class Builder(
        private var authenticationStepResult: PaymentMethodAuthenticationStepResult? = null,
        private var bankAccountEducationStepResult: BankAccountEducationStepResult? = null,
        private var flowStatusDisplayStepResult: FlowStatusDisplayStepResult? = null,
        private var webPaymentFormStepResult: WebPaymentFormStepResult? = null,
        private var riskStepResult: RiskStepResult? = null,
        private var paypalDisbursementTermsAndConditionsStepResult: PaypalDisbursementTermsAndConditionsStepResult? = null,
        private var snapCardFormStepResult: SnapCardFormStepResult? = null,
        private var addBackingPaymentMethodStepResult: AddBackingPaymentMethodStepResult? = null,
        private var type: WorkflowStepResultDataUnionType? = WorkflowStepResultDataUnionType.UNKNOWN
    ) {
        // Each setter writes one var and returns the same Builder through apply, so calls chain.
        // Setting a result leaves type alone, so callers pair it with type(...), e.g.
        // builder().riskStepResult(r).type(RISK_STEP_RESULT).
        open fun authenticationStepResult(authenticationStepResult: PaymentMethodAuthenticationStepResult?): Builder = apply { this.authenticationStepResult = authenticationStepResult }
        open fun bankAccountEducationStepResult(bankAccountEducationStepResult: BankAccountEducationStepResult?): Builder = apply { this.bankAccountEducationStepResult = bankAccountEducationStepResult }
        open fun flowStatusDisplayStepResult(flowStatusDisplayStepResult: FlowStatusDisplayStepResult?): Builder = apply { this.flowStatusDisplayStepResult = flowStatusDisplayStepResult }
        open fun webPaymentFormStepResult(webPaymentFormStepResult: WebPaymentFormStepResult?): Builder = apply { this.webPaymentFormStepResult = webPaymentFormStepResult }
        open fun riskStepResult(riskStepResult: RiskStepResult?): Builder = apply { this.riskStepResult = riskStepResult }
        open fun paypalDisbursementTermsAndConditionsStepResult(paypalDisbursementTermsAndConditionsStepResult: PaypalDisbursementTermsAndConditionsStepResult?): Builder = apply { this.paypalDisbursementTermsAndConditionsStepResult = paypalDisbursementTermsAndConditionsStepResult }
        open fun snapCardFormStepResult(snapCardFormStepResult: SnapCardFormStepResult?): Builder = apply { this.snapCardFormStepResult = snapCardFormStepResult }
        open fun addBackingPaymentMethodStepResult(addBackingPaymentMethodStepResult: AddBackingPaymentMethodStepResult?): Builder = apply { this.addBackingPaymentMethodStepResult = addBackingPaymentMethodStepResult }
        // Sets the tag that the is-checks read. Without this call, build keeps the UNKNOWN default
        // or whatever type toBuilder copied in.
        open fun type(type: WorkflowStepResultDataUnionType): Builder = apply { this.type = type }
        // Each call makes a new instance from the current vars, so one Builder can produce several
        // values. It throws NullPointerException with the message type is null! only when the
        // constructor was given a null type.
        open fun build(): WorkflowStepResultData = WorkflowStepResultData(
            authenticationStepResult = this.authenticationStepResult,
            bankAccountEducationStepResult = this.bankAccountEducationStepResult,
            flowStatusDisplayStepResult = this.flowStatusDisplayStepResult,
            webPaymentFormStepResult = this.webPaymentFormStepResult,
            riskStepResult = this.riskStepResult,
            paypalDisbursementTermsAndConditionsStepResult = this.paypalDisbursementTermsAndConditionsStepResult,
            snapCardFormStepResult = this.snapCardFormStepResult,
            addBackingPaymentMethodStepResult = this.addBackingPaymentMethodStepResult,
            type = this.type ?: throw NullPointerException("type is null!")
        )
    }
}
