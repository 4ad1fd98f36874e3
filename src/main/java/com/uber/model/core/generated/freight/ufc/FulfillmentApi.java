/*
 * Declares the fulfillment calls as Retrofit POST methods; Retrofit generates the implementation,
 * and each method sends its map as the request body to one fixed path. With Retrofit's RxJava
 * adapter, a returned Single issues its request on subscription, so subscribing twice posts twice.
 */
package com.uber.model.core.generated.freight.ufc;

import com.uber.model.core.generated.freight.ufc.presentation.BookJobRes;
import com.uber.model.core.generated.freight.ufc.presentation.BookOfferRes;
import com.uber.model.core.generated.freight.ufc.presentation.CompleteDeliveryRes;
import com.uber.model.core.generated.freight.ufc.presentation.DispatchOfferRes;
import com.uber.model.core.generated.freight.ufc.presentation.OfferJobRes;

import io.reactivex.Single;

import java.util.Map;

import kotlin.Unit;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoints of the fulfillment service (FulfillmentClient). Each Single emits one parsed
 * response or an error; the Unit ones carry no answer but success.
 */
public interface FulfillmentApi {
    /**
     * A leading slash makes Retrofit resolve each path from the host root, dropping any path
     * segments of the base URL.
     */
    @POST("/rt/freightcarrier/book-job")
    Single<BookJobRes> bookJob(@Body Map<String, Object> body);

    @POST("/rt/freightcarrier/book-offer")
    Single<BookOfferRes> bookOffer(@Body Map<String, Object> body);

    @POST("/rt/freightcarrier/complete-delivery")
    Single<CompleteDeliveryRes> completeDelivery(@Body Map<String, Object> body);

    /**
     * The body is an untyped map, so its keys and value types are checked by the converter and the
     * server, not the compiler.
     */
    @POST("/rt/freightcarrier/decide-on-job-offer")
    Single<Unit> decideOnJobOffer(@Body Map<String, Object> body);

    @POST("/rt/freightcarrier/decide-on-offer-dispatch")
    Single<Unit> decideOnOfferDispatch(@Body Map<String, Object> body);

    @POST("/rt/freightcarrier/dispatch-driver-v2")
    Single<Unit> dispatchDriverV2(@Body Map<String, Object> body);

    @POST("/rt/freightcarrier/dispatch-offer")
    Single<DispatchOfferRes> dispatchOffer(@Body Map<String, Object> body);

    @POST("/rt/freightcarrier/offer-job")
    Single<OfferJobRes> offerJob(@Body Map<String, Object> body);

    @POST("/rt/freightcarrier/upload-locations-v2")
    Single<Unit> uploadLocationsV2(@Body Map<String, Object> body);
}
