/*
 * Sends incident feedback through a realtime API client and returns the outcome as an RxJava
 * Single. The RealtimeClient passed in supplies the call factory. Each call builds a map of named
 * arguments and turns failures into IncidentFeedbackErrors.
 */
package com.uber.model.core.generated.edge.services.trafficIncidentService

import realtime.ApiResult
import realtime.ClientProtocol
import realtime.RealtimeClient
import io.reactivex.Single
import io.reactivex.functions.Function

class TrafficIncidentServiceClient<D : ClientProtocol>(
        private val realtimeClient: RealtimeClient<D>
) {
    
    /**
     * Java callers get overloads that leave out upvote and metadata, which are then sent as null.
     */
    @JvmOverloads
    fun incidentFeedback(
            reporterUuid: String,
            incidentUuid: String,
            upvote: Boolean? = null,
            incidentFeedbackMetadata: IncidentFeedbackMetadata? = null
    ): Single<ApiResult<IncidentFeedbackResponse, IncidentFeedbackErrors>> {
    
    	return realtimeClient.apiClientFactory().realtimeCall(TrafficIncidentServiceApi::class.java)
    		.call({ e -> IncidentFeedbackErrors.create(e)},
    		Function {
    			// Null optional arguments stay in the map under their keys, so upvote = null is
    			// sent as "upvote" to null.
    			it.incidentFeedback(mapOf(
    				"reporterUuid" to reporterUuid,
    				"incidentUuid" to incidentUuid,
    				"upvote" to upvote,
    				"incidentFeedbackMetadata" to incidentFeedbackMetadata
    			))
    		})
    		.toSingle()
    }
}
