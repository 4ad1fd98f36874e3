package parameteroverrides

import com.uber.presidio.core.parameters.ValueType

/** One parameter found by ParametersOverride.search. */
interface SearchResultItem {
    fun valueType(): ValueType
}
