/*
 * Exposes three route-planner operations as RxJava Singles of ApiResult, built on a
 * RealtimeClient. Each operation gets a realtime call for RoutePlannerApi, supplies the matching
 * error union's create to parse failure responses, and invokes the corresponding api method. The
 * create and update operations send their arguments as a map keyed by field name, while the delete
 * operation passes only the agent uuid. Non-open overloads drop the optional parameters and
 * forward null.
 */
package com.uber.model.core.generated.edge.services.routeplanner

import realtime.ApiResult
import realtime.ClientProtocol
import realtime.RealtimeClient
import com.uber.model.core.generated.routeplanner.generated.AgentDetails
import com.uber.model.core.generated.routeplanner.generated.AgentLocation
import com.uber.model.core.generated.routeplanner.generated.Modality
import com.uber.model.core.generated.routeplanner.generated.NavigableWaypoint
import io.reactivex.Single
import com.google.common.collect.ImmutableList

open class RoutePlannerClient<D : ClientProtocol>(
    private val realtimeClient: RealtimeClient<D>) {
    open fun createRoutePlan(
            agentUuid: String,
            agentDetails: AgentDetails? = null,
            agentLocation: AgentLocation,
            navigableWaypoints: ImmutableList<NavigableWaypoint>,
            modality: Modality
    ): Single<ApiResult<Unit, CreateRoutePlanErrors>> {
        // Keys must match the field names the api expects; agentDetails is put into the map even
        // when it is null, as a null value.
        return realtimeClient.apiClientFactory().realtimeCall(RoutePlannerApi::class.java)
                .call(CreateRoutePlanErrors.Companion::create) { api -> api.createRoutePlan(mapOf(
                        "agentUuid" to agentUuid,

                        "agentDetails" to agentDetails,

                        "agentLocation" to agentLocation,

                        "navigableWaypoints" to navigableWaypoints,

                        "modality" to modality

                )) }
                .toSingle()
    }

    open fun deleteRoutePlan(
            agentUuid: String
    ): Single<ApiResult<Unit, DeleteRoutePlanErrors>> {
        return realtimeClient.apiClientFactory().realtimeCall(RoutePlannerApi::class.java)
                .call(DeleteRoutePlanErrors.Companion::create) { api -> api.deleteRoutePlan(agentUuid) }
                .toSingle()
    }

    open fun updateActivity(
            agentUuid: String,
            agentActivity: AgentActivity,
            waypointUuid: String? = null
    ): Single<ApiResult<Unit, UpdateActivityErrors>> {
        return realtimeClient.apiClientFactory().realtimeCall(RoutePlannerApi::class.java)
                .call(UpdateActivityErrors.Companion::create) { api -> api.updateActivity(mapOf(
                        "agentUuid" to agentUuid,

                        "agentActivity" to agentActivity,

                        "waypointUuid" to waypointUuid

                )) }
                .toSingle()
    }

    /**
     * The open methods have no JvmOverloads, so this shorter form stands in for the default
     * argument. It is not open, but it dispatches to the open full version, so a subclass override
     * of that version still takes effect here.
     */
    fun createRoutePlan(
            agentUuid: String,
            agentLocation: AgentLocation,
            navigableWaypoints: ImmutableList<NavigableWaypoint>,
            modality: Modality
    ): Single<ApiResult<Unit, CreateRoutePlanErrors>> {
        return createRoutePlan(
                agentUuid,
                agentDetails = null,
                agentLocation = agentLocation,
                navigableWaypoints = navigableWaypoints,
                modality = modality
        )
    }

    /**
     * Same forwarding as the createRoutePlan overload, with waypointUuid sent as null.
     */
    fun updateActivity(
            agentUuid: String,
            agentActivity: AgentActivity
    ): Single<ApiResult<Unit, UpdateActivityErrors>> {
        return updateActivity(
                agentUuid,
                agentActivity = agentActivity,
                waypointUuid = null
        )
    }
}
