/*
 * Turns a Feature into a JSON object, with "name" as a string and "value" as a Data, and reads it
 * back through Feature's builder. The Data adapter comes from the injected Gson on first use and
 * is cached in a volatile field that write and read share. Read takes the keys in any order.
 */
package com.uber.model.core.generated.rtapi.models.safety_identity;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes Feature as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class Feature_GsonTypeAdapter extends TypeAdapter<Feature> {
    private final Gson gson;
    /**
     * This stays null until the first non-null value field. It is volatile so other threads see
     * the stored adapter.
     */
    private volatile TypeAdapter<Data> value_adapter;

    public Feature_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Feature value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("name");
        // JsonWriter.value(String) writes JSON null for a null string, so name needs no separate
        // null check.
        jsonWriter.value(value.name());
        jsonWriter.name("value");
        if (value.value() == null) {
            jsonWriter.nullValue();
        } else {
            if (value_adapter == null) {
                value_adapter = gson.getAdapter(Data.class);
            }
            value_adapter.write(jsonWriter, value.value());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Feature read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        Feature.Builder builder = Feature.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null is consumed and the key skipped, so that property is never set on the
            // builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "name":
                    // nextString also accepts a JSON number, so 7 becomes "7". An object or array
                    // here throws.
                    builder.name(jsonReader.nextString());
                    break;
                case "value":
                    if (value_adapter == null) {
                        value_adapter = gson.getAdapter(Data.class);
                    }
                    builder.value(value_adapter.read(jsonReader));
                    break;
                // skipValue discards the whole unknown value, including any nested structure.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
