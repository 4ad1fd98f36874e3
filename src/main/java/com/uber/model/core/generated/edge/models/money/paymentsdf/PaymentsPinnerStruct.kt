/*
 * Holds twenty-two optional payloads, each of its own type, in one immutable value that Gson reads
 * and writes through the adapter named in the annotation. Every field defaults to null, and no
 * code here limits how many are set, so any mix is accepted, from all null to all set. The nested
 * Builder mirrors the fields: toBuilder seeds it from an existing instance, its setters change it,
 * and build turns it back into a new instance. The companion object exposes Java-friendly entry
 * points, including stub(), which fills each field at random for tests.
 */
package com.uber.model.core.generated.edge.models.money.paymentsdf

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.paymentselectionaction.PaymentSwitcherSelectPaymentOptionAction
import com.uber.model.core.generated.edge.models.paymentselectionaction.PaymentSwitcherSetDefaultPaymentProfile
import com.uber.model.core.generated.edge.models.paymentselectionaction.PaymentSwitcherToggleInstrumentAction
import com.uber.model.core.generated.edge.services.homecurrencypricing.SetHomeCurrencyPricingPreference
import com.uber.model.core.generated.money.earnerpaymentsmanagement.EPMDismissSDFScreen
import com.uber.model.core.generated.money.earnerpaymentsmanagement.EPMPresentSDFScreen
import com.uber.model.core.generated.money.payment.bankcard.actions.PaymentBankCardHighlightField
import com.uber.model.core.generated.money.payment.shared.actions.PaymentSharedButtonAction
import com.uber.model.core.generated.money.payment.shared.actions.PaymentSharedCancelFlow
import com.uber.model.core.generated.money.payment.shared.actions.PaymentSharedDismissCurrent
import com.uber.model.core.generated.money.payment.shared.actions.PaymentSharedOpenActionSheet
import com.uber.model.core.generated.money.payment.shared.actions.PaymentSharedOpenPaymentSDF
import com.uber.model.core.generated.money.payment.shared.actions.PaymentSharedResetPaymentForm
import com.uber.model.core.generated.money.payment.shared.actions.PaymentSharedRetryRequest
import com.uber.model.core.generated.money.paymentsdf.PaymentSDFCompleteWithLatestResult
import com.uber.model.core.generated.money.paymentsdf.PaymentSDFDismissCurrent
import com.uber.model.core.generated.money.paymentsdf.PaymentSDFDismissLoading
import com.uber.model.core.generated.money.paymentsdf.PaymentSDFDismissModalSheet
import com.uber.model.core.generated.money.paymentsdf.PaymentSDFPresentLoading
import com.uber.model.core.generated.money.paymentsdf.PaymentSDFPresentModalSheet
import com.uber.model.core.generated.money.paymentsdf.PaymentSDFPresentSnackbar
import com.uber.model.core.generated.money.paymentsdf.PaymentSDFReloadFromDataSource
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PaymentsPinnerStruct_GsonTypeAdapter::class)
data class PaymentsPinnerStruct(
    @get:JvmName("dismissCurrent") val dismissCurrent: PaymentSDFDismissCurrent? = null,
    @get:JvmName("completeWithLatestResult") val completeWithLatestResult: PaymentSDFCompleteWithLatestResult? = null,
    @get:JvmName("reloadFromDataSource") val reloadFromDataSource: PaymentSDFReloadFromDataSource? = null,
    @get:JvmName("setHomeCurrencyPricingPreference") val setHomeCurrencyPricingPreference: SetHomeCurrencyPricingPreference? = null,
    @get:JvmName("paymentSwitcherSelectPaymentOptionAction") val paymentSwitcherSelectPaymentOptionAction: PaymentSwitcherSelectPaymentOptionAction? = null,
    @get:JvmName("paymentSwitcherToggleInstrumentAction") val paymentSwitcherToggleInstrumentAction: PaymentSwitcherToggleInstrumentAction? = null,
    @get:JvmName("presentSnackbar") val presentSnackbar: PaymentSDFPresentSnackbar? = null,
    @get:JvmName("presentLoading") val presentLoading: PaymentSDFPresentLoading? = null,
    @get:JvmName("dismissLoading") val dismissLoading: PaymentSDFDismissLoading? = null,
    @get:JvmName("openActionSheet") val openActionSheet: PaymentSharedOpenActionSheet? = null,
    @get:JvmName("buttonAction") val buttonAction: PaymentSharedButtonAction? = null,
    @get:JvmName("resetPaymentForm") val resetPaymentForm: PaymentSharedResetPaymentForm? = null,
    @get:JvmName("cancelFlow") val cancelFlow: PaymentSharedCancelFlow? = null,
    @get:JvmName("sdToolkitDismissCurrent") val sdToolkitDismissCurrent: PaymentSharedDismissCurrent? = null,
    @get:JvmName("retryRequest") val retryRequest: PaymentSharedRetryRequest? = null,
    @get:JvmName("openPayment") val openPayment: PaymentSharedOpenPaymentSDF? = null,
    @get:JvmName("bankCardHiglightField") val bankCardHiglightField: PaymentBankCardHighlightField? = null,
    @get:JvmName("paymentSwitcherSetDefaultPaymentProfile") val paymentSwitcherSetDefaultPaymentProfile: PaymentSwitcherSetDefaultPaymentProfile? = null,
    @get:JvmName("paymentSDFPresentModalSheet") val paymentSDFPresentModalSheet: PaymentSDFPresentModalSheet? = null,
    @get:JvmName("paymentSDFDismissModalSheet") val paymentSDFDismissModalSheet: PaymentSDFDismissModalSheet? = null,
    @get:JvmName("epmPresentSDFScreen") val epmPresentSDFScreen: EPMPresentSDFScreen? = null,
    @get:JvmName("epmDismissSDFScreen") val epmDismissSDFScreen: EPMDismissSDFScreen? = null
) {
    // Passes every current field, in declaration order, to the Builder's constructor parameters,
    // so the builder starts as an exact mirror of this instance. The properties are vals, so later
    // builder changes never reach this object. The nested payload objects are passed by reference,
    // not cloned, so the builder and this instance point at the same payload instances. A field
    // added to the class must also be added here, in Builder and in build, or it will be silently
    // dropped when an instance is rebuilt.
    fun toBuilder(): Builder = Builder(
        dismissCurrent = dismissCurrent,
        completeWithLatestResult = completeWithLatestResult,
        reloadFromDataSource = reloadFromDataSource,
        setHomeCurrencyPricingPreference = setHomeCurrencyPricingPreference,
        paymentSwitcherSelectPaymentOptionAction = paymentSwitcherSelectPaymentOptionAction,
        paymentSwitcherToggleInstrumentAction = paymentSwitcherToggleInstrumentAction,
        presentSnackbar = presentSnackbar,
        presentLoading = presentLoading,
        dismissLoading = dismissLoading,
        openActionSheet = openActionSheet,
        buttonAction = buttonAction,
        resetPaymentForm = resetPaymentForm,
        cancelFlow = cancelFlow,
        sdToolkitDismissCurrent = sdToolkitDismissCurrent,
        retryRequest = retryRequest,
        openPayment = openPayment,
        bankCardHiglightField = bankCardHiglightField,
        paymentSwitcherSetDefaultPaymentProfile = paymentSwitcherSetDefaultPaymentProfile,
        paymentSDFPresentModalSheet = paymentSDFPresentModalSheet,
        paymentSDFDismissModalSheet = paymentSDFDismissModalSheet,
        epmPresentSDFScreen = epmPresentSDFScreen,
        epmDismissSDFScreen = epmDismissSDFScreen
    )

    // Mutable counterpart of the data class, holding one private var per field. The constructor
    // parameters exist so toBuilder can seed every value in one call, while builder() relies on
    // their null defaults. Nothing outside the setters and build can read the vars, so build is
    // the only way to get the values back out.
    class Builder(
        private var dismissCurrent: PaymentSDFDismissCurrent? = null,
        private var completeWithLatestResult: PaymentSDFCompleteWithLatestResult? = null,
        private var reloadFromDataSource: PaymentSDFReloadFromDataSource? = null,
        private var setHomeCurrencyPricingPreference: SetHomeCurrencyPricingPreference? = null,
        private var paymentSwitcherSelectPaymentOptionAction: PaymentSwitcherSelectPaymentOptionAction? = null,
        private var paymentSwitcherToggleInstrumentAction: PaymentSwitcherToggleInstrumentAction? = null,
        private var presentSnackbar: PaymentSDFPresentSnackbar? = null,
        private var presentLoading: PaymentSDFPresentLoading? = null,
        private var dismissLoading: PaymentSDFDismissLoading? = null,
        private var openActionSheet: PaymentSharedOpenActionSheet? = null,
        private var buttonAction: PaymentSharedButtonAction? = null,
        private var resetPaymentForm: PaymentSharedResetPaymentForm? = null,
        private var cancelFlow: PaymentSharedCancelFlow? = null,
        private var sdToolkitDismissCurrent: PaymentSharedDismissCurrent? = null,
        private var retryRequest: PaymentSharedRetryRequest? = null,
        private var openPayment: PaymentSharedOpenPaymentSDF? = null,
        private var bankCardHiglightField: PaymentBankCardHighlightField? = null,
        private var paymentSwitcherSetDefaultPaymentProfile: PaymentSwitcherSetDefaultPaymentProfile? = null,
        private var paymentSDFPresentModalSheet: PaymentSDFPresentModalSheet? = null,
        private var paymentSDFDismissModalSheet: PaymentSDFDismissModalSheet? = null,
        private var epmPresentSDFScreen: EPMPresentSDFScreen? = null,
        private var epmDismissSDFScreen: EPMDismissSDFScreen? = null
    ) {
        // Each setter assigns its argument and, through apply, returns this same builder, so calls
        // chain, as in builder().presentLoading(a).dismissLoading(b).build(). Passing null clears
        // a value that toBuilder or an earlier call had set.
        fun dismissCurrent(dismissCurrent: PaymentSDFDismissCurrent?) = apply { this.dismissCurrent = dismissCurrent }
        fun completeWithLatestResult(completeWithLatestResult: PaymentSDFCompleteWithLatestResult?) = apply { this.completeWithLatestResult = completeWithLatestResult }
        fun reloadFromDataSource(reloadFromDataSource: PaymentSDFReloadFromDataSource?) = apply { this.reloadFromDataSource = reloadFromDataSource }
        // From Java this is Builder.setHomeCurrencyPricingPreference(value), which returns the
        // builder. It is a separate method from the data class getter of the same name, which
        // takes no argument.
        fun setHomeCurrencyPricingPreference(setHomeCurrencyPricingPreference: SetHomeCurrencyPricingPreference?) = apply { this.setHomeCurrencyPricingPreference = setHomeCurrencyPricingPreference }
        fun paymentSwitcherSelectPaymentOptionAction(paymentSwitcherSelectPaymentOptionAction: PaymentSwitcherSelectPaymentOptionAction?) = apply { this.paymentSwitcherSelectPaymentOptionAction = paymentSwitcherSelectPaymentOptionAction }
        fun paymentSwitcherToggleInstrumentAction(paymentSwitcherToggleInstrumentAction: PaymentSwitcherToggleInstrumentAction?) = apply { this.paymentSwitcherToggleInstrumentAction = paymentSwitcherToggleInstrumentAction }
        fun presentSnackbar(presentSnackbar: PaymentSDFPresentSnackbar?) = apply { this.presentSnackbar = presentSnackbar }
        fun presentLoading(presentLoading: PaymentSDFPresentLoading?) = apply { this.presentLoading = presentLoading }
        fun dismissLoading(dismissLoading: PaymentSDFDismissLoading?) = apply { this.dismissLoading = dismissLoading }
        fun openActionSheet(openActionSheet: PaymentSharedOpenActionSheet?) = apply { this.openActionSheet = openActionSheet }
        fun buttonAction(buttonAction: PaymentSharedButtonAction?) = apply { this.buttonAction = buttonAction }
        fun resetPaymentForm(resetPaymentForm: PaymentSharedResetPaymentForm?) = apply { this.resetPaymentForm = resetPaymentForm }
        fun cancelFlow(cancelFlow: PaymentSharedCancelFlow?) = apply { this.cancelFlow = cancelFlow }
        // Stores a PaymentSharedDismissCurrent, a different type from the PaymentSDFDismissCurrent
        // stored by dismissCurrent. The two slots are independent, and both may be set on one
        // instance.
        fun sdToolkitDismissCurrent(sdToolkitDismissCurrent: PaymentSharedDismissCurrent?) = apply { this.sdToolkitDismissCurrent = sdToolkitDismissCurrent }
        fun retryRequest(retryRequest: PaymentSharedRetryRequest?) = apply { this.retryRequest = retryRequest }
        fun openPayment(openPayment: PaymentSharedOpenPaymentSDF?) = apply { this.openPayment = openPayment }
        // The property, its JvmName getter and this setter all share the spelling
        // bankCardHiglightField. A rename must change all three together, along with every caller
        // in Kotlin and Java.
        fun bankCardHiglightField(bankCardHiglightField: PaymentBankCardHighlightField?) = apply { this.bankCardHiglightField = bankCardHiglightField }
        fun paymentSwitcherSetDefaultPaymentProfile(paymentSwitcherSetDefaultPaymentProfile: PaymentSwitcherSetDefaultPaymentProfile?) = apply { this.paymentSwitcherSetDefaultPaymentProfile = paymentSwitcherSetDefaultPaymentProfile }
        // The present and dismiss modal-sheet slots below are independent fields, so the builder
        // accepts either, both or neither. Nothing here chooses between them when both are set.
        fun paymentSDFPresentModalSheet(paymentSDFPresentModalSheet: PaymentSDFPresentModalSheet?) = apply { this.paymentSDFPresentModalSheet = paymentSDFPresentModalSheet }
        fun paymentSDFDismissModalSheet(paymentSDFDismissModalSheet: PaymentSDFDismissModalSheet?) = apply { this.paymentSDFDismissModalSheet = paymentSDFDismissModalSheet }
        // Like the modal-sheet pair, the epmPresentSDFScreen and epmDismissSDFScreen slots are
        // separate and can be set together.
        fun epmPresentSDFScreen(epmPresentSDFScreen: EPMPresentSDFScreen?) = apply { this.epmPresentSDFScreen = epmPresentSDFScreen }
        fun epmDismissSDFScreen(epmDismissSDFScreen: EPMDismissSDFScreen?) = apply { this.epmDismissSDFScreen = epmDismissSDFScreen }
        // Builds a new immutable instance from whatever the vars hold at the moment of the call,
        // without any validation. The builder stays usable afterwards: calling build, changing a
        // field and calling build again gives two distinct instances that differ only in that
        // field. A builder with nothing set yields an instance equal to PaymentsPinnerStruct().
        fun build(): PaymentsPinnerStruct = PaymentsPinnerStruct(
            dismissCurrent = dismissCurrent,
            completeWithLatestResult = completeWithLatestResult,
            reloadFromDataSource = reloadFromDataSource,
            setHomeCurrencyPricingPreference = setHomeCurrencyPricingPreference,
            paymentSwitcherSelectPaymentOptionAction = paymentSwitcherSelectPaymentOptionAction,
            paymentSwitcherToggleInstrumentAction = paymentSwitcherToggleInstrumentAction,
            presentSnackbar = presentSnackbar,
            presentLoading = presentLoading,
            dismissLoading = dismissLoading,
            openActionSheet = openActionSheet,
            buttonAction = buttonAction,
            resetPaymentForm = resetPaymentForm,
            cancelFlow = cancelFlow,
            sdToolkitDismissCurrent = sdToolkitDismissCurrent,
            retryRequest = retryRequest,
            openPayment = openPayment,
            bankCardHiglightField = bankCardHiglightField,
            paymentSwitcherSetDefaultPaymentProfile = paymentSwitcherSetDefaultPaymentProfile,
            paymentSDFPresentModalSheet = paymentSDFPresentModalSheet,
            paymentSDFDismissModalSheet = paymentSDFDismissModalSheet,
            epmPresentSDFScreen = epmPresentSDFScreen,
            epmDismissSDFScreen = epmDismissSDFScreen
        )
    }

    // Factory functions live in the companion object, and @JvmStatic lets Java call them on the
    // class directly, as PaymentsPinnerStruct.builder(), without going through Companion.
    companion object {
        /**
         * Returns an empty builder whose twenty-two fields are all null, because it uses the
         * constructor defaults.
         */
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from a fresh stub(), so the fields that come back already set vary from call to
         * call. Callers override the ones they care about with the setters before build. Since
         * each of the twenty-two fields is either null or a stub, up to 2^22 = 4,194,304 patterns
         * of set fields are possible, so a test must not assume any field is present unless it
         * sets that field itself. Each stub() call builds new nested stubs through each type's own
         * stub(), so builders from separate calls share no state.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        // Each field is randomly either null or a stub of its type.
        @JvmStatic
        fun stub(): PaymentsPinnerStruct = PaymentsPinnerStruct(
            dismissCurrent = RandomUtil.nullableOf { PaymentSDFDismissCurrent.stub() },
            completeWithLatestResult = RandomUtil.nullableOf { PaymentSDFCompleteWithLatestResult.stub() },
            reloadFromDataSource = RandomUtil.nullableOf { PaymentSDFReloadFromDataSource.stub() },
            setHomeCurrencyPricingPreference = RandomUtil.nullableOf { SetHomeCurrencyPricingPreference.stub() },
            paymentSwitcherSelectPaymentOptionAction = RandomUtil.nullableOf { PaymentSwitcherSelectPaymentOptionAction.stub() },
            paymentSwitcherToggleInstrumentAction = RandomUtil.nullableOf { PaymentSwitcherToggleInstrumentAction.stub() },
            presentSnackbar = RandomUtil.nullableOf { PaymentSDFPresentSnackbar.stub() },
            presentLoading = RandomUtil.nullableOf { PaymentSDFPresentLoading.stub() },
            dismissLoading = RandomUtil.nullableOf { PaymentSDFDismissLoading.stub() },
            openActionSheet = RandomUtil.nullableOf { PaymentSharedOpenActionSheet.stub() },
            buttonAction = RandomUtil.nullableOf { PaymentSharedButtonAction.stub() },
            resetPaymentForm = RandomUtil.nullableOf { PaymentSharedResetPaymentForm.stub() },
            cancelFlow = RandomUtil.nullableOf { PaymentSharedCancelFlow.stub() },
            sdToolkitDismissCurrent = RandomUtil.nullableOf { PaymentSharedDismissCurrent.stub() },
            retryRequest = RandomUtil.nullableOf { PaymentSharedRetryRequest.stub() },
            openPayment = RandomUtil.nullableOf { PaymentSharedOpenPaymentSDF.stub() },
            bankCardHiglightField = RandomUtil.nullableOf { PaymentBankCardHighlightField.stub() },
            paymentSwitcherSetDefaultPaymentProfile = RandomUtil.nullableOf { PaymentSwitcherSetDefaultPaymentProfile.stub() },
            paymentSDFPresentModalSheet = RandomUtil.nullableOf { PaymentSDFPresentModalSheet.stub() },
            paymentSDFDismissModalSheet = RandomUtil.nullableOf { PaymentSDFDismissModalSheet.stub() },
            epmPresentSDFScreen = RandomUtil.nullableOf { EPMPresentSDFScreen.stub() },
            epmDismissSDFScreen = RandomUtil.nullableOf { EPMDismissSDFScreen.stub() }
        )
    }
}
