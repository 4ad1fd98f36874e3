/*
 * Converts ConditionalRichTextBinding to and from Gson's streaming JSON. write emits the three
 * members in a fixed order (trueBinding, falseBinding, condition) and passes each non-null one to
 * the adapter Gson supplies for its type. read accepts the members in any order and feeds them
 * into a builder. The nested adapters are looked up lazily and cached in fields that both
 * directions share, so the first call in either direction fills them for later calls.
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
 * Reads and writes ConditionalRichTextBinding as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ConditionalRichTextBinding_GsonTypeAdapter extends TypeAdapter<ConditionalRichTextBinding> {
    private final Gson gson;
    /**
     * Each adapter is looked up on first use rather than in the constructor, and is volatile so an
     * adapter stored by one thread is visible to others. trueBinding and falseBinding keep
     * separate fields even though both hold a RichTextBinding adapter.
     */
    private volatile TypeAdapter<RichTextBinding> trueBinding_adapter;
    private volatile TypeAdapter<RichTextBinding> falseBinding_adapter;
    private volatile TypeAdapter<BooleanBinding> condition_adapter;

    public ConditionalRichTextBinding_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ConditionalRichTextBinding value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Every name is written whatever its value, so each object carries exactly these three
        // keys in this order.
        jsonWriter.beginObject();
        jsonWriter.name("trueBinding");
        if (value.trueBinding() == null) {
            jsonWriter.nullValue();
        } else {
            if (trueBinding_adapter == null) {
                trueBinding_adapter = gson.getAdapter(RichTextBinding.class);
            }
            trueBinding_adapter.write(jsonWriter, value.trueBinding());
        }
        jsonWriter.name("falseBinding");
        if (value.falseBinding() == null) {
            jsonWriter.nullValue();
        } else {
            if (falseBinding_adapter == null) {
                falseBinding_adapter = gson.getAdapter(RichTextBinding.class);
            }
            falseBinding_adapter.write(jsonWriter, value.falseBinding());
        }
        jsonWriter.name("condition");
        if (value.condition() == null) {
            jsonWriter.nullValue();
        } else {
            if (condition_adapter == null) {
                condition_adapter = gson.getAdapter(BooleanBinding.class);
            }
            condition_adapter.write(jsonWriter, value.condition());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ConditionalRichTextBinding read(JsonReader jsonReader) throws IOException {
        // A JSON null in place of the whole object is consumed and read as a null binding rather
        // than an empty one.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        ConditionalRichTextBinding.Builder builder = ConditionalRichTextBinding.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null member is consumed here so the switch never sees it: "falseBinding": null
            // leaves falseBinding unset on the builder, just like an absent key. A repeated name
            // simply calls the setter again.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Example: {"condition":{…},"extra":5,"trueBinding":{…}} reads condition, skips extra,
            // reads trueBinding, and leaves falseBinding unset.
            switch (name) {
                case "trueBinding":
                    if (trueBinding_adapter == null) {
                        trueBinding_adapter = gson.getAdapter(RichTextBinding.class);
                    }
                    builder.trueBinding(trueBinding_adapter.read(jsonReader));
                    break;
                case "falseBinding":
                    if (falseBinding_adapter == null) {
                        falseBinding_adapter = gson.getAdapter(RichTextBinding.class);
                    }
                    builder.falseBinding(falseBinding_adapter.read(jsonReader));
                    break;
                case "condition":
                    if (condition_adapter == null) {
                        condition_adapter = gson.getAdapter(BooleanBinding.class);
                    }
                    builder.condition(condition_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes the whole value, nested objects included, so the reader
                    // stays on the next name and endObject below matches.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // What build does with members that were never set is decided by
        // ConditionalRichTextBinding's builder.
        return builder.build();
    }
}
