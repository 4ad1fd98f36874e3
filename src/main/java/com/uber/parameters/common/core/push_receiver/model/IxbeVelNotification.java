/*
 * Immutable notification value with four fields, built either from an Android Bundle of string
 * extras or through its builder, and converted to and from JSON by the Gson adapter returned from
 * typeAdapter.
 */
package com.uber.parameters.common.core.push_receiver.model;

import android.os.Bundle;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import rave.binding.RaveBinding;

@AutoValue
@RaveBinding(processorClass = IxbeVelNotificationValidatorFactory.class)
public abstract class IxbeVelNotification {

    private static final String KEY_TIMESTAMP = "timestamp";
    private static final String KEY_PROTOCOL = "protocol";
    private static final String KEY_MESSAGE = "message";
    private static final String KEY_COMMAND = "cmd";

    /**
     * Every extra is read as a string. Only timestamp goes through convertToLong, while a missing
     * protocol, message or cmd key comes back from Bundle.getString as null.
     */
    public static IxbeVelNotification create(Bundle bundle) {
        return IxbeVelNotification.builder()
                .timestamp(convertToLong(bundle.getString(KEY_TIMESTAMP, "")))
                .protocol(bundle.getString((KEY_PROTOCOL)))
                .message(bundle.getString(KEY_MESSAGE))
                .cmd(bundle.getString(KEY_COMMAND))
                .build();
    }

    // Returns null when the value is not a valid number.
    private static Long convertToLong(String timestamp) {
        try {
            // Parses a signed decimal: "42" gives 42L, while "12.5", "abc", the default used for a
            // missing key, or a value past Long.MAX_VALUE throw NumberFormatException and end up
            // null.
            return Long.valueOf(timestamp);
        } catch (Exception e) {
            return null;
        }
    }

    public abstract String cmd();

    public abstract String message();

    public abstract String protocol();

    public abstract Long timestamp();

    public static Builder builder() {
        return new $AutoValue_IxbeVelNotification.Builder();
    }

    public static TypeAdapter<IxbeVelNotification> typeAdapter(Gson gson) {
        return new AutoValue_IxbeVelNotification.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder timestamp(Long value);

        public abstract Builder protocol(String value);

        public abstract Builder message(String value);

        public abstract Builder cmd(String value);

        public abstract IxbeVelNotification build();
    }

}
