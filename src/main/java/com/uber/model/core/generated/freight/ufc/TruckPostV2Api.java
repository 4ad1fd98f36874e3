/*
 * Declares Retrofit endpoints that create a truck post, delete one, and fetch the job feed matched
 * to it, each sent as a POST whose untyped map becomes the request body. Every call returns an
 * RxJava Single that emits the decoded response once.
 */
package com.uber.model.core.generated.freight.ufc;

import com.uber.model.core.annotation.ThriftElement;
import com.uber.model.core.generated.freight.ufc.presentation.CreateTruckPostV2Res;
import com.uber.model.core.generated.freight.ufc.presentation.DeleteTruckPostV2Res;
import com.uber.model.core.generated.freight.ufc.presentation.GetTruckPostMatchedJobFeedRes;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

@ThriftElement
public interface TruckPostV2Api {
    @POST("/rt/freightcarrier/create-truckpost-v2")
    Single<CreateTruckPostV2Res> createTruckPostV2(@Body Map<String, Object> map);

    @POST("/rt/freightcarrier/delete-truckpost-v2")
    Single<DeleteTruckPostV2Res> deleteTruckPostV2(@Body Map<String, Object> map);

    @POST("/rt/freightcarrier/get-truckpost-matched-jobfeed")
    Single<GetTruckPostMatchedJobFeedRes> getTruckPostMatchedJobFeed(@Body Map<String, Object> map);
}
