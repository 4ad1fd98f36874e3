/*
 * Converts a border description, a width and a color, to and from a JSON object. The width goes
 * through Gson's adapter for PlatformDimension and the color through its adapter for
 * SemanticColor. Both adapters are looked up from the Gson instance passed to the constructor the
 * first time they are needed and then cached. write always emits both keys; read takes them in any
 * order, drops nulls and unknown keys, and builds the result.
 */
package com.uber.model.core.generated.edge.models.types.common.ui;

import com.uber.model.core.generated.types.common.ui.PlatformDimension;
import com.uber.model.core.generated.types.common.ui.SemanticColor;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes PlatformBorder as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PlatformBorder_GsonTypeAdapter extends TypeAdapter<PlatformBorder> {
    private final Gson gson;
    /**
     * Cached nested adapters, null until their accessor first runs, so the Gson instance is only
     * asked for them when a border with that member is read or written.
     */
    private volatile TypeAdapter<PlatformDimension> platformDimension_adapter;
    private volatile TypeAdapter<SemanticColor> semanticColor_adapter;

    public PlatformBorder_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PlatformDimension> platformDimension_adapter() {
        TypeAdapter<PlatformDimension> adapter = this.platformDimension_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PlatformDimension.class);
            this.platformDimension_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<SemanticColor> semanticColor_adapter() {
        TypeAdapter<SemanticColor> adapter = this.semanticColor_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(SemanticColor.class);
            this.semanticColor_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, PlatformBorder value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Keys are written in a fixed order, width then color, e.g.
        // {"borderWidth":...,"borderColor":null} when no color is set.
        jsonWriter.name("borderWidth");
        if (value.borderWidth() == null) {
            jsonWriter.nullValue();
        } else {
            platformDimension_adapter().write(jsonWriter, value.borderWidth());
        }
        jsonWriter.name("borderColor");
        if (value.borderColor() == null) {
            jsonWriter.nullValue();
        } else {
            semanticColor_adapter().write(jsonWriter, value.borderColor());
        }
        jsonWriter.endObject();
    }

    @Override
    public PlatformBorder read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        PlatformBorder.Builder builder = PlatformBorder.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null for either key is consumed and skipped, so it never reaches the nested
            // adapters and the builder keeps its default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "borderWidth":
                    builder.borderWidth(platformDimension_adapter().read(jsonReader));
                    break;
                case "borderColor":
                    builder.borderColor(semanticColor_adapter().read(jsonReader));
                    break;
                default:
                    // An unknown key's entire value is consumed so the next nextName call lands on
                    // a name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
