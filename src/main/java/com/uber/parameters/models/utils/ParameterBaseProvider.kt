/*
 * Supplies the two process-wide readers for typed parameters, and both fall back to the
 * parameter's own defaultValue. parameterBase reads through a ParameterProvider passed in on each
 * call, and it logs and returns the default when that provider is null. parameterBase2 takes no
 * provider: in tests it forwards every read to ParameterOverrides, and otherwise it logs the
 * access and returns the default. Both are mutable @JvmStatic properties, so Java code reaches
 * them as static accessors, and either can be replaced after startup.
 */
package com.uber.parameters.models.utils

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.DoubleParameter
import com.uber.parameters.models.LongParameter
import com.uber.parameters.models.ParameterBase
import com.uber.parameters.models.ParameterBase2
import com.uber.parameters.models.StringParameter
import app.parameters5.ParameterOverrides

/**
 * ParameterBaseProvider is used to composite and dispatch the parameter value for a given parameter object.
 */
object ParameterBaseProvider {
    /**
     * Set when the object first initializes; assigning a new value changes the reader for every
     * later call made through this property.
     */
    @JvmStatic
    var parameterBase: ParameterBase = getDefaultParameterBase()
    @JvmStatic
    var parameterBase2: ParameterBase2 = getDefaultParameterBase2()

    /**
     * The test check runs only once, while the object initializes, so a later change of
     * environment needs parameterBase2 to be assigned by hand.
     */
    private fun getDefaultParameterBase2(): ParameterBase2 {
        return if (BaseParameterUtil.isRunningInTests()) {
            TestParameterBase2Impl(ParameterOverrides)
        } else {
            DefaultParameterBase2Impl()
        }
    }

    /**
     * Has no value source: every getter logs the parameter's namespace and name and then returns
     * its defaultValue, and all four types work the same way.
     */
    private class DefaultParameterBase2Impl: ParameterBase2 {
        override fun getBoolean(boolParameter: BoolParameter): Boolean {
            BaseParameterUtil.logParameterAccessedBeforeCachedParameterIsCreated(
                boolParameter.parameterNamespace,
                boolParameter.parameterName
            )
            return boolParameter.defaultValue
        }

        override fun getLong(longParameter: LongParameter): Long {
            BaseParameterUtil.logParameterAccessedBeforeCachedParameterIsCreated(
                longParameter.parameterNamespace,
                longParameter.parameterName
            )
            return longParameter.defaultValue
        }

        override fun getString(stringParameter: StringParameter): String {
            BaseParameterUtil.logParameterAccessedBeforeCachedParameterIsCreated(
                stringParameter.parameterNamespace,
                stringParameter.parameterName
            )
            return stringParameter.defaultValue
        }

        override fun getDouble(doubleParameter: DoubleParameter): Double {
            BaseParameterUtil.logParameterAccessedBeforeCachedParameterIsCreated(
                doubleParameter.parameterNamespace,
                doubleParameter.parameterName
            )
            return doubleParameter.defaultValue
        }

    }

    /**
     * Public, unlike the other implementations, so it can be built with any ParameterOverrides
     * instance; every getter forwards the call unchanged and adds no fallback or logging.
     */
    class TestParameterBase2Impl(private val universalTestCachedParameters: ParameterOverrides): ParameterBase2 {
        override fun getBoolean(boolParameter: BoolParameter): Boolean {
            return universalTestCachedParameters.getBoolean(boolParameter)
        }

        override fun getLong(longParameter: LongParameter): Long {
            return universalTestCachedParameters.getLong(longParameter)
        }

        override fun getString(stringParameter: StringParameter): String {
            return universalTestCachedParameters.getString(stringParameter)
        }

        override fun getDouble(doubleParameter: DoubleParameter): Double {
            return universalTestCachedParameters.getDouble(doubleParameter)
        }

    }
    /**
     * The provider is chosen on each call rather than stored. With a null provider the safe call
     * yields null, so the run block logs the namespace and name and returns defaultValue; for
     * example, getLong(null, p) gives p.defaultValue.
     */
    private class DefaultParameterBaseImpl: ParameterBase {
        override fun getBoolean(
            parameterProvider: ParameterProvider?,
            boolParameter: BoolParameter
        ): Boolean {
            return parameterProvider?.getBoolean(boolParameter) ?: run {
                BaseParameterUtil.logCachedParameterIsNull(
                    boolParameter.parameterNamespace,
                    boolParameter.parameterName
                )
                boolParameter.defaultValue
            }

        }

        override fun getLong(
            parameterProvider: ParameterProvider?,
            longParameter: LongParameter
        ): Long {
            return parameterProvider?.getLong(longParameter) ?: run {
                BaseParameterUtil.logCachedParameterIsNull(
                    longParameter.parameterNamespace,
                    longParameter.parameterName
                )
                longParameter.defaultValue
            }
        }

        override fun getString(
            parameterProvider: ParameterProvider?,
            stringParameter: StringParameter
        ): String {
            // An explicit null check is used here, so only a null provider triggers the fallback.
            // Whatever getString returns is passed back unchanged.
            return if (parameterProvider != null) parameterProvider.getString(stringParameter) else run {
                BaseParameterUtil.logCachedParameterIsNull(
                    stringParameter.parameterNamespace,
                    stringParameter.parameterName
                )
                stringParameter.defaultValue
            }
        }

        override fun getDouble(
            parameterProvider: ParameterProvider?,
            doubleParameter: DoubleParameter
        ): Double {
            return parameterProvider?.getDouble(doubleParameter) ?: run {
                BaseParameterUtil.logCachedParameterIsNull(
                    doubleParameter.parameterNamespace,
                    doubleParameter.parameterName
                )
                doubleParameter.defaultValue
            }
        }
    }

    /**
     * Unlike getDefaultParameterBase2 it makes no environment check, so tests and production start
     * with the same provider-based reader.
     */
    private fun getDefaultParameterBase(): ParameterBase {
        return DefaultParameterBaseImpl()
    }
}
