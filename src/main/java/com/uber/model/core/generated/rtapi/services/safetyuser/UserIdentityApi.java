package com.uber.model.core.generated.rtapi.services.safetyuser;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoints of the user-identity service. The paths follow the service's name, as nothing
 * names them.
 */
public interface UserIdentityApi {
    @POST("/rt/safety-user/need-verification")
    Single<NeedVerificationResponse> needVerification(@Body Map<String, Object> body);

    @POST("/rt/safety-user/request-verification")
    Single<RequestVerificationResponse> requestVerification(@Body Map<String, Object> body);
}
