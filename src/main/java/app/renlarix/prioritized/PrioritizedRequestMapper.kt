/*
 * Builds the prioritized gRPC request from a mobile-parameters request. The request UUID is nested
 * inside a RequestUUID message, and the context map is copied in as constraints.
 */
package app.renlarix.prioritized

import com.uber.data.schemas.basic.proto.UUID
import com.uber.marketplace.experimentation.parameterservingpresentation.GetMobilePrioritizedParametersRequest
import com.uber.marketplace.experimentation.parameterservingpresentation.RequestUUID
import com.uber.model.core.generated.edge.services.renlarix.GetMobileParametersRequest

object PrioritizedRequestMapper {
  fun toPrioritizedRequest(input: GetMobileParametersRequest): GetMobilePrioritizedParametersRequest {
    return GetMobilePrioritizedParametersRequest.newBuilder()
      .also { builder ->
        input.requestUUID?.let {
          builder.requestUuid =
            RequestUUID.newBuilder()
              .setUuid(
                UUID.newBuilder()
                  .setValue(it)
                  .build()
              )
              .build()
        }
        builder.putAllConstraints(input.context)
      }.build()
  }
}
