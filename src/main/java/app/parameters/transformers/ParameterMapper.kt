/*
 * Converts parameter-serving answers into the GetMobileParametersResponse models, either whole or
 * one served parameter at a time. transform hands the whole response to
 * PrioritizedParametersMapper and adds no logic of its own. map works on a single served
 * parameter: it picks the typed field named by the parameter's value case, wraps it in a Value
 * tagged with the matching ValueUnionType, and joins it with the parameter's namespace and key.
 */
package app.parameters.transformers

import app.migration.ResponseTransformer
import app.renlarix.prioritized.PrioritizedParametersMapper
import com.uber.marketplace.experimentation.parameterservingpresentation.GetMobilePrioritizedParametersResponse
import com.uber.model.core.generated.edge.services.renlarix.GetMobileParametersResponse
import com.uber.model.core.generated.edge.services.renlarix.MobileParameter
import com.uber.model.core.generated.edge.services.renlarix.Parameter
import com.uber.model.core.generated.edge.services.renlarix.Value
import com.uber.model.core.generated.edge.services.renlarix.ValueUnionType
import com.uber.marketplace.experimentation.parameterservingpresentation.MobileParameter as ServedParameter

/**
 * Maps the parameter serving answer (and each served parameter in it) to the parameters models.
 */
object ParameterMapper : ResponseTransformer<GetMobilePrioritizedParametersResponse, GetMobileParametersResponse> {

    override fun transform(response: GetMobilePrioritizedParametersResponse): GetMobileParametersResponse =
        PrioritizedParametersMapper.toMobileParametersResponse(response)

    /**
     * The value's type is the one the served parameter sets; none set gives an UNKNOWN value.
     */
    fun map(parameter: ServedParameter): MobileParameter {
        // Only the field named by valueCase is read, so a served parameter with valueCase
        // INT64_VALUE and int64Value 5 becomes Value(int64Value = 5, type = INT_64_VALUE), and no
        // other field is passed to the constructor.
        val value = when (parameter.valueCase) {
            ServedParameter.ValueCase.INT32_VALUE -> Value(int32Value = parameter.int32Value, type = ValueUnionType.INT_32_VALUE)
            ServedParameter.ValueCase.INT64_VALUE -> Value(int64Value = parameter.int64Value, type = ValueUnionType.INT_64_VALUE)
            ServedParameter.ValueCase.FLOAT32_VALUE -> Value(float32Value = parameter.float32Value, type = ValueUnionType.FLOAT_32_VALUE)
            ServedParameter.ValueCase.FLOAT64_VALUE -> Value(float64Value = parameter.float64Value, type = ValueUnionType.FLOAT_64_VALUE)
            ServedParameter.ValueCase.BOOL_VALUE -> Value(boolValue = parameter.boolValue, type = ValueUnionType.BOOL_VALUE)
            ServedParameter.ValueCase.STRING_VALUE -> Value(stringValue = parameter.stringValue, type = ValueUnionType.STRING_VALUE)
            else -> Value()
        }
        // The namespace and key are copied as they stand, with no checks, so an empty key stays
        // empty in the model.
        return MobileParameter(Parameter(parameter.parameterNamespace, parameter.key, value))
    }
}
