/*
 * Exposes the four payment selection presentation endpoints as Rx Single results. Each method
 * builds a realtime call on the PaymentSelectionPresentationApi interface, passes the matching
 * error factory, and wraps the request under the body key "request". For three endpoints the
 * result is routed through withTransaction into the matching hook of the injected data
 * transactions object, so responses can update shared client data. paymentOptionChanged skips that
 * step and returns the plain result.
 */
package com.uber.model.core.generated.edge.services.payment_selection_presentation

import realtime.ApiResult
import realtime.ClientProtocol
import realtime.RealtimeClient
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * D ties the realtime client and the transactions object to the same client data type, which
 * withTransaction hands to each hook.
 */
open class PaymentSelectionPresentationClient<D : ClientProtocol>(
    private val realtimeClient: RealtimeClient<D>,
    private val dataTransactions: PaymentSelectionPresentationDataTransactions<D>
) {

    open fun getPaymentBar(
        request: GetPaymentBarRequest
    ): Single<ApiResult<GetPaymentBarResponse, GetPaymentBarErrors>> {
        // The error factory converts failure payloads into GetPaymentBarErrors, and the
        // transaction hook receives both the client data and the ApiResult.
        return realtimeClient.apiClientFactory().realtimeCall(PaymentSelectionPresentationApi::class.java)
            .call(GetPaymentBarErrors.Companion::create, Function { it.getPaymentBar(mapOf("request" to request)) })
            .withTransaction { data, v -> dataTransactions.getPaymentBarTransaction(data, v) }
    }

    open fun getPaymentOptionsForAnyUseCase(
    ): Single<ApiResult<GetPaymentOptionsForAnyUseCaseResponse, GetPaymentOptionsForAnyUseCaseErrors>> {
        // Takes no arguments and sends an empty map as the request body, so the server receives an
        // empty "request" object rather than no field.
        return realtimeClient.apiClientFactory().realtimeCall(PaymentSelectionPresentationApi::class.java)
            .call(GetPaymentOptionsForAnyUseCaseErrors.Companion::create, Function { it.getPaymentOptionsForAnyUseCase(mapOf("request" to mapOf<String, Any>())) })
            .withTransaction { data, v -> dataTransactions.getPaymentOptionsForAnyUseCaseTransaction(data, v) }
    }

    open fun getPaymentSwitcher(
        request: GetPaymentSwitcherRequest
    ): Single<ApiResult<GetPaymentSwitcherResponse, GetPaymentSwitcherErrors>> {
        return realtimeClient.apiClientFactory().realtimeCall(PaymentSelectionPresentationApi::class.java)
            .call(GetPaymentSwitcherErrors.Companion::create, Function { it.getPaymentSwitcher(mapOf("request" to request)) })
            .withTransaction { data, v -> dataTransactions.getPaymentSwitcherTransaction(data, v) }
    }

    // No data transaction is run for this call.
    open fun paymentOptionChanged(
        request: PaymentOptionChangedRequest
    ): Single<ApiResult<Unit, PaymentOptionChangedErrors>> {
        // The success type is Unit, so a successful ApiResult carries no payload and callers only
        // learn whether the call succeeded or which error came back.
        return realtimeClient.apiClientFactory().realtimeCall(PaymentSelectionPresentationApi::class.java)
            .call(PaymentOptionChangedErrors.Companion::create, Function { it.paymentOptionChanged(mapOf("request" to request)) })
            .toSingle()
    }

}
