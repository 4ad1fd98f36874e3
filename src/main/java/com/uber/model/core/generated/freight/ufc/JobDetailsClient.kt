/*
 * Sends five job-detail requests to JobDetailsApi over a shared RealtimeClient and returns each
 * answer as a Single of ApiResult. Each ApiResult holds either the typed response or that call's
 * typed error. Every method runs the same chain: take the client's API client factory, open a
 * realtime call on JobDetailsApi, pass it an error mapper plus a Function that invokes the
 * matching API method, then turn the result into a Single. The only state is the injected client,
 * so the methods need no call order.
 */
package com.uber.model.core.generated.freight.ufc

import realtime.ClientProtocol
import realtime.RealtimeClient
import realtime.ApiResult

import com.uber.model.core.generated.freight.ufc.presentation.GetDispatchOfferRequirementsReq
import com.uber.model.core.generated.freight.ufc.presentation.GetDispatchOfferRequirementsRes
import com.uber.model.core.generated.freight.ufc.presentation.GetJobDetailsReq
import com.uber.model.core.generated.freight.ufc.presentation.GetJobDetailsRes
import com.uber.model.core.generated.freight.ufc.presentation.GetOfferJobRequirementsReq
import com.uber.model.core.generated.freight.ufc.presentation.GetOfferJobRequirementsRes
import com.uber.model.core.generated.freight.ufc.presentation.GetWaypointDetailsReq
import com.uber.model.core.generated.freight.ufc.presentation.GetWaypointDetailsRes
import com.uber.model.core.generated.freight.ufc.presentation.RequestLumperReq
import com.uber.model.core.generated.freight.ufc.presentation.RequestLumperRes

import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * The class and its methods are open so a subclass can override any single call; D ties this
 * client to the ClientProtocol type of the RealtimeClient it wraps.
 */
open class JobDetailsClient<D : ClientProtocol>
constructor(
    private val realtimeClient: RealtimeClient<D>
) {

    /**
     * The request goes in a one-entry map under the key "request", and every method here uses that
     * same key, so JobDetailsApi receives its argument under that name.
     */
    open fun getDispatchOfferRequirements(request: GetDispatchOfferRequirementsReq): Single<ApiResult<GetDispatchOfferRequirementsRes, GetDispatchOfferRequirementsErrors>> {
        return realtimeClient
            .apiClientFactory()
            .realtimeCall(JobDetailsApi::class.java)
            .call(
                {
                    // Converts the value the call layer passes in as it into this call's own error
                    // type, which fills the error side of the returned ApiResult.
                    GetDispatchOfferRequirementsErrors.create(it)
                }, Function { api: JobDetailsApi -> api.getDispatchOfferRequirements(mapOf("request" to request)) }
            )
            .toSingle()
    }

    open fun getJobDetails(request: GetJobDetailsReq): Single<ApiResult<GetJobDetailsRes, GetJobDetailsErrors>> {
        return realtimeClient
            .apiClientFactory()
            .realtimeCall(JobDetailsApi::class.java)
            .call(
                {
                    GetJobDetailsErrors.create(it)
                }, Function { api: JobDetailsApi -> api.getJobDetails(mapOf("request" to request)) }
            )
            .toSingle()
    }

    open fun getOfferJobRequirements(request: GetOfferJobRequirementsReq): Single<ApiResult<GetOfferJobRequirementsRes, GetOfferJobRequirementsErrors>> {
        return realtimeClient
            .apiClientFactory()
            .realtimeCall(JobDetailsApi::class.java)
            .call(
                {
                    GetOfferJobRequirementsErrors.create(it)
                }, Function { api: JobDetailsApi -> api.getOfferJobRequirements(mapOf("request" to request)) }
            )
            .toSingle()
    }

    open fun getWaypointDetails(request: GetWaypointDetailsReq): Single<ApiResult<GetWaypointDetailsRes, GetWaypointDetailsErrors>> {
        return realtimeClient
            .apiClientFactory()
            .realtimeCall(JobDetailsApi::class.java)
            .call(
                {
                    GetWaypointDetailsErrors.create(it)
                }, Function { api: JobDetailsApi -> api.getWaypointDetails(mapOf("request" to request)) }
            )
            .toSingle()
    }

    /**
     * Built the same way as the calls above, with RequestLumperErrors as the mapper and
     * requestLumper as the API method.
     */
    open fun requestLumper(request: RequestLumperReq): Single<ApiResult<RequestLumperRes, RequestLumperErrors>> {
        return realtimeClient
            .apiClientFactory()
            .realtimeCall(JobDetailsApi::class.java)
            .call(
                {
                    RequestLumperErrors.create(it)
                }, Function { api: JobDetailsApi -> api.requestLumper(mapOf("request" to request)) }
            )
            .toSingle()
    }
}
