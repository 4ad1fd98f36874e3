/*
 * Converts SlicedIntegerListBinding to and from JSON through Gson. write always emits the keys
 * sourceList, startingIndex and endingIndex, in that order. read walks the object's keys in
 * whatever order they arrive and passes each recognised value to the matching builder setter.
 * Nested values go through adapters for IntegerListBinding and IntegerBinding, each fetched from
 * the shared Gson instance on first use and cached in its own field.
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
 * Reads and writes SlicedIntegerListBinding as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class SlicedIntegerListBinding_GsonTypeAdapter extends TypeAdapter<SlicedIntegerListBinding> {
    private final Gson gson;
    /**
     * Each adapter reference stays null until its field first needs it. volatile makes a stored
     * reference visible to other threads using this adapter.
     */
    private volatile TypeAdapter<IntegerListBinding> sourceList_adapter;
    private volatile TypeAdapter<IntegerBinding> startingIndex_adapter;
    private volatile TypeAdapter<IntegerBinding> endingIndex_adapter;

    public SlicedIntegerListBinding_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, SlicedIntegerListBinding value) throws IOException {
        // A null binding becomes a single JSON null instead of an object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Keys are emitted unconditionally, so the output always has exactly three entries. An
        // absent value appears as null, e.g. {"sourceList":null,...}.
        jsonWriter.name("sourceList");
        if (value.sourceList() == null) {
            jsonWriter.nullValue();
        } else {
            // Only a non-null value triggers the lookup, so a binding with every field null never
            // asks gson for any adapter.
            if (sourceList_adapter == null) {
                sourceList_adapter = gson.getAdapter(IntegerListBinding.class);
            }
            sourceList_adapter.write(jsonWriter, value.sourceList());
        }
        jsonWriter.name("startingIndex");
        if (value.startingIndex() == null) {
            jsonWriter.nullValue();
        } else {
            if (startingIndex_adapter == null) {
                startingIndex_adapter = gson.getAdapter(IntegerBinding.class);
            }
            startingIndex_adapter.write(jsonWriter, value.startingIndex());
        }
        jsonWriter.name("endingIndex");
        if (value.endingIndex() == null) {
            jsonWriter.nullValue();
        } else {
            if (endingIndex_adapter == null) {
                endingIndex_adapter = gson.getAdapter(IntegerBinding.class);
            }
            endingIndex_adapter.write(jsonWriter, value.endingIndex());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public SlicedIntegerListBinding read(JsonReader jsonReader) throws IOException {
        // A JSON null at the top level reads as null, pairing with the null handling in write.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        SlicedIntegerListBinding.Builder builder = SlicedIntegerListBinding.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // The null token has to be consumed here. If it were left in place, the next call to
            // nextName would find a value and throw.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // The switch compares names with String.equals, so keys must match exactly, including
            // case.
            switch (name) {
                case "sourceList":
                    if (sourceList_adapter == null) {
                        sourceList_adapter = gson.getAdapter(IntegerListBinding.class);
                    }
                    builder.sourceList(sourceList_adapter.read(jsonReader));
                    break;
                case "startingIndex":
                    if (startingIndex_adapter == null) {
                        startingIndex_adapter = gson.getAdapter(IntegerBinding.class);
                    }
                    // A repeated startingIndex key calls the setter once per occurrence, each time
                    // with the value just read.
                    builder.startingIndex(startingIndex_adapter.read(jsonReader));
                    break;
                case "endingIndex":
                    if (endingIndex_adapter == null) {
                        endingIndex_adapter = gson.getAdapter(IntegerBinding.class);
                    }
                    builder.endingIndex(endingIndex_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue drops the unknown key's value, including any nested arrays or
                    // objects, so the loop resumes at the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Reached once hasNext is false. endObject then consumes the closing brace before the
        // builder produces the result.
        jsonReader.endObject();
        return builder.build();
    }
}
