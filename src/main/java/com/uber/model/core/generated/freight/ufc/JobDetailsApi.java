/*
 * Retrofit interface for job detail calls. Each method POSTs to its path with the given map as the
 * request body, encoded by Retrofit's configured converter. Each returns an RxJava Single that
 * emits the parsed response or an error.
 */
package com.uber.model.core.generated.freight.ufc;

import com.uber.model.core.generated.freight.ufc.presentation.GetDispatchOfferRequirementsRes;
import com.uber.model.core.generated.freight.ufc.presentation.GetJobDetailsRes;
import com.uber.model.core.generated.freight.ufc.presentation.GetOfferJobRequirementsRes;
import com.uber.model.core.generated.freight.ufc.presentation.GetWaypointDetailsRes;
import com.uber.model.core.generated.freight.ufc.presentation.RequestLumperRes;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface JobDetailsApi {
  /**
   * The map's keys and values make up the whole request body. Nothing in this interface checks
   * which keys each endpoint needs.
   */
  @POST("/rt/freightcarrier/get-dispatch-offer-requirements")
  Single<GetDispatchOfferRequirementsRes> getDispatchOfferRequirements(
      @Body Map<String, Object> body);

  @POST("/rt/freightcarrier/get-job-details")
  Single<GetJobDetailsRes> getJobDetails(
      @Body Map<String, Object> body);

  @POST("/rt/freightcarrier/get-offer-job-requirements")
  Single<GetOfferJobRequirementsRes> getOfferJobRequirements(
      @Body Map<String, Object> body);

  @POST("/rt/freightcarrier/get-waypoint-details")
  Single<GetWaypointDetailsRes> getWaypointDetails(
      @Body Map<String, Object> body);

  @POST("/rt/freightcarrier/request-lumper")
  Single<RequestLumperRes> requestLumper(
      @Body Map<String, Object> body);
}
