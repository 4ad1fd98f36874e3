/*
 * Declares POST endpoints for Retrofit, each returning an RxJava Single that emits the parsed
 * response once or signals an error. Every method takes a Map<String, Any?> as its body, so the
 * caller chooses the keys and the converter configured on the Retrofit instance serializes them.
 * @JvmSuppressWildcards keeps the map's value type as Object in the Java signature instead of a
 * wildcard, because Retrofit rejects wildcard parameter types.
 */
package com.uber.model.core.generated.edge.services.ubercashv2

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit endpoints of the ubercashv2 service (paths follow the package name, as nothing names
 * them); each request goes as a free-form map.
 */
interface UberCashV2Api {
    /**
     * The leading slash makes Retrofit resolve each path from the host root of the base URL,
     * dropping any path the base URL already has.
     */
    @POST("/rt/ubercashv2/create-financial-account")
    fun createFinancialAccount(@Body body: Map<String, @JvmSuppressWildcards Any?>): Single<CreateFinancialAccountResponse>

    @POST("/rt/ubercashv2/get-account-limits-page")
    fun getAccountLimitsPage(@Body body: Map<String, @JvmSuppressWildcards Any?>): Single<GetAccountLimitsPageResponse>

    @POST("/rt/ubercashv2/get-add-funds-page")
    fun getAddFundsPage(@Body body: Map<String, @JvmSuppressWildcards Any?>): Single<GetAddFundsPageResponse>

    @POST("/rt/ubercashv2/get-award-celebration-details")
    fun getAwardCelebrationDetails(@Body body: Map<String, @JvmSuppressWildcards Any?>): Single<GetAwardCelebrationDetailsResponse>

    @POST("/rt/ubercashv2/get-financial-accounts-info")
    fun getFinancialAccountsInfo(@Body body: Map<String, @JvmSuppressWildcards Any?>): Single<FinancialAccountsResponse>

    @POST("/rt/ubercashv2/get-information-page")
    fun getInformationPage(@Body body: Map<String, @JvmSuppressWildcards Any?>): Single<GetInformationPageResponse>

    @POST("/rt/ubercashv2/get-notification-settings-page")
    fun getNotificationSettingsPage(@Body body: Map<String, @JvmSuppressWildcards Any?>): Single<GetNotificationSettingsPageResponse>

    @POST("/rt/ubercashv2/get-points-conversion-options")
    fun getPointsConversionOptions(@Body body: Map<String, @JvmSuppressWildcards Any?>): Single<GetPointsConversionOptionsResponse>

    @POST("/rt/ubercashv2/get-statement")
    fun getStatement(@Body body: Map<String, @JvmSuppressWildcards Any?>): Single<GetStatementResponse>

    @POST("/rt/ubercashv2/list-statements")
    fun listStatements(@Body body: Map<String, @JvmSuppressWildcards Any?>): Single<ListStatementsResponse>

    /**
     * UnifiedPurchaseResponse declares no fields, so a successful call emits an instance with no
     * data. The same holds for update-notification-settings below.
     */
    @POST("/rt/ubercashv2/purchase")
    fun purchase(@Body body: Map<String, @JvmSuppressWildcards Any?>): Single<UnifiedPurchaseResponse>

    @POST("/rt/ubercashv2/update-notification-settings")
    fun updateNotificationSettings(@Body body: Map<String, @JvmSuppressWildcards Any?>): Single<UpdateNotificationSettingsResponse>
}
