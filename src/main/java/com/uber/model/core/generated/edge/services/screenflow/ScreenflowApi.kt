package com.uber.model.core.generated.edge.services.screenflow

import com.uber.model.core.generated.mobile.screenflowapi.GetScreenflowResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit endpoint of the screenflow service (its path follows the package name, as nothing names
 * it); the request goes as a free-form map.
 */
interface ScreenflowApi {
    @POST("/rt/screenflow/get-screenflow")
    fun getScreenflow(@Body body: Map<String, @JvmSuppressWildcards Any?>): Single<GetScreenflowResponse>
}
