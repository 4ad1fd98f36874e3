/*
 * Declares Retrofit POST endpoints under /rt/request-blockers/, each taking a Map as the request
 * body and returning an RxJava Single. blockerCallback yields Unit, while getBlockers yields a
 * UComponentResponse.
 */
package com.uber.model.core.generated.edge.services.request_blockers;

import kotlin.Unit;

import com.uber.model.core.generated.ucomponent.model.UComponentResponse;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GetRequestBlockersApi {

  @POST("/rt/request-blockers/blocker-callback/")
  Single<Unit> blockerCallback(
          @Body Map<String, Object> request
  );

  @POST("/rt/request-blockers/get-blockers/")
  Single<UComponentResponse> getBlockers(
          @Body Map<String, Object> request
  );

}
