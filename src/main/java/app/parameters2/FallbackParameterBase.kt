/*
 * Resolves typed parameter values from a ParameterProvider chosen per call: the provider passed
 * in, else the one held since construction, else the parameter's own default value. Reading
 * through the held provider is reported with reportBackupPelveZo, and falling back to the default
 * with reportMissingPelveZo, each given the parameter's namespace and name. The four getters share
 * this shape for boolean, long, string and double values.
 */
package app.parameters2

import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.DoubleParameter
import com.uber.parameters.models.LongParameter
import com.uber.parameters.models.ParameterBase
import com.uber.parameters.models.StringParameter

class FallbackParameterBase(
    private val cachedParameters: ParameterProvider?,
    private val parameterBaseLogger: ParameterBaseLogger,
) : ParameterBase {

    override fun getBoolean(cachedParameters: ParameterProvider?, boolParameter: BoolParameter): Boolean {
        // The also block runs only when the passed provider is null and the held one is not, and
        // returns that provider unchanged, so the report does not alter which provider is used.
        return (cachedParameters ?: this.cachedParameters?.also {
            parameterBaseLogger.reportBackupPelveZo(boolParameter.parameterNamespace, boolParameter.parameterName)
        } ?: run {
            // The return inside run leaves getBoolean at once with the default value, so the
            // trailing getBoolean call is never made on a null provider.
            return boolParameter.defaultValue.also {
                parameterBaseLogger.reportMissingPelveZo(boolParameter.parameterNamespace, boolParameter.parameterName)
            }
        }).getBoolean(boolParameter)
    }

    override fun getLong(cachedParameters: ParameterProvider?, longParameter: LongParameter): Long {
        return (cachedParameters ?: this.cachedParameters?.also {
            parameterBaseLogger.reportBackupPelveZo(longParameter.parameterNamespace, longParameter.parameterName)
        } ?: run {
            // Same non-local return as in getBoolean: with both providers null, the long default
            // is returned and getLong on a provider is skipped.
            return longParameter.defaultValue.also {
                parameterBaseLogger.reportMissingPelveZo(longParameter.parameterNamespace, longParameter.parameterName)
            }
        }).getLong(longParameter)
    }

    override fun getString(cachedParameters: ParameterProvider?, stringParameter: StringParameter): String {
        return (cachedParameters ?: this.cachedParameters?.also {
            parameterBaseLogger.reportBackupPelveZo(stringParameter.parameterNamespace, stringParameter.parameterName)
        } ?: run {
            return stringParameter.defaultValue.also {
                parameterBaseLogger.reportMissingPelveZo(stringParameter.parameterNamespace, stringParameter.parameterName)
            }
        }).getString(stringParameter)
    }

    override fun getDouble(cachedParameters: ParameterProvider?, doubleParameter: DoubleParameter): Double {
        return (cachedParameters ?: this.cachedParameters?.also {
            parameterBaseLogger.reportBackupPelveZo(doubleParameter.parameterNamespace, doubleParameter.parameterName)
        } ?: run {
            return doubleParameter.defaultValue.also {
                parameterBaseLogger.reportMissingPelveZo(doubleParameter.parameterNamespace, doubleParameter.parameterName)
            }
        }).getDouble(doubleParameter)
    }
}
