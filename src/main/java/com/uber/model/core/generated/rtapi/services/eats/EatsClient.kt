/*
 * Exposes the eats endpoints as RxJava Single calls, one method per EatsApi endpoint. Every method
 * takes the same path: it asks realtimeClient for an API client factory, builds a realtime call
 * against EatsApi, supplies an error factory for that endpoint and a lambda that invokes the
 * endpoint, then turns the call into a Single of ApiResult. Eighteen methods end with toSingle,
 * six with a Unit success type add asUnit first, and three store and item reads end with
 * withTransaction. The only shared state is the two constructor fields, and nothing in the class
 * needs calls to happen in a given order.
 */
package com.uber.model.core.generated.rtapi.services.eats

import realtime.ApiResult
import realtime.ClientProtocol
import realtime.RealtimeClient
import com.uber.model.core.EmptyBody
import com.uber.model.core.generated.edge.services.eats.handledhighcapacityorder.HandledHighCapacityOrderSize
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.dynamicomponents.DynamicComponentsContext
import com.uber.model.core.generated.rtapi.models.location.Location
import com.uber.model.core.generated.ue.types.common.DeliveryType
import com.uber.model.core.generated.ue.types.common.UUID
import io.reactivex.Single
import com.google.common.collect.ImmutableList

/**
 * The constructor is internal, so only code in the same module can build a client, while open
 * members let a subclass replace any single endpoint. D is the protocol type that withTransaction
 * passes, together with the result, into dataTransactions. A fresh call is built from
 * realtimeClient.apiClientFactory() on every invocation, so no call object is reused between
 * requests.
 */
open class EatsClient<D : ClientProtocol> internal constructor(private val realtimeClient: RealtimeClient<D>, private val dataTransactions: EatsDataTransactions<D>) {

    /**
     * The workflow UUID travels as a separate argument, and EmptyBody fills the body slot, so the
     * endpoint receives no payload beyond that identifier.
     */
    open fun ackOrderFulfillmentIssues(workflowUuid: WorkflowUuid): Single<ApiResult<AckOrderFulfillmentIssuesResponse, AckOrderFulfillmentIssuesErrors>> = realtimeClient.apiClientFactory().realtimeCall(EatsApi::class.java)
            .call({ AckOrderFulfillmentIssuesErrors.create(it) }, { api -> api.ackOrderFulfillmentIssues(workflowUuid, EmptyBody) }).toSingle()

    /**
     * Takes no input, but the body is still a map whose "request" entry is an empty map, not a
     * missing body. orderEstimateV2 uses the same shape.
     */
    open fun createCart(): Single<ApiResult<CreateCartResponse, CreateCartErrors>> = realtimeClient.apiClientFactory().realtimeCall(EatsApi::class.java)
            .call({ CreateCartErrors.create(it) }, { api -> api.createCart(mapOf("request" to emptyMap<String, Any>())) }).toSingle()

    @JvmOverloads
    open fun eaterAppLaunch(workflowUUID: String? = null, targetLocation: Location): Single<ApiResult<Unit, EaterAppLaunchErrors>> = realtimeClient.apiClientFactory().realtimeCall(EatsApi::class.java)
            .call({ EaterAppLaunchErrors.create(it) }, { api -> api.eaterAppLaunch(workflowUUID, mapOf("targetLocation" to targetLocation)) }).asUnit().toSingle()

    @JvmOverloads
    open fun getAddressEntryForm(latitude: Double? = null, longitude: Double? = null, dropoffNote: String? = null, locationScope: String? = null, cityUUID: String? = null): Single<ApiResult<GetAddressEntryFormResponse, GetAddressEntryFormErrors>> = realtimeClient.apiClientFactory().realtimeCall(EatsApi::class.java)
            .call({ GetAddressEntryFormErrors.create(it) }, { api -> api.getAddressEntryForm(latitude, longitude, dropoffNote, locationScope, cityUUID) }).toSingle()

