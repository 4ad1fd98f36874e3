/*
 * Holds the single shared instance, which passes MultiRingComponents and the key
 * "push_cx_ring_component_list" to ChromeClient.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx;

import adc.ChromeClient;

public final class MultiRingComponentsPushModel extends ChromeClient<MultiRingComponents> {
    public static final MultiRingComponentsPushModel INSTANCE = new MultiRingComponentsPushModel();

    private MultiRingComponentsPushModel() {
        super(MultiRingComponents.class, "push_cx_ring_component_list");
    }
}
