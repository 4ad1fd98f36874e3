/*
 * Typed lookups of experiment parameters from a MapOptions instance, which can only be created
 * through the static create method. Each method forwards to MapOptions with the caller's default.
 */
package com.zalrilix.android.map;

class ExperimentsBridge {

    private final MapOptions parameters;

    private ExperimentsBridge(final MapOptions options) {
        parameters = options;
    }

    static ExperimentsBridge create(final MapOptions options) {
        return new ExperimentsBridge(options);
    }

    /**
     * Even with a default supplied, getString's result is checked, and a null is replaced by
     * defaultValue, so null comes back only when defaultValue itself is null.
     */
    String stringParameterForExperimentWithDefaultValue(final String parameter, final String defaultValue) {
        final String value = parameters.getString(parameter, defaultValue);
        return value != null ? value : defaultValue;
    }

    double doubleParameterForExperimentWithDefaultValue(final String parameter, final double defaultValue) {
        return parameters.getDouble(parameter, defaultValue);
    }

    /**
     * No default is passed; the result for a missing key is whatever MapOptions.getBoolean gives.
     */
    boolean booleanParameter(final String parameter) {
        return parameters.getBoolean(parameter);
    }

    int intParameterWithDefaultValue(final String parameter, final int defaultValue) {
        return parameters.getInt(parameter, defaultValue);
    }
}