    /**
     * The arguments go to api.getChainStore in declaration order. priceRangeMin and priceRangeMax
     * are both Int?, so swapping them here or in the call would still compile and silently send
     * them reversed. The result passes through dataTransactions.getChainStoreTransaction before it
     * reaches the caller.
     */
    @JvmOverloads
    open fun getChainStore(chainNameSlug: String, fulltextSearch: String? = null, priceRangeMin: Int? = null, priceRangeMax: Int? = null, browseRangeFilter: String? = null, sortOption: String? = null, isOpen: Boolean? = null, city: String? = null, region: String? = null, deliveryType: DeliveryType? = null, limit: Int? = null, tagFilters: ImmutableList<String>? = null, excludedTagFilters: ImmutableList<String>? = null, parentChainUUID: ParentChainUUID? = null): Single<ApiResult<GetEaterStoreResponseV2, GetChainStoreErrors>> = realtimeClient.apiClientFactory().realtimeCall(EatsApi::class.java)
            .call({ GetChainStoreErrors.create(it) }, { api -> api.getChainStore(chainNameSlug, fulltextSearch, priceRangeMin, priceRangeMax, browseRangeFilter, sortOption, isOpen, city, region, deliveryType, limit, tagFilters, excludedTagFilters, parentChainUUID) }).withTransaction { protocol, result -> dataTransactions.getChainStoreTransaction(protocol, result) }

    @JvmOverloads
    open fun getDeliveryPinRefinementContext(latitude: Double? = null, longitude: Double? = null, locationUUID: String? = null, refinerType: String? = null): Single<ApiResult<GetDeliveryPinRefinementContextResponse, GetDeliveryPinRefinementContextErrors>> = realtimeClient.apiClientFactory().realtimeCall(EatsApi::class.java)
            .call({ GetDeliveryPinRefinementContextErrors.create(it) }, { api -> api.getDeliveryPinRefinementContext(latitude, longitude, locationUUID, refinerType) }).toSingle()

    /**
     * Passes the workflow UUID as the only argument and sends no body map, unlike the
     * acknowledgement call above.
     */
    open fun getDeliveryTimeConfirmationInfo(workflowUUID: WorkflowUuid): Single<ApiResult<GetDeliveryTimeConfirmationInfoResponse, GetDeliveryTimeConfirmationInfoErrors>> = realtimeClient.apiClientFactory().realtimeCall(EatsApi::class.java)
            .call({ GetDeliveryTimeConfirmationInfoErrors.create(it) }, { api -> api.getDeliveryTimeConfirmationInfo(workflowUUID) }).toSingle()

    /**
     * The request object is wrapped under a "request" key. The result goes through
     * dataTransactions.getEaterItemsTransaction, one of three endpoints here that use a
     * transaction hook.
     */
    open fun getEaterItems(request: GetEaterItemsRequest): Single<ApiResult<GetEaterItemsResponse, GetEaterItemsErrors>> = realtimeClient.apiClientFactory().realtimeCall(EatsApi::class.java)
            .call({ GetEaterItemsErrors.create(it) }, { api -> api.getEaterItems(mapOf("request" to request)) }).withTransaction { protocol, result -> dataTransactions.getEaterItemsTransaction(protocol, result) }

    /**
     * Only userUUID is required, and the other fifteen parameters are forwarded in order. latitude
     * and longitude are both Double?, and displayUnredeemed, displayFuturePromos and
     * displayAllTimeSponsoredPromos are all Boolean?, so reordering them would still type-check
     * but send wrong values.
     */
    @JvmOverloads
    open fun getEaterPromotionsV2(userUUID: UserUuid, isApplicable: Boolean? = null, fareUUID: FareSessionUUID? = null, storeUUID: StoreUuid? = null, latitude: Double? = null, longitude: Double? = null, applicableValueCents: Int? = null, autoApplyMvUuid: AutoApplyPromotionUUID? = null, cartUUID: CartUUID? = null, paymentProfileUUID: PaymentProfileUUID? = null, limit: Int? = null, itemUUIDs: ImmutableList<ItemUuid>? = null, displayUnredeemed: Boolean? = null, displayFuturePromos: Boolean? = null, displayAllTimeSponsoredPromos: Boolean? = null): Single<ApiResult<GetEaterPromotionsV2Response, GetEaterPromotionsV2Errors>> = realtimeClient.apiClientFactory().realtimeCall(EatsApi::class.java)
            .call({ GetEaterPromotionsV2Errors.create(it) }, { api -> api.getEaterPromotionsV2(userUUID, isApplicable, fareUUID, storeUUID, latitude, longitude, applicableValueCents, autoApplyMvUuid, cartUUID, paymentProfileUUID, limit, itemUUIDs, displayUnredeemed, displayFuturePromos, displayAllTimeSponsoredPromos) }).toSingle()

