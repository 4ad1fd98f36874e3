/*
 * Declares the eats service as a Retrofit interface. Each method maps to one fixed path under
 * /rt/eats and returns an RxJava Single that emits the decoded response. GET methods send every
 * input as a query parameter. POST methods send either an EmptyBody object or a map of field names
 * to values as the body, and some also put an identifier in the query string. No method depends on
 * another having been called first.
 */
package com.uber.model.core.generated.rtapi.services.eats

import com.uber.model.core.EmptyBody
import com.uber.model.core.generated.edge.services.eats.handledhighcapacityorder.HandledHighCapacityOrderSize
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.dynamicomponents.DynamicComponentsContext
import com.uber.model.core.generated.rtapi.models.location.Location
import com.uber.model.core.generated.ue.types.common.DeliveryType
import com.uber.model.core.generated.ue.types.common.UUID
import io.reactivex.Single
import com.google.common.collect.ImmutableList
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit endpoints of the eats service, as EatsClient calls them (paths follow the package name,
 * as nothing names them).
 */
interface EatsApi {
    /**
     * The workflow id goes in the query string through Retrofit's string conversion of
     * WorkflowUuid, and the body carries no fields. The non-null parameter type means Kotlin
     * callers cannot leave the id out.
     */
    @POST("/rt/eats/ack-order-fulfillment-issues")
    fun ackOrderFulfillmentIssues(@Query("workflowUuid") workflowUuid: WorkflowUuid, @Body body: EmptyBody): Single<AckOrderFulfillmentIssuesResponse>

    /**
     * JvmSuppressWildcards keeps the value type as Object in the Java signature. Without it,
     * Kotlin emits Map<String, ? extends Object>, and Retrofit rejects parameter types that
     * contain a wildcard. The converter serializes the map so that each entry becomes one field of
     * the request body.
     */
    @POST("/rt/eats/create-cart")
    fun createCart(@Body body: Map<String, @JvmSuppressWildcards Any?>): Single<CreateCartResponse>

    /**
     * The query key is spelled workflowUUID here but workflowUuid on other methods, and Retrofit
     * sends the name exactly as written. Single<Unit> tells the caller that the call finished
     * without handing back a response value.
     */
    @POST("/rt/eats/eater-app-launch")
    fun eaterAppLaunch(@Query("workflowUUID") workflowUUID: String?, @Body body: Map<String, @JvmSuppressWildcards Any?>): Single<Unit>

    /**
     * Retrofit omits any query parameter whose value is null. Passing only latitude 37.5 and
     * longitude -122.4 therefore yields ?latitude=37.5&longitude=-122.4 and nothing more.
     */
    @GET("/rt/eats/get-address-entry-form")
    fun getAddressEntryForm(@Query("latitude") latitude: Double?, @Query("longitude") longitude: Double?, @Query("dropoffNote") dropoffNote: String?, @Query("locationScope") locationScope: String?, @Query("cityUUID") cityUUID: String?): Single<GetAddressEntryFormResponse>

    /**
     * An ImmutableList query value expands into one parameter per element, so tagFilters of [a, b]
     * is sent as tagFilters=a&tagFilters=b. A null list adds nothing. chainNameSlug is the only
     * argument that cannot be null.
     */
    @GET("/rt/eats/get-chain-store")
    fun getChainStore(@Query("chainNameSlug") chainNameSlug: String, @Query("fulltextSearch") fulltextSearch: String?, @Query("priceRangeMin") priceRangeMin: Int?, @Query("priceRangeMax") priceRangeMax: Int?, @Query("browseRangeFilter") browseRangeFilter: String?, @Query("sortOption") sortOption: String?, @Query("isOpen") isOpen: Boolean?, @Query("city") city: String?, @Query("region") region: String?, @Query("deliveryType") deliveryType: DeliveryType?, @Query("limit") limit: Int?, @Query("tagFilters") tagFilters: ImmutableList<String>?, @Query("excludedTagFilters") excludedTagFilters: ImmutableList<String>?, @Query("parentChainUUID") parentChainUUID: ParentChainUUID?): Single<GetEaterStoreResponseV2>

    @GET("/rt/eats/get-delivery-pin-refinement-context")
    fun getDeliveryPinRefinementContext(@Query("latitude") latitude: Double?, @Query("longitude") longitude: Double?, @Query("locationUUID") locationUUID: String?, @Query("refinerType") refinerType: String?): Single<GetDeliveryPinRefinementContextResponse>

