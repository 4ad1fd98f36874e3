/*
 * Holds the one instance, built by a private constructor, that binds
 * PushBusinessProductDisplayConfigResponse.class to the key "push_business_product_display_config"
 * in its ChromeClient superclass.
 */
package com.uber.model.core.generated.edge.services.fireball;

import adc.ChromeClient;

public final class PushBusinessProductDisplayConfigResponsePushModel extends ChromeClient<PushBusinessProductDisplayConfigResponse> {
    public static final PushBusinessProductDisplayConfigResponsePushModel INSTANCE = new PushBusinessProductDisplayConfigResponsePushModel();

    private PushBusinessProductDisplayConfigResponsePushModel() {
        super(PushBusinessProductDisplayConfigResponse.class, "push_business_product_display_config");
    }
}
