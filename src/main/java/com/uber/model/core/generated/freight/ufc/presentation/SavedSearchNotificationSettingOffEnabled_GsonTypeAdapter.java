package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import nx.e_2;
import nx.y_2;

@GsonSerializable.ConstructorParameterCount(1)
final class SavedSearchNotificationSettingOffEnabled_GsonTypeAdapter extends y_2<SavedSearchNotificationSettingOffEnabled> {
    
    private final e_2 gson;

    public SavedSearchNotificationSettingOffEnabled_GsonTypeAdapter(e_2 gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, SavedSearchNotificationSettingOffEnabled savedSearchNotificationSettingOffEnabled) throws IOException {
        // Null is written as JSON null. A present value is always written as {} because no fields
        // are emitted.
        if (savedSearchNotificationSettingOffEnabled == null) {
            jsonWriter.nullValue();
        } else {
            jsonWriter.beginObject();
            jsonWriter.endObject();
        }
    }

    @Override
    public SavedSearchNotificationSettingOffEnabled read(JsonReader jsonReader) throws IOException {
        SavedSearchNotificationSettingOffEnabled.Builder builder = SavedSearchNotificationSettingOffEnabled.builder();
        // A top-level JSON null returns null, not an instance from the builder.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // No key is recognised here, so every member's value is skipped. Any object
                // content still builds an identical value.
                switch (nextName.hashCode()) {
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
