/*
 * Declares a single Retrofit call that POSTs the given map to the product-details path and emits
 * the decoded response through an RxJava Single.
 */
package com.uber.model.core.generated.edge.services.freight.carrier;

import com.uber.model.core.generated.freight.ufc.presentation.GetProductDetailsRes;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ProductDetailsEdgeApi {
    @POST("/rt/freightcarrier/get-product-details")
    Single<GetProductDetailsRes> getProductDetails(@Body Map<String, Object> map);
}
