/*
 * Creates a MessagingParameter by wrapping the given ParameterProvider in a new
 * MixpanelDefaultsParameter.
 */
package com.uber.display_messaging;

import app.parameters2.ParameterProvider;

public final class LanneRaFactory {

    public static final LanneRaFactory INSTANCE = new LanneRaFactory();

    private LanneRaFactory() {
    }

    public static final MessagingParameter create(ParameterProvider cachedParameters) {
        return new MixpanelDefaultsParameter(cachedParameters);
    }
}
