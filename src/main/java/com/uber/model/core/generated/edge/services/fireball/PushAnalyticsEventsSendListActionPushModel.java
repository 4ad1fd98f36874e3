/*
 * Singleton, reached through INSTANCE, that supplies PushAnalyticsEventsSendListAction.class and
 * the key "push_analytics_events_send_list" to the ChromeClient superclass constructor; nothing
 * else can construct it.
 */
package com.uber.model.core.generated.edge.services.fireball;

import adc.ChromeClient;

public final class PushAnalyticsEventsSendListActionPushModel extends ChromeClient<PushAnalyticsEventsSendListAction> {
    public static final PushAnalyticsEventsSendListActionPushModel INSTANCE = new PushAnalyticsEventsSendListActionPushModel();

    private PushAnalyticsEventsSendListActionPushModel() {
        super(PushAnalyticsEventsSendListAction.class, "push_analytics_events_send_list");
    }
}
