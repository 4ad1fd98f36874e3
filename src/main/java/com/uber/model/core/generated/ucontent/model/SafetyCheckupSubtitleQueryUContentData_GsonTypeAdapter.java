/*
 * Reads and writes SafetyCheckupSubtitleQueryUContentData as a JSON object that carries no fields.
 * write emits {} for an instance and JSON null for null. read returns null for JSON null;
 * otherwise it consumes the object, ignoring every member, and builds an instance from an
 * untouched builder.
 */
package com.uber.model.core.generated.ucontent.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class SafetyCheckupSubtitleQueryUContentData_GsonTypeAdapter extends TypeAdapter<SafetyCheckupSubtitleQueryUContentData> {
    private final Gson gson;

    public SafetyCheckupSubtitleQueryUContentData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, SafetyCheckupSubtitleQueryUContentData safetyCheckupSubtitleQueryUContentData) throws IOException {
        // Writing JSON null for a null argument keeps write and read symmetric, since read returns
        // null for that token.
        if (safetyCheckupSubtitleQueryUContentData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.endObject();
    }

    @Override
    public SafetyCheckupSubtitleQueryUContentData read(JsonReader jsonReader) throws IOException {
        SafetyCheckupSubtitleQueryUContentData.Builder builder = SafetyCheckupSubtitleQueryUContentData.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        // Members are consumed one by one so endObject can close the object. For example,
        // {"x":null,"y":{"z":1}} takes nextNull for x and skipValue for y.
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The only branch is default, so all non-null values are skipped regardless of
                // their key.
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
