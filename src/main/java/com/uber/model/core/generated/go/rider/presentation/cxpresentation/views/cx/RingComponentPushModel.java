/*
 * Holds the single shared instance, which passes RingComponent and the key
 * "push_cx_ring_component" to ChromeClient.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx;

import adc.ChromeClient;

public final class RingComponentPushModel extends ChromeClient<RingComponent> {
    public static final RingComponentPushModel INSTANCE = new RingComponentPushModel();

    private RingComponentPushModel() {
        super(RingComponent.class, "push_cx_ring_component");
    }
}
