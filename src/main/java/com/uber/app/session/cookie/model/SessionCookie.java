/*
 * Immutable record of when a session cookie was created and which action it carries, built through
 * an AutoValue builder and read and written as JSON by Gson under the snake_case keys given in the
 * annotations.
 */
package com.uber.app.session.cookie.model;

import com.google.auto.value.AutoValue;
import rave.binding.RaveBinding;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

@RaveBinding(processorClass = SessionValidatorFactory.class)
@AutoValue
public abstract class SessionCookie {

    public static Builder builder() {
        return new $AutoValue_SessionCookie.Builder();
    }

    @SerializedName(value = "cookie_created_at")
    public abstract Timestamp cookieCreatedAt();
    @SerializedName(value = "action")
    public abstract ActionType action();

    public abstract static class Builder {
        public abstract SessionCookie build();

        public abstract Builder cookieCreatedAt(Timestamp timestamp);
        public abstract Builder action(ActionType type);
    }

    /**
     * nullSafe makes a JSON null read as a null SessionCookie, and a null cookie write as JSON
     * null.
     */
    public static TypeAdapter<SessionCookie> typeAdapter(Gson gson) {
        return new AutoValue_SessionCookie.GsonTypeAdapter(gson).nullSafe();
    }
}
