/*
 * Declares two Retrofit POST calls, one for a performance summary and one that sends a performance
 * report. Each posts a free-form map as its body and emits one typed response or an error once
 * subscribed.
 */
package com.uber.model.core.generated.edge.services.freight.carrier;

import com.uber.model.core.generated.freight.ufc.presentation.GetCarrierPerformanceSummaryRes;
import com.uber.model.core.generated.freight.ufc.presentation.SendPerformanceReportRes;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CarrierScorecardApi {

    @POST("/rt/freightcarrier/get-carrier-performance-summary")
    Single<GetCarrierPerformanceSummaryRes> getCarrierPerformanceSummary(
        @Body Map<String, Object> getCarrierPerformanceSummaryReq
    );

    @POST("/rt/freightcarrier/send-performance-report")
    Single<SendPerformanceReportRes> sendPerformanceReport(@Body Map<String, Object> sendPerformanceReportReq);
}
