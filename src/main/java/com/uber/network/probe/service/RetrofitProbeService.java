/*
 * Retrofit definition of the probe call: a GET to a caller-supplied path that sends a host
 * override header and a request UUID header.
 */
package com.uber.network.probe.service;

import io.reactivex.Single;

import kotlin.Unit;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface RetrofitProbeService {

    /**
     * With encoded = true, the path is inserted as given, so slashes in it are not escaped.
     */
    @GET("{probe_path}")
    Single<Response<Unit>> probe(
            @Header("x-uber-debug-hostname-override") String hostOverride,
            @Header("x-uber-request-uuid") String requestUUID,
            @Path(value = "probe_path", encoded = true) String probePath
    );
}
