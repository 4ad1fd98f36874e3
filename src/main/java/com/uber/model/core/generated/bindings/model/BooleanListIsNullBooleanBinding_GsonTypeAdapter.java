/*
 * Converts BooleanListIsNullBooleanBinding to a one-key JSON object and back, delegating
 * sourceBinding to the adapter Gson returns for BooleanListBinding. write always emits the key.
 * read accepts it wherever it appears among other keys, passes a non-null value to the builder,
 * and builds after the object closes.
 */
package com.uber.model.core.generated.bindings.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoWriter;
import com.uber.jenga.models.richobjectreferences.Retrievable;
import com.uber.model.core.adapter.gson.GsonSerializable;
import okio.ByteString;

import java.io.IOException;

/**
 * Reads and writes BooleanListIsNullBooleanBinding as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class BooleanListIsNullBooleanBinding_GsonTypeAdapter extends TypeAdapter<BooleanListIsNullBooleanBinding> {
    private final Gson gson;
    /**
     * Looked up on first use, so constructing this adapter asks Gson for nothing. volatile
     * publishes the cached adapter across threads, and concurrent first calls simply repeat the
     * lookup.
     */
    private volatile TypeAdapter<BooleanListBinding> sourceBinding_adapter;

    public BooleanListIsNullBooleanBinding_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, BooleanListIsNullBooleanBinding value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // A JsonWriter that omits nulls drops this name along with the nullValue that follows.
        jsonWriter.name("sourceBinding");
        if (value.sourceBinding() == null) {
            jsonWriter.nullValue();
        } else {
            if (sourceBinding_adapter == null) {
                sourceBinding_adapter = gson.getAdapter(BooleanListBinding.class);
            }
            sourceBinding_adapter.write(jsonWriter, value.sourceBinding());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public BooleanListIsNullBooleanBinding read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        BooleanListIsNullBooleanBinding.Builder builder = BooleanListIsNullBooleanBinding.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming the null here keeps a null token away from the nested adapter, and no null
            // setter call reaches the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "sourceBinding":
                    if (sourceBinding_adapter == null) {
                        sourceBinding_adapter = gson.getAdapter(BooleanListBinding.class);
                    }
                    builder.sourceBinding(sourceBinding_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue discards an entire value, nested objects and arrays included, so
                    // the loop resumes at the following name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
