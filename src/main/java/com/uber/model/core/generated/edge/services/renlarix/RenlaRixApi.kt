package com.uber.model.core.generated.edge.services.renlarix

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit endpoints of the parameters service. Each Single emits one parsed response or an error.
 */
interface RenlaRixApi {
    @POST("/rt/renlarix/get-mobile-parameters")
    fun getMobileParameters(@Body body: Map<String, @JvmSuppressWildcards Any?>): Single<GetMobileParametersResponse>

    @POST("/rt/renlarix/get-mobile-parameters-unauthenticated")
    fun getMobileParametersUnauthenticated(@Body body: Map<String, @JvmSuppressWildcards Any?>): Single<GetMobileParametersResponse>
}
