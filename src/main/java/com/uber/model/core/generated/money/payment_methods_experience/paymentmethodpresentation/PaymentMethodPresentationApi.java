/*
 * Declares a Retrofit endpoint that POSTs an untyped map as the JSON body to get-payment-flow-step
 * and emits the decoded response once through an RxJava Single.
 */
package com.uber.model.core.generated.money.payment_methods_experience.paymentmethodpresentation;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PaymentMethodPresentationApi {
    @POST(value="/rt/payment-method-presentation/get-payment-flow-step")
    public Single<GetPaymentFlowStepPresentationResponse> getPaymentFlowStep(@Body Map<String, Object> request);
}
