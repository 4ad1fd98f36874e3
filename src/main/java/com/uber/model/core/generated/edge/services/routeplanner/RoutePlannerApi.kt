package com.uber.model.core.generated.edge.services.routeplanner

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit endpoints of the route planner service (paths follow the package name, as nothing names
 * them).
 */
interface RoutePlannerApi {
    @POST("/rt/routeplanner/create-route-plan")
    fun createRoutePlan(@Body body: Map<String, @JvmSuppressWildcards Any?>): Single<Unit>

    @POST("/rt/routeplanner/delete-route-plan/{agentUuid}")
    fun deleteRoutePlan(@Path("agentUuid") agentUuid: String): Single<Unit>

    @POST("/rt/routeplanner/update-activity")
    fun updateActivity(@Body body: Map<String, @JvmSuppressWildcards Any?>): Single<Unit>
}
