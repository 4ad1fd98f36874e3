/*
 * Gives callers, through create, a TypeAdapterFactory implemented by
 * AutoValueGson_MetaDataAdaptorFactory.
 */
package com.uber.reporter.model.meta;

import com.google.gson.TypeAdapterFactory;

public abstract class MetaDataAdaptorFactory implements TypeAdapterFactory {

  public static TypeAdapterFactory create() {
    return new AutoValueGson_MetaDataAdaptorFactory();
  }
}