    /**
     * storeUuid is followed by thirty-eight defaulted parameters, all forwarded positionally.
     * sectionUuid, subsectionUuid, itemUuid and definitionUuid share the type UUID?, so a Java
     * caller who only wants definitionUuid must pass every earlier argument in the right slot.
     * Like getChainStore, this returns GetEaterStoreResponseV2 and feeds it through its own
     * dataTransactions hook.
     */
    @JvmOverloads
    open fun getEaterStoreV2(storeUuid: StoreUuid, fulltextSearch: String? = null, offset: Int? = null, limit: Int? = null, city: String? = null, region: String? = null, isOpen: Boolean? = null, locale: String? = null, deviceType: String? = null, deliveryType: DeliveryType? = null, carouselLimit: Int? = null, includedSectionTypes: ImmutableList<String>? = null, excludedSectionTypes: ImmutableList<String>? = null, promotionUuid: UUID? = null, multiRestaurantOrderingType: MultiRestaurantOrderingType? = null, menuType: String? = null, shouldIncludeTiles: Boolean? = null, latitude: Double? = null, longitude: Double? = null, secondaryFilterKey: String? = null, handledHighCapacityOrderSize: HandledHighCapacityOrderSize? = null, storeRequestOptions: StoreRequestOptions? = null, includeOfferResponse: Boolean? = null, orderUuid: OrderUuid? = null, presentationContext: PresentationContext? = null, confidenceBuilderType: ConfidenceBuilderType? = null, experiment: String? = null, cartLockDeadline: CartLockDeadline? = null, scheduledAt: Long? = null, sectionLimit: Int? = null, dynamicComponentsContext: DynamicComponentsContext? = null, includeLayout: Boolean? = null, includeFeed: Boolean? = null, sectionUuid: UUID? = null, subsectionUuid: UUID? = null, itemUuid: UUID? = null, includeTodaysSpecialItems: Boolean? = null, pagingInfo: PagingInfo? = null, definitionUuid: UUID? = null): Single<ApiResult<GetEaterStoreResponseV2, GetEaterStoreV2Errors>> = realtimeClient.apiClientFactory().realtimeCall(EatsApi::class.java)
            .call({ GetEaterStoreV2Errors.create(it) }, { api -> api.getEaterStoreV2(storeUuid, fulltextSearch, offset, limit, city, region, isOpen, locale, deviceType, deliveryType, carouselLimit, includedSectionTypes, excludedSectionTypes, promotionUuid, multiRestaurantOrderingType, menuType, shouldIncludeTiles, latitude, longitude, secondaryFilterKey, handledHighCapacityOrderSize, storeRequestOptions, includeOfferResponse, orderUuid, presentationContext, confidenceBuilderType, experiment, cartLockDeadline, scheduledAt, sectionLimit, dynamicComponentsContext, includeLayout, includeFeed, sectionUuid, subsectionUuid, itemUuid, includeTodaysSpecialItems, pagingInfo, definitionUuid) }).withTransaction { protocol, result -> dataTransactions.getEaterStoreV2Transaction(protocol, result) }

    /**
     * When request is left null, the body map still holds the "request" key with a null value
     * rather than leaving the key out. getMarketingFeed, getValueHubFeed and both report calls
     * behave the same way.
     */
    @JvmOverloads
    open fun getFeedItemsUpdate(request: GetFeedItemsUpdateRequest? = null): Single<ApiResult<GetFeedItemsUpdateResponse, GetFeedItemsUpdateErrors>> = realtimeClient.apiClientFactory().realtimeCall(EatsApi::class.java)
            .call({ GetFeedItemsUpdateErrors.create(it) }, { api -> api.getFeedItemsUpdate(mapOf("request" to request)) }).toSingle()

