/*
 * Converts OrderContext to and from a JSON object with two nested members, "base" as an
 * OrderContextBase and "extension" as a SerializedOrderContextExtension. Both are encoded by
 * adapters fetched from the shared Gson instance on first use and cached in fields. Write always
 * emits base then extension. Read accepts either order and ignores any other member.
 */
package com.uber.model.core.generated.money.generated.common.ordercontext;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes OrderContext as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class OrderContext_GsonTypeAdapter extends TypeAdapter<OrderContext> {
    private final Gson gson;
    /**
     * Lazily filled adapter cache; a null field means the lookup has not yet happened in this
     * instance.
     */
    private volatile TypeAdapter<OrderContextBase> base_adapter;
    private volatile TypeAdapter<SerializedOrderContextExtension> extension_adapter;

    public OrderContext_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, OrderContext value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("base");
        // Either member may be absent on write. It then becomes "base": null rather than being
        // omitted, so the output always has both keys.
        if (value.base() == null) {
            jsonWriter.nullValue();
        } else {
            if (base_adapter == null) {
                base_adapter = gson.getAdapter(OrderContextBase.class);
            }
            base_adapter.write(jsonWriter, value.base());
        }
        jsonWriter.name("extension");
        if (value.extension() == null) {
            jsonWriter.nullValue();
        } else {
            if (extension_adapter == null) {
                extension_adapter = gson.getAdapter(SerializedOrderContextExtension.class);
            }
            extension_adapter.write(jsonWriter, value.extension());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public OrderContext read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        OrderContext.Builder builder = OrderContext.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Nulls are consumed before the switch, so "extension": null leaves the builder's
            // extension unset exactly as if the key were missing.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "base":
                    if (base_adapter == null) {
                        base_adapter = gson.getAdapter(OrderContextBase.class);
                    }
                    builder.base(base_adapter.read(jsonReader));
                    break;
                case "extension":
                    if (extension_adapter == null) {
                        extension_adapter = gson.getAdapter(SerializedOrderContextExtension.class);
                    }
                    // The extension adapter consumes the full nested value, keeping the reader
                    // aligned for the next name.
                    builder.extension(extension_adapter.read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject consumes the closing brace, so a caller reading an enclosing structure
        // continues after this object.
        jsonReader.endObject();
        return builder.build();
    }
}
