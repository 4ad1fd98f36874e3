/*
 * Abstract Gson factory whose create() returns the generated subclass that handles the two local
 * metadata entry types.
 */
package com.uber.parameters.core;

import com.google.gson.TypeAdapterFactory;

public abstract class ParametersTypeAdapterFactory implements TypeAdapterFactory {

  public static TypeAdapterFactory create() {
    return new AutoValueGson_ParametersTypeAdapterFactory();
  }

}
