/*
 * Converts DividerViewModel to and from JSON with Gson's streaming API: write emits an object
 * holding style and size, and read rebuilds the value through DividerViewModel's builder. The two
 * nested adapters are fetched from the shared Gson instance the first time a non-null field needs
 * them. They are then kept in fields for later calls, so a value whose fields are both null never
 * asks Gson for them.
 */
package com.uber.model.core.generated.types.common.ui_component;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes DividerViewModel as a JSON object keyed by its field names. A null or missing field is left unset and
 * an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class DividerViewModel_GsonTypeAdapter extends TypeAdapter<DividerViewModel> {
    private final Gson gson;
    /**
     * Null until the first non-null style is written or read; write and read both fill it from the
     * Gson instance and then reuse it.
     */
    private volatile TypeAdapter<DividerViewModelStyle> style_adapter;
    private volatile TypeAdapter<DividerViewModelSize> size_adapter;

    public DividerViewModel_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DividerViewModel value) throws IOException {
        // A null model becomes JSON null rather than an empty object, which read turns back into
        // null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("style");
        // A null style is still written by name, so the object carries both keys even then, e.g.
        // {"style":null,"size":...}.
        if (value.style() == null) {
            jsonWriter.nullValue();
        } else {
            if (style_adapter == null) {
                style_adapter = gson.getAdapter(DividerViewModelStyle.class);
            }
            style_adapter.write(jsonWriter, value.style());
        }
        jsonWriter.name("size");
        if (value.size() == null) {
            jsonWriter.nullValue();
        } else {
            if (size_adapter == null) {
                size_adapter = gson.getAdapter(DividerViewModelSize.class);
            }
            size_adapter.write(jsonWriter, value.size());
        }
        jsonWriter.endObject();
    }

    @Override
    public DividerViewModel read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        DividerViewModel.Builder builder = DividerViewModel.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Skipping JSON null here leaves the builder untouched for that key, so {"style":null}
            // reads the same as an object with no style key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "style":
                    if (style_adapter == null) {
                        style_adapter = gson.getAdapter(DividerViewModelStyle.class);
                    }
                    builder.style(style_adapter.read(jsonReader));
                    break;
                case "size":
                    if (size_adapter == null) {
                        size_adapter = gson.getAdapter(DividerViewModelSize.class);
                    }
                    builder.size(size_adapter.read(jsonReader));
                    break;
                default:
                    // Unknown keys are consumed together with their whole value, nested objects
                    // included, so the loop lands on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
