/*
 * Declares Retrofit endpoints, each POSTing a map body to a fixed path and returning a Single of
 * the typed response. The call runs on subscription and emits either the decoded body or an error.
 */
package com.uber.model.core.generated.freight.ufc;

import com.uber.model.core.generated.freight.ufc.presentation.GetAppMessageRes;
import com.uber.model.core.generated.freight.ufc.presentation.GetAppMessageSurveyRes;
import com.uber.model.core.generated.freight.ufc.presentation.GetAppStateRes;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AppCoreApi {
    @POST("/rt/freightcarrier/get-app-message")
    Single<GetAppMessageRes> getAppMessage(@Body Map<String, Object> body);

    @POST("/rt/freightcarrier/get-app-message-survey")
    Single<GetAppMessageSurveyRes> getAppMessageSurvey(@Body Map<String, Object> body);

    @POST("/rt/freightcarrier/get-app-state")
    Single<GetAppStateRes> getAppState(@Body Map<String, Object> body);
}
