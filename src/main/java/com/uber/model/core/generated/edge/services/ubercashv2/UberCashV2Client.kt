/*
 * Exposes the UberCashV2 endpoints as RxJava Singles on top of an injected realtime client. Each
 * method asks the client's API factory for a call against UberCashV2Api. It passes that endpoint's
 * errors create function, which gives the call the typed error side of the ApiResult. Inside the
 * lambda it invokes the matching API method, then converts the call with toSingle. No state is
 * shared beyond realtimeClient, and no method depends on another having run first.
 */
package com.uber.model.core.generated.edge.services.ubercashv2

import realtime.ClientProtocol
import realtime.RealtimeClient
import realtime.ApiResult
import io.reactivex.Single

// Every call sends its body wrapped under a "request" key.
open class UberCashV2Client<D : ClientProtocol>(
    private val realtimeClient: RealtimeClient<D>
) {
    /**
     * A new realtime call is built on every invocation; nothing is cached between calls.
     */
    open fun createFinancialAccount(request: CreateFinancialAccountRequest): Single<ApiResult<CreateFinancialAccountResponse, CreateFinancialAccountErrors>> =
        realtimeClient.apiClientFactory().realtimeCall(UberCashV2Api::class.java)
            .call(CreateFinancialAccountErrors.Companion::create) {
                it.createFinancialAccount(mapOf("request" to request))
            }
            .toSingle()

    /**
     * Takes no argument, so the caller supplies nothing for the body.
     */
    open fun getAccountLimitsPage(): Single<ApiResult<GetAccountLimitsPageResponse, GetAccountLimitsPageErrors>> =
        realtimeClient.apiClientFactory().realtimeCall(UberCashV2Api::class.java)
            .call(GetAccountLimitsPageErrors.Companion::create) {
                // An empty map still goes under the request key, so the wrapper is present but
                // carries no fields.
                it.getAccountLimitsPage(mapOf("request" to mapOf<String, Any>()))
            }
            .toSingle()

    open fun getAddFundsPage(request: GetAddFundsPageRequest): Single<ApiResult<GetAddFundsPageResponse, GetAddFundsPageErrors>> =
        realtimeClient.apiClientFactory().realtimeCall(UberCashV2Api::class.java)
            .call(GetAddFundsPageErrors.Companion::create) {
                it.getAddFundsPage(mapOf("request" to request))
            }
            .toSingle()

    open fun getAwardCelebrationDetails(request: GetAwardCelebrationDetailsRequest): Single<ApiResult<GetAwardCelebrationDetailsResponse, GetAwardCelebrationDetailsErrors>> =
        realtimeClient.apiClientFactory().realtimeCall(UberCashV2Api::class.java)
            .call(GetAwardCelebrationDetailsErrors.Companion::create) {
                it.getAwardCelebrationDetails(mapOf("request" to request))
            }
            .toSingle()

    /**
     * The success type is FinancialAccountsResponse, not a name derived from the method, while the
     * errors type still follows the method name.
     */
    open fun getFinancialAccountsInfo(): Single<ApiResult<FinancialAccountsResponse, GetFinancialAccountsInfoErrors>> =
        realtimeClient.apiClientFactory().realtimeCall(UberCashV2Api::class.java)
            .call(GetFinancialAccountsInfoErrors.Companion::create) {
                // Sends an empty request map, the same way getAccountLimitsPage does.
                it.getFinancialAccountsInfo(mapOf("request" to mapOf<String, Any>()))
            }
            .toSingle()

    open fun getInformationPage(request: GetInformationPageRequest): Single<ApiResult<GetInformationPageResponse, GetInformationPageErrors>> =
        realtimeClient.apiClientFactory().realtimeCall(UberCashV2Api::class.java)
            .call(GetInformationPageErrors.Companion::create) {
                it.getInformationPage(mapOf("request" to request))
            }
            .toSingle()

    open fun getNotificationSettingsPage(request: GetNotificationSettingsPageRequest): Single<ApiResult<GetNotificationSettingsPageResponse, GetNotificationSettingsPageErrors>> =
        realtimeClient.apiClientFactory().realtimeCall(UberCashV2Api::class.java)
            .call(GetNotificationSettingsPageErrors.Companion::create) {
                it.getNotificationSettingsPage(mapOf("request" to request))
            }
            .toSingle()

    /**
     * Like the other argument-free methods, this one takes no request object.
     */
    open fun getPointsConversionOptions(): Single<ApiResult<GetPointsConversionOptionsResponse, GetPointsConversionOptionsErrors>> =
        realtimeClient.apiClientFactory().realtimeCall(UberCashV2Api::class.java)
            .call(GetPointsConversionOptionsErrors.Companion::create) {
                // Sends the same empty request map as the other argument-free methods.
                it.getPointsConversionOptions(mapOf("request" to mapOf<String, Any>()))
            }
            .toSingle()

    /**
     * Fetches one statement; listStatements is the separate call for several.
     */
    open fun getStatement(request: GetStatementRequest): Single<ApiResult<GetStatementResponse, GetStatementErrors>> =
        realtimeClient.apiClientFactory().realtimeCall(UberCashV2Api::class.java)
            .call(GetStatementErrors.Companion::create) {
                it.getStatement(mapOf("request" to request))
            }
            .toSingle()

    open fun listStatements(request: ListStatementsRequest): Single<ApiResult<ListStatementsResponse, ListStatementsErrors>> =
        realtimeClient.apiClientFactory().realtimeCall(UberCashV2Api::class.java)
            .call(ListStatementsErrors.Companion::create) {
                it.listStatements(mapOf("request" to request))
            }
            .toSingle()

    /**
     * The request and response types carry the Unified prefix, but the errors type is the plain
     * PurchaseErrors.
     */
    open fun purchase(request: UnifiedPurchaseRequest): Single<ApiResult<UnifiedPurchaseResponse, PurchaseErrors>> =
        realtimeClient.apiClientFactory().realtimeCall(UberCashV2Api::class.java)
            .call(PurchaseErrors.Companion::create) {
                it.purchase(mapOf("request" to request))
            }
            .toSingle()

    /**
     * Writes notification settings, while getNotificationSettingsPage reads the matching page.
     */
    open fun updateNotificationSettings(request: UpdateNotificationSettingsRequest): Single<ApiResult<UpdateNotificationSettingsResponse, UpdateNotificationSettingsErrors>> =
        realtimeClient.apiClientFactory().realtimeCall(UberCashV2Api::class.java)
            .call(UpdateNotificationSettingsErrors.Companion::create) {
                it.updateNotificationSettings(mapOf("request" to request))
            }
            .toSingle()
}
