/*
 * Converts CastedDoubleIntegerBinding to a one-key JSON object and back, with the sourceDouble
 * field handled by whatever adapter Gson supplies for DoubleBinding. write emits the key in a
 * fixed position. read walks the object's keys in order of arrival, hands a recognised non-null
 * value to the builder, and calls build after the closing brace.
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
import okio.ByteString;

import java.io.IOException;

/**
 * Reads and writes CastedDoubleIntegerBinding as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CastedDoubleIntegerBinding_GsonTypeAdapter extends TypeAdapter<CastedDoubleIntegerBinding> {
    private final Gson gson;
    /**
     * Resolved on first use instead of in the constructor, so creating this adapter triggers no
     * nested lookup. volatile lets other threads see the stored adapter, and a race only repeats
     * the lookup.
     */
    private volatile TypeAdapter<DoubleBinding> sourceDouble_adapter;

    public CastedDoubleIntegerBinding_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, CastedDoubleIntegerBinding value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // If the JsonWriter does not serialize nulls, this name is dropped along with the
        // nullValue below, and the key is absent from the output.
        jsonWriter.name("sourceDouble");
        if (value.sourceDouble() == null) {
            jsonWriter.nullValue();
        } else {
            if (sourceDouble_adapter == null) {
                sourceDouble_adapter = gson.getAdapter(DoubleBinding.class);
            }
            sourceDouble_adapter.write(jsonWriter, value.sourceDouble());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public CastedDoubleIntegerBinding read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        CastedDoubleIntegerBinding.Builder builder = CastedDoubleIntegerBinding.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Example: {"sourceDouble":null,"extra":[1,2]} consumes the null here and skips the
            // array below, so build runs with nothing set.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "sourceDouble":
                    if (sourceDouble_adapter == null) {
                        sourceDouble_adapter = gson.getAdapter(DoubleBinding.class);
                    }
                    builder.sourceDouble(sourceDouble_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes the whole value, however deeply nested, keeping the
                    // reader aligned on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
