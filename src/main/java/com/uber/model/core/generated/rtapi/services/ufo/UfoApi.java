/*
 * Declares seven POST calls under /rt/freightcarrier/. Each sends an untyped map as the JSON body
 * and decodes the reply into the matching response type from the freight.ufo package. Because the
 * body is a plain map, its keys become the JSON field names as given, and nothing checks them at
 * compile time.
 */
package com.uber.model.core.generated.rtapi.services.ufo;

import com.uber.model.core.generated.freight.ufo.ActOnAppMessageRes;
import com.uber.model.core.generated.freight.ufo.CreatePaymentProfileRes;
import com.uber.model.core.generated.freight.ufo.GetCarrierDriversOverviewRes;
import com.uber.model.core.generated.freight.ufo.GetCarrierTeamDriversRes;
import com.uber.model.core.generated.freight.ufo.GetFactoringCompanyNamesRes;
import com.uber.model.core.generated.freight.ufo.OnAppBootRes;
import com.uber.model.core.generated.freight.ufo.UpdateDriverInfoRes;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoints of the carrier's onboarding and fleet service (UfoClient). Each Single emits
 * one parsed response or an error.
 */
public interface UfoApi {
    /**
     * Each path starts with a slash, so Retrofit resolves it against the base URL's host and drops
     * any path the base URL carries. As an RxJava Single, the request is sent on subscribe, once
     * per subscription.
     */
    @POST("/rt/freightcarrier/act-on-app-message")
    Single<ActOnAppMessageRes> actOnAppMessage(@Body Map<String, Object> body);

    @POST("/rt/freightcarrier/create-payment-profile")
    Single<CreatePaymentProfileRes> createPaymentProfile(@Body Map<String, Object> body);

    @POST("/rt/freightcarrier/get-carrier-drivers-overview")
    Single<GetCarrierDriversOverviewRes> getCarrierDriversOverview(@Body Map<String, Object> body);

    @POST("/rt/freightcarrier/get-carrier-team-drivers")
    Single<GetCarrierTeamDriversRes> getCarrierTeamDrivers(@Body Map<String, Object> body);

    @POST("/rt/freightcarrier/get-factoring-company-names")
    Single<GetFactoringCompanyNamesRes> getFactoringCompanyNames(@Body Map<String, Object> body);

    @POST("/rt/freightcarrier/on-app-boot")
    Single<OnAppBootRes> onAppBoot(@Body Map<String, Object> body);

    @POST("/rt/freightcarrier/update-driver-info")
    Single<UpdateDriverInfoRes> updateDriverInfo(@Body Map<String, Object> body);
}
