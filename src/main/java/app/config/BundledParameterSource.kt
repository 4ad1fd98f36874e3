/*
 * Serves fixed in-memory parameter values through the ParameterSource interface. A lookup by
 * namespace and name checks the true set, then the false set, then the long, double and string
 * maps, and returns the first hit or null. The five maps are assigned once in init and never
 * replaced, so the source's state, EMPTY only when every map is empty, cannot change after
 * construction.
 */
package app.config

import com.uber.parameters.models.ParameterSource
import com.uber.parameters.models.ParameterSourceState
import com.uber.parameters.models.ParameterSourceType
import com.uber.presidio.core.parameters.Parameter
import com.uber.presidio.core.parameters.ValueType
import io.reactivex.Observable

/**
 * A parameter source that serves bundled boolean, long, double and string parameters. Boolean parameters are
 * looked up by namespace and then by name, all others by the key "namespace:name".
 */
open class BundledParameterSource(
    bundledTrueParameters: Map<String, Set<String>>,
    bundledFalseParameters: Map<String, Set<String>>,
    bundledLongParameters: Map<String, Long>,
    bundledDoubleParameters: Map<String, Double>,
    bundledStringParameters: Map<String, String>) : ParameterSource {

    private val trueParameters : Map<String, Set<String>>
    private val falseParameters : Map<String, Set<String>>
    private val longParameters : Map<String, Long>
    private val doubleParameters : Map<String, Double>
    private val stringParameters : Map<String, String>

    /**
     * The no-argument constructor fills the true set from FeatureFlagRegistry.getExperimentFlags,
     * the false set from FeatureFlagRegistry.getModuleFlags, and the other maps from the defaults
     * of LongConfig, DoubleConfig and StringConfig.
     */
    constructor(): this(
        bundledTrueParameters = FeatureFlagRegistry.getExperimentFlags(),
        bundledFalseParameters = FeatureFlagRegistry.getModuleFlags(),
        bundledLongParameters = LongConfig.getDefaults(),
        bundledDoubleParameters = DoubleConfig.getDefaults(),
        bundledStringParameters = StringConfig.getDefaults()
    )

    init {
        trueParameters = bundledTrueParameters
        falseParameters = bundledFalseParameters
        longParameters = bundledLongParameters
        doubleParameters = bundledDoubleParameters
        stringParameters = bundledStringParameters
    }

    override fun get(namespace: String, name: String): Parameter? {
        // For namespace "ui" and name "dark" the key is "ui:dark"; only the long, double and
        // string maps use it, since the boolean sets are looked up by namespace and name apart.
        val key = "$namespace:$name"
        val proto = Parameter.newBuilder()
            .setNamespace(namespace)
            .setKey(name)
        // The order settles overlaps: a name listed in both sets of a namespace resolves to true,
        // and a boolean hit shadows a long, double or string entry with the same namespace and
        // name. Only the finder that hits calls build on the shared builder.
        return findTrueParameter(namespace, name, proto)
            ?: findFalseParameter(namespace, name, proto)
            ?: findLongParameter(key, proto)
            ?: findDoubleParameter(key, proto)
            ?: findStringParameter(key, proto)
    }

    override fun sourceType(): ParameterSourceType {
        return ParameterSourceType.BUNDLED_PARAMETERS
    }

    override fun getCurrentState(): ParameterSourceState {
        return when(hasNoParameters()) {
            true -> ParameterSourceState.EMPTY
            else -> ParameterSourceState.PRESENT
        }
    }

    /**
     * currentState is evaluated when this method is called, and the observable emits that one
     * state and completes.
     */
    override fun onStateChanged(): Observable<ParameterSourceState> {
        return Observable.just(currentState)
    }

    private fun hasNoParameters(): Boolean {
        return trueParameters.isEmpty() && falseParameters.isEmpty()
                && longParameters.isEmpty() && doubleParameters.isEmpty()
                && stringParameters.isEmpty()
    }

    private fun findTrueParameter(namespace: String?, name: String?, proto: Parameter.Builder): Parameter? {
        // The expression is null when the namespace has no set, and false when the set lacks the
        // name; both go to the else branch, so the lookup falls through.
        return when(trueParameters[namespace]?.contains(name)){
            true -> proto
                .setType(ValueType.VALUE_TYPE_BOOL)
                .setBoolValue(true)
                .build()
            else -> null
        }
    }

    private fun findFalseParameter(namespace: String?, name: String?, proto: Parameter.Builder): Parameter? {
        return when(falseParameters[namespace]?.contains(name)){
            true -> proto
                .setType(ValueType.VALUE_TYPE_BOOL)
                .setBoolValue(false)
                .build()
            else -> null
        }
    }

    /**
     * A key absent from the map gives null through the safe call, which passes the lookup on to
     * the next finder.
     */
    private fun findLongParameter(key: String?, proto: Parameter.Builder): Parameter? {
        return longParameters[key]?.let { parameter ->
            proto
                .setType(ValueType.VALUE_TYPE_INT64)
                .setInt64Value(parameter)
                .build()
        }
    }

    private fun findDoubleParameter(key: String?, proto: Parameter.Builder): Parameter? {
        return doubleParameters[key]?.let { parameter ->
            proto
                .setType(ValueType.VALUE_TYPE_FLOAT64)
                .setFloat64Value(parameter)
                .build()
        }
    }

    /**
     * This is the last finder in get, so a miss here makes get return null.
     */
    private fun findStringParameter(key: String?, proto: Parameter.Builder): Parameter? {
        return stringParameters[key]?.let { parameter ->
            proto
                .setType(ValueType.VALUE_TYPE_STRING)
                .setStringValue(parameter)
                .build()
        }
    }
}
