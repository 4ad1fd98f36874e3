/*
 * Immutable wrapper around a single boxed Long, built through a builder and serialized by Gson
 * with a null-safe adapter. SessionCookie uses it as the type of its creation time.
 */
package com.uber.app.session.cookie.model;

import com.google.auto.value.AutoValue;
import rave.binding.RaveBinding;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@RaveBinding(processorClass = SessionValidatorFactory.class)
@AutoValue
public abstract class Timestamp {

    public static Builder builder() {
        return new $AutoValue_Timestamp.Builder();
    }

    public static TypeAdapter<Timestamp> typeAdapter(Gson gson) {
        return new AutoValue_Timestamp.GsonTypeAdapter(gson).nullSafe();
    }

    public abstract static class Builder {

        public abstract Builder value(Long value);

        public abstract Timestamp build();

    }

    public abstract Long value();


}
