package com.uber.model.core.generated.edge.services.freight.carrier;

import bmw.ac_2;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DriverViewEdgeApi {

    /**
     * Posts the permissions map as the body; the Single emits ac_2.
     */
    @POST("/rt/freightcarrier/update-driver-permissions")
    Single<ac_2> updateDriverPermissions(@Body Map<String, Object> updateDriverPermissionsReq);
}
