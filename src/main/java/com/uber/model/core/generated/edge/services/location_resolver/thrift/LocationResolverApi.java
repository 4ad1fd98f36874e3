/*
 * Retrofit POST endpoint: the map is sent as the JSON body, and the parsed
 * GetSemanticLocationResponse arrives through a Single.
 */
package com.uber.model.core.generated.edge.services.location_resolver.thrift;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LocationResolverApi {
    @POST("/rt/location-resolver/v1/getSemanticLocation")
    Single<GetSemanticLocationResponse> getSemanticLocation(@Body Map<String, Object> map);
}
