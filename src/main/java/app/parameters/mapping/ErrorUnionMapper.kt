package app.parameters.mapping

import com.uber.model.core.generated.edge.services.renlarix.GetMobileParametersUnauthenticatedErrors

/**
 * The error an unauthenticated parameters fetch reports when the serving endpoint answered nothing.
 */
object ErrorUnionMapper {
    fun create(): GetMobileParametersUnauthenticatedErrors = GetMobileParametersUnauthenticatedErrors.unknown()
}
