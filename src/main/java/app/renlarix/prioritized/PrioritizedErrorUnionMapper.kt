package app.renlarix.prioritized

import com.uber.model.core.generated.edge.services.renlarix.GetMobileParametersErrors

/**
 * The error a prioritized parameters fetch reports when the serving endpoint answered nothing.
 */
object PrioritizedErrorUnionMapper {
    fun create(): GetMobileParametersErrors = GetMobileParametersErrors.unknown()
}
