/*
 * Declares the hooks PaymentSelectionPresentationClient calls after each of its three
 * transactional responses arrives, with the shared client data and the ApiResult. Subclasses
 * override a hook to store or react to that response. paymentOptionChanged has no hook here
 * because the client returns its result without a transaction.
 */
package com.uber.model.core.generated.edge.services.payment_selection_presentation

import realtime.ApiResult
import realtime.ServiceKey
import realtime.ClientProtocol
import logging.Logger

// The default hooks only report that a subclass did not override them.
abstract class PaymentSelectionPresentationDataTransactions<D : ClientProtocol> {

    /**
     * Receives the GetPaymentBar result whether it succeeded or failed; the default ignores both
     * arguments.
     */
    open fun getPaymentBarTransaction(
        data: D,
        response: ApiResult<GetPaymentBarResponse, GetPaymentBarErrors>
    ) {
        // All three defaults log under the same ServiceKey, the API interface's fully qualified
        // name, so the log alone does not show which hook fired.
        Logger.forKey(ServiceKey("com.uber.model.core.generated.edge.services.payment_selection_presentation.PaymentSelectionPresentationApi"))
            .log("Was called but not overridden!")
    }

    open fun getPaymentOptionsForAnyUseCaseTransaction(
        data: D,
        response: ApiResult<GetPaymentOptionsForAnyUseCaseResponse, GetPaymentOptionsForAnyUseCaseErrors>
    ) {
        Logger.forKey(ServiceKey("com.uber.model.core.generated.edge.services.payment_selection_presentation.PaymentSelectionPresentationApi"))
            .log("Was called but not overridden!")
    }

    open fun getPaymentSwitcherTransaction(
        data: D,
        response: ApiResult<GetPaymentSwitcherResponse, GetPaymentSwitcherErrors>
    ) {
        Logger.forKey(ServiceKey("com.uber.model.core.generated.edge.services.payment_selection_presentation.PaymentSelectionPresentationApi"))
            .log("Was called but not overridden!")
    }

}
