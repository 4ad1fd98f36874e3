/*
 * A single Gson factory that sends ImmutableList, ImmutableSet and ImmutableMap types to the
 * matching adapter factory and declines every other type. INSTANCE is the only instance, since the
 * constructor is private.
 */
package com.uber.uava.adapters.gson;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.reflect.TypeToken;

/**
 * {@link TypeAdapterFactory} that handles immutable collections: {@link ImmutableList}, {@link
 * ImmutableMap} and {@link ImmutableSet}
 */
public final class ImmutableCollectionsTypeAdapterFactory implements TypeAdapterFactory {

  public static final ImmutableCollectionsTypeAdapterFactory INSTANCE =
      new ImmutableCollectionsTypeAdapterFactory();

  private ImmutableCollectionsTypeAdapterFactory() {}

  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    // Raw types are compared with ==, so only types declared exactly as one of these three classes
    // match; a declared subtype gets null here.
    if (rawType == ImmutableList.class) {
      return ImmutableListTypeAdapter.FACTORY.create(gson, type);
    }
    if (rawType == ImmutableSet.class) {
      return ImmutableSetTypeAdapter.FACTORY.create(gson, type);
    }
    if (rawType == ImmutableMap.class) {
      return ImmutableMapTypeAdapter.FACTORY.create(gson, type);
    }
    // Returning null tells Gson this factory does not handle the type, so Gson asks its next
    // factory.
    return null;
  }
}
