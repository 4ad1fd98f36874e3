/*
 * Holds one static method that wraps the given ParameterProvider in a new CardScanParametersImpl
 * on every call; INSTANCE is created eagerly and carries no state.
 */
package com.uber.ml.vision.cardscan;

import app.parameters2.ParameterProvider;

public final class CardScanFactory {

    public static final CardScanFactory INSTANCE;

    static {
        INSTANCE = new CardScanFactory();
    }

    private CardScanFactory() {

    }

    public static final CardScanParameters createDetector(ParameterProvider parameterProvider) {

        return new CardScanParametersImpl(parameterProvider);
    }
}
