/*
 * Gson type-adapter factory for the reporter's network data models: create checks the requested
 * raw type against seven model classes in a fixed order and returns that class's own typeAdapter
 * built with the given Gson. Because isAssignableFrom is used, subclasses match too, and the first
 * match wins. Any other type gets null, which tells Gson to try the next registered factory.
 */
package com.uber.reporter.model.data;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

final class AutoValueGson_NetworkTracesAdaptorFactory extends NetworkTracesAdaptorFactory {
    AutoValueGson_NetworkTracesAdaptorFactory() {
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        if (ConnectivityMetrics.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) ConnectivityMetrics.typeAdapter(gson);
        }
        if (ExperimentLog.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) ExperimentLog.typeAdapter(gson);
        }
        if (Failover.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Failover.typeAdapter(gson);
        }
        if (NetworkTraces.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) NetworkTraces.typeAdapter(gson);
        }
        if (RequestInfo.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) RequestInfo.typeAdapter(gson);
        }
        if (RttObservation.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) RttObservation.typeAdapter(gson);
        }
        if (ThroughputObservation.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) ThroughputObservation.typeAdapter(gson);
        }
        return null;
    }
}
