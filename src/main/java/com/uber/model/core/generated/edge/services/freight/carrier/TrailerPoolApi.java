/*
 * Declares Retrofit POST calls for trailer-pool agreement and education screens. Three of them
 * decode a typed response, while the two returning Single<Unit> only report whether the request
 * succeeded.
 */
package com.uber.model.core.generated.edge.services.freight.carrier;

import kotlin.Unit;

import com.uber.model.core.generated.freight.ufc.presentation.AgreeToTrailerAgreementRes;
import com.uber.model.core.generated.freight.ufc.presentation.GetTrailerAgreementRes;
import com.uber.model.core.generated.freight.ufc.presentation.GetTrailerPoolEducationRes;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TrailerPoolApi {
    @POST("/rt/freightcarrier/agree-to-trailer-agreement")
    Single<AgreeToTrailerAgreementRes> agreeToTrailerAgreement(@Body Map<String, Object> map);

    @POST("/rt/freightcarrier/get-trailer-agreement")
    Single<GetTrailerAgreementRes> getTrailerAgreement(@Body Map<String, Object> map);

    @POST("/rt/freightcarrier/get-trailer-pool-education")
    Single<GetTrailerPoolEducationRes> getTrailerPoolEducation(@Body Map<String, Object> map);

    /**
     * Subscribing sends the request; the emitted Unit carries no data, so callers can act only on
     * completion or error.
     */
    @POST("/rt/freightcarrier/hide-trailer-pool-sign-up-card")
    Single<Unit> hideTrailerPoolSignUpCard(@Body Map<String, Object> map);

    @POST("/rt/freightcarrier/share-tua-with-carrier-owner")
    Single<Unit> shareTuaWithCarrierOwner(@Body Map<String, Object> map);
}