    @JvmOverloads
    open fun getMarketingFeed(request: GetMarketingFeedRequest? = null): Single<ApiResult<GetMarketingFeedResponse, GetMarketingFeedErrors>> = realtimeClient.apiClientFactory().realtimeCall(EatsApi::class.java)
            .call({ GetMarketingFeedErrors.create(it) }, { api -> api.getMarketingFeed(mapOf("request" to request)) }).toSingle()

    /**
     * Unlike the feed calls above, request is non-null here, so the "request" entry always carries
     * a value.
     */
    open fun getPendingRatingsV2(request: GetPendingRatingsV2Request): Single<ApiResult<GetPendingRatingsV2Response, GetPendingRatingsV2Errors>> = realtimeClient.apiClientFactory().realtimeCall(EatsApi::class.java)
            .call({ GetPendingRatingsV2Errors.create(it) }, { api -> api.getPendingRatingsV2(mapOf("request" to request)) }).toSingle()

    /**
     * The eater UUID is the whole input, so no body map is built.
     */
    open fun getSavedDeliveryLocations(eaterUUID: EaterUuid): Single<ApiResult<GetSavedDeliveryLocationsResponse, GetSavedDeliveryLocationsErrors>> = realtimeClient.apiClientFactory().realtimeCall(EatsApi::class.java)
            .call({ GetSavedDeliveryLocationsErrors.create(it) }, { api -> api.getSavedDeliveryLocations(eaterUUID) }).toSingle()

    /**
     * Both geosurvey methods wrap their request under "request". This one returns a survey
     * response, while submitGeosurvey keeps only success or error.
     */
    open fun getSurveysFromGeosurvey(request: GetGeoSurveyRequest): Single<ApiResult<GetGeoSurveyResponse, GetSurveysFromGeosurveyErrors>> = realtimeClient.apiClientFactory().realtimeCall(EatsApi::class.java)
            .call({ GetSurveysFromGeosurveyErrors.create(it) }, { api -> api.getSurveysFromGeosurvey(mapOf("request" to request)) }).toSingle()

    /**
     * All four location fields are nullable and forwarded in order. street and unit are both
     * String?, so swapping them would still compile.
     */
    @JvmOverloads
    open fun getValidationsForLocation(street: String? = null, unit: String? = null, latitude: Double? = null, longitude: Double? = null): Single<ApiResult<GetValidationsForLocationResponse, GetValidationsForLocationErrors>> = realtimeClient.apiClientFactory().realtimeCall(EatsApi::class.java)
            .call({ GetValidationsForLocationErrors.create(it) }, { api -> api.getValidationsForLocation(street, unit, latitude, longitude) }).toSingle()

    @JvmOverloads
    open fun getValueHubFeed(request: GetValueHubFeedRequest? = null): Single<ApiResult<GetValueHubFeedResponse, GetValueHubFeedErrors>> = realtimeClient.apiClientFactory().realtimeCall(EatsApi::class.java)
            .call({ GetValueHubFeedErrors.create(it) }, { api -> api.getValueHubFeed(mapOf("request" to request)) }).toSingle()

    /**
     * The success type is Unit because of asUnit, so a caller learns only whether the estimate
     * call succeeded or which typed error came back.
     */
    open fun orderEstimateV2(): Single<ApiResult<Unit, OrderEstimateV2Errors>> = realtimeClient.apiClientFactory().realtimeCall(EatsApi::class.java)
            .call({ OrderEstimateV2Errors.create(it) }, { api -> api.orderEstimateV2(mapOf("request" to emptyMap<String, Any>())) }).asUnit().toSingle()

    /**
     * This method and pushEaterOrdersV2 send the same eater UUID with EmptyBody. They differ only
     * in the endpoint called, the response type and the error type.
     */
    open fun pushEaterOrders(eaterUUID: EaterUuid): Single<ApiResult<PushActiveEaterOrdersResponse, PushEaterOrdersErrors>> = realtimeClient.apiClientFactory().realtimeCall(EatsApi::class.java)
            .call({ PushEaterOrdersErrors.create(it) }, { api -> api.pushEaterOrders(eaterUUID, EmptyBody) }).toSingle()

