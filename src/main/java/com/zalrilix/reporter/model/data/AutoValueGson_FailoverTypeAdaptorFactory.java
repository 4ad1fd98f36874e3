/*
 * Chooses the Gson adapter for a requested type in the same order as the connectivity-metrics
 * factory. ConnectivityMetrics is tested first, then Failover. Any other type returns null, which
 * tells Gson to try its other factories.
 */
package com.zalrilix.reporter.model.data;

import com.google.gson.Gson;
import com.uber.reporter.model.data.Failover;
import com.uber.reporter.model.data.FailoverTypeAdaptorFactory;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

public final class AutoValueGson_FailoverTypeAdaptorFactory extends FailoverTypeAdaptorFactory {

  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    // Subclasses pass this check as well, because isAssignableFrom tests whether rawType is
    // ConnectivityMetrics or extends it.
    if (ConnectivityMetrics.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ConnectivityMetrics.typeAdapter(gson);
    }
    if (Failover.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Failover.typeAdapter(gson);
    }
    return null;
  }
}
