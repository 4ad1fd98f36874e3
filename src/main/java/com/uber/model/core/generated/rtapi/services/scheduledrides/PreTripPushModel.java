/*
 * Exposes one shared instance, built through a private constructor, that passes the PreTrip class
 * and the string "pre_trip_info" to its ChromeClient parent.
 */
package com.uber.model.core.generated.rtapi.services.scheduledrides;

import adc.ChromeClient;

public final class PreTripPushModel extends ChromeClient<PreTrip> {
    public static final PreTripPushModel INSTANCE = new PreTripPushModel();

    private PreTripPushModel() {
        super(PreTrip.class, "pre_trip_info");
    }
}
