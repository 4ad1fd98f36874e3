/*
 * Converts RichTextListComparisonBooleanBinding to and from a JSON object with firstBinding,
 * secondBinding and operator keys. The two list bindings go through Gson's RichTextListBinding
 * adapter, and operator goes through the adapter for RichTextListComparisonBooleanBindingOperator.
 * Each nested adapter is fetched on first use and cached in a volatile field that write and read
 * share. Nothing here compares the two bindings or applies the operator; this class only moves the
 * three values between JSON and the builder.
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
 * Reads and writes RichTextListComparisonBooleanBinding as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class RichTextListComparisonBooleanBinding_GsonTypeAdapter extends TypeAdapter<RichTextListComparisonBooleanBinding> {
    /**
     * Used only for lazy lookups of the three nested adapters.
     */
    private final Gson gson;
    /**
     * firstBinding and secondBinding have the same type but separate cache fields. Each runs its
     * own getAdapter call the first time its key is used.
     */
    private volatile TypeAdapter<RichTextListBinding> firstBinding_adapter;
    private volatile TypeAdapter<RichTextListBinding> secondBinding_adapter;
    /**
     * Filled on first use like the others. The string mapping for operator belongs to whichever
     * adapter Gson returns for the enum.
     */
    private volatile TypeAdapter<RichTextListComparisonBooleanBindingOperator> operator_adapter;

    public RichTextListComparisonBooleanBinding_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, RichTextListComparisonBooleanBinding value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The keys are written in the fixed order firstBinding, secondBinding, operator, each
        // present even when null.
        jsonWriter.name("firstBinding");
        if (value.firstBinding() == null) {
            jsonWriter.nullValue();
        } else {
            if (firstBinding_adapter == null) {
                firstBinding_adapter = gson.getAdapter(RichTextListBinding.class);
            }
            firstBinding_adapter.write(jsonWriter, value.firstBinding());
        }
        jsonWriter.name("secondBinding");
        if (value.secondBinding() == null) {
            jsonWriter.nullValue();
        } else {
            if (secondBinding_adapter == null) {
                secondBinding_adapter = gson.getAdapter(RichTextListBinding.class);
            }
            secondBinding_adapter.write(jsonWriter, value.secondBinding());
        }
        jsonWriter.name("operator");
        // Only a null operator is written as JSON null. A set operator, including UNKNOWN, is
        // passed to the enum adapter.
        if (value.operator() == null) {
            jsonWriter.nullValue();
        } else {
            if (operator_adapter == null) {
                operator_adapter = gson.getAdapter(RichTextListComparisonBooleanBindingOperator.class);
            }
            operator_adapter.write(jsonWriter, value.operator());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public RichTextListComparisonBooleanBinding read(JsonReader jsonReader) throws IOException {
        // The whole object may be JSON null, which returns null after consuming the token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        RichTextListComparisonBooleanBinding.Builder builder = RichTextListComparisonBooleanBinding.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null values are consumed and skipped. {"firstBinding":null,"operator":...} leaves
            // firstBinding unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "firstBinding":
                    if (firstBinding_adapter == null) {
                        firstBinding_adapter = gson.getAdapter(RichTextListBinding.class);
                    }
                    // The nested adapter reads the whole inner object, so the reader ends ready
                    // for the next key.
                    builder.firstBinding(firstBinding_adapter.read(jsonReader));
                    break;
                case "secondBinding":
                    if (secondBinding_adapter == null) {
                        secondBinding_adapter = gson.getAdapter(RichTextListBinding.class);
                    }
                    // Key order in the input does not matter. secondBinding may appear before
                    // firstBinding, and a repeated key sets the field again.
                    builder.secondBinding(secondBinding_adapter.read(jsonReader));
                    break;
                case "operator":
                    if (operator_adapter == null) {
                        operator_adapter = gson.getAdapter(RichTextListComparisonBooleanBindingOperator.class);
                    }
                    // Reads the operator through the enum adapter, so the builder gets whatever
                    // that adapter returns for the string.
                    builder.operator(operator_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes the full unknown value, nested objects and arrays
                    // included, so the loop stays aligned on names.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build is reached with any subset of the three fields set, for example none at all for
        // {}.
        return builder.build();
    }
}
