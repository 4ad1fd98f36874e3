/*
 * Sole instance, made by a private constructor, that passes ParameterUpdateAction.class and the
 * key "parameter_update" to its ChromeClient superclass.
 */
package com.uber.model.core.generated.edge.services.fireball;

import adc.ChromeClient;

public final class ParameterUpdateActionPushModel extends ChromeClient<ParameterUpdateAction> {
    public static final ParameterUpdateActionPushModel INSTANCE = new ParameterUpdateActionPushModel();

    private ParameterUpdateActionPushModel() {
        super(ParameterUpdateAction.class, "parameter_update");
    }
}
