package com.uber.model.core.generated.rtapi.services.silkscreen;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoints of the realtime sign-in service (SilkScreenClient): a form is submitted and
 * answered with the next form (or the session), and a field is prepared before it is shown.
 */
public interface SilkScreenApi {
    @POST("/rt/silk-screen/submit-form")
    Single<OnboardingFormContainer> submitForm(@Body Map<String, Object> body);

    @POST("/rt/silk-screen/prepare-field")
    Single<OnboardingPrepareFieldResponse> prepareField(@Body Map<String, Object> body);
}
