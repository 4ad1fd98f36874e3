/*
 * Declares the membership service's HTTP calls for Retrofit, and each method returns an RxJava
 * Single that emits one decoded response or an error. Every path starts with a slash, so it
 * resolves from the host root of the base URL.
 */
package com.uber.model.core.generated.rtapi.services.multipass

import com.google.common.collect.ImmutableList
import com.uber.model.core.generated.data.schemas.basic.UUID
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit endpoints of the membership service (paths follow the package name, as nothing names
 * them).
 */
interface PlusApi {
    @POST("/rt/multipass/execute-membership-transaction")
    fun executeMembershipTransaction(@Body request: ExecuteMembershipTransactionRequest): Single<ExecuteMembershipTransactionResponse>

    /**
     * Retrofit leaves out any query parameter whose argument is null. It sends ids as a repeated
     * ids parameter, one per element of the list.
     */
    @GET("/rt/multipass/subs-manage-view")
    fun getSubsManageView(
        @Query("count") count: Int?,
        @Query("accessType") accessType: OfferAccessType?,
        @Query("token") token: String?,
        @Query("ids") ids: ImmutableList<String>?,
        @Query("locale") locale: String?,
        @Query("city") city: String?,
        @Query("region") region: String?,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
        @Query("radius") radius: Double?,
        @Query("distance") distance: Double?,
        @Query("sortKey") sortKey: String?,
        @Query("filter") filter: String?,
        @Query("flowType") flowType: GetSubsManageViewFlowType?,
        @Query("offerUUID") offerUUID: String?,
        @Query("cursor") cursor: String?,
        @Query("uuid") uuid: UUID?
    ): Single<GetSubsManageViewResponse>

    /**
     * The Single carries Unit, so only success or failure reaches the caller.
     */
    @POST("/rt/multipass/post-feedback-log")
    fun postFeedbackLog(@Body request: PostFeedbackLogRequest): Single<Unit>

    @POST("/rt/multipass/post-purchase-pass-offer")
    fun postPurchasePassOffer(@Body request: PurchasePassOfferRequest): Single<PurchasePassOfferResponse>

    @POST("/rt/multipass/refund")
    fun refund(@Body request: PassRefundRequest): Single<PassRefundResponse>

    @POST("/rt/multipass/transition-membership")
    fun transitionMembership(@Body request: MembershipTransitionRequest): Single<Unit>

    @POST("/rt/multipass/update-renew-status")
    fun updateRenewStatus(@Body body: Map<String, @JvmSuppressWildcards Any?>): Single<UpdateRenewStatusResponse>
}
