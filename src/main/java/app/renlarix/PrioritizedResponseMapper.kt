/*
 * Turns the prioritized gRPC result into the mobile-parameters result type. It checks success,
 * empty and error in that order, and wraps any other state as an unexpected HTTP error.
 */
package app.renlarix

import app.renlarix.prioritized.PrioritizedErrorUnionMapper
import app.renlarix.prioritized.PrioritizedParametersMapper
import realtime.ApiResult
import add.ErrorUnion
import add.HttpErrorException
import com.uber.marketplace.experimentation.parameterservingpresentation.GetMobilePrioritizedParametersResponse
import com.uber.model.core.generated.edge.services.renlarix.GetMobileParametersErrors
import com.uber.model.core.generated.edge.services.renlarix.GetMobileParametersResponse

internal object PrioritizedResponseMapper {
  fun mapResponse(
    res: ApiResult<GetMobilePrioritizedParametersResponse, ErrorUnion>
  ): ApiResult<GetMobileParametersResponse, GetMobileParametersErrors> {
    return when {
      // A success whose value is null throws IllegalStateException rather than producing a result.
      res.isSuccess -> ApiResult.of(
        PrioritizedParametersMapper.toMobileParametersResponse(
          res.value() ?: error("Required value was null.")
        )
      )
      // An empty result is not passed on as empty; it becomes the error that
      // PrioritizedErrorUnionMapper creates.
      res.isEmpty -> ApiResult.of(PrioritizedErrorUnionMapper.create())
      res.isError -> ApiResult.of(res.error() ?: error("Required value was null."))
      else -> ApiResult.of(
        HttpErrorException.of(
          IllegalStateException(
            "Illegal Response State, Response type can't be defined"
          ),
          HttpErrorException.ErrorType.UNEXPECTED,
          null
        )
      )
    }
  }
}
