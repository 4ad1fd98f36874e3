/*
 * Declares four Retrofit POST calls. Three of them emit typed responses, and
 * shareEducationWithCarrierOwner emits Unit. Each posts a free-form map as its body and sends the
 * request only when its Single is subscribed.
 */
package com.uber.model.core.generated.edge.services.freight.carrier;

import kotlin.Unit;

import com.uber.model.core.generated.freight.ufc.presentation.AgreeToAgreementRes;
import com.uber.model.core.generated.freight.ufc.presentation.GetEducationDetailsRes;
import com.uber.model.core.generated.freight.ufc.presentation.GetPendingEducationsRes;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface EducationDetailsApi {

    @POST("/rt/freightcarrier/agree-to-agreement")
    Single<AgreeToAgreementRes> agreeToAgreement(@Body Map<String, Object> agreeToAgreementReq);

    @POST("/rt/freightcarrier/get-education-details")
    Single<GetEducationDetailsRes> getEducationDetails(@Body Map<String, Object> getEducationDetailsReq);

    @POST("/rt/freightcarrier/get-pending-educations")
    Single<GetPendingEducationsRes> getPendingEducations(@Body Map<String, Object> getPendingEducationsReq);

    /**
     * The parameter name does not match the path. Only the path string and the map's contents
     * reach the server, so the parameter name can change freely.
     */
    @POST("/rt/freightcarrier/share-education-with-carrier-owner")
    Single<Unit> shareEducationWithCarrierOwner(@Body Map<String, Object> shareEducationEmailReq);
}
