package app.parameters.transformers

import add.ErrorUnion
import app.migration.ErrorTransformer
import com.uber.model.core.generated.edge.services.renlarix.GetMobileParametersErrors

/**
 * Keeps a parameters fetch error as it is; any other error of the serving endpoint becomes unknown.
 */
object ParametersErrorTransformer : ErrorTransformer<ErrorUnion, GetMobileParametersErrors> {
    override fun transform(error: ErrorUnion): GetMobileParametersErrors =
        error as? GetMobileParametersErrors ?: GetMobileParametersErrors.unknown()
}
