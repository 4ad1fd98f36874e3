/*
 * Builds request bodies, sends them through a VaultFormsApi proxy from the realtime client, and
 * wraps each outcome in ApiResult using that endpoint's error parser. getVaultForm returns its
 * result directly through toSingle. postPaymentProfileVaultForm instead chains withTransaction, so
 * its result also reaches the injected VaultFormsDataTransactions.
 */
package com.uber.model.core.generated.rtapi.services.paymentforms

import com.google.common.collect.ImmutableMap
import com.uber.model.core.generated.rtapi.models.deviceData.DeviceData
import io.reactivex.Single
import realtime.ApiResult
import realtime.ClientProtocol
import realtime.RealtimeClient

/**
 * Client of the payment-forms service: fetches a vault form and posts a filled payment-profile form.
 * Every endpoint sends its request under the single map key "request".
 */
open class VaultFormsClient<D : ClientProtocol>(
    private val realtimeClient: RealtimeClient<D>,
    private val dataTransactions: VaultFormsDataTransactions<D>,
) {
    open fun getVaultForm(
        formType: VaultFormType,
        supportsChallenge: Boolean?,
    ): Single<ApiResult<GetVaultFormResponse, GetVaultFormErrors>> {
        // A plain map is built here rather than a request class, so a null supportsChallenge
        // becomes a null entry, and the serializer's null handling decides whether it is sent.
        val request = mapOf("formType" to formType.get(), "supportsChallenge" to supportsChallenge)
        return realtimeClient.apiClientFactory().realtimeCall(VaultFormsApi::class.java).call(
            errorAdapterClass = GetVaultFormErrors.Companion::create,
            endpointRequest = { api -> api.getVaultForm(mapOf("request" to request)) },
        ).toSingle()
    }

    open fun postPaymentProfileVaultForm(
        formType: VaultFormType,
        formData: ImmutableMap<String, String>,
        deviceData: DeviceData?,
    ): Single<ApiResult<PostPaymentProfileVaultFormResponse, PostPaymentProfileVaultFormErrors>> {
        // formType is unwrapped to its string before it goes into the request.
        val request = PostPaymentProfileVaultFormRequest(formType.get(), formData, deviceData)
        // Unlike getVaultForm this chain has no toSingle; the lambda passed to withTransaction
        // forwards the data and the ApiResult to dataTransactions, so overriding
        // postPaymentProfileVaultFormTransaction is how callers react to a posted form.
        return realtimeClient.apiClientFactory().realtimeCall(VaultFormsApi::class.java).call(
            errorAdapterClass = PostPaymentProfileVaultFormErrors.Companion::create,
            endpointRequest = { api -> api.postPaymentProfileVaultForm(mapOf("request" to request)) },
        ).withTransaction { data, response -> dataTransactions.postPaymentProfileVaultFormTransaction(data, response) }
    }
}
