package com.uber.finprod.utils;

import app.parameters2.ParameterProvider;

/**
 * Stores the cached ParameterProvider; this class exposes no parameter accessors.
 */
public class FinancialProductsParametersImpl {
    private final ParameterProvider cachedParameters;

    public FinancialProductsParametersImpl(ParameterProvider cachedParameters) {
        this.cachedParameters = cachedParameters;
    }
}
