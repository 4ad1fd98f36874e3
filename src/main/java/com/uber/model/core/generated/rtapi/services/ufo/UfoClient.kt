/*
 * Exposes each UfoApi endpoint as a Single of ApiResult, built through the realtime client's API
 * client factory. Every method wraps its request in a one-entry map under the key "request" and
 * names a companion create function that turns server errors into that method's own error type. It
 * then either converts the call straight to a Single or passes it through withTransaction, whose
 * lambda hands the client data and the result to the matching UfoDataTransactions hook. The
 * realtime client and transactions object are injected once and held as private fields. The
 * methods share no other state and none depends on another having run.
 */
package com.uber.model.core.generated.rtapi.services.ufo

import realtime.ApiResult
import realtime.ClientProtocol
import realtime.RealtimeClient
import com.uber.model.core.generated.freight.ufo.ActOnAppMessageReq
import com.uber.model.core.generated.freight.ufo.ActOnAppMessageRes
import com.uber.model.core.generated.freight.ufo.CreatePaymentProfileReq
import com.uber.model.core.generated.freight.ufo.CreatePaymentProfileRes
import com.uber.model.core.generated.freight.ufo.GetCarrierDriversOverviewReq
import com.uber.model.core.generated.freight.ufo.GetCarrierDriversOverviewRes
import com.uber.model.core.generated.freight.ufo.GetCarrierTeamDriversReq
import com.uber.model.core.generated.freight.ufo.GetCarrierTeamDriversRes
import com.uber.model.core.generated.freight.ufo.GetFactoringCompanyNamesReq
import com.uber.model.core.generated.freight.ufo.GetFactoringCompanyNamesRes
import com.uber.model.core.generated.freight.ufo.OnAppBootReq
import com.uber.model.core.generated.freight.ufo.OnAppBootRes
import com.uber.model.core.generated.freight.ufo.UpdateDriverInfoReq
import io.reactivex.Single

/**
 * Being open, the class and each method can be overridden, for example by a test double. D is the
 * protocol type whose data reaches every transaction hook.
 */
open class UfoClient<D : ClientProtocol>(
    private val realtimeClient: RealtimeClient<D>,
    private val dataTransactions: UfoDataTransactions<D>,
) {
    open fun actOnAppMessage(
        request: ActOnAppMessageReq,
    ): io.reactivex.Single<ApiResult<ActOnAppMessageRes, ActOnAppMessageErrors>> {
        // A realtime call is requested from the factory on every invocation and nothing is cached
        // here. The endpointRequest lambda receives the UfoApi instance and only there is the
        // endpoint method issued.
        return realtimeClient.apiClientFactory().realtimeCall(UfoApi::class.java).call(
            errorAdapterClass = ActOnAppMessageErrors.Companion::create,
            endpointRequest = { api -> api.actOnAppMessage(mapOf("request" to request)) },
        ).withTransaction { data, response -> dataTransactions.actOnAppMessageTransaction(data, response) }
    }

    open fun createPaymentProfile(
        request: CreatePaymentProfileReq,
    ): Single<ApiResult<CreatePaymentProfileRes, CreatePaymentProfileErrors>> {
        // UfoDataTransactions has no hook for this endpoint, so the call goes straight to toSingle
        // and no transaction sees the result.
        return realtimeClient.apiClientFactory().realtimeCall(UfoApi::class.java).call(
            errorAdapterClass = CreatePaymentProfileErrors.Companion::create,
            endpointRequest = { api -> api.createPaymentProfile(mapOf("request" to request)) },
        ).toSingle()
    }

    open fun getCarrierDriversOverview(
        request: GetCarrierDriversOverviewReq,
    ): Single<ApiResult<GetCarrierDriversOverviewRes, GetCarrierDriversOverviewErrors>> {
        // Same flow as actOnAppMessage, with the result handed to
        // getCarrierDriversOverviewTransaction.
        return realtimeClient.apiClientFactory().realtimeCall(UfoApi::class.java).call(
            errorAdapterClass = GetCarrierDriversOverviewErrors.Companion::create,
            endpointRequest = { api -> api.getCarrierDriversOverview(mapOf("request" to request)) },
        ).withTransaction { data, response ->
            dataTransactions.getCarrierDriversOverviewTransaction(data, response)
        }
    }

    open fun getCarrierTeamDrivers(
        request: GetCarrierTeamDriversReq,
    ): Single<ApiResult<GetCarrierTeamDriversRes, GetCarrierTeamDriversErrors>> {
        return realtimeClient.apiClientFactory().realtimeCall(UfoApi::class.java).call(
            errorAdapterClass = GetCarrierTeamDriversErrors.Companion::create,
            endpointRequest = { api -> api.getCarrierTeamDrivers(mapOf("request" to request)) },
        ).withTransaction { data, response ->
            dataTransactions.getCarrierTeamDriversTransaction(data, response)
        }
    }

    open fun getFactoringCompanyNames(
        request: GetFactoringCompanyNamesReq,
    ): Single<ApiResult<GetFactoringCompanyNamesRes, GetFactoringCompanyNamesErrors>> {
        // Like createPaymentProfile, this endpoint has no transaction hook and is only converted
        // to a Single.
        return realtimeClient.apiClientFactory().realtimeCall(UfoApi::class.java).call(
            errorAdapterClass = GetFactoringCompanyNamesErrors.Companion::create,
            endpointRequest = { api -> api.getFactoringCompanyNames(mapOf("request" to request)) },
        ).toSingle()
    }

    open fun onAppBoot(
        request: OnAppBootReq,
    ): Single<ApiResult<OnAppBootRes, OnAppBootErrors>> {
        // The boot response is routed to onAppBootTransaction, giving a subclass the chance to
        // read it alongside the client data.
        return realtimeClient.apiClientFactory().realtimeCall(UfoApi::class.java).call(
            errorAdapterClass = OnAppBootErrors.Companion::create,
            endpointRequest = { api -> api.onAppBoot(mapOf("request" to request)) },
        ).withTransaction { data, response -> dataTransactions.onAppBootTransaction(data, response) }
    }

    open fun updateDriverInfo(
        request: UpdateDriverInfoReq,
    ): Single<ApiResult<Unit, UpdateDriverInfoErrors>> {
        // The hook receives the result typed with UpdateDriverInfoRes. The map to Unit runs only
        // afterwards, so subscribers get ApiResult<Unit, UpdateDriverInfoErrors> while the error
        // side keeps its type.
        return realtimeClient.apiClientFactory().realtimeCall(UfoApi::class.java).call(
            errorAdapterClass = UpdateDriverInfoErrors.Companion::create,
            endpointRequest = { api -> api.updateDriverInfo(mapOf("request" to request)) },
        ).withTransaction { data, response ->
            dataTransactions.updateDriverInfoTransaction(data, response)
        }.map { it.toUnit() }
    }
}
