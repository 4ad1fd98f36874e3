/*
 * Declares the hooks UfoClient invokes with the client data and the API result for the five
 * endpoints that use withTransaction. Subclasses override only the hooks they need. Each default
 * body writes one log line under a ServiceKey named after UfoApi and leaves data and response
 * unused.
 */
package com.uber.model.core.generated.rtapi.services.ufo

import realtime.ApiResult
import realtime.ClientProtocol
import logging.Logger
import realtime.ServiceKey
import com.uber.model.core.generated.freight.ufo.ActOnAppMessageRes
import com.uber.model.core.generated.freight.ufo.GetCarrierDriversOverviewRes
import com.uber.model.core.generated.freight.ufo.GetCarrierTeamDriversRes
import com.uber.model.core.generated.freight.ufo.OnAppBootRes
import com.uber.model.core.generated.freight.ufo.UpdateDriverInfoRes

/**
 * Default transactions only report that they were called without being overridden.
 */
abstract class UfoDataTransactions<in D : ClientProtocol> {
    /**
     * Because D is declared in, a transactions object written for a broader protocol type can
     * serve a UfoClient whose D is a subtype of it.
     */
    open fun actOnAppMessageTransaction(
        data: D,
        response: ApiResult<ActOnAppMessageRes, ActOnAppMessageErrors>,
    ) {
        Logger.withKey(ServiceKey("com.uber.model.core.generated.rtapi.services.ufo.UfoApi"))
            .log("Was called but not overridden!")
    }

    open fun getCarrierDriversOverviewTransaction(
        data: D,
        response: ApiResult<GetCarrierDriversOverviewRes, GetCarrierDriversOverviewErrors>,
    ) {
        Logger.withKey(ServiceKey("com.uber.model.core.generated.rtapi.services.ufo.UfoApi"))
            .log("Was called but not overridden!")
    }

    open fun getCarrierTeamDriversTransaction(
        data: D,
        response: ApiResult<GetCarrierTeamDriversRes, GetCarrierTeamDriversErrors>,
    ) {
        Logger.withKey(ServiceKey("com.uber.model.core.generated.rtapi.services.ufo.UfoApi"))
            .log("Was called but not overridden!")
    }

    /**
     * Overriding this hook is the only shown way to observe every onAppBoot result as it passes
     * through the client.
     */
    open fun onAppBootTransaction(
        data: D,
        response: ApiResult<OnAppBootRes, OnAppBootErrors>,
    ) {
        Logger.withKey(ServiceKey("com.uber.model.core.generated.rtapi.services.ufo.UfoApi"))
            .log("Was called but not overridden!")
    }

    /**
     * UfoClient maps the result to Unit after this hook runs, so callers of updateDriverInfo never
     * see the UpdateDriverInfoRes body that arrives here.
     */
    open fun updateDriverInfoTransaction(
        data: D,
        response: ApiResult<UpdateDriverInfoRes, UpdateDriverInfoErrors>,
    ) {
        Logger.withKey(ServiceKey("com.uber.model.core.generated.rtapi.services.ufo.UfoApi")).log("Was called but not overridden!")
    }
}
