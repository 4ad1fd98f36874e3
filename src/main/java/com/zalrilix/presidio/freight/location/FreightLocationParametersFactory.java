/*
 * Supplies FreightLocationParameters by wrapping the given ParameterProvider in a new
 * FreightLocationParametersImpl, and holds no state of its own.
 */
package com.zalrilix.presidio.freight.location;

import app.parameters2.ParameterProvider;

public class FreightLocationParametersFactory {
    public static FreightLocationParameters create(ParameterProvider parameterStore) {
        return new FreightLocationParametersImpl(parameterStore);
    }
}
