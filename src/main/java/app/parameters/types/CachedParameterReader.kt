package app.parameters.types

import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.DoubleParameter
import com.uber.parameters.models.LongParameter
import com.uber.parameters.models.StringParameter

// To be used in cases where we are using cache flag, as in case where we are using killswitch or when Firebase can't be initialized
internal class CachedParameterReader: ParameterReader {

    /**
     * Each cast throws ClassCastException if the cached value has a different runtime type.
     */
    override fun getBool(boolParameter: BoolParameter): Boolean {
        return boolParameter.cachedValue as Boolean
    }

    override fun getString(stringParameter: StringParameter): String {
        return stringParameter.cachedValue as String
    }

    /**
     * Going through Number accepts any numeric cached value, e.g. an Int 5 becomes 5L.
     */
    override fun getLong(longParameter: LongParameter): Long {
        return (longParameter.cachedValue as Number).toLong()
    }

    override fun getDouble(doubleParameter: DoubleParameter): Double {
        return (doubleParameter.cachedValue as Number).toDouble()
    }
}
