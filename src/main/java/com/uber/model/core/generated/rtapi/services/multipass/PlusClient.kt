/*
 * Wraps each PlusApi endpoint in a call through the injected RealtimeClient and returns a Single
 * of ApiResult, which holds either the endpoint's response or its own error type. Every method
 * follows the same path: it gets the factory from the client, opens a realtime call for PlusApi,
 * and gives it two lambdas. The first builds the endpoint's error object from a failure, and the
 * second invokes the matching PlusApi method; the result is then turned into a Single. The class
 * keeps no state of its own beyond the client and needs no call order.
 */
package com.uber.model.core.generated.rtapi.services.multipass

import com.uber.model.core.generated.data.schemas.basic.UUID
import com.uber.model.core.generated.money.generated.common.checkout.checkoutactions.SerializedCheckoutActionResultParameters
import com.uber.model.core.generated.rtapi.models.ts.TimestampInSec
import io.reactivex.Single
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import realtime.ApiResult
import realtime.ClientProtocol
import realtime.RealtimeClient

/**
 * The class and each of its methods are open, so a subclass can override any endpoint.
 */
open class PlusClient<D : ClientProtocol> (
    private val realtimeClient: RealtimeClient<D>
) {
        /**
         * Passes the request object through unchanged; a failure is turned into
         * ExecuteMembershipTransactionErrors by its companion create.
         */
        open fun executeMembershipTransaction(request: ExecuteMembershipTransactionRequest) : Single<ApiResult<ExecuteMembershipTransactionResponse, ExecuteMembershipTransactionErrors>> {
            return realtimeClient.apiClientFactory().realtimeCall(PlusApi::class.java)
            .call({ ExecuteMembershipTransactionErrors.Companion.create(it) }, { api ->
            api.executeMembershipTransaction(
            request = request
    )
    }).toSingle()
        }
        /**
         * JvmOverloads gives Java callers overloads for the default arguments; every parameter
         * defaults to null, so getSubsManageView() with no arguments compiles.
         */
        @JvmOverloads
        open fun getSubsManageView(count: Int? = null, accessType: OfferAccessType? = null, token: String? = null, ids: ImmutableList<String>? = null, locale: String? = null, city: String? = null, region: String? = null, latitude: Double? = null, longitude: Double? = null, radius: Double? = null, distance: Double? = null, sortKey: String? = null, filter: String? = null, flowType: GetSubsManageViewFlowType? = null, offerUuid: String? = null, cursor: String? = null, uuid: UUID? = null) : Single<ApiResult<GetSubsManageViewResponse, GetSubsManageViewErrors>> {
            // Forwards each argument by name; offerUuid goes to the differently cased offerUUID
            // parameter, so renaming either side needs care.
            return realtimeClient.apiClientFactory().realtimeCall(PlusApi::class.java)
            .call({ GetSubsManageViewErrors.Companion.create(it) }, { api ->
            api.getSubsManageView(
            count = count,
        accessType = accessType,
        token = token,
        ids = ids,
        locale = locale,
        city = city,
        region = region,
        latitude = latitude,
        longitude = longitude,
        radius = radius,
        distance = distance,
        sortKey = sortKey,
        filter = filter,
        flowType = flowType,
        offerUUID = offerUuid,
        cursor = cursor,
        uuid = uuid
    )
    }).toSingle()
        }
        /**
         * asUnit makes the success value Unit before toSingle, which matches the declared
         * ApiResult<Unit, PostFeedbackLogErrors>; callers see only success or a
         * PostFeedbackLogErrors.
         */
        open fun postFeedbackLog(request: PostFeedbackLogRequest) : Single<ApiResult<Unit, PostFeedbackLogErrors>> {
            return realtimeClient.apiClientFactory().realtimeCall(PlusApi::class.java)
            .call({ PostFeedbackLogErrors.Companion.create(it) }, { api ->
            api.postFeedbackLog(
            request = request
    )
    }).asUnit().toSingle()
        }
        open fun postPurchasePassOffer(request: PurchasePassOfferRequest) : Single<ApiResult<PurchasePassOfferResponse, PostPurchasePassOfferErrors>> {
            return realtimeClient.apiClientFactory().realtimeCall(PlusApi::class.java)
            .call({ PostPurchasePassOfferErrors.Companion.create(it) }, { api ->
            api.postPurchasePassOffer(
            request = request
    )
    }).toSingle()
        }
        /**
         * The response arrives as PassRefundResponse, and failures are built into RefundErrors.
         */
        open fun refund(request: PassRefundRequest) : Single<ApiResult<PassRefundResponse, RefundErrors>> {
            return realtimeClient.apiClientFactory().realtimeCall(PlusApi::class.java)
            .call({ RefundErrors.Companion.create(it) }, { api ->
            api.refund(
            request = request
    )
    }).toSingle()
        }
        /**
         * Like postFeedbackLog, this drops the response body with asUnit, so success carries Unit.
         */
        open fun transitionMembership(request: MembershipTransitionRequest) : Single<ApiResult<Unit, TransitionMembershipErrors>> {
            return realtimeClient.apiClientFactory().realtimeCall(PlusApi::class.java)
            .call({ TransitionMembershipErrors.Companion.create(it) }, { api ->
            api.transitionMembership(
            request = request
    )
    }).asUnit().toSingle()
        }
        /**
         * passUuid, updatedState and lastUpdatedTimestamp are required and the five parameters
         * after them default to null, so Java gets overloads taking three up to eight arguments.
         */
        @JvmOverloads
        open fun updateRenewStatus(passUuid: String, updatedState: PassRenewState, lastUpdatedTimestamp: TimestampInSec, paymentProfileUUID: String? = null, updateAttributes: ImmutableMap<String, String>? = null, checkoutActionResultParams: SerializedCheckoutActionResultParameters? = null, flowType: UpdateRenewStatusFlowType? = null, offerUuid: String? = null) : Single<ApiResult<UpdateRenewStatusResponse, UpdateRenewStatusErrors>> {
            // Unlike the other methods, this one hands PlusApi a single map with fixed string
            // keys: paymentProfileUUID is stored under "paymentProfileUuid" and offerUuid under
            // "offerUUID". Omitted optional arguments stay in the map as null values, because
            // mapOf keeps null entries.
            return realtimeClient.apiClientFactory().realtimeCall(PlusApi::class.java)
            .call({ UpdateRenewStatusErrors.Companion.create(it) }, { api ->
            api.updateRenewStatus(
            mapOf(
            "passUuid" to passUuid,
            "updatedState" to updatedState,
            "lastUpdatedTimestamp" to lastUpdatedTimestamp,
            "paymentProfileUuid" to paymentProfileUUID,
            "updateAttributes" to updateAttributes,
            "checkoutActionResultParams" to checkoutActionResultParams,
            "flowType" to flowType,
            "offerUUID" to offerUuid
            )
    )
    }).toSingle()
        }
    }
