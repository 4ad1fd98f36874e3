/*
 * Converts the edge-service parameters request into the unauthenticated protobuf request, copying
 * the request UUID when present and all context constraints.
 */
package app.parameters.mapping

import com.uber.data.schemas.basic.proto.UUID
import com.uber.marketplace.experimentation.parameterservingpresentation.GetMobileParametersUnauthenticatedRequest
import com.uber.marketplace.experimentation.parameterservingpresentation.RequestUUID
import com.uber.model.core.generated.edge.services.renlarix.GetMobileParametersRequest

object GetMobileParametersRequestMapper {

    /**
     * Map from [GetMobileParametersRequest] to [GetMobileParametersUnauthenticatedRequest]
     */
    fun toUnauthenticatedRequest(input: GetMobileParametersRequest): GetMobileParametersUnauthenticatedRequest {
        val builder = GetMobileParametersUnauthenticatedRequest.newBuilder() // RequestUUID
        // A null requestUUID leaves requestUuid unset on the builder instead of sending an empty
        // UUID message.
        input.requestUUID?.let { requestUUID ->
            val uuid = UUID.newBuilder()
                .setValue(requestUUID)
                .build()
            // This declaration shadows the lambda's string requestUUID, so from here on the name
            // means the protobuf wrapper.
            val requestUUID = RequestUUID.newBuilder()
                .setUuid(uuid)
                .build()
            builder.requestUuid = requestUUID
        }
        // Constraints
        builder.putAllConstraints(input.context)

        // Constraints are copied with putAllConstraints, so an empty context yields a request with
        // no constraints.
        return builder.build()
    }
}
