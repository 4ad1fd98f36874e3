/*
 * Exposes one instance, created when the class initializes, that hands ChromeClient the action
 * class and a fixed key string; the private constructor keeps INSTANCE the only one.
 */
package com.uber.model.core.generated.edge.services.fireball;

import adc.ChromeClient;

/**
 * Shared singleton tying PushFreightCxAppMessagesAction to the "push_freight_cx_app_messages" key.
 */
public final class PushFreightCxAppMessagesActionPushModel extends ChromeClient<PushFreightCxAppMessagesAction> {
    public static final PushFreightCxAppMessagesActionPushModel INSTANCE = new PushFreightCxAppMessagesActionPushModel();

    private PushFreightCxAppMessagesActionPushModel() {
        super(PushFreightCxAppMessagesAction.class, "push_freight_cx_app_messages");
    }
}
