/*
 * Declares the users endpoints for Retrofit. Each method returns an RxJava Single, which sends the
 * request when subscribed and emits the parsed body or an error.
 */
package com.uber.model.core.generated.rtapi.services.users

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Retrofit endpoints of the users service (paths follow the package name, as nothing names them);
 * each request goes as a free-form map.
 */
interface UsersApi {
    @POST("/rt/users/add-password")
    fun addPassword(@Body body: Map<String, @JvmSuppressWildcards Any?>): Single<AddPasswordResponse>

    @POST("/rt/users/confirm-update-mobile")
    fun confirmUpdateMobile(@Body body: Map<String, @JvmSuppressWildcards Any?>): Single<ConfirmUpdateMobileResponse>

    /**
     * The only GET here, so it takes no body.
     */
    @GET("/rt/users/user-subscription-with-metadata")
    fun getUserSubscriptionWithMetaData(): Single<GetUserSubscriptionResponse>

    @POST("/rt/users/partner-token")
    fun partnerToken(@Body body: Map<String, @JvmSuppressWildcards Any?>): Single<PartnerTokenResponse>

    @POST("/rt/users/request-update-mobile")
    fun requestUpdateMobile(@Body body: Map<String, @JvmSuppressWildcards Any?>): Single<RequestUpdateMobileResponse>

    @POST("/rt/users/tag-user-public")
    fun tagUserPublic(@Body body: Map<String, @JvmSuppressWildcards Any?>): Single<TagUserPublicResponse>

    /**
     * Emits Unit, so a success maps the response body to no model.
     */
    @POST("/rt/users/update-populous-user-info")
    fun updatePopulousUserInfo(@Body body: Map<String, @JvmSuppressWildcards Any?>): Single<Unit>

    @POST("/rt/users/update-user-info")
    fun updateUserInfo(@Body body: Map<String, @JvmSuppressWildcards Any?>): Single<UserAccountUpdateUserInfoResponse>
}
