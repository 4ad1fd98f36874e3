/*
 * Converts SplitStringStringListBinding objects, which carry a sourceString binding and a
 * separator binding, to and from a JSON object with one key per field. Both write and read route
 * each nested value through a StringBinding adapter. That adapter is fetched from the Gson
 * instance the first time a non-null value needs it, then cached in a per-field slot. The two
 * cached slots are the only state this adapter keeps between calls.
 */
package com.uber.model.core.generated.bindings.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.uber.jenga.models.richobjectreferences.Retrievable;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;
import okio.ByteString;

import java.io.IOException;

/**
 * Reads and writes SplitStringStringListBinding as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class SplitStringStringListBinding_GsonTypeAdapter extends TypeAdapter<SplitStringStringListBinding> {
    /**
     * Used only for the lazy adapter lookups, so constructing this adapter performs no lookup.
     */
    private final Gson gson;
    /**
     * Filled on first use. Volatile makes the stored reference visible to other threads, and if
     * two threads race, each does the lookup and the later write stays.
     */
    private volatile TypeAdapter<StringBinding> sourceString_adapter;
    private volatile TypeAdapter<StringBinding> separator_adapter;

    public SplitStringStringListBinding_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, SplitStringStringListBinding value) throws IOException {
        // A null object becomes a single JSON null rather than an object of nulls, and read's NULL
        // check turns it back into null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // A name is emitted for every field, so a full object looks like
        // {"sourceString":…,"separator":…}. When the writer has serializeNulls off, JsonWriter
        // drops a name together with its null value.
        jsonWriter.name("sourceString");
        if (value.sourceString() == null) {
            jsonWriter.nullValue();
        } else {
            if (sourceString_adapter == null) {
                sourceString_adapter = gson.getAdapter(StringBinding.class);
            }
            sourceString_adapter.write(jsonWriter, value.sourceString());
        }
        jsonWriter.name("separator");
        if (value.separator() == null) {
            jsonWriter.nullValue();
        } else {
            if (separator_adapter == null) {
                separator_adapter = gson.getAdapter(StringBinding.class);
            }
            separator_adapter.write(jsonWriter, value.separator());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public SplitStringStringListBinding read(JsonReader jsonReader) throws IOException {
        // The top-level null must be consumed before beginObject, which throws on a NULL token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        SplitStringStringListBinding.Builder builder = SplitStringStringListBinding.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null values are consumed before the switch, so the nested adapters never receive a
            // JSON null and the builder setter is not called for that key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "sourceString":
                    if (sourceString_adapter == null) {
                        sourceString_adapter = gson.getAdapter(StringBinding.class);
                    }
                    builder.sourceString(sourceString_adapter.read(jsonReader));
                    break;
                case "separator":
                    if (separator_adapter == null) {
                        separator_adapter = gson.getAdapter(StringBinding.class);
                    }
                    builder.separator(separator_adapter.read(jsonReader));
                    break;
                default:
                    // Skipping the whole value, even a nested object or array, leaves the reader
                    // positioned at the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
