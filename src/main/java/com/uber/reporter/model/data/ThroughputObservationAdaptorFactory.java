package com.uber.reporter.model.data;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Register create()'s result with Gson so ThroughputObservation (and its subclasses) is written by its
 * fields; other types fall through to the remaining factories.
 */
public abstract class ThroughputObservationAdaptorFactory implements TypeAdapterFactory {

    public static TypeAdapterFactory create() {
        return new ThroughputObservationAdaptorFactory() {
            @Override
            public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
                return ThroughputObservation.class.isAssignableFrom(type.getRawType()) ? gson.getDelegateAdapter(this, type) : null;
            }
        };
    }
}
