/*
 * Converts DividerViewModelCustomStyleData to and from a JSON object holding a single "color" key.
 * The SemanticColor adapter is fetched from the injected Gson on first use and cached, and write
 * and read share that cached adapter. read assembles the result through the type's builder.
 */
package com.uber.model.core.generated.types.common.ui_component;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui.SemanticColor;
import java.io.IOException;

/**
 * Reads and writes DividerViewModelCustomStyleData as a JSON object keyed by its field names. A null or missing field is left unset and
 * an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class DividerViewModelCustomStyleData_GsonTypeAdapter extends TypeAdapter<DividerViewModelCustomStyleData> {
    private final Gson gson;
    /**
     * Volatile so a fetched adapter is visible to other threads. Two threads may both call
     * getAdapter, and whichever result is stored last is kept.
     */
    private volatile TypeAdapter<SemanticColor> color_adapter;

    public DividerViewModelCustomStyleData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DividerViewModelCustomStyleData value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The key is always written. With a null color, the writer's serializeNulls setting
        // decides whether the key and its null appear in the output.
        jsonWriter.name("color");
        if (value.color() == null) {
            jsonWriter.nullValue();
        } else {
            if (color_adapter == null) {
                color_adapter = gson.getAdapter(SemanticColor.class);
            }
            color_adapter.write(jsonWriter, value.color());
        }
        jsonWriter.endObject();
    }

    @Override
    public DividerViewModelCustomStyleData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        DividerViewModelCustomStyleData.Builder builder = DividerViewModelCustomStyleData.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed and skipped, so the builder's color setter is never called
            // for it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "color":
                    if (color_adapter == null) {
                        color_adapter = gson.getAdapter(SemanticColor.class);
                    }
                    builder.color(color_adapter.read(jsonReader));
                    break;
                default:
                    // Unrecognised keys are skipped with their whole value, nested content
                    // included, so extra keys do not break parsing.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
