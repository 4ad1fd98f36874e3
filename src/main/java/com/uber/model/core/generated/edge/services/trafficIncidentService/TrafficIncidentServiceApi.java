/*
 * Declares a Retrofit call that POSTs an untyped map body to the incident feedback path and emits
 * one IncidentFeedbackResponse.
 */
package com.uber.model.core.generated.edge.services.trafficIncidentService;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TrafficIncidentServiceApi {
    @POST("/rt/incidents/feedback")
    Single<IncidentFeedbackResponse> incidentFeedback(@Body Map<String, Object> body);
}
