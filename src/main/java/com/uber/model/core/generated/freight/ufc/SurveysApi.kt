package com.uber.model.core.generated.freight.ufc

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/** Retrofit endpoints of the survey service; each takes the request as a free-form map. */
interface SurveysApi {
    @POST("/rt/freightcarrier/dismiss-survey")
    fun dismissSurvey(@Body body: Map<String, @JvmSuppressWildcards Any>): Single<Unit>

    @POST("/rt/freightcarrier/submit-survey")
    fun submitSurvey(@Body body: Map<String, @JvmSuppressWildcards Any>): Single<Unit>
}
