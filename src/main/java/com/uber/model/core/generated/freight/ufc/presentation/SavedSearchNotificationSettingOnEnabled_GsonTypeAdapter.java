/*
 * Converts a SavedSearchNotificationSettingOnEnabled to and from JSON as an object with no
 * members. Writing gives {} for a value and null for null. Reading gives null for JSON null. For
 * an object, it skips each member it meets and returns the builder's result, which takes no input
 * from the JSON.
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
final class SavedSearchNotificationSettingOnEnabled_GsonTypeAdapter extends TypeAdapter<SavedSearchNotificationSettingOnEnabled> {
    
    private final Gson gson;

    public SavedSearchNotificationSettingOnEnabled_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, SavedSearchNotificationSettingOnEnabled savedSearchNotificationSettingOnEnabled) throws IOException {
        if (savedSearchNotificationSettingOnEnabled == null) {
            jsonWriter.nullValue();
        } else {
            jsonWriter.beginObject();
            jsonWriter.endObject();
        }
    }

    @Override
    public SavedSearchNotificationSettingOnEnabled read(JsonReader jsonReader) throws IOException {
        // No field is set on this builder anywhere in the method, so build() is called on it
        // untouched.
        SavedSearchNotificationSettingOnEnabled.Builder builder = SavedSearchNotificationSettingOnEnabled.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Each value has to be consumed before the loop asks for the next name. Nulls go
            // through nextNull and everything else is skipped below.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Only a default branch exists, so all members are skipped. For {"n":3,"m":null},
                // 3 is skipped here and the null is consumed above, then the loop ends.
                switch (nextName.hashCode()) {
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // Consuming the closing brace leaves the reader just past this object.
        jsonReader.endObject();
        return builder.build();
    }
}
