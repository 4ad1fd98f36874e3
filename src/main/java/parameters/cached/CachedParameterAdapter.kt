/*
 * Adapts a ParameterProvider to the ParameterBase2 interface by passing each of the four typed
 * getters straight to the wrapped provider. The provider here is non-null, so unlike
 * FallbackParameterBase there is no backup provider, default value or logging.
 */
package parameters.cached

import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.DoubleParameter
import com.uber.parameters.models.LongParameter
import com.uber.parameters.models.ParameterBase2
import com.uber.parameters.models.StringParameter
import app.parameters2.ParameterProvider

class CachedParameterAdapter(private val cachedParameters: ParameterProvider) : ParameterBase2 {

    override fun getBoolean(boolParameter: BoolParameter): Boolean = cachedParameters.getBoolean(boolParameter)

    override fun getLong(longParameter: LongParameter): Long = cachedParameters.getLong(longParameter)

    override fun getString(stringParameter: StringParameter): String = cachedParameters.getString(stringParameter)

    override fun getDouble(doubleParameter: DoubleParameter): Double = cachedParameters.getDouble(doubleParameter)
}
