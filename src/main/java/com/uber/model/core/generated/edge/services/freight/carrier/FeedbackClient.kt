/*
 * Wraps two feedback endpoints of FeedbackApi as RxJava Singles over a shared RealtimeClient. Each
 * method builds a fresh realtime call and passes an error mapper that turns a failure into that
 * endpoint's own error type. It then sends the request object under the "request" key.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import realtime.ApiResult
import realtime.ClientProtocol
import realtime.RealtimeClient
import com.uber.model.core.generated.freight.ufc.presentation.GetFeedbackPromptsReq
import com.uber.model.core.generated.freight.ufc.presentation.GetFeedbackPromptsRes
import com.uber.model.core.generated.freight.ufc.presentation.SubmitFeedbackReq
import io.reactivex.Single

open class FeedbackClient<D : ClientProtocol>(
    private val realtimeClient: RealtimeClient<D>,
) {
    
    open fun getFeedbackPrompts(
        request: GetFeedbackPromptsReq
    ): Single<ApiResult<GetFeedbackPromptsRes, GetFeedbackPromptsErrors>> {
        return realtimeClient.apiClientFactory().realtimeCall(FeedbackApi::class.java)
            .call({ GetFeedbackPromptsErrors.create(it) }) { it.getFeedbackPrompts(mapOf("request" to request)) }
            .toSingle()
    }
    
    open fun submitFeedback(
        request: SubmitFeedbackReq
    ): Single<ApiResult<Unit, SubmitFeedbackErrors>> {
        // Unlike getFeedbackPrompts, asUnit drops the response body, so a success carries only
        // Unit and callers learn just the outcome or a SubmitFeedbackErrors value.
        return realtimeClient.apiClientFactory().realtimeCall(FeedbackApi::class.java)
            .call({ SubmitFeedbackErrors.create(it) }) { it.submitFeedback(mapOf("request" to request)) }
            .asUnit()
            .toSingle()
    }
}
