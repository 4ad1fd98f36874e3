package com.uber.model.core.generated.rtapi.services.silkscreen

import realtime.ApiResult
import realtime.ClientProtocol
import realtime.RealtimeClient
import io.reactivex.Single

/**
 * Calls SilkScreenApi through the realtime client. Failed calls are mapped by each endpoint's error
 * union.
 */
open class SilkScreenClient<D : ClientProtocol>(
    private val realtimeClient: RealtimeClient<D>
) {
    /**
     * Submits the answered form; the server answers with the next form, or with the session once
     * the flow is done. The body is sent under the key "request".
     */
    open fun submitForm(request: OnboardingFormContainerAnswer): Single<ApiResult<OnboardingFormContainer, SubmitFormErrors>> {
        return realtimeClient.apiClientFactory().realtimeCall(SilkScreenApi::class.java)
            .call({ SubmitFormErrors.create(it) }) { it.submitForm(mapOf("request" to request)) }
            .toSingle()
    }

    /**
     * Asks the server to prepare a field (for example to send the SMS code); the body is sent under
     * the key "request".
     */
    open fun prepareField(request: OnboardingPrepareFieldRequest): Single<ApiResult<OnboardingPrepareFieldResponse, PrepareFieldErrors>> {
        return realtimeClient.apiClientFactory().realtimeCall(SilkScreenApi::class.java)
            .call({ PrepareFieldErrors.create(it) }) { it.prepareField(mapOf("request" to request)) }
            .toSingle()
    }
}
