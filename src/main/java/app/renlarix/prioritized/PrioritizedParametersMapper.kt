/*
 * Converts the prioritized gRPC response into the mobile-parameters response. Parameter and
 * failure lists are mapped by ParameterMapper and wrapped as immutable lists, and the logging
 * record map becomes an immutable map. The request UUID and the skipped build-time count are
 * carried over.
 */
package app.renlarix.prioritized

import app.parameters.transformers.CollectionMappers
import app.parameters.transformers.ParameterMapper
import com.uber.marketplace.experimentation.parameterservingpresentation.GetMobilePrioritizedParametersResponse
import com.uber.model.core.generated.edge.services.renlarix.GetMobileParametersResponse

object PrioritizedParametersMapper {

  fun toMobileParametersResponse(input: GetMobilePrioritizedParametersResponse): GetMobileParametersResponse {

    // Null unless both the request UUID message and its inner uuid are set, so an unset message
    // never yields a default value.
    val requestUuid =
      if (input.hasRequestUuid() && input.requestUuid.hasUuid()) input.requestUuid.uuid.value else null

    return GetMobileParametersResponse(
      CollectionMappers.toImmutableList(
        input.mobileParametersList.map(ParameterMapper::map)
      ),
      CollectionMappers.toImmutableList(
        input.failureParametersList.map(ParameterMapper::map)
      ),
      CollectionMappers.toImmutableMap(input.loggingRecordMap),
      requestUuid,
      input.skippedBuildTimeValueParameterCount
    )
  }
}
