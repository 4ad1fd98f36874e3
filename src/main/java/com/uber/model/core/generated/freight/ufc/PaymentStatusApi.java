/*
 * Declares two POST calls for an HTTP client built by Retrofit; each sends its map as the request
 * body to the given path and returns an RxJava Single that emits the decoded response or an error.
 */
package com.uber.model.core.generated.freight.ufc;

import com.uber.model.core.generated.freight.ufc.presentation.GetMiviTraResponse;
import com.uber.model.core.generated.freight.ufc.presentation.GetPaymentEducationResponse;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PaymentStatusApi {
    @POST("/rt/freightcarrier/get-job-earnings")
    Single<GetMiviTraResponse> getMiviTra(@Body Map<String, Object> request);

    @POST("/rt/freightcarrier/get-payment-education")
    Single<GetPaymentEducationResponse> getPaymentEducation(@Body Map<String, Object> request);
}
