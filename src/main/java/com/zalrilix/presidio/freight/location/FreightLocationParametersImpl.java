/*
 * Exposes the freight location tracking tunables as parameter objects, all read through one stored
 * ParameterProvider under the freight_mobile namespace.
 */
package com.zalrilix.presidio.freight.location;

import com.uber.parameters.models.BoolParameter;
import com.uber.parameters.models.DoubleParameter;

import app.parameters2.ParameterProvider;

public class FreightLocationParametersImpl implements FreightLocationParameters {
    /**
     * Every accessor uses this store, and each call builds a fresh parameter object against it
     * rather than caching one.
     */
    private final ParameterProvider parameterStore;

    public FreightLocationParametersImpl(ParameterProvider parameterStore) {
        this.parameterStore = parameterStore;
    }

    @Override
    public BoolParameter addDirectLocationUploadThrottle() {
        // Unlike the three double parameters, this flag is created with only the namespace and the
        // key, and no numeric value.
        return BoolParameter.create(this.parameterStore, "freight_mobile", "add_direct_location_upload_throttle");
    }

    @Override
    public DoubleParameter collectFrequencyInMin() {
        // The collect and upload frequency keys both pass 3.0 minutes, while the filter threshold
        // key passes 2.0.
        return DoubleParameter.create(this.parameterStore, "freight_mobile", "freight_location_tracking_collect_frequency_in_min", 3.0d);
    }

    @Override
    public DoubleParameter filterMaxTimeThresholdInMin() {
        return DoubleParameter.create(this.parameterStore, "freight_mobile", "freight_location_tracking_filter_max_time_threshold_in_min", 2.0d);
    }

    @Override
    public DoubleParameter uploadFrequencyInMin() {
        return DoubleParameter.create(this.parameterStore, "freight_mobile", "freight_location_tracking_upload_frequency_in_min", 3.0d);
    }
}
