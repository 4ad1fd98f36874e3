/*
 * Gson factory that returns the generated adapters for LocalParameterEntry and
 * LocalParameterEntries, and null for every other type so that Gson falls back to its other
 * factories.
 */
package com.uber.parameters.core;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import metadata.LocalParameterEntries;
import metadata.LocalParameterEntry;

final class AutoValueGson_ParametersTypeAdapterFactory extends ParametersTypeAdapterFactory {

  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    // isAssignableFrom also matches subclasses, so a subtype of LocalParameterEntry gets this same
    // adapter.
    if (LocalParameterEntry.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LocalParameterEntry.create(gson);
    }
    if (LocalParameterEntries.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LocalParameterEntries.create(gson);
    }
    return null;
  }
}
