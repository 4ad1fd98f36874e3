/*
 * Writes a UserProfile as a JSON object with the keys mobile, isSignupLite and email, and rebuilds
 * one from such an object through UserProfile.builder(). Mobile, Boolean and String values are
 * delegated to adapters returned by the supplied Gson instance. Each adapter is fetched on first
 * need and kept for reuse across calls. Write always emits all three keys, and read runs until the
 * object ends, so the order of keys in the input does not matter.
 */
package com.uber.model.core.generated.rtapi.services.silkscreen;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.google.common.collect.ImmutableList;
import java.io.IOException;

/**
 * Reads and writes UserProfile as a JSON object keyed by its field names. A null field is written as JSON null; on
 * read a null or missing field is left unset on the builder and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class UserProfile_GsonTypeAdapter extends TypeAdapter<UserProfile> {
    private final Gson gson;
    /**
     * Lazily set caches; a null field only means no call has needed that type yet.
     */
    private volatile TypeAdapter<Mobile> mobile_adapter;
    private volatile TypeAdapter<Boolean> isSignupLite_adapter;
    private volatile TypeAdapter<String> email_adapter;

    public UserProfile_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, UserProfile value) throws IOException {
        // A null profile goes out as JSON null rather than as an empty object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("mobile");
        if (value.mobile() == null) {
            jsonWriter.nullValue();
        } else {
            if (mobile_adapter == null) {
                mobile_adapter = gson.getAdapter(Mobile.class);
            }
            mobile_adapter.write(jsonWriter, value.mobile());
        }
        jsonWriter.name("isSignupLite");
        // A non-null flag goes through Gson's Boolean adapter and appears as JSON true or false,
        // not as a string.
        if (value.isSignupLite() == null) {
            jsonWriter.nullValue();
        } else {
            if (isSignupLite_adapter == null) {
                isSignupLite_adapter = gson.getAdapter(Boolean.class);
            }
            isSignupLite_adapter.write(jsonWriter, value.isSignupLite());
        }
        jsonWriter.name("email");
        if (value.email() == null) {
            jsonWriter.nullValue();
        } else {
            if (email_adapter == null) {
                email_adapter = gson.getAdapter(String.class);
            }
            email_adapter.write(jsonWriter, value.email());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public UserProfile read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null is consumed and returned as null before beginObject is tried.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        UserProfile.Builder builder = UserProfile.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Skipping explicit nulls here means {"email": null} and {} build the same profile,
            // since Builder's fields already start as null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Keys match case-sensitively, so "Email" falls through to default and is skipped.
            switch (name) {
                case "mobile":
                    if (mobile_adapter == null) {
                        mobile_adapter = gson.getAdapter(Mobile.class);
                    }
                    builder.mobile(mobile_adapter.read(jsonReader));
                    break;
                case "isSignupLite":
                    if (isSignupLite_adapter == null) {
                        isSignupLite_adapter = gson.getAdapter(Boolean.class);
                    }
                    builder.isSignupLite(isSignupLite_adapter.read(jsonReader));
                    break;
                case "email":
                    if (email_adapter == null) {
                        email_adapter = gson.getAdapter(String.class);
                    }
                    builder.email(email_adapter.read(jsonReader));
                    break;
                default:
                    // Skips the whole unknown value so the next nextName call finds a name, not a
                    // leftover token.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
