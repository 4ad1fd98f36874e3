/*
 * Exposes nine carrier fulfillment operations as RxJava Single results, each built the same way
 * from the one RealtimeClient passed in. Every method asks the client's apiClientFactory for a
 * realtimeCall on FulfillmentEdgeApi. It then passes two lambdas to call: one that turns an error
 * reader into that operation's own Errors type, and one that invokes the matching API method with
 * the request wrapped in a one-entry map under the key "request". The class keeps no state beyond
 * that client, and nothing here requires its methods to be called in any particular order.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import realtime.ApiResult
import realtime.ClientProtocol
import realtime.RealtimeClient

import com.uber.model.core.generated.freight.ufc.presentation.ArriveAtWaypointReq
import com.uber.model.core.generated.freight.ufc.presentation.AssignTruckReq
import com.uber.model.core.generated.freight.ufc.presentation.AssignTruckRes
import com.uber.model.core.generated.freight.ufc.presentation.CompleteTrailerDropReq
import com.uber.model.core.generated.freight.ufc.presentation.CompleteTrailerDropRes
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmTrailerNumberReq
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmTrailerNumberRes
import com.uber.model.core.generated.freight.ufc.presentation.DecideOnTenderDispatchReq
import com.uber.model.core.generated.freight.ufc.presentation.LeaveWaypointReq
import com.uber.model.core.generated.freight.ufc.presentation.LeaveWaypointRes
import com.uber.model.core.generated.freight.ufc.presentation.RemoveTruckReq
import com.uber.model.core.generated.freight.ufc.presentation.UpdateProductSaveStateReq
import com.uber.model.core.generated.freight.ufc.presentation.UploadDocumentV2Req
import com.uber.model.core.generated.freight.ufc.presentation.UploadDocumentV2Res

import io.reactivex.Single

/**
 * Methods are open, so a subclass or test double can replace one operation without touching the
 * others.
 */
open class FulfillmentEdgeClient<D : ClientProtocol>(private val realtimeClient: RealtimeClient<D>) {
  /**
   * Success carries Unit, so asUnit() is inserted before toSingle() to match the declared result
   * type.
   */
  open fun arriveAtWaypoint(request: ArriveAtWaypointReq): Single<ApiResult<Unit, ArriveAtWaypointErrors>> {
    // The first lambda decides how failures read: ArriveAtWaypointErrors.create maps the error
    // response into that typed union. The second lambda supplies the request body.
    return this.realtimeClient.apiClientFactory().realtimeCall(FulfillmentEdgeApi::class.java).call({ ArriveAtWaypointErrors.create(it) }, { api -> api.arriveAtWaypoint(mapOf("request" to request)) }).asUnit().toSingle()
  }

  /**
   * The typed AssignTruckRes payload is kept, so unlike the Unit-returning methods there is no
   * asUnit() step.
   */
  open fun assignTruck(request: AssignTruckReq): Single<ApiResult<AssignTruckRes, AssignTruckErrors>> {
    return this.realtimeClient.apiClientFactory().realtimeCall(FulfillmentEdgeApi::class.java).call({ AssignTruckErrors.create(it) }, { api -> api.assignTruck(mapOf("request" to request)) }).toSingle()
  }

  open fun completeTrailerDrop(request: CompleteTrailerDropReq): Single<ApiResult<CompleteTrailerDropRes, CompleteTrailerDropErrors>> {
    return this.realtimeClient.apiClientFactory().realtimeCall(FulfillmentEdgeApi::class.java).call({ CompleteTrailerDropErrors.create(it) }, { api -> api.completeTrailerDrop(mapOf("request" to request)) }).toSingle()
  }

  open fun confirmTrailerNumber(request: ConfirmTrailerNumberReq): Single<ApiResult<ConfirmTrailerNumberRes, ConfirmTrailerNumberErrors>> {
    return this.realtimeClient.apiClientFactory().realtimeCall(FulfillmentEdgeApi::class.java).call({ ConfirmTrailerNumberErrors.create(it) }, { api -> api.confirmTrailerNumber(mapOf("request" to request)) }).toSingle()
  }

  /**
   * This is one of four methods whose success value is Unit. The others are arriveAtWaypoint,
   * removeTruck and updateProductSaveState.
   */
  open fun decideOnTenderDispatch(request: DecideOnTenderDispatchReq): Single<ApiResult<Unit, DecideOnTenderDispatchErrors>> {
    return this.realtimeClient.apiClientFactory().realtimeCall(FulfillmentEdgeApi::class.java).call({ DecideOnTenderDispatchErrors.create(it) }, { api -> api.decideOnTenderDispatch(mapOf("request" to request)) }).asUnit().toSingle()
  }

  open fun leaveWaypoint(request: LeaveWaypointReq): Single<ApiResult<LeaveWaypointRes, LeaveWaypointErrors>> {
    return this.realtimeClient.apiClientFactory().realtimeCall(FulfillmentEdgeApi::class.java).call({ LeaveWaypointErrors.create(it) }, { api -> api.leaveWaypoint(mapOf("request" to request)) }).toSingle()
  }

  /**
   * Same Unit-returning chain as decideOnTenderDispatch, with RemoveTruckErrors as the failure
   * type.
   */
  open fun removeTruck(request: RemoveTruckReq): Single<ApiResult<Unit, RemoveTruckErrors>> {
    return this.realtimeClient.apiClientFactory().realtimeCall(FulfillmentEdgeApi::class.java).call({ RemoveTruckErrors.create(it) }, { api -> api.removeTruck(mapOf("request" to request)) }).asUnit().toSingle()
  }

  open fun updateProductSaveState(request: UpdateProductSaveStateReq): Single<ApiResult<Unit, UpdateProductSaveStateErrors>> {
    return this.realtimeClient.apiClientFactory().realtimeCall(FulfillmentEdgeApi::class.java).call({ UpdateProductSaveStateErrors.create(it) }, { api -> api.updateProductSaveState(mapOf("request" to request)) }).asUnit().toSingle()
  }

  /**
   * The UploadDocumentV2Res payload is returned as-is, with UploadDocumentV2Errors covering
   * failures.
   */
  open fun uploadDocumentV2(request: UploadDocumentV2Req): Single<ApiResult<UploadDocumentV2Res, UploadDocumentV2Errors>> {
    return this.realtimeClient.apiClientFactory().realtimeCall(FulfillmentEdgeApi::class.java).call({ UploadDocumentV2Errors.create(it) }, { api -> api.uploadDocumentV2(mapOf("request" to request)) }).toSingle()
  }
}
