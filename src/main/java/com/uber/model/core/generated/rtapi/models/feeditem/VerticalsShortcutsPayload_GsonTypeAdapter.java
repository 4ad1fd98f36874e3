/*
 * Serializes VerticalsShortcutsPayload as an object with tiles and headerTitle, and parses one
 * back through its builder. tiles uses a parameterized ImmutableList adapter for
 * VerticalsTilePayload, and headerTitle uses a RichText adapter. Both come from the shared Gson on
 * first use and are cached in volatile fields, so only the first read or write pays for the
 * lookups.
 */
package com.uber.model.core.generated.rtapi.models.feeditem;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.RichText;
import java.io.IOException;

/**
 * Reads and writes VerticalsShortcutsPayload as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class VerticalsShortcutsPayload_GsonTypeAdapter extends TypeAdapter<VerticalsShortcutsPayload> {
    private final Gson gson;
    /**
     * Both caches stay null until first use. volatile makes a stored adapter visible across
     * threads, and a race only costs a repeated getAdapter call.
     */
    private volatile TypeAdapter<ImmutableList<VerticalsTilePayload>> immutableList__verticalsTilePayload_adapter;
    private volatile TypeAdapter<RichText> richText_adapter;

    public VerticalsShortcutsPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<VerticalsTilePayload>> immutableList__verticalsTilePayload_adapter() {
        TypeAdapter<ImmutableList<VerticalsTilePayload>> adapter = this.immutableList__verticalsTilePayload_adapter;
        if (adapter == null) {
            // A class literal cannot carry the element type, so the list type is built with
            // getParameterized and the wildcard result is cast.
            adapter = (TypeAdapter<ImmutableList<VerticalsTilePayload>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, VerticalsTilePayload.class));
            this.immutableList__verticalsTilePayload_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RichText> richText_adapter() {
        TypeAdapter<RichText> adapter = this.richText_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RichText.class);
            this.richText_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, VerticalsShortcutsPayload value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("tiles");
        // Null fields are written as JSON null only when the writer serializes nulls; otherwise
        // nullValue drops the pending name as well.
        if (value.tiles() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__verticalsTilePayload_adapter().write(jsonWriter, value.tiles());
        }
        jsonWriter.name("headerTitle");
        if (value.headerTitle() == null) {
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.headerTitle());
        }
        jsonWriter.endObject();
    }

    @Override
    public VerticalsShortcutsPayload read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        VerticalsShortcutsPayload.Builder builder = VerticalsShortcutsPayload.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming explicit nulls before the switch means {"headerTitle":null} leaves
            // headerTitle unset, the same as omitting the key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "tiles":
                    builder.tiles(immutableList__verticalsTilePayload_adapter().read(jsonReader));
                    break;
                case "headerTitle":
                    // The RichText adapter consumes the entire nested value, leaving the reader at
                    // the next name or the closing brace.
                    builder.headerTitle(richText_adapter().read(jsonReader));
                    break;
                default:
                    // Unknown keys are skipped with their full value, so parsing continues at the
                    // next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
