/*
 * Reads and writes a SavedSearchNotificationSettingOnDisabled, which has no members in its JSON
 * form. Write produces {} for a value and null for null. Read maps JSON null to null and accepts
 * any object by skipping all of its members. It then returns what the builder builds with no
 * fields set.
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
final class SavedSearchNotificationSettingOnDisabled_GsonTypeAdapter extends TypeAdapter<SavedSearchNotificationSettingOnDisabled> {
    
    private final Gson gson;

    public SavedSearchNotificationSettingOnDisabled_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, SavedSearchNotificationSettingOnDisabled savedSearchNotificationSettingOnDisabled) throws IOException {
        if (savedSearchNotificationSettingOnDisabled == null) {
            jsonWriter.nullValue();
        } else {
            jsonWriter.beginObject();
            jsonWriter.endObject();
        }
    }

    @Override
    public SavedSearchNotificationSettingOnDisabled read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check, but no setter is called on it in any
        // branch, so object content never reaches it.
        SavedSearchNotificationSettingOnDisabled.Builder builder = SavedSearchNotificationSettingOnDisabled.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Member values are consumed one by one, null through nextNull and anything else
            // through skipValue, so the next nextName call lands on a name.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The switch holds only a default branch, so every key is ignored. For {"k":true},
                // the name is read, true is skipped, and hasNext then returns false.
                switch (nextName.hashCode()) {
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // endObject consumes the closing brace, leaving the reader positioned after this value.
        jsonReader.endObject();
        return builder.build();
    }
}
