/*
 * Exposes the survey endpoints of SurveysApi over a RealtimeClient, with one method per remote
 * call. Each method gets a realtime call for SurveysApi from the client's apiClientFactory. It
 * passes the matching error type's create function to handle failures and wraps the request in a
 * map under the key "request". It returns the outcome as an RxJava Single of ApiResult with a Unit
 * success value.
 */
package com.uber.model.core.generated.freight.ufc

import realtime.ApiResult
import realtime.ClientProtocol
import realtime.RealtimeClient

import com.uber.model.core.generated.freight.ufc.presentation.DismissSurveyReq
import com.uber.model.core.generated.freight.ufc.presentation.SubmitSurveyReq

import io.reactivex.Single

open class SurveysClient<D : ClientProtocol>(private val realtimeClient: RealtimeClient<D>) {

    open fun dismissSurvey(request: DismissSurveyReq): Single<ApiResult<Unit, DismissSurveyErrors>> {
        return this.realtimeClient.apiClientFactory().realtimeCall(SurveysApi::class.java)
                .call(DismissSurveyErrors.Companion::create,
                        { api: SurveysApi -> api.dismissSurvey(mapOf("request" to request)) })
                .toSingle()
    }

    open fun submitSurvey(request: SubmitSurveyReq): Single<ApiResult<Unit, SubmitSurveyErrors>> {
        return this.realtimeClient.apiClientFactory().realtimeCall(SurveysApi::class.java)
                .call(SubmitSurveyErrors.Companion::create,
                        { api: SurveysApi -> api.submitSurvey(mapOf("request" to request)) })
                .toSingle()
    }
}
