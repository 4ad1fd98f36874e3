/*
 * Converts NavBarButtonAction to and from a JSON object with two string keys, "buttonId" and
 * "metadata". Both fields are handled directly on the stream with JsonWriter.value and
 * JsonReader.nextString rather than through nested adapters. write emits both keys in that order,
 * and read takes them in any order into a builder.
 */
package com.uber.model.core.generated.edge.services.presidioweb.payload.core;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes NavBarButtonAction as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class NavBarButtonAction_GsonTypeAdapter extends TypeAdapter<NavBarButtonAction> {
    private final Gson gson;


    public NavBarButtonAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, NavBarButtonAction value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("buttonId");
        // JsonWriter.value with a null string writes JSON null, so an unset buttonId still
        // produces the key when the writer serializes nulls.
        jsonWriter.value(value.buttonId());
        jsonWriter.name("metadata");
        // metadata is handled as an opaque string, and any structure inside it is not parsed here.
        jsonWriter.value(value.metadata());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public NavBarButtonAction read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        NavBarButtonAction.Builder builder = NavBarButtonAction.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed and its setter skipped, so the field keeps the builder's
            // default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "buttonId":
                    builder.buttonId(jsonReader.nextString());
                    break;
                case "metadata":
                    // metadata must arrive as a JSON string, or as a number read as its text. A
                    // nested object here makes nextString throw IllegalStateException instead of
                    // being captured.
                    builder.metadata(jsonReader.nextString());
                    break;
                default:
                    // Other keys are consumed whole and ignored.
                    jsonReader.skipValue();
                    break;
            }
        }
        // The closing brace is consumed before build(), leaving the reader just past this object.
        jsonReader.endObject();
        return builder.build();
    }
}