    open fun pushEaterOrdersV2(eaterUUID: EaterUuid): Single<ApiResult<PushActiveEaterOrdersV2Response, PushEaterOrdersV2Errors>> = realtimeClient.apiClientFactory().realtimeCall(EatsApi::class.java)
            .call({ PushEaterOrdersV2Errors.create(it) }, { api -> api.pushEaterOrdersV2(eaterUUID, EmptyBody) }).toSingle()

    /**
     * The menu actions request is wrapped under "request", and the typed response is kept rather
     * than reduced to Unit.
     */
    open fun pushMenuActions(request: PushMenuActionsRequest): Single<ApiResult<PushMenuActionsResponse, PushMenuActionsErrors>> = realtimeClient.apiClientFactory().realtimeCall(EatsApi::class.java)
            .call({ PushMenuActionsErrors.create(it) }, { api -> api.pushMenuActions(mapOf("request" to request)) }).toSingle()

    @JvmOverloads
    open fun reportOrderNotReceived(request: ReportOrderNotReceivedRequest? = null): Single<ApiResult<ReportOrderNotReceivedResponse, ReportOrderNotReceivedErrors>> = realtimeClient.apiClientFactory().realtimeCall(EatsApi::class.java)
            .call({ ReportOrderNotReceivedErrors.create(it) }, { api -> api.reportOrderNotReceived(mapOf("request" to request)) }).toSingle()

    /**
     * Unlike reportOrderNotReceived, this drops the response through asUnit, leaving a Unit
     * success.
     */
    @JvmOverloads
    open fun reportOrderReceived(request: ReportOrderReceivedRequest? = null): Single<ApiResult<Unit, ReportOrderReceivedErrors>> = realtimeClient.apiClientFactory().realtimeCall(EatsApi::class.java)
            .call({ ReportOrderReceivedErrors.create(it) }, { api -> api.reportOrderReceived(mapOf("request" to request)) }).asUnit().toSingle()

    /**
     * The three optional fields become body map entries under keys that differ from the parameter
     * names, such as "paymentProfileUuid" for paymentProfileUUID. Keys whose values are null stay
     * in the map. For example, resumeOrder(uuid) sends all three keys with null values.
     */
    @JvmOverloads
    open fun resumeOrder(workflowUuid: WorkflowUuid, storeInstructions: String? = null, paymentProfileUUID: PaymentProfileUUID? = null, useCredits: Boolean? = null): Single<ApiResult<Unit, ResumeOrderErrors>> = realtimeClient.apiClientFactory().realtimeCall(EatsApi::class.java)
            .call({ ResumeOrderErrors.create(it) }, { api -> api.resumeOrder(workflowUuid, mapOf("storeInstructions" to storeInstructions, "paymentProfileUuid" to paymentProfileUUID, "useCredits" to useCredits)) }).asUnit().toSingle()

    /**
     * The eater UUID is passed outside the body, and only the survey request sits under "request".
     * The result is reduced to Unit.
     */
    open fun submitEaterSurvey(eaterUuid: EaterUuid, request: SubmitSurveyRequest): Single<ApiResult<Unit, SubmitEaterSurveyErrors>> = realtimeClient.apiClientFactory().realtimeCall(EatsApi::class.java)
            .call({ SubmitEaterSurveyErrors.create(it) }, { api -> api.submitEaterSurvey(eaterUuid, mapOf("request" to request)) }).asUnit().toSingle()

    open fun submitGeosurvey(request: SubmitGeosurveyRequest): Single<ApiResult<Unit, SubmitGeosurveyErrors>> = realtimeClient.apiClientFactory().realtimeCall(EatsApi::class.java)
            .call({ SubmitGeosurveyErrors.create(it) }, { api -> api.submitGeosurvey(mapOf("request" to request)) }).asUnit().toSingle()

    /**
     * Ratings are wrapped under "request", and the SubmitRatingsResponse is passed through
     * unchanged rather than dropped with asUnit.
     */
    open fun submitRatings(request: SubmitRatingsRequest): Single<ApiResult<SubmitRatingsResponse, SubmitRatingsErrors>> = realtimeClient.apiClientFactory().realtimeCall(EatsApi::class.java)
            .call({ SubmitRatingsErrors.create(it) }, { api -> api.submitRatings(mapOf("request" to request)) }).toSingle()
}
