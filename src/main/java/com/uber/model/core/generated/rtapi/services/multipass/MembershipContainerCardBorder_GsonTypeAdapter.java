/*
 * Serializes a MembershipContainerCardBorder as an object whose only key, borderColor, is
 * delegated to the SemanticColor adapter, which is looked up from the shared Gson on first use.
 */
package com.uber.model.core.generated.rtapi.services.multipass;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui.SemanticColor;
import java.io.IOException;

/**
 * Reads and writes MembershipContainerCardBorder as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class MembershipContainerCardBorder_GsonTypeAdapter extends TypeAdapter<MembershipContainerCardBorder> {
    private final Gson gson;
    /**
     * Cached SemanticColor adapter. It is volatile, so a reference read by one thread points at a
     * fully built adapter.
     */
    private volatile TypeAdapter<SemanticColor> semanticColor_adapter;

    public MembershipContainerCardBorder_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<SemanticColor> semanticColor_adapter() {
        // The volatile field is read once. A race may fetch the adapter twice, and either copy is
        // stored for later calls.
        TypeAdapter<SemanticColor> adapter = this.semanticColor_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(SemanticColor.class);
            this.semanticColor_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, MembershipContainerCardBorder value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("borderColor");
        // The null check keeps the nested adapter from ever receiving a null color. The writer
        // then emits null, or drops the key entirely when serializeNulls is off.
        if (value.borderColor() == null) {
            jsonWriter.nullValue();
        } else {
            semanticColor_adapter().write(jsonWriter, value.borderColor());
        }
        jsonWriter.endObject();
    }

    @Override
    public MembershipContainerCardBorder read(JsonReader jsonReader) throws IOException {
        // A null input returns null without building anything. An empty object {} still returns
        // builder.build(), with no color set.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        MembershipContainerCardBorder.Builder builder = MembershipContainerCardBorder.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Example: {"borderColor": null, "x": 1} consumes the null, skips the 1 in the default
            // branch, and builds with no color.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "borderColor":
                    builder.borderColor(semanticColor_adapter().read(jsonReader));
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
