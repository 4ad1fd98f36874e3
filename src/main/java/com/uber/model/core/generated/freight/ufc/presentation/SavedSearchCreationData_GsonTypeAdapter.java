/*
 * Maps a SavedSearchCreationData to a JSON object with a single name string, and back. For a
 * non-null value, write emits the name member. read copies a non-null name into the builder and
 * ignores any other member, so a missing name and a JSON null name leave the builder in the same
 * state.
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
final class SavedSearchCreationData_GsonTypeAdapter extends TypeAdapter<SavedSearchCreationData> {
    private final Gson gson;

    public SavedSearchCreationData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, SavedSearchCreationData savedSearchCreationData) throws IOException {
        if (savedSearchCreationData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("name");
        jsonWriter.value(savedSearchCreationData.name());
        jsonWriter.endObject();
    }

    @Override
    public SavedSearchCreationData read(JsonReader jsonReader) throws IOException {
        SavedSearchCreationData.Builder builder = SavedSearchCreationData.builder();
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
                char c = 65535;
                // The hash check is a quick filter and equals makes the match exact. For every
                // other name c stays 65535 and its value is skipped below.
                if (nextName.hashCode() == 3373707 && nextName.equals("name")) {
                    c = 0;
                }
                if (c != 0) {
                    jsonReader.skipValue();
                } else {
                    // nextString also takes a JSON number and returns its text, so a numeric name
                    // is kept as a string.
                    builder.name(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
