/*
 * Sends the payment status calls through the injected RealtimeClient. Each method gets an API
 * client factory from it, makes a realtime call against PaymentStatusApi and returns an RxJava
 * Single of ApiResult. That result holds either the response or the method's typed errors. The
 * class keeps no state beyond the client, so the two calls need no order between them, and both
 * methods are open so they can be overridden.
 */
package com.uber.model.core.generated.freight.ufc

import realtime.ApiResult
import realtime.ClientProtocol
import realtime.RealtimeClient
import com.uber.model.core.generated.freight.ufc.presentation.GetMiviTraRequest
import com.uber.model.core.generated.freight.ufc.presentation.GetMiviTraResponse
import com.uber.model.core.generated.freight.ufc.presentation.GetPaymentEducationRequest
import com.uber.model.core.generated.freight.ufc.presentation.GetPaymentEducationResponse
import io.reactivex.Single

open class PaymentStatusClient<D : ClientProtocol> (
        private val realtimeClient: RealtimeClient<D>
) {

    /**
     * Server errors are mapped through GetMiviTraErrors.create. The request is sent under the
     * single key "request".
     */
    open fun getMiviTra(request: GetMiviTraRequest): Single<ApiResult<GetMiviTraResponse, GetMiviTraErrors>> {
        // The first lambda turns an error payload into the typed errors, and the second invokes
        // the API with the wrapped request.
        return realtimeClient.apiClientFactory().realtimeCall(PaymentStatusApi::class.java)
                .call({ GetMiviTraErrors.create(it) }) { api ->
                    api.getMiviTra(mapOf("request" to request))
                }.toSingle()
    }

    /**
     * Same call shape as getMiviTra, but errors map through GetPaymentEducationErrors.create.
     */
    open fun getPaymentEducation(request: GetPaymentEducationRequest): Single<ApiResult<GetPaymentEducationResponse, GetPaymentEducationErrors>> {
        return realtimeClient.apiClientFactory().realtimeCall(PaymentStatusApi::class.java)
                .call({ GetPaymentEducationErrors.create(it) }) { api ->
                    api.getPaymentEducation(mapOf("request" to request))
                }.toSingle()
    }
}
