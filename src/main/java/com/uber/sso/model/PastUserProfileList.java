/*
 * Holds a list of past profiles and is serialized through the factory that the JsonAdapter
 * annotation names.
 */
package com.uber.sso.model;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.annotations.JsonAdapter;

@JsonAdapter(AutoValueGson_PastUserProfileListTypeAdapterFactory.class)
public abstract class PastUserProfileList {

    /**
     * Built once, when the class is initialized, from a new empty ArrayList, and shared by every
     * caller that uses it.
     */
    public static final PastUserProfileList EMPTY_PROFILE = new $AutoValue_PastUserProfileList.Builder()
            .pastUserProfiles(new ArrayList<>()).build();

    public abstract List<PastUserProfile> pastUserProfiles();


    public static TypeAdapter<PastUserProfileList> typeAdapter(Gson gson) {
        return new AutoValue_PastUserProfileList.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new $AutoValue_PastUserProfileList.Builder();
    }

    public abstract static class Builder {
        public abstract Builder pastUserProfiles(List<PastUserProfile> pastUserProfiles);

        public abstract PastUserProfileList build();
    }
}
