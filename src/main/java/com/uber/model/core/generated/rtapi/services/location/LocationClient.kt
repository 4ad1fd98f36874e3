package com.uber.model.core.generated.rtapi.services.location

import com.uber.model.core.generated.ms.search.generated.DataUsageRights
import com.uber.model.core.generated.ms.search.generated.LocationType
import io.reactivex.Single
import io.reactivex.functions.Function
import realtime.ApiResult
import realtime.ClientProtocol
import realtime.RealtimeClient

/**
 * Client of the realtime location service, built on the shared realtime client. Its endpoints
 * (autocompleteV2, read by the location search) come in with their request and response models.
 */
open class LocationClient<D : ClientProtocol>(
    private val realtimeClient: RealtimeClient<D>
) {
    /**
     * Places matching [query]; fields passed as null are left out of the request.
     */
    open fun autocompleteV2(
        query: String,
        latitude: Double?,
        longitude: Double?,
        locale: String?,
        sessionId: String?,
        dataUsageRights: DataUsageRights?,
        locationTypes: List<LocationType>?,
        countryCodes: List<String>?,
        limit: Int?,
        biasRadius: Int?,
        context: String?
    ): Single<ApiResult<GeolocationResultsResponse, AutocompleteV2Errors>> {
        val request = linkedMapOf<String, Any>("query" to query)
        latitude?.let { request["latitude"] = it }
        longitude?.let { request["longitude"] = it }
        locale?.let { request["locale"] = it }
        sessionId?.let { request["sessionId"] = it }
        dataUsageRights?.let { request["dataUsageRights"] = it }
        locationTypes?.let { request["locationTypes"] = it }
        countryCodes?.let { request["countryCodes"] = it }
        limit?.let { request["limit"] = it }
        biasRadius?.let { request["biasRadius"] = it }
        context?.let { request["context"] = it }
        return realtimeClient.apiClientFactory().realtimeCall(LocationApi::class.java)
            .call(AutocompleteV2Errors.Companion::create, Function { api: LocationApi -> api.autocompleteV2(request) })
            .toSingle()
    }
}
