/*
 * Declares one Retrofit POST call that posts a free-form map as the body. When subscribed, it
 * emits a single RegisterOneTimeExperienceCompleteRes or an error.
 */
package com.uber.model.core.generated.edge.services.freight.carrier;

import com.uber.model.core.generated.freight.ufc.presentation.RegisterOneTimeExperienceCompleteRes;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ExperienceConfigurationApi {

    @POST("/rt/freightcarrier/register-one-time-experience-complete")
    Single<RegisterOneTimeExperienceCompleteRes> registerOneTimeExperienceComplete(
        @Body Map<String, Object> registerOneTimeExperienceCompleteReq
    );
}
