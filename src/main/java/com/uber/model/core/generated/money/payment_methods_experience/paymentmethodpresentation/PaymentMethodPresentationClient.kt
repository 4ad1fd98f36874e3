/*
 * Exposes one remote call, getPaymentFlowStep, through the RealtimeClient passed in. The request
 * is wrapped in a map under the key "request" and handed to PaymentMethodPresentationApi as a
 * realtime call. The result arrives as a Single of ApiResult holding either the response or a
 * GetPaymentFlowStepErrors.
 */
package com.uber.model.core.generated.money.payment_methods_experience.paymentmethodpresentation

import io.reactivex.Single
import io.reactivex.functions.Function
import realtime.ApiResult
import realtime.ClientProtocol
import realtime.ErrorFactory
import realtime.RealtimeClient

open class PaymentMethodPresentationClient<D : ClientProtocol> (
    private val realtimeClient: RealtimeClient<D>
) {

    /**
     * Returns GetPaymentFlowStepPresentationResponse for the provided request
     */
    open fun getPaymentFlowStep(
        request: GetPaymentFlowStepPresentationRequest
    ): Single<ApiResult<GetPaymentFlowStepPresentationResponse, GetPaymentFlowStepErrors>> {
        // The ErrorFactory passes each failure to GetPaymentFlowStepErrors.create. toSingle() then
        // exposes the call as a Single for the caller to subscribe to.
        return  realtimeClient.apiClientFactory().realtimeCall(PaymentMethodPresentationApi::class.java)
            .call(
                ErrorFactory { GetPaymentFlowStepErrors.create(it) })
                { paymentmethodpresentationApi -> paymentmethodpresentationApi.getPaymentFlowStep(
                    mapOf("request" to request))}
            .toSingle()
    }

}
