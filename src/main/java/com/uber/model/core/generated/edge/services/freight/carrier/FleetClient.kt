/*
 * Exposes the single post-onboarding-steps endpoint of FleetApi as an RxJava Single whose failures
 * are mapped to GetPostOnboardingStepsErrors.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import realtime.ApiResult
import realtime.ClientProtocol
import realtime.RealtimeClient
import com.uber.model.core.generated.freight.ufc.GetPostOnboardingStepsRes
import io.reactivex.Single

open class FleetClient<D : ClientProtocol>(
    private val realtimeClient: RealtimeClient<D>,
) {
    
    open fun getPostOnboardingSteps(): Single<ApiResult<GetPostOnboardingStepsRes, GetPostOnboardingStepsErrors>> {
        // The method takes no arguments, yet an empty map is still sent under the "request" key,
        // matching how the other clients wrap their request objects.
        return realtimeClient.apiClientFactory().realtimeCall(FleetApi::class.java)
            .call({ GetPostOnboardingStepsErrors.create(it) }) { it.getPostOnboardingSteps(mapOf("request" to emptyMap<String, Any>())) }
            .toSingle()
    }
}
