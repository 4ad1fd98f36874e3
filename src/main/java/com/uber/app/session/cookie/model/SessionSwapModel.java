/*
 * Immutable triple of session id, a boolean header flag and a device id, serialized by Gson
 * through a null-safe adapter.
 */
package com.uber.app.session.cookie.model;

import com.google.auto.value.AutoValue;
import rave.binding.RaveBinding;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@RaveBinding(processorClass = SessionValidatorFactory.class)
@AutoValue
public abstract class SessionSwapModel {
    public static TypeAdapter<SessionSwapModel> typeAdapter(Gson gson) {
        return new AutoValue_SessionSwapModel.GsonTypeAdapter(gson).nullSafe();
    }

    public abstract String sessionId();
    public abstract boolean headerValue();
    public abstract String deviceId();

    /**
     * Convenience factory that fills all three properties through the builder in one call. For
     * example, from("s1", true, "d1") yields a model whose sessionId() is "s1", headerValue() is
     * true and deviceId() is "d1".
     */
    public static SessionSwapModel from(String sessionId, boolean headerValue, String deviceId) {
        return new $AutoValue_SessionSwapModel.Builder()
                .setSessionId(sessionId)
                .setHeaderValue(headerValue)
                .setDeviceId(deviceId)
                .build();
    }

    public abstract static class Builder {
        public abstract Builder setSessionId(String value);
        public abstract Builder setHeaderValue(boolean value);
        public abstract Builder setDeviceId(String value);
        public abstract SessionSwapModel build();
    }
}
