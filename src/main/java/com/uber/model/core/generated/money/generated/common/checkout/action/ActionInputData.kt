/*
 * Holds the input for a checkout action as nineteen optional payloads, any mix of which may be
 * set, and offers three ways to make one: the constructor with named arguments, a mutable Builder,
 * or random stubs. Data goes out through toBuilder into a Builder, is changed by chained setters,
 * and comes back through build as a fresh immutable instance. The Builder keeps its own field
 * references, so neither side sees the other's later changes. The companion's stub feeds
 * builderWithDefaults, and JSON handling is delegated to the adapter named in the annotation. A
 * new field must be added to the constructor, toBuilder, the Builder parameters, a setter, build
 * and stub, or it is silently dropped on a trip through the Builder.
 */
package com.uber.model.core.generated.money.generated.common.checkout.action

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ActionInputData_GsonTypeAdapter::class)
data class ActionInputData(
    @get:JvmName("clearArrears") val clearArrears: ClearArrears? = null,
    @get:JvmName("riskAction") val riskAction: CheckoutRiskErrorDisplayPayload? = null,
    @get:JvmName("paymentError") val paymentError: CheckoutPaymentError? = null,
    @get:JvmName("payPalFingerprinting") val payPalFingerprinting: PayPalFingerprinting? = null,
    @get:JvmName("applePay2FA") val applePay2FA: ApplePay2FA? = null,
    @get:JvmName("upsell") val upsell: Upsell? = null,
    @get:JvmName("uberPay2FA") val uberPay2FA: UberPay2FA? = null,
    @get:JvmName("googlePay2FA") val googlePay2FA: GooglePay2FA? = null,
    @get:JvmName("authHoldTrustedBypass") val authHoldTrustedBypass: AuthHoldTrustedBypass? = null,
    @get:JvmName("threeDSAuthentication") val threeDSAuthentication: ThreeDSAuthentication? = null,
    @get:JvmName("arrearsTrustedBypass") val arrearsTrustedBypass: ArrearsTrustedBypass? = null,
    @get:JvmName("venmoFingerprinting") val venmoFingerprinting: VenmoFingerprinting? = null,
    @get:JvmName("sdmSafetyAction") val sdmSafetyAction: SDMSafetyAction? = null,
    @get:JvmName("upi2FAAction") val upi2FAAction: UPI2FAAction? = null,
    @get:JvmName("upiAppSelection") val upiAppSelection: UPIAppSelection? = null,
    @get:JvmName("zaakpayAsyncAuthHold") val zaakpayAsyncAuthHold: ZaakpayAsyncAuthHold? = null,
    @get:JvmName("redirectUrlProvision") val redirectUrlProvision: RedirectUrlProvision? = null,
    @get:JvmName("passthroughRiskRejection") val passthroughRiskRejection: PassthroughRiskRejection? = null,
    @get:JvmName("payment2faRedirectAction") val payment2faRedirectAction: Payment2faRedirectAction? = null
) {
    // Passes each current value into a new Builder by reference, so the nested payload objects are
    // shared and only the holder is new. Round trip: x.toBuilder().build() equals x, because every
    // field is carried across and data class equality compares fields.
    fun toBuilder(): Builder = Builder(
        clearArrears = clearArrears,
        riskAction = riskAction,
        paymentError = paymentError,
        payPalFingerprinting = payPalFingerprinting,
        applePay2FA = applePay2FA,
        upsell = upsell,
        uberPay2FA = uberPay2FA,
        googlePay2FA = googlePay2FA,
        authHoldTrustedBypass = authHoldTrustedBypass,
        threeDSAuthentication = threeDSAuthentication,
        arrearsTrustedBypass = arrearsTrustedBypass,
        venmoFingerprinting = venmoFingerprinting,
        sdmSafetyAction = sdmSafetyAction,
        upi2FAAction = upi2FAAction,
        upiAppSelection = upiAppSelection,
        zaakpayAsyncAuthHold = zaakpayAsyncAuthHold,
        redirectUrlProvision = redirectUrlProvision,
        passthroughRiskRejection = passthroughRiskRejection,
        payment2faRedirectAction = payment2faRedirectAction
    )

    // Open so it can be subclassed; all state lives in these nineteen private vars, which start as
    // null unless toBuilder supplies values. There is no locking around them.
    open class Builder(
        private var clearArrears: ClearArrears? = null,
        private var riskAction: CheckoutRiskErrorDisplayPayload? = null,
        private var paymentError: CheckoutPaymentError? = null,
        private var payPalFingerprinting: PayPalFingerprinting? = null,
        private var applePay2FA: ApplePay2FA? = null,
        private var upsell: Upsell? = null,
        private var uberPay2FA: UberPay2FA? = null,
        private var googlePay2FA: GooglePay2FA? = null,
        private var authHoldTrustedBypass: AuthHoldTrustedBypass? = null,
        private var threeDSAuthentication: ThreeDSAuthentication? = null,
        private var arrearsTrustedBypass: ArrearsTrustedBypass? = null,
        private var venmoFingerprinting: VenmoFingerprinting? = null,
        private var sdmSafetyAction: SDMSafetyAction? = null,
        private var upi2FAAction: UPI2FAAction? = null,
        private var upiAppSelection: UPIAppSelection? = null,
        private var zaakpayAsyncAuthHold: ZaakpayAsyncAuthHold? = null,
        private var redirectUrlProvision: RedirectUrlProvision? = null,
        private var passthroughRiskRejection: PassthroughRiskRejection? = null,
        private var payment2faRedirectAction: Payment2faRedirectAction? = null
    ) {
        // Each setter overwrites one field and returns the same Builder through apply, so calls
        // chain. Passing null clears a field that toBuilder or an earlier call had set, and
        // calling a setter twice keeps only the last value.
        open fun clearArrears(clearArrears: ClearArrears?): Builder = apply { this.clearArrears = clearArrears }

        // The setter is named after the property, not the type: it stores a
        // CheckoutRiskErrorDisplayPayload.
        open fun riskAction(riskAction: CheckoutRiskErrorDisplayPayload?): Builder = apply { this.riskAction = riskAction }

        open fun paymentError(paymentError: CheckoutPaymentError?): Builder = apply { this.paymentError = paymentError }

        open fun payPalFingerprinting(payPalFingerprinting: PayPalFingerprinting?): Builder = apply { this.payPalFingerprinting = payPalFingerprinting }

        open fun applePay2FA(applePay2FA: ApplePay2FA?): Builder = apply { this.applePay2FA = applePay2FA }

        open fun upsell(upsell: Upsell?): Builder = apply { this.upsell = upsell }

        open fun uberPay2FA(uberPay2FA: UberPay2FA?): Builder = apply { this.uberPay2FA = uberPay2FA }

        open fun googlePay2FA(googlePay2FA: GooglePay2FA?): Builder = apply { this.googlePay2FA = googlePay2FA }

        open fun authHoldTrustedBypass(authHoldTrustedBypass: AuthHoldTrustedBypass?): Builder = apply { this.authHoldTrustedBypass = authHoldTrustedBypass }

        open fun threeDSAuthentication(threeDSAuthentication: ThreeDSAuthentication?): Builder = apply { this.threeDSAuthentication = threeDSAuthentication }

        open fun arrearsTrustedBypass(arrearsTrustedBypass: ArrearsTrustedBypass?): Builder = apply { this.arrearsTrustedBypass = arrearsTrustedBypass }

        open fun venmoFingerprinting(venmoFingerprinting: VenmoFingerprinting?): Builder = apply { this.venmoFingerprinting = venmoFingerprinting }

        open fun sdmSafetyAction(sdmSafetyAction: SDMSafetyAction?): Builder = apply { this.sdmSafetyAction = sdmSafetyAction }

        open fun upi2FAAction(upi2FAAction: UPI2FAAction?): Builder = apply { this.upi2FAAction = upi2FAAction }

        open fun upiAppSelection(upiAppSelection: UPIAppSelection?): Builder = apply { this.upiAppSelection = upiAppSelection }

        open fun zaakpayAsyncAuthHold(zaakpayAsyncAuthHold: ZaakpayAsyncAuthHold?): Builder = apply { this.zaakpayAsyncAuthHold = zaakpayAsyncAuthHold }

        open fun redirectUrlProvision(redirectUrlProvision: RedirectUrlProvision?): Builder = apply { this.redirectUrlProvision = redirectUrlProvision }

        open fun passthroughRiskRejection(passthroughRiskRejection: PassthroughRiskRejection?): Builder = apply { this.passthroughRiskRejection = passthroughRiskRejection }

        // Last of the setters; like the others it does no checking, so any combination of set and
        // null fields reaches build.
        open fun payment2faRedirectAction(payment2faRedirectAction: Payment2faRedirectAction?): Builder = apply { this.payment2faRedirectAction = payment2faRedirectAction }

        // Creates a new instance on every call from the current field values. The Builder stays
        // usable afterwards, and setters called later change only instances built after them. With
        // nothing set, the result has all nineteen fields null and equals ActionInputData().
        open fun build(): ActionInputData = ActionInputData(
            clearArrears = clearArrears,
            riskAction = riskAction,
            paymentError = paymentError,
            payPalFingerprinting = payPalFingerprinting,
            applePay2FA = applePay2FA,
            upsell = upsell,
            uberPay2FA = uberPay2FA,
            googlePay2FA = googlePay2FA,
            authHoldTrustedBypass = authHoldTrustedBypass,
            threeDSAuthentication = threeDSAuthentication,
            arrearsTrustedBypass = arrearsTrustedBypass,
            venmoFingerprinting = venmoFingerprinting,
            sdmSafetyAction = sdmSafetyAction,
            upi2FAAction = upi2FAAction,
            upiAppSelection = upiAppSelection,
            zaakpayAsyncAuthHold = zaakpayAsyncAuthHold,
            redirectUrlProvision = redirectUrlProvision,
            passthroughRiskRejection = passthroughRiskRejection,
            payment2faRedirectAction = payment2faRedirectAction
        )
    }

    // Factory functions for callers and tests; only stub, directly or through builderWithDefaults,
    // produces non-null values.
    companion object {
        /**
         * JvmStatic lets Java call ActionInputData.builder() without going through Companion; the
         * returned Builder starts with every field null.
         */
        @JvmStatic
        fun builder() = Builder()

        /**
         * The starting values are random rather than fixed: each call runs stub and copies its
         * result into a Builder, so two calls can differ, and tests should set every field they
         * assert on.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        // Each field is randomly either null or a stub of its type.
        @JvmStatic
        fun stub(): ActionInputData = ActionInputData(
            clearArrears = RandomUtil.nullableOf(ClearArrears.Companion::stub),
            riskAction = RandomUtil.nullableOf(CheckoutRiskErrorDisplayPayload.Companion::stub),
            paymentError = RandomUtil.nullableOf(CheckoutPaymentError.Companion::stub),
            payPalFingerprinting = RandomUtil.nullableOf(PayPalFingerprinting.Companion::stub),
            applePay2FA = RandomUtil.nullableOf(ApplePay2FA.Companion::stub),
            upsell = RandomUtil.nullableOf(Upsell.Companion::stub),
            uberPay2FA = RandomUtil.nullableOf(UberPay2FA.Companion::stub),
            googlePay2FA = RandomUtil.nullableOf(GooglePay2FA.Companion::stub),
            authHoldTrustedBypass = RandomUtil.nullableOf(AuthHoldTrustedBypass.Companion::stub),
            threeDSAuthentication = RandomUtil.nullableOf(ThreeDSAuthentication.Companion::stub),
            arrearsTrustedBypass = RandomUtil.nullableOf(ArrearsTrustedBypass.Companion::stub),
            venmoFingerprinting = RandomUtil.nullableOf(VenmoFingerprinting.Companion::stub),
            sdmSafetyAction = RandomUtil.nullableOf(SDMSafetyAction.Companion::stub),
            upi2FAAction = RandomUtil.nullableOf(UPI2FAAction.Companion::stub),
            upiAppSelection = RandomUtil.nullableOf(UPIAppSelection.Companion::stub),
            zaakpayAsyncAuthHold = RandomUtil.nullableOf(ZaakpayAsyncAuthHold.Companion::stub),
            redirectUrlProvision = RandomUtil.nullableOf(RedirectUrlProvision.Companion::stub),
            passthroughRiskRejection = RandomUtil.nullableOf(PassthroughRiskRejection.Companion::stub),
            payment2faRedirectAction = RandomUtil.nullableOf(Payment2faRedirectAction.Companion::stub)
        )
    }
}
