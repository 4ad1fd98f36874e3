/*
 * Converts IntegerBinding to and from a JSON object with a single member, value, whose content
 * goes through the Gson adapter for IntegerBindingValue. That adapter is taken from the Gson given
 * to the constructor the first time write or read needs it, and it is kept in a field both
 * directions share.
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
 * Reads and writes IntegerBinding as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class IntegerBinding_GsonTypeAdapter extends TypeAdapter<IntegerBinding> {
    private final Gson gson;
    /**
     * Volatile so an adapter stored by one thread is seen by others. Two threads that both find it
     * null each fetch one from the same Gson.
     */
    private volatile TypeAdapter<IntegerBindingValue> value_adapter;

    public IntegerBinding_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, IntegerBinding value) throws IOException {
        // A null binding is written as a bare JSON null, which read turns back into null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Emitted before the null check. When value() is null, Gson's JsonWriter keeps this name
        // and the null only if it serializes nulls; otherwise the output is {}.
        jsonWriter.name("value");
        if (value.value() == null) {
            jsonWriter.nullValue();
        } else {
            if (value_adapter == null) {
                value_adapter = gson.getAdapter(IntegerBindingValue.class);
            }
            value_adapter.write(jsonWriter, value.value());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public IntegerBinding read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        IntegerBinding.Builder builder = IntegerBinding.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // {"value": null} leaves the builder as it was, giving the same result as {}.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "value":
                    if (value_adapter == null) {
                        value_adapter = gson.getAdapter(IntegerBindingValue.class);
                    }
                    builder.value(value_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes an unknown member's whole value, nested objects and
                    // arrays included, so the loop lands on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
