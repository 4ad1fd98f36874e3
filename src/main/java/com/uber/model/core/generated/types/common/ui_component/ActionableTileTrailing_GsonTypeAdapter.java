/*
 * Converts ActionableTileTrailing to and from a JSON object whose keys stackedLabels, chevron and
 * type are written in that fixed order. write and read share two adapter fields for the nested
 * ActionableTileLabels and ActionableTileTrailingUnionType values. Each adapter is taken from the
 * constructor's Gson the first time either method needs it and is reused afterwards. read matches
 * keys by name inside a loop, so their order in the input does not matter, and the model is
 * created only by build() after the closing brace is consumed.
 */
package com.uber.model.core.generated.types.common.ui_component;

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
import com.uber.model.core.adapter.gson.GsonSerializable;
import okio.ByteString;
import java.io.IOException;

/**
 * Reads and writes ActionableTileTrailing as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ActionableTileTrailing_GsonTypeAdapter extends TypeAdapter<ActionableTileTrailing> {
    private final Gson gson;
    /**
     * Both fields start null and are filled on first use. They are volatile, so a value stored by
     * one thread is visible to others, though two threads may each fetch before either one stores.
     */
    private volatile TypeAdapter<ActionableTileLabels> stackedLabels_adapter;
    private volatile TypeAdapter<ActionableTileTrailingUnionType> type_adapter;

    public ActionableTileTrailing_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ActionableTileTrailing value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("stackedLabels");
        if (value.stackedLabels() == null) {
            jsonWriter.nullValue();
        } else {
            // Fetched here on the first write if no earlier read has fetched it, then kept for
            // later writes and reads.
            if (stackedLabels_adapter == null) {
                stackedLabels_adapter = gson.getAdapter(ActionableTileLabels.class);
            }
            stackedLabels_adapter.write(jsonWriter, value.stackedLabels());
        }
        jsonWriter.name("chevron");
        // chevron is written directly as a JSON value rather than through an adapter, and read
        // takes it back with nextBoolean.
        jsonWriter.value(value.chevron());
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (type_adapter == null) {
                type_adapter = gson.getAdapter(ActionableTileTrailingUnionType.class);
            }
            type_adapter.write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ActionableTileTrailing read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null gives a null tile, the inverse of write's null case.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        ActionableTileTrailing.Builder builder = ActionableTileTrailing.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming the null here means no case below ever sees a NULL token, so each nested
            // adapter and nextBoolean gets a real value.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "stackedLabels":
                    if (stackedLabels_adapter == null) {
                        stackedLabels_adapter = gson.getAdapter(ActionableTileLabels.class);
                    }
                    builder.stackedLabels(stackedLabels_adapter.read(jsonReader));
                    break;
                case "chevron":
                    // nextBoolean accepts only JSON true or false; "chevron": "true" makes it
                    // throw IllegalStateException and aborts the read.
                    builder.chevron(jsonReader.nextBoolean());
                    break;
                case "type":
                    if (type_adapter == null) {
                        type_adapter = gson.getAdapter(ActionableTileTrailingUnionType.class);
                    }
                    builder.type(type_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes the whole value, including nested objects and arrays, so
                    // the loop resumes at the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // endObject consumes the closing brace first, so an enclosing adapter continues at the
        // token after this object.
        return builder.build();
    }
}
