/*
 * Converts SemanticFont to and from a JSON object by hand. Each enum field is delegated to an
 * adapter obtained from the Gson instance given to the constructor. Those adapters are fetched on
 * first use and cached in volatile fields, so write and read share them, and an adapter cached by
 * one thread is visible to others. read fills a SemanticFont.Builder key by key and calls build()
 * only after endObject, so the result reflects every key in the object.
 */
package com.uber.model.core.generated.types.common.ui;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes SemanticFont as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class SemanticFont_GsonTypeAdapter extends TypeAdapter<SemanticFont> {
    private final Gson gson;
    private volatile TypeAdapter<SemanticFontStyle> style_adapter;
    private volatile TypeAdapter<SemanticFontWeight> weight_adapter;

    public SemanticFont_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, SemanticFont value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Both keys are always written, so SemanticFont(style = null, weight = null) becomes
        // {"style":null,"weight":null}.
        jsonWriter.beginObject();
        jsonWriter.name("style");
        if (value.style() == null) {
            jsonWriter.nullValue();
        } else {
            if (style_adapter == null) {
                style_adapter = gson.getAdapter(SemanticFontStyle.class);
            }
            style_adapter.write(jsonWriter, value.style());
        }
        jsonWriter.name("weight");
        if (value.weight() == null) {
            jsonWriter.nullValue();
        } else {
            if (weight_adapter == null) {
                weight_adapter = gson.getAdapter(SemanticFontWeight.class);
            }
            weight_adapter.write(jsonWriter, value.weight());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public SemanticFont read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // beginObject throws if the value is neither null nor an object, for example a bare
        // string.
        jsonReader.beginObject();
        SemanticFont.Builder builder = SemanticFont.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // The null check runs before the switch, so JSON null never reaches the enum adapters
            // and the builder field keeps its earlier value. If a key repeats, for example style
            // given twice, the last non-null value wins.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "style":
                    if (style_adapter == null) {
                        style_adapter = gson.getAdapter(SemanticFontStyle.class);
                    }
                    builder.style(style_adapter.read(jsonReader));
                    break;
                case "weight":
                    if (weight_adapter == null) {
                        weight_adapter = gson.getAdapter(SemanticFontWeight.class);
                    }
                    builder.weight(weight_adapter.read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
