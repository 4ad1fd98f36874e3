/*
 * Gson adapter factory that checks the requested raw type against SessionCookie, SessionSwapModel
 * and Timestamp in that order. A type that is assignable to one of them, including a subclass,
 * gets that class's own null-safe adapter.
 */
package com.uber.app.session.cookie.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

final class Synapse_SessionSynapse extends SessionSynapse {
  @Override
  @SuppressWarnings({"rawtype", "unchecked"})
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> tpe) {
    Class<?> theClass = tpe.getRawType();
    if (SessionCookie.class.isAssignableFrom(theClass)) {
      return (TypeAdapter<T>) com.uber.app.session.cookie.model.SessionCookie.typeAdapter(gson);
    }if (SessionSwapModel.class.isAssignableFrom(theClass)) {
      return (TypeAdapter<T>) com.uber.app.session.cookie.model.SessionSwapModel.typeAdapter(gson);
    }if (Timestamp.class.isAssignableFrom(theClass)) {
      return (TypeAdapter<T>) com.uber.app.session.cookie.model.Timestamp.typeAdapter(gson);  
    }
    // Returning null tells Gson this factory does not handle the type, so Gson moves on to its
    // other registered factories.
    return null;
  }
}
