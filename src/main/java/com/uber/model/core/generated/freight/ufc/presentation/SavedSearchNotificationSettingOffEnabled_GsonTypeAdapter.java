/*
 * Converts a SavedSearchNotificationSettingOffEnabled to and from JSON as an object with no
 * members. A non-null value is written as {} and null as JSON null. Read returns null for JSON
 * null. For an object, it walks past every member without using it and returns the builder's
 * result.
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
final class SavedSearchNotificationSettingOffEnabled_GsonTypeAdapter extends TypeAdapter<SavedSearchNotificationSettingOffEnabled> {
    
    private final Gson gson;

    public SavedSearchNotificationSettingOffEnabled_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, SavedSearchNotificationSettingOffEnabled savedSearchNotificationSettingOffEnabled) throws IOException {
        if (savedSearchNotificationSettingOffEnabled == null) {
            jsonWriter.nullValue();
        } else {
            jsonWriter.beginObject();
            jsonWriter.endObject();
        }
    }

    @Override
    public SavedSearchNotificationSettingOffEnabled read(JsonReader jsonReader) throws IOException {
        // The builder never receives a field, so any object in the input, empty or not, leads to
        // the same builder call.
        SavedSearchNotificationSettingOffEnabled.Builder builder = SavedSearchNotificationSettingOffEnabled.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed here and other values are skipped below. Either way, the
            // reader sits at the next name or at the closing brace before the loop test runs.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // With only a default branch, each member's value is skipped. For example,
                // {"x":{"y":2}} skips the whole nested object in one call, then the loop ends.
                switch (nextName.hashCode()) {
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // Consuming the closing brace leaves the reader just past this object for whoever called
        // this adapter.
        jsonReader.endObject();
        return builder.build();
    }
}
