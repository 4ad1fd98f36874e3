/*
 * Wraps payment endpoints of PaymentApi as RxJava Single results that carry either a typed
 * response or a typed error. Every method follows one chain. It takes a fresh API client factory
 * from realtimeClient, opens a realtime call for PaymentApi, and hands it the matching
 * Errors.create factory plus a lambda that invokes one api method. The chain then ends in one of
 * three ways: toSingle, asUnit then toSingle when the body is dropped, or withTransaction with a
 * dataTransactions hook when the result must also reach that hook. The two constructor fields are
 * the only shared state and are never reassigned.
 */
package com.uber.model.core.generated.rtapi.services.payments

import com.google.common.collect.ImmutableList
import com.uber.model.core.EmptyBody
import com.uber.model.core.generated.recognition.tips.CreateTipRequest
import com.uber.model.core.generated.rtapi.models.payment.PaymentCapability
import io.reactivex.Single
import realtime.ApiResult
import realtime.ClientProtocol
import realtime.RealtimeClient

/**
 * Holds no per-call state. realtimeClient builds each request, and dataTransactions supplies the
 * hooks that the withTransaction chains pass results to. The class and its methods are open, so a
 * subclass can replace a single endpoint and keep the rest.
 */
open class PaymentClient<D : ClientProtocol>(
    private val realtimeClient: RealtimeClient<D>,
    private val dataTransactions: PaymentDataTransactions<D>,
) {

    /**
     * The errors factory reference is how the call turns a failed response into CollectBillErrors.
     * The success type comes from api.collectBill, and toSingle returns it unchanged inside
     * ApiResult.
     */
    open fun collectBill(request: CollectBillRequest): Single<ApiResult<CollectBillResponse, CollectBillErrors>> =
        realtimeClient.apiClientFactory().realtimeCall(PaymentApi::class.java)
            .call(CollectBillErrors.Companion::create) { api -> api.collectBill(request) }
            .toSingle()

    /**
     * The request is wrapped under the key "request". asUnit comes before toSingle, so the
     * result is Unit whatever the response holds.
     */
    open fun createTip(request: CreateTipRequest): Single<ApiResult<Unit, CreateTipErrors>> =
        realtimeClient.apiClientFactory().realtimeCall(PaymentApi::class.java)
            .call(CreateTipErrors.Companion::create) { api ->
                api.createTip(mapOf("request" to request))
            }
            .asUnit()
            .toSingle()

    /**
     * Shares createTip's shape: a one-entry map keyed "request" is the body, and asUnit discards
     * the response before the Single is built. Only success or CreateTipOrderErrors reach the
     * caller.
     */
    open fun createTipOrder(request: CreateTipOrderRequest): Single<ApiResult<Unit, CreateTipOrderErrors>> =
        realtimeClient.apiClientFactory().realtimeCall(PaymentApi::class.java)
            .call(CreateTipOrderErrors.Companion::create) { api ->
                api.createTipOrder(mapOf("request" to request))
            }
            .asUnit()
            .toSingle()

    /**
     * The request goes to api.getAuthUrl as is, and no transaction hook runs, so only the caller
     * sees the GetAuthURLResponse.
     */
    open fun getAuthUrl(request: GetAuthURLRequest): Single<ApiResult<GetAuthURLResponse, GetAuthUrlErrors>> =
        realtimeClient.apiClientFactory().realtimeCall(PaymentApi::class.java)
            .call(GetAuthUrlErrors.Companion::create) { api -> api.getAuthUrl(request) }
            .toSingle()

    /**
     * Takes no input and passes none to the api method; the response comes back untouched.
     */
    open fun getSpenderArrearsPayments(): Single<ApiResult<GetSpenderArrearsPaymentsResponse, GetSpenderArrearsPaymentsErrors>> =
        realtimeClient.apiClientFactory().realtimeCall(PaymentApi::class.java)
            .call(GetSpenderArrearsPaymentsErrors.Companion::create) { api -> api.getSpenderArrearsPayments() }
            .toSingle()

    /**
     * Like getSpenderArrearsPayments, this passes no arguments and returns the response untouched.
     */
    open fun getUnpaidBills(): Single<ApiResult<GetUnpaidBillsResponse, GetUnpaidBillsErrors>> =
        realtimeClient.apiClientFactory().realtimeCall(PaymentApi::class.java)
            .call(GetUnpaidBillsErrors.Companion::create) { api -> api.getUnpaidBills() }
            .toSingle()

    /**
     * The request is handed to the api method directly, not wrapped in a map as createTip's is.
     */
    open fun getUserConsentModal(getUserConsentModalRequest: GetUserConsentModalRequest): Single<ApiResult<GetUserConsentModalResponse, GetUserConsentModalErrors>> =
        realtimeClient.apiClientFactory().realtimeCall(PaymentApi::class.java)
            .call(GetUserConsentModalErrors.Companion::create) { api ->
                api.getUserConsentModal(getUserConsentModalRequest)
            }
            .toSingle()

    /**
     * The profile id is the only argument; no body object is built here.
     */
    open fun paymentProfileBackingInstruments(paymentProfileUUID: PaymentProfileUuid): Single<ApiResult<PaymentProfileBackingInstrumentsResponse, PaymentProfileBackingInstrumentsErrors>> =
        realtimeClient.apiClientFactory().realtimeCall(PaymentApi::class.java)
            .call(PaymentProfileBackingInstrumentsErrors.Companion::create) { api ->
                api.paymentProfileBackingInstruments(paymentProfileUUID)
            }
            .toSingle()

    /**
     * Pass-through with no transaction hook, so the balance response reaches only the caller.
     */
    open fun paymentProfileBalance(request: PaymentProfileBalanceRequest): Single<ApiResult<PaymentProfileBalanceResponse, PaymentProfileBalanceErrors>> =
        realtimeClient.apiClientFactory().realtimeCall(PaymentApi::class.java)
            .call(PaymentProfileBalanceErrors.Companion::create) { api -> api.paymentProfileBalance(request) }
            .toSingle()

    /**
     * This ends at withTransaction instead of toSingle(), so the result goes through
     * paymentProfileCreateTransaction.
     */
    open fun paymentProfileCreate(request: PaymentProfileCreateRequest): Single<ApiResult<PaymentProfileCreateResponse, PaymentProfileCreateErrors>> =
        realtimeClient.apiClientFactory().realtimeCall(PaymentApi::class.java)
            .call(PaymentProfileCreateErrors.Companion::create) { api -> api.paymentProfileCreate(request) }
            .withTransaction(dataTransactions::paymentProfileCreateTransaction)

    @JvmOverloads
    open fun paymentProfileDelete(id: PaymentProfileUuid, uuid: UUID? = null): Single<ApiResult<Unit, PaymentProfileDeleteErrors>> =
        realtimeClient.apiClientFactory().realtimeCall(PaymentApi::class.java)
            .call(PaymentProfileDeleteErrors.Companion::create) { api -> api.paymentProfileDelete(id, uuid) }
            .withTransaction(dataTransactions::paymentProfileDeleteTransaction)
            // Drops the response body and keeps only the outcome.
            .map { it.toUnit() }

    /**
     * The profile id and the deposit request are passed to the api method in that order, and the
     * response comes back unchanged.
     */
    open fun paymentProfileDeposit(
        paymentProfileUUID: PaymentProfileUuid,
        request: PaymentProfileDepositRequest,
    ): Single<ApiResult<PaymentProfileDepositResponse, PaymentProfileDepositErrors>> =
        realtimeClient.apiClientFactory().realtimeCall(PaymentApi::class.java)
            .call(PaymentProfileDepositErrors.Companion::create) { api ->
                api.paymentProfileDeposit(paymentProfileUUID, request)
            }
            .toSingle()

    /**
     * The body is wrapped as a map under "request", and asUnit precedes toSingle. A successful
     * finalize yields Unit, while failures still arrive as PaymentProfileFinalizeErrors.
     */
    open fun paymentProfileFinalize(request: PaymentProfileFinalizeRequest): Single<ApiResult<Unit, PaymentProfileFinalizeErrors>> =
        realtimeClient.apiClientFactory().realtimeCall(PaymentApi::class.java)
            .call(PaymentProfileFinalizeErrors.Companion::create) { api ->
                api.paymentProfileFinalize(mapOf("request" to request))
            }
            .asUnit()
            .toSingle()

    /**
     * Pass-through: the request goes to the api method as is, and no hook sees the response.
     */
    open fun paymentProfileNetworkTokenize(request: PaymentProfileNetworkTokenizeRequest): Single<ApiResult<PaymentProfileNetworkTokenizeResponse, PaymentProfileNetworkTokenizeErrors>> =
        realtimeClient.apiClientFactory().realtimeCall(PaymentApi::class.java)
            .call(PaymentProfileNetworkTokenizeErrors.Companion::create) { api ->
                api.paymentProfileNetworkTokenize(request)
            }
            .toSingle()

    /**
     * Only the profile id carries data. EmptyBody is passed as the body, so nothing else is sent
     * with it.
     */
    open fun paymentProfileSendValidationCode(uuid: PaymentProfileUuid): Single<ApiResult<PaymentProfileSendValidationCodeResponse, PaymentProfileSendValidationCodeErrors>> =
        realtimeClient.apiClientFactory().realtimeCall(PaymentApi::class.java)
            .call(PaymentProfileSendValidationCodeErrors.Companion::create) { api ->
                api.paymentProfileSendValidationCode(uuid, EmptyBody)
            }
            .toSingle()

    /**
     * This ends at withTransaction instead of toSingle(), so the result goes through
     * paymentProfileUpdateTransaction.
     */
    open fun paymentProfileUpdate(request: PaymentProfileUpdateRequest): Single<ApiResult<PaymentProfileUpdateResponse, PaymentProfileUpdateErrors>> =
        realtimeClient.apiClientFactory().realtimeCall(PaymentApi::class.java)
            .call(PaymentProfileUpdateErrors.Companion::create) { api -> api.paymentProfileUpdate(request) }
            .withTransaction(dataTransactions::paymentProfileUpdateTransaction)

    /**
     * This ends at withTransaction instead of toSingle(), so the result goes through
     * paymentProfileValidateWithCodeTransaction.
     */
    open fun paymentProfileValidateWithCode(request: PaymentProfileValidateWithCodeRequest): Single<ApiResult<PaymentProfileValidateWithCodeResponse, PaymentProfileValidateWithCodeErrors>> =
        realtimeClient.apiClientFactory().realtimeCall(PaymentApi::class.java)
            .call(PaymentProfileValidateWithCodeErrors.Companion::create) { api ->
                api.paymentProfileValidateWithCode(request)
            }
            .withTransaction(dataTransactions::paymentProfileValidateWithCodeTransaction)

    @JvmOverloads
    open fun paymentProfiles(
        capabilities: ImmutableList<PaymentCapability>? = null,
        flag: Boolean? = null,
        uuid: UUID? = null,
        uuid2: UUID? = null,
        metadata: CallSiteMetadata? = null,
    ): Single<ApiResult<PaymentProfilesResponse, PaymentProfilesErrors>> =
        realtimeClient.apiClientFactory().realtimeCall(PaymentApi::class.java)
            .call(PaymentProfilesErrors.Companion::create) { api ->
                api.paymentProfiles(capabilities, flag, uuid, uuid2, metadata)
            }
            .withTransaction(dataTransactions::paymentProfilesTransaction)

    /**
     * Pass-through with no transaction hook, so only the caller receives the authorization
     * response.
     */
    open fun perform2faAuthorization(request: Perform2FAAuthorizationRequest): Single<ApiResult<Perform2FAAuthorizationResponse, Perform2faAuthorizationErrors>> =
        realtimeClient.apiClientFactory().realtimeCall(PaymentApi::class.java)
            .call(Perform2faAuthorizationErrors.Companion::create) { api -> api.perform2faAuthorization(request) }
            .toSingle()

    /**
     * The request is sent as a one-entry map under the key "request", not as a bare body.
     * toUnit is applied only after the transaction hook, so the hook still gets the full
     * result while callers receive Unit.
     */
    open fun setDefaultPaymentProfile(request: SetDefaultPaymentProfileRequest): Single<ApiResult<Unit, SetDefaultPaymentProfileErrors>> =
        realtimeClient.apiClientFactory().realtimeCall(PaymentApi::class.java)
            .call(SetDefaultPaymentProfileErrors.Companion::create) { api ->
                api.setDefaultPaymentProfile(mapOf("request" to request))
            }
            .withTransaction(dataTransactions::setDefaultPaymentProfileTransaction)
            // Drops the response body and keeps only the outcome.
            .map { it.toUnit() }
}