    @GET("/rt/eats/get-delivery-time-confirmation-info")
    fun getDeliveryTimeConfirmationInfo(@Query("workflowUUID") workflowUUID: WorkflowUuid): Single<GetDeliveryTimeConfirmationInfoResponse>

    @POST("/rt/eats/get-eater-items")
    fun getEaterItems(@Body body: Map<String, @JvmSuppressWildcards Any?>): Single<GetEaterItemsResponse>

    /**
     * userUUID is the only non-null argument. The id wrappers such as StoreUuid and CartUUID
     * become query text through Retrofit's string conversion.
     */
    @GET("/rt/eats/get-eater-promotions-v2")
    fun getEaterPromotionsV2(@Query("userUUID") userUUID: UserUuid, @Query("isApplicable") isApplicable: Boolean?, @Query("fareUUID") fareUUID: FareSessionUUID?, @Query("storeUUID") storeUUID: StoreUuid?, @Query("latitude") latitude: Double?, @Query("longitude") longitude: Double?, @Query("applicableValueCents") applicableValueCents: Int?, @Query("autoApplyMvUuid") autoApplyMvUuid: AutoApplyPromotionUUID?, @Query("cartUUID") cartUUID: CartUUID?, @Query("paymentProfileUUID") paymentProfileUUID: PaymentProfileUUID?, @Query("limit") limit: Int?, @Query("itemUUIDs") itemUUIDs: ImmutableList<ItemUuid>?, @Query("displayUnredeemed") displayUnredeemed: Boolean?, @Query("displayFuturePromos") displayFuturePromos: Boolean?, @Query("displayAllTimeSponsoredPromos") displayAllTimeSponsoredPromos: Boolean?): Single<GetEaterPromotionsV2Response>

    /**
     * Query parameters are appended in declaration order, so the URL starts with storeUuid. Each
     * of the nullable options after it drops out when null. scheduledAt is a Long and is sent as
     * its decimal text.
     */
    @GET("/rt/eats/get-eater-store-v2")
    fun getEaterStoreV2(@Query("storeUuid") storeUuid: StoreUuid, @Query("fulltextSearch") fulltextSearch: String?, @Query("offset") offset: Int?, @Query("limit") limit: Int?, @Query("city") city: String?, @Query("region") region: String?, @Query("isOpen") isOpen: Boolean?, @Query("locale") locale: String?, @Query("deviceType") deviceType: String?, @Query("deliveryType") deliveryType: DeliveryType?, @Query("carouselLimit") carouselLimit: Int?, @Query("includedSectionTypes") includedSectionTypes: ImmutableList<String>?, @Query("excludedSectionTypes") excludedSectionTypes: ImmutableList<String>?, @Query("promotionUuid") promotionUuid: UUID?, @Query("multiRestaurantOrderingType") multiRestaurantOrderingType: MultiRestaurantOrderingType?, @Query("menuType") menuType: String?, @Query("shouldIncludeTiles") shouldIncludeTiles: Boolean?, @Query("latitude") latitude: Double?, @Query("longitude") longitude: Double?, @Query("secondaryFilterKey") secondaryFilterKey: String?, @Query("handledHighCapacityOrderSize") handledHighCapacityOrderSize: HandledHighCapacityOrderSize?, @Query("storeRequestOptions") storeRequestOptions: StoreRequestOptions?, @Query("includeOfferResponse") includeOfferResponse: Boolean?, @Query("orderUuid") orderUuid: OrderUuid?, @Query("presentationContext") presentationContext: PresentationContext?, @Query("confidenceBuilderType") confidenceBuilderType: ConfidenceBuilderType?, @Query("experiment") experiment: String?, @Query("cartLockDeadline") cartLockDeadline: CartLockDeadline?, @Query("scheduledAt") scheduledAt: Long?, @Query("sectionLimit") sectionLimit: Int?, @Query("dynamicComponentsContext") dynamicComponentsContext: DynamicComponentsContext?, @Query("includeLayout") includeLayout: Boolean?, @Query("includeFeed") includeFeed: Boolean?, @Query("sectionUuid") sectionUuid: UUID?, @Query("subsectionUuid") subsectionUuid: UUID?, @Query("itemUuid") itemUuid: UUID?, @Query("includeTodaysSpecialItems") includeTodaysSpecialItems: Boolean?, @Query("pagingInfo") pagingInfo: PagingInfo?, @Query("definitionUuid") definitionUuid: UUID?): Single<GetEaterStoreResponseV2>

