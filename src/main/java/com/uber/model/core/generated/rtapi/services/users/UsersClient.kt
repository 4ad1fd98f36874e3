/*
 * Each method wraps one users endpoint as an RxJava Single of ApiResult, pairing a response type
 * with an error type built from codes. The method asks the realtime client's API factory for a
 * UsersApi call and passes two lambdas: one turns codes into that endpoint's error object, and one
 * invokes the endpoint with its arguments in a map keyed by parameter name. confirmUpdateMobile
 * and updateUserInfo send the call through a UsersDataTransactions hook before reducing the result
 * to Unit. The class keeps no state besides the two collaborators given to its constructor.
 */
package com.uber.model.core.generated.rtapi.services.users

import realtime.ApiResult
import realtime.ClientProtocol
import realtime.RealtimeClient
import kotlin.Unit
import io.reactivex.Single

/**
 * Every method is open, so a subclass can replace single endpoints.
 */
open class UsersClient<D : ClientProtocol> (private val realtimeClient: RealtimeClient<D>, private val dataTransactions: UsersDataTransactions<D>) {

    open fun addPassword(request: AddPasswordRequest): Single<ApiResult<AddPasswordResponse, AddPasswordErrors>> {
        // The service is looked up again on every call rather than kept in a field.
        val _apiService = realtimeClient.apiClientFactory().realtimeCall(UsersApi::class.java)
        // The one argument goes in under the key request, matching the parameter name.
        val _simpleWrapper = _apiService.call({ codes -> AddPasswordErrors.create(codes) }) { api -> api.addPassword(mapOf("request" to request)) }
        return _simpleWrapper.toSingle()
    }

    open fun confirmUpdateMobile(request: ConfirmUpdateMobileRequest): Single<ApiResult<Unit, ConfirmUpdateMobileErrors>> {
        val _apiService = realtimeClient.apiClientFactory().realtimeCall(UsersApi::class.java)
        val _callWrapper = _apiService.call({ codes -> ConfirmUpdateMobileErrors.create(codes) }) { api -> api.confirmUpdateMobile(mapOf("request" to request)) }
        // The data transaction sees the full response; callers only get the result without its data.
        val _dataTransactionSingle = _callWrapper.withTransaction { data, response -> dataTransactions.confirmUpdateMobileTransaction(data, response) }
        // toUnit runs on the Single from the transaction, so the caller gets ApiResult<Unit,
        // ConfirmUpdateMobileErrors> and never the response body.
        return _dataTransactionSingle.map { it.toUnit() }
    }

    /**
     * This endpoint takes no arguments, so no map is built.
     */
    open fun getUserSubscriptionWithMetaData(): Single<ApiResult<GetUserSubscriptionResponse, GetUserSubscriptionWithMetaDataErrors>> {
        val _apiService = realtimeClient.apiClientFactory().realtimeCall(UsersApi::class.java)
        val _simpleWrapper = _apiService.call({ codes -> GetUserSubscriptionWithMetaDataErrors.create(codes) }) { api -> api.getUserSubscriptionWithMetaData() }
        return _simpleWrapper.toSingle()
    }

    open fun partnerToken(request: PartnerTokenRequest): Single<ApiResult<PartnerTokenResponse, PartnerTokenErrors>> {
        val _apiService = realtimeClient.apiClientFactory().realtimeCall(UsersApi::class.java)
        val _simpleWrapper = _apiService.call({ codes -> PartnerTokenErrors.create(codes) }) { api -> api.partnerToken(mapOf("request" to request)) }
        return _simpleWrapper.toSingle()
    }

    open fun requestUpdateMobile(request: RequestUpdateMobileRequest): Single<ApiResult<RequestUpdateMobileResponse, RequestUpdateMobileErrors>> {
        val _apiService = realtimeClient.apiClientFactory().realtimeCall(UsersApi::class.java)
        val _simpleWrapper = _apiService.call({ codes -> RequestUpdateMobileErrors.create(codes) }) { api -> api.requestUpdateMobile(mapOf("request" to request)) }
        return _simpleWrapper.toSingle()
    }

    @JvmOverloads
    open fun tagUserPublic(name: String, note: String? = null, notes: String? = null): Single<ApiResult<TagUserPublicResponse, TagUserPublicErrors>> {
        val _apiService = realtimeClient.apiClientFactory().realtimeCall(UsersApi::class.java)
        // Null note or notes values still go into the map, so all three keys are always present.
        val _simpleWrapper = _apiService.call({ codes -> TagUserPublicErrors.create(codes) }) { api -> api.tagUserPublic(mapOf("name" to name, "note" to note, "notes" to notes)) }
        return _simpleWrapper.toSingle()
    }

    open fun updatePopulousUserInfo(request: UpdateUserInfoRequest): Single<ApiResult<Unit, UpdatePopulousUserInfoErrors>> {
        val _apiService = realtimeClient.apiClientFactory().realtimeCall(UsersApi::class.java)
        val _simpleWrapper = _apiService.call({ codes -> UpdatePopulousUserInfoErrors.create(codes) }) { api -> api.updatePopulousUserInfo(mapOf("request" to request)) }
        // asUnit drops the body before toSingle, and no transaction hook runs for this endpoint.
        return _simpleWrapper.asUnit().toSingle()
    }

    open fun updateUserInfo(request: UserAccountUpdateUserInfoRequest): Single<ApiResult<Unit, UpdateUserInfoErrors>> {
        val _apiService = realtimeClient.apiClientFactory().realtimeCall(UsersApi::class.java)
        // The transaction hook receives a UserAccountUpdateUserInfoResponse, but callers of this
        // method only see Unit.
        val _callWrapper = _apiService.call({ codes -> UpdateUserInfoErrors.create(codes) }) { api -> api.updateUserInfo(mapOf("request" to request)) }
        // The data transaction sees the full response; callers only get the result without its data.
        val _dataTransactionSingle = _callWrapper.withTransaction { data, response -> dataTransactions.updateUserInfoTransaction(data, response) }
        return _dataTransactionSingle.map { it.toUnit() }
    }
}
