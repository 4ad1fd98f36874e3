/*
 * Declares one POST endpoint that sends a string-keyed map as its body and emits the decoded
 * response through an RxJava Single.
 */
package com.uber.model.core.generated.edge.services.freight.carrier;

import com.uber.model.core.generated.freight.ufc.GetPostOnboardingStepsRes;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FleetApi {
    @POST("/rt/freightcarrier/get-post-onboarding-steps")
    Single<GetPostOnboardingStepsRes> getPostOnboardingSteps(@Body Map<String, Object> request);
}
