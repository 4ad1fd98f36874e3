package com.uber.model.core.generated.rtapi.services.location;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The location service's endpoints that the app calls; each takes its fields in a map.
 */
public interface LocationApi {

    @POST("/rt/locations/autocomplete-v2")
    Single<GeolocationResultsResponse> autocompleteV2(@Body Map<String, Object> request);
}
