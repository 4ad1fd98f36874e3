/*
 * Retrofit interface with two POST endpoints; each takes a free-form string-keyed map as the
 * request body and returns an RxJava Single of the matching presentation response type.
 */
package com.uber.model.core.generated.freight.ufc;

import com.uber.model.core.generated.freight.ufc.presentation.GetDriverProfileAndScheduleRes;
import com.uber.model.core.generated.freight.ufc.presentation.GetEligibleDriversRes;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DriverViewApi {
    @POST("/rt/freightcarrier/get-driver-profile-and-schedule")
    Single<GetDriverProfileAndScheduleRes> getDriverProfileAndSchedule(@Body Map<String, Object> map);

    @POST("/rt/freightcarrier/get-eligible-drivers")
    Single<GetEligibleDriversRes> getEligibleDrivers(@Body Map<String, Object> map);
}
