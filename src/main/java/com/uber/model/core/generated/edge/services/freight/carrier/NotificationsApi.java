/*
 * Declares two Retrofit POST calls for notification settings: one fetches them into a typed
 * response, and the other sends an update whose success or failure is all the caller receives.
 */
package com.uber.model.core.generated.edge.services.freight.carrier;

import kotlin.Unit;

import com.uber.model.core.generated.freight.ufc.presentation.GetNotificationSettingsRes;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface NotificationsApi {
    @POST("/rt/freightcarrier/get-notification-settings")
    Single<GetNotificationSettingsRes> getNotificationSettings(@Body Map<String, Object> map);

    @POST("/rt/freightcarrier/update-notification-setting")
    Single<Unit> updateNotificationSetting(@Body Map<String, Object> map);
}
