/*
 * Profile value with eight properties, created through its Builder or through toBuilder. The
 * JsonAdapter annotation makes Gson serialize it through
 * AutoValueGson_PastUserProfileTypeAdapterFactory, which in turn calls typeAdapter here.
 */
package com.uber.sso.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.annotations.JsonAdapter;

@JsonAdapter(AutoValueGson_PastUserProfileTypeAdapterFactory.class)
public abstract class PastUserProfile {


    public abstract String firstName();

    public abstract String phoneNumber();

    public abstract String email();

    public abstract String apiToken();

    public abstract String lastName();

    /**
     * Primitive, so unlike the other properties it is never null. A JSON read whose key is missing
     * or null never calls this property's setter.
     */
    public abstract long logoutTimeStamp();

    public abstract String uuid();

    public abstract String countryISO2();


    /**
     * Both factories call this for any type assignable to PastUserProfile; each call constructs a
     * new adapter.
     */
    public static TypeAdapter<PastUserProfile> typeAdapter(Gson gson) {
        return new AutoValue_PastUserProfile.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new $AutoValue_PastUserProfile.Builder();
    }

    public abstract PastUserProfile.Builder toBuilder();

    public abstract static class Builder {
        public abstract Builder firstName(String firstName);

        public abstract Builder phoneNumber(String phoneNumber);

        public abstract Builder email(String email);

        public abstract Builder apiToken(String apiToken);

        public abstract Builder lastName(String lastName);

        public abstract Builder logoutTimeStamp(long logoutTimeStamp);

        public abstract Builder uuid(String uuid);

        public abstract Builder countryISO2(String loginCountry);

        public abstract PastUserProfile build();
    }
}
