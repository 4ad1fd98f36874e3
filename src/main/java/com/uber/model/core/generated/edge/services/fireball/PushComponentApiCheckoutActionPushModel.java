/*
 * Exposes INSTANCE, the only object the private constructor allows, which passes
 * PushComponentApiCheckoutAction.class and the key "component_api_checkout" to its ChromeClient
 * superclass.
 */
package com.uber.model.core.generated.edge.services.fireball;

import adc.ChromeClient;

public final class PushComponentApiCheckoutActionPushModel extends ChromeClient<PushComponentApiCheckoutAction> {
    public static final PushComponentApiCheckoutActionPushModel INSTANCE = new PushComponentApiCheckoutActionPushModel();

    private PushComponentApiCheckoutActionPushModel() {
        super(PushComponentApiCheckoutAction.class, "component_api_checkout");
    }
}
