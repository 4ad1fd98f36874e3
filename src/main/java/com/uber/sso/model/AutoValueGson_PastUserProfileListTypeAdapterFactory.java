/*
 * Returns the profile or profile-list adapter for any type assignable to PastUserProfile or
 * PastUserProfileList, checking PastUserProfile first. For every other type it returns null, which
 * makes Gson try its next factory.
 */
package com.uber.sso.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

final class AutoValueGson_PastUserProfileListTypeAdapterFactory extends PastUserProfileListTypeAdapterFactory {

  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (PastUserProfile.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PastUserProfile.typeAdapter(gson);
    }
    if (PastUserProfileList.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PastUserProfileList.typeAdapter(gson);
    }
    return null;
  }
}
