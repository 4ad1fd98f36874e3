/*
 * Converts a SavedSearchNotificationSettingOffDisabled to and from JSON. The type has no members
 * in its JSON form. Write emits {} for a value and null for null. Read accepts null or any object,
 * skips every member it contains, and returns the result of a builder that received no fields.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class SavedSearchNotificationSettingOffDisabled_GsonTypeAdapter extends TypeAdapter<SavedSearchNotificationSettingOffDisabled> {
    private final Gson gson;

    public SavedSearchNotificationSettingOffDisabled_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, SavedSearchNotificationSettingOffDisabled savedSearchNotificationSettingOffDisabled) throws IOException {
        if (savedSearchNotificationSettingOffDisabled == null) {
            jsonWriter.nullValue();
        } else {
            jsonWriter.beginObject();
            jsonWriter.endObject();
        }
    }

    @Override
    public SavedSearchNotificationSettingOffDisabled read(JsonReader jsonReader) throws IOException {
        // No setter is ever called on this builder, so the content of the JSON object has no
        // effect on the value returned.
        SavedSearchNotificationSettingOffDisabled.Builder builder = SavedSearchNotificationSettingOffDisabled.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Each member value must be consumed before the next nextName call. A null is consumed
            // with nextNull, and any other value is skipped below.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The switch has only a default branch, so every value is skipped. For input
                // {"a":1,"b":[2]}, both values are skipped and the loop stops at the closing
                // brace.
                switch (nextName.hashCode()) {
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // endObject consumes the closing brace so the reader is left just past this object.
        jsonReader.endObject();
        return builder.build();
    }
}
