package com.uber.model.core.generated.edge.services.freight.carrier;

import kotlin.Unit;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DriverViewEdgeApi {

    /**
     * Posts the permissions map as the body; the Single emits Unit.
     */
    @POST("/rt/freightcarrier/update-driver-permissions")
    Single<Unit> updateDriverPermissions(@Body Map<String, Object> updateDriverPermissionsReq);
}
