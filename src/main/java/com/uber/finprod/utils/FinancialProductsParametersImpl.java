package com.uber.finprod.utils;

import parameters.Parameters;

/**
 * Stores the cached Parameters; this class exposes no parameter accessors.
 */
public class FinancialProductsParametersImpl {
    private final Parameters cachedParameters;

    public FinancialProductsParametersImpl(Parameters cachedParameters) {
        this.cachedParameters = cachedParameters;
    }
}
