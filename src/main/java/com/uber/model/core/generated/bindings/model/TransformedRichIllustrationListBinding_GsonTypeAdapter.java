/*
 * Serializes TransformedRichIllustrationListBinding as a JSON object with sourceList and operator
 * keys, and parses it back through the model's builder. Nested values are handled by adapters that
 * this class requests from its Gson instance on first use and caches in two fields. The write path
 * always emits both keys in fixed order, with null for an unset field. The read path accepts the
 * keys in any order. It drops null values, skips unknown keys, and builds the result once the
 * closing brace is consumed.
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
 * Reads and writes TransformedRichIllustrationListBinding as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class TransformedRichIllustrationListBinding_GsonTypeAdapter extends TypeAdapter<TransformedRichIllustrationListBinding> {
    private final Gson gson;
    /**
     * Volatile so another thread sees the cached adapter once it is assigned. Two threads can both
     * find null and fetch, and the later assignment replaces the earlier.
     */
    private volatile TypeAdapter<RichIllustrationListBinding> sourceList_adapter;
    private volatile TypeAdapter<TransformedRichIllustrationListBindingOperator> operator_adapter;

    public TransformedRichIllustrationListBinding_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, TransformedRichIllustrationListBinding value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("sourceList");
        // Both keys are always written, so a binding with neither field set produces
        // {"sourceList":null,"operator":null}.
        if (value.sourceList() == null) {
            jsonWriter.nullValue();
        } else {
            if (sourceList_adapter == null) {
                sourceList_adapter = gson.getAdapter(RichIllustrationListBinding.class);
            }
            sourceList_adapter.write(jsonWriter, value.sourceList());
        }
        jsonWriter.name("operator");
        if (value.operator() == null) {
            jsonWriter.nullValue();
        } else {
            if (operator_adapter == null) {
                operator_adapter = gson.getAdapter(TransformedRichIllustrationListBindingOperator.class);
            }
            operator_adapter.write(jsonWriter, value.operator());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public TransformedRichIllustrationListBinding read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        TransformedRichIllustrationListBinding.Builder builder = TransformedRichIllustrationListBinding.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed and the loop moves to the next key, so the field adapters
            // never receive a null token. The builder field keeps its default, just as when the
            // key is missing.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "sourceList":
                    if (sourceList_adapter == null) {
                        sourceList_adapter = gson.getAdapter(RichIllustrationListBinding.class);
                    }
                    builder.sourceList(sourceList_adapter.read(jsonReader));
                    break;
                // A key that occurs more than once is read each time, and the builder sees the
                // values in order.
                case "operator":
                    if (operator_adapter == null) {
                        operator_adapter = gson.getAdapter(TransformedRichIllustrationListBindingOperator.class);
                    }
                    builder.operator(operator_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue discards a whole value, including nested arrays and objects, e.g.
                    // "extra":[{"a":1}], leaving the reader positioned at the next name or the
                    // closing brace.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
