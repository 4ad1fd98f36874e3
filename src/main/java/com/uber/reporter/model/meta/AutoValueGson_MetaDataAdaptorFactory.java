package com.uber.reporter.model.meta;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

/**
 * Serves the meta types that carry a Gson type adapter (Carrier, including subclasses). It returns
 * null for other types, so Gson consults its remaining factories.
 */
public final class AutoValueGson_MetaDataAdaptorFactory extends MetaDataAdaptorFactory {

  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (Carrier.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Carrier.typeAdapter(gson);
    }
    return null;
  }
}
