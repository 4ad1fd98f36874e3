/*
 * Converts the unauthenticated protobuf response into the edge-service response. Both parameter
 * lists go through ParameterMapper, the logging records become an immutable map, and the request
 * UUID becomes nullable.
 */
package app.parameters.mapping

import app.parameters.transformers.ParameterMapper
import app.parameters.transformers.toImmutableList
import app.parameters.transformers.toImmutableMap
import com.uber.marketplace.experimentation.parameterservingpresentation.GetMobileParametersUnauthenticatedResponse
import com.uber.model.core.generated.edge.services.renlarix.GetMobileParametersResponse

object GetMobileParametersResponseMapper {

    /**
     * Map from [GetMobileParametersUnauthenticatedResponse] to [GetMobileParametersResponse]
     */
    fun toResponse(input: GetMobileParametersUnauthenticatedResponse): GetMobileParametersResponse {
        // RequestUUID
        val requestUUID = if (input.hasRequestUuid() && input.requestUuid.hasUuid()) {
            // Both presence checks are needed because protobuf getters return default instances
            // for unset messages. A missing wrapper or inner UUID therefore gives null, never an
            // empty value.
            input.requestUuid.uuid.value
        } else {
            null
        }

        // parameters
        val parameters = input.mobileParametersList.map {
            // The mapped list keeps the protobuf order and is then frozen with toImmutableList.
            ParameterMapper.map(it)
        }.toImmutableList()

        // failed parameters
        val failedParameters = input.failureParametersList.map {
            // Failed entries go through ParameterMapper.map just as successful ones do, and are
            // kept in a separate list.
            ParameterMapper.map(it)
        }.toImmutableList()

        // The map is copied into an immutable one, so later changes to the protobuf side cannot
        // reach the response.
        val loggingRecords = input.loggingRecordMap.toImmutableMap()
        // The count is passed on unchanged. An unset field reads as zero under protobuf scalar
        // defaults.
        val skippedConfigCount = input.skippedBuildTimeValueParameterCount

        return GetMobileParametersResponse(
            mobileParameters = parameters,
            failureParameters = failedParameters,
            loggingRecords = loggingRecords,
            requestUUID = requestUUID,
            skippedBuildTimeValueParameterCount = skippedConfigCount
        )
    }
}
