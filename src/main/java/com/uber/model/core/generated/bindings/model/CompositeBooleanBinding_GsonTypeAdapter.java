/*
 * Turns a CompositeBooleanBinding into a three-key JSON object and back. Each nested value goes to
 * an adapter obtained from the shared Gson instance. Those adapters are fetched on first use and
 * kept in volatile fields, so later calls on any thread reuse them. write always emits
 * firstBinding, secondBinding and operator in that order. read accepts the keys in any order and
 * collects them in a builder before building.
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
 * Reads and writes CompositeBooleanBinding as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CompositeBooleanBinding_GsonTypeAdapter extends TypeAdapter<CompositeBooleanBinding> {
    /**
     * Source of every nested adapter. Each cached field below is looked up from it by class, so
     * whatever adapter this Gson instance supplies for that class is the one used.
     */
    private final Gson gson;
    /**
     * Null until first needed. It is volatile, so a reference set on one thread is seen by others.
     * If two threads both find it null, each looks it up and either result serves.
     */
    private volatile TypeAdapter<BooleanBinding> firstBinding_adapter;
    /**
     * Looked up with the same class as firstBinding_adapter but cached in its own field.
     */
    private volatile TypeAdapter<BooleanBinding> secondBinding_adapter;
    private volatile TypeAdapter<CompositeBooleanBindingOperator> operator_adapter;

    public CompositeBooleanBinding_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, CompositeBooleanBinding value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("firstBinding");
        // A null field still writes its key, followed by JSON null. A JsonWriter with
        // serializeNulls turned off drops both the key and the null.
        if (value.firstBinding() == null) {
            jsonWriter.nullValue();
        } else {
            if (firstBinding_adapter == null) {
                firstBinding_adapter = gson.getAdapter(BooleanBinding.class);
            }
            firstBinding_adapter.write(jsonWriter, value.firstBinding());
        }
        jsonWriter.name("secondBinding");
        if (value.secondBinding() == null) {
            jsonWriter.nullValue();
        } else {
            if (secondBinding_adapter == null) {
                secondBinding_adapter = gson.getAdapter(BooleanBinding.class);
            }
            secondBinding_adapter.write(jsonWriter, value.secondBinding());
        }
        jsonWriter.name("operator");
        if (value.operator() == null) {
            jsonWriter.nullValue();
        } else {
            if (operator_adapter == null) {
                operator_adapter = gson.getAdapter(CompositeBooleanBindingOperator.class);
            }
            operator_adapter.write(jsonWriter, value.operator());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public CompositeBooleanBinding read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        CompositeBooleanBinding.Builder builder = CompositeBooleanBinding.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // An explicit JSON null is consumed and skipped, so the builder field stays exactly as
            // if the key were absent.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // If a key appears twice, the same setter is called again with the later value.
            switch (name) {
                case "firstBinding":
                    if (firstBinding_adapter == null) {
                        firstBinding_adapter = gson.getAdapter(BooleanBinding.class);
                    }
                    builder.firstBinding(firstBinding_adapter.read(jsonReader));
                    break;
                case "secondBinding":
                    if (secondBinding_adapter == null) {
                        secondBinding_adapter = gson.getAdapter(BooleanBinding.class);
                    }
                    builder.secondBinding(secondBinding_adapter.read(jsonReader));
                    break;
                case "operator":
                    if (operator_adapter == null) {
                        operator_adapter = gson.getAdapter(CompositeBooleanBindingOperator.class);
                    }
                    builder.operator(operator_adapter.read(jsonReader));
                    break;
                default:
                    // An unrecognised key has its value consumed whole, nested objects and arrays
                    // included, so the loop lands on the next name. For example, in
                    // {"extra":[1,{"a":2}],"operator":"AND"} the whole array is skipped and
                    // operator is read next.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Reached only after endObject succeeds, so a malformed object throws from the reader
        // before anything is built.
        return builder.build();
    }
}