    @POST("/rt/eats/get-feed-items-update")
    fun getFeedItemsUpdate(@Body body: Map<String, @JvmSuppressWildcards Any?>): Single<GetFeedItemsUpdateResponse>

    @POST("/rt/eats/get-marketing-feed")
    fun getMarketingFeed(@Body body: Map<String, @JvmSuppressWildcards Any?>): Single<GetMarketingFeedResponse>

    @POST("/rt/eats/get-pending-ratings-v2")
    fun getPendingRatingsV2(@Body body: Map<String, @JvmSuppressWildcards Any?>): Single<GetPendingRatingsV2Response>

    /**
     * The wrapped id is required, so this GET always carries an eaterUUID parameter.
     */
    @GET("/rt/eats/get-saved-delivery-locations")
    fun getSavedDeliveryLocations(@Query("eaterUUID") eaterUUID: EaterUuid): Single<GetSavedDeliveryLocationsResponse>

    @POST("/rt/eats/get-surveys-from-geosurvey")
    fun getSurveysFromGeosurvey(@Body body: Map<String, @JvmSuppressWildcards Any?>): Single<GetGeoSurveyResponse>

    @GET("/rt/eats/get-validations-for-location")
    fun getValidationsForLocation(@Query("street") street: String?, @Query("unit") unit: String?, @Query("latitude") latitude: Double?, @Query("longitude") longitude: Double?): Single<GetValidationsForLocationResponse>

    @POST("/rt/eats/get-value-hub-feed")
    fun getValueHubFeed(@Body body: Map<String, @JvmSuppressWildcards Any?>): Single<GetValueHubFeedResponse>

    /**
     * Like eaterAppLaunch, this returns Single<Unit>, so the caller gets no response body.
     */
    @POST("/rt/eats/order-estimate-v2")
    fun orderEstimateV2(@Body body: Map<String, @JvmSuppressWildcards Any?>): Single<Unit>

    /**
     * Both push-eater-orders methods take the same query key and an EmptyBody, and they differ
     * only in path and response type.
     */
    @POST("/rt/eats/push-eater-orders")
    fun pushEaterOrders(@Query("eaterUUID") eaterUUID: EaterUuid, @Body body: EmptyBody): Single<PushActiveEaterOrdersResponse>

    @POST("/rt/eats/push-eater-orders-v2")
    fun pushEaterOrdersV2(@Query("eaterUUID") eaterUUID: EaterUuid, @Body body: EmptyBody): Single<PushActiveEaterOrdersV2Response>

    @POST("/rt/eats/push-menu-actions")
    fun pushMenuActions(@Body body: Map<String, @JvmSuppressWildcards Any?>): Single<PushMenuActionsResponse>

    @POST("/rt/eats/report-order-not-received")
    fun reportOrderNotReceived(@Body body: Map<String, @JvmSuppressWildcards Any?>): Single<ReportOrderNotReceivedResponse>

    @POST("/rt/eats/report-order-received")
    fun reportOrderReceived(@Body body: Map<String, @JvmSuppressWildcards Any?>): Single<Unit>

    /**
     * Pairs a required workflow id in the query string with a map body.
     */
    @POST("/rt/eats/resume-order")
    fun resumeOrder(@Query("workflowUuid") workflowUuid: WorkflowUuid, @Body body: Map<String, @JvmSuppressWildcards Any?>): Single<Unit>

    @POST("/rt/eats/submit-eater-survey")
    fun submitEaterSurvey(@Query("eaterUuid") eaterUuid: EaterUuid, @Body body: Map<String, @JvmSuppressWildcards Any?>): Single<Unit>

    @POST("/rt/eats/submit-geosurvey")
    fun submitGeosurvey(@Body body: Map<String, @JvmSuppressWildcards Any?>): Single<Unit>

    /**
     * Unlike submitGeosurvey and submitEaterSurvey, this call decodes a typed response for the
     * caller.
     */
    @POST("/rt/eats/submit-ratings")
    fun submitRatings(@Body body: Map<String, @JvmSuppressWildcards Any?>): Single<SubmitRatingsResponse>
}
