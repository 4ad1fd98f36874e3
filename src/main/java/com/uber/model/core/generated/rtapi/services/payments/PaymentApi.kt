/*
 * Declares the payment service's HTTP calls for Retrofit, each bound to a verb and a path under
 * /rt/payments. Every call returns an RxJava Single, so a request is sent only when that Single is
 * subscribed, and it yields one decoded body or one error. Arguments reach the server as a typed
 * body, as a string-keyed map body, or as query parameters.
 */
package com.uber.model.core.generated.rtapi.services.payments

import com.google.common.collect.ImmutableList
import com.uber.model.core.EmptyBody
import com.uber.model.core.generated.recognition.tips.CreateTipRequest
import com.uber.model.core.generated.rtapi.models.payment.PaymentCapability
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit endpoints of the payment service, as PaymentClient calls them (paths follow the package
 * name, as nothing names them).
 */
interface PaymentApi {
    @POST("/rt/payments/collect-bill")
    fun collectBill(@Body request: CollectBillRequest): Single<CollectBillResponse>

    @POST("/rt/payments/create-tip")
    fun createTip(@Body body: Map<String, @JvmSuppressWildcards Any?>): Single<Unit>

    @POST("/rt/payments/create-tip-order")
    fun createTipOrder(@Body body: Map<String, @JvmSuppressWildcards Any?>): Single<Unit>

    @POST("/rt/payments/get-auth-url")
    fun getAuthUrl(@Body request: GetAuthURLRequest): Single<GetAuthURLResponse>

    @GET("/rt/payments/get-spender-arrears-payments")
    fun getSpenderArrearsPayments(): Single<GetSpenderArrearsPaymentsResponse>

    @GET("/rt/payments/get-unpaid-bills")
    fun getUnpaidBills(): Single<GetUnpaidBillsResponse>

    @POST("/rt/payments/get-user-consent-modal")
    fun getUserConsentModal(@Body getUserConsentModalRequest: GetUserConsentModalRequest): Single<GetUserConsentModalResponse>

    @GET("/rt/payments/payment-profile-backing-instruments")
    fun paymentProfileBackingInstruments(@Query("paymentProfileUUID") paymentProfileUUID: PaymentProfileUuid): Single<PaymentProfileBackingInstrumentsResponse>

    @POST("/rt/payments/payment-profile-balance")
    fun paymentProfileBalance(@Body request: PaymentProfileBalanceRequest): Single<PaymentProfileBalanceResponse>

    @POST("/rt/payments/payment-profile-create")
    fun paymentProfileCreate(@Body request: PaymentProfileCreateRequest): Single<PaymentProfileCreateResponse>

    @GET("/rt/payments/payment-profile-delete")
    fun paymentProfileDelete(@Query("id") id: PaymentProfileUuid, @Query("uuid") uuid: UUID?): Single<Unit>

    /**
     * paymentProfileUUID goes in the query string and the deposit details go in the body of the
     * same POST.
     */
    @POST("/rt/payments/payment-profile-deposit")
    fun paymentProfileDeposit(@Query("paymentProfileUUID") paymentProfileUUID: PaymentProfileUuid, @Body request: PaymentProfileDepositRequest): Single<PaymentProfileDepositResponse>

    @POST("/rt/payments/payment-profile-finalize")
    fun paymentProfileFinalize(@Body body: Map<String, @JvmSuppressWildcards Any?>): Single<Unit>

    @POST("/rt/payments/payment-profile-network-tokenize")
    fun paymentProfileNetworkTokenize(@Body request: PaymentProfileNetworkTokenizeRequest): Single<PaymentProfileNetworkTokenizeResponse>

    @POST("/rt/payments/payment-profile-send-validation-code")
    fun paymentProfileSendValidationCode(@Query("uuid") uuid: PaymentProfileUuid, @Body body: EmptyBody): Single<PaymentProfileSendValidationCodeResponse>

    @POST("/rt/payments/payment-profile-update")
    fun paymentProfileUpdate(@Body request: PaymentProfileUpdateRequest): Single<PaymentProfileUpdateResponse>

    @POST("/rt/payments/payment-profile-validate-with-code")
    fun paymentProfileValidateWithCode(@Body request: PaymentProfileValidateWithCodeRequest): Single<PaymentProfileValidateWithCodeResponse>

    @GET("/rt/payments/payment-profiles")
    fun paymentProfiles(@Query("capabilities") capabilities: ImmutableList<PaymentCapability>?, @Query("flag") flag: Boolean?, @Query("uuid") uuid: UUID?, @Query("uuid2") uuid2: UUID?, @Query("metadata") metadata: CallSiteMetadata?): Single<PaymentProfilesResponse>

    @POST("/rt/payments/perform2fa-authorization")
    fun perform2faAuthorization(@Body request: Perform2FAAuthorizationRequest): Single<Perform2FAAuthorizationResponse>

    @POST("/rt/payments/set-default-payment-profile")
    fun setDefaultPaymentProfile(@Body body: Map<String, @JvmSuppressWildcards Any?>): Single<Unit>
}
