/*
 * Retrofit service that POSTs a request body to an endpoint path chosen by the caller, with
 * headers given per call. The raw response is returned as an RxJava Single.
 */
package com.uber.reporter.experimental;

import com.uber.reporter.model.internal.RequestDto;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ReporterApi {

    /**
     * encoded = true leaves slashes and other reserved characters in the endpoint unescaped, so
     * one argument can hold a path of several segments.
     */
    @POST("{endpoint}")
    Single<Response<com.google.gson.JsonElement>> upload(
            @Body RequestDto body,
            @HeaderMap Map<String, String> headers,
            @Path(value = "endpoint", encoded = true) String endpoint
    );

    Holder holder = Holder.INSTANCE;

    final class Holder {
        static final Holder INSTANCE = new Holder();

        private Holder() {}
    }
}
