/*
 * Converts MapsFeedbackMapCard to and from a JSON object with four string keys: header,
 * description, mapImageURL and darkModeMapImageURL. write emits all four keys in that fixed order,
 * each as JSON null when its getter returns null; read accepts the keys in any order, sets each
 * one it finds through the builder, and returns the built card. A top-level JSON null maps to a
 * null card in both directions.
 */
package com.uber.model.core.generated.performance.dynamite.views.mapsfeedback;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes MapsFeedbackMapCard as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class MapsFeedbackMapCard_GsonTypeAdapter extends TypeAdapter<MapsFeedbackMapCard> {
    private final Gson gson;


    public MapsFeedbackMapCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, MapsFeedbackMapCard value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("header");
        // The object overloads of JsonWriter.value write a null argument as JSON null, so these
        // fields need no separate null check.
        jsonWriter.value(value.header());
        jsonWriter.name("description");
        jsonWriter.value(value.description());
        jsonWriter.name("mapImageURL");
        jsonWriter.value(value.mapImageURL());
        jsonWriter.name("darkModeMapImageURL");
        jsonWriter.value(value.darkModeMapImageURL());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public MapsFeedbackMapCard read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        MapsFeedbackMapCard.Builder builder = MapsFeedbackMapCard.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A value sent as JSON null is consumed and ignored, leaving that builder field unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "header":
                    // nextString also takes a number token as text, so 42 becomes "42"; a boolean,
                    // object or array throws IllegalStateException.
                    builder.header(jsonReader.nextString());
                    break;
                case "description":
                    builder.description(jsonReader.nextString());
                    break;
                case "mapImageURL":
                    builder.mapImageURL(jsonReader.nextString());
                    break;
                case "darkModeMapImageURL":
                    // If a key appears twice, the later value replaces the earlier one in the
                    // builder.
                    builder.darkModeMapImageURL(jsonReader.nextString());
                    break;
                default:
                    // Unrecognised keys are skipped whole, nested content included, so newer
                    // server fields do not break reading.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace so the enclosing reader resumes after this object.
        jsonReader.endObject();
        return builder.build();
    }
}
