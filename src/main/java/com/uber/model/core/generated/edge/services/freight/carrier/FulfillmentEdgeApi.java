/*
 * Declares nine Retrofit POST endpoints under /rt/freightcarrier for steps on a load, each taking
 * an untyped Map as the JSON body and returning an RxJava Single. Four of them (arrival, the
 * tender dispatch decision, truck removal and save state) are typed Single<Unit>, so a caller
 * learns only whether the call succeeded or failed; the other five emit a typed response.
 */
package com.uber.model.core.generated.edge.services.freight.carrier;

import com.uber.model.core.generated.freight.ufc.presentation.AssignTruckRes;
import com.uber.model.core.generated.freight.ufc.presentation.CompleteTrailerDropRes;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmTrailerNumberRes;
import com.uber.model.core.generated.freight.ufc.presentation.LeaveWaypointRes;
import com.uber.model.core.generated.freight.ufc.presentation.UploadDocumentV2Res;

import kotlin.Unit;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoints for the carrier's work on a load (waypoints, trucks, trailers, documents). Every call is a POST whose body map carries the request under "request".
 */
public interface FulfillmentEdgeApi {
    /**
     * Single<Unit> exposes no response fields, so a caller can react only to completion or to the
     * error.
     */
    @POST("/rt/freightcarrier/arrive-at-waypoint")
    Single<Unit> arriveAtWaypoint(@Body Map<String, Object> map);

    @POST("/rt/freightcarrier/assign-truck")
    Single<AssignTruckRes> assignTruck(@Body Map<String, Object> map);

    @POST("/rt/freightcarrier/complete-trailer-drop")
    Single<CompleteTrailerDropRes> completeTrailerDrop(@Body Map<String, Object> map);

    @POST("/rt/freightcarrier/confirm-trailer-number")
    Single<ConfirmTrailerNumberRes> confirmTrailerNumber(@Body Map<String, Object> map);

    @POST("/rt/freightcarrier/decide-on-tender-dispatch")
    Single<Unit> decideOnTenderDispatch(@Body Map<String, Object> map);

    /**
     * Unlike arriveAtWaypoint, leaving a waypoint returns a LeaveWaypointRes that the caller can
     * read.
     */
    @POST("/rt/freightcarrier/leave-waypoint")
    Single<LeaveWaypointRes> leaveWaypoint(@Body Map<String, Object> map);

    @POST("/rt/freightcarrier/remove-truck")
    Single<Unit> removeTruck(@Body Map<String, Object> map);

    @POST("/rt/freightcarrier/update-product-save-state")
    Single<Unit> updateProductSaveState(@Body Map<String, Object> map);

    @POST("/rt/freightcarrier/upload-document-v2")
    Single<UploadDocumentV2Res> uploadDocumentV2(@Body Map<String, Object> map);
}
