/*
 * Maps the unauthenticated gRPC result into the mobile-parameters response with unauthenticated
 * errors. It tests success, then error, then empty, and reports any other state as an unexpected
 * HTTP error carrying an IllegalStateException.
 */
package app.renlarix

import app.parameters.mapping.ErrorUnionMapper
import app.parameters.mapping.GetMobileParametersResponseMapper
import realtime.ApiResult
import add.ErrorUnion
import add.HttpErrorException
import com.uber.marketplace.experimentation.parameterservingpresentation.GetMobileParametersUnauthenticatedResponse
import com.uber.model.core.generated.edge.services.renlarix.GetMobileParametersResponse
import com.uber.model.core.generated.edge.services.renlarix.GetMobileParametersUnauthenticatedErrors

internal object UnauthenticatedResponseMapper {

  fun mapResponse(res: ApiResult<GetMobileParametersUnauthenticatedResponse, ErrorUnion>)
    : ApiResult<GetMobileParametersResponse, GetMobileParametersUnauthenticatedErrors> {
    return when {
      // A success carrying a null value throws IllegalStateException instead of yielding a result.
      res.isSuccess -> ApiResult.of(
        GetMobileParametersResponseMapper.toResponse(
          res.value() ?: error("Required value was null.")
        )
      )
      res.isError -> ApiResult.of(res.error() ?: error("Required value was null."))
      // An empty result is not passed on as empty; it is reported as the error that
      // ErrorUnionMapper creates.
      res.isEmpty -> ApiResult.of(ErrorUnionMapper.create())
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
