/*
 * Converts IconTextTextLine to and from a JSON object with the keys text, color and size, written
 * in that order. The text string goes straight through the JsonWriter and JsonReader. Color and
 * size are delegated to adapters taken from the Gson instance passed to the constructor; these are
 * fetched on first need and cached in volatile fields that write and read share. Read feeds each
 * key it meets into a builder and returns build().
 */
package com.uber.model.core.generated.freight.page;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes IconTextTextLine as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class IconTextTextLine_GsonTypeAdapter extends TypeAdapter<IconTextTextLine> {
    private final Gson gson;
    /**
     * Null until first needed; volatile so a reference stored by one thread is visible to others,
     * and if two threads fetch at once each stores an adapter from the same Gson.
     */
    private volatile TypeAdapter<IconTextTextLineColor> color_adapter;
    private volatile TypeAdapter<IconTextTextLineSize> size_adapter;

    public IconTextTextLine_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, IconTextTextLine value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Each key is written even when its value is null; value(String) turns a null text into
        // JSON null.
        jsonWriter.name("text");
        jsonWriter.value(value.text());
        jsonWriter.name("color");
        if (value.color() == null) {
            jsonWriter.nullValue();
        } else {
            if (color_adapter == null) {
                color_adapter = gson.getAdapter(IconTextTextLineColor.class);
            }
            color_adapter.write(jsonWriter, value.color());
        }
        jsonWriter.name("size");
        if (value.size() == null) {
            jsonWriter.nullValue();
        } else {
            if (size_adapter == null) {
                size_adapter = gson.getAdapter(IconTextTextLineSize.class);
            }
            size_adapter.write(jsonWriter, value.size());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public IconTextTextLine read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        IconTextTextLine.Builder builder = IconTextTextLine.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null is consumed before the switch, so "color":null never reaches the enum adapter
            // and leaves the builder's color unset, the same as a missing key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "text":
                    builder.text(jsonReader.nextString());
                    break;
                case "color":
                    if (color_adapter == null) {
                        color_adapter = gson.getAdapter(IconTextTextLineColor.class);
                    }
                    builder.color(color_adapter.read(jsonReader));
                    break;
                case "size":
                    if (size_adapter == null) {
                        size_adapter = gson.getAdapter(IconTextTextLineSize.class);
                    }
                    builder.size(size_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes a whole value, nested objects and arrays included,
                    // keeping the loop on the next key.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
