/*
 * Converts CastedIntegerDoubleBinding to a one-key JSON object and back, with the sourceInteger
 * field handled by Gson's adapter for IntegerBinding. write emits the key in a fixed position.
 * read walks the keys in order of arrival, gives a recognised non-null value to the builder, and
 * builds once the object closes.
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
 * Reads and writes CastedIntegerDoubleBinding as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CastedIntegerDoubleBinding_GsonTypeAdapter extends TypeAdapter<CastedIntegerDoubleBinding> {
    private final Gson gson;
    /**
     * Obtained from Gson lazily, on the first non-null field, so the constructor needs only the
     * Gson instance. volatile makes the cached adapter visible across threads, and overlapping
     * first calls just repeat the lookup.
     */
    private volatile TypeAdapter<IntegerBinding> sourceInteger_adapter;

    public CastedIntegerDoubleBinding_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, CastedIntegerDoubleBinding value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Under a JsonWriter that omits nulls, this pending name vanishes together with the
        // nullValue written next.
        jsonWriter.name("sourceInteger");
        if (value.sourceInteger() == null) {
            jsonWriter.nullValue();
        } else {
            if (sourceInteger_adapter == null) {
                sourceInteger_adapter = gson.getAdapter(IntegerBinding.class);
            }
            sourceInteger_adapter.write(jsonWriter, value.sourceInteger());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public CastedIntegerDoubleBinding read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        CastedIntegerDoubleBinding.Builder builder = CastedIntegerDoubleBinding.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Example: {"sourceInteger":null,"other":{"a":1}} consumes the null here and skips the
            // nested object below, leaving the builder empty.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "sourceInteger":
                    if (sourceInteger_adapter == null) {
                        sourceInteger_adapter = gson.getAdapter(IntegerBinding.class);
                    }
                    builder.sourceInteger(sourceInteger_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes the whole value, nested structures included, so the next
                    // nextName call lands on a name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
