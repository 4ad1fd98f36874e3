/*
 * Converts the line-configuration union to a JSON object with the keys simple, multiline and type.
 * Each non-null member is handed to an adapter from the shared Gson instance. The three member
 * adapters are fetched on first use and cached in volatile fields that read and write share. write
 * emits every key in a fixed order, and read accepts the keys in any order and builds the result
 * through the model's builder.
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
 * Reads and writes InputViewModelStyleLineConfig as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class InputViewModelStyleLineConfig_GsonTypeAdapter extends TypeAdapter<InputViewModelStyleLineConfig> {
    private final Gson gson;
    /**
     * volatile makes a cached adapter visible to other threads. If two threads both fetch it
     * first, whichever assignment lands last stays, and both are adapters for the same class.
     */
    private volatile TypeAdapter<InputViewModelStyleSimpleConfig> simple_adapter;
    private volatile TypeAdapter<InputViewModelStyleMultilineConfig> multiline_adapter;
    private volatile TypeAdapter<InputViewModelStyleLineConfigUnionType> type_adapter;

    public InputViewModelStyleLineConfig_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, InputViewModelStyleLineConfig value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // All three keys are written even when a member is null, so
        // {"simple":null,"multiline":{...},"type":...} is a normal output. When the writer's
        // serializeNulls is off, JsonWriter drops the null entries.
        jsonWriter.beginObject();
        jsonWriter.name("simple");
        if (value.simple() == null) {
            jsonWriter.nullValue();
        } else {
            // Lookup waits until first use, so a config whose simple member is always null never
            // asks Gson for that adapter.
            if (simple_adapter == null) {
                simple_adapter = gson.getAdapter(InputViewModelStyleSimpleConfig.class);
            }
            simple_adapter.write(jsonWriter, value.simple());
        }
        jsonWriter.name("multiline");
        if (value.multiline() == null) {
            jsonWriter.nullValue();
        } else {
            if (multiline_adapter == null) {
                multiline_adapter = gson.getAdapter(InputViewModelStyleMultilineConfig.class);
            }
            multiline_adapter.write(jsonWriter, value.multiline());
        }
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (type_adapter == null) {
                type_adapter = gson.getAdapter(InputViewModelStyleLineConfigUnionType.class);
            }
            type_adapter.write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public InputViewModelStyleLineConfig read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        InputViewModelStyleLineConfig.Builder builder = InputViewModelStyleLineConfig.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed and skipped, leaving that builder field untouched, so
            // {"type":null} and {} build the same config.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Keys match exactly and case-sensitively. "Simple" falls to default, and its whole
            // value, nested objects included, is skipped.
            switch (name) {
                case "simple":
                    if (simple_adapter == null) {
                        simple_adapter = gson.getAdapter(InputViewModelStyleSimpleConfig.class);
                    }
                    builder.simple(simple_adapter.read(jsonReader));
                    break;
                case "multiline":
                    if (multiline_adapter == null) {
                        multiline_adapter = gson.getAdapter(InputViewModelStyleMultilineConfig.class);
                    }
                    builder.multiline(multiline_adapter.read(jsonReader));
                    break;
                case "type":
                    if (type_adapter == null) {
                        type_adapter = gson.getAdapter(InputViewModelStyleLineConfigUnionType.class);
                    }
                    builder.type(type_adapter.read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject needs the closing brace next, which holds because the loop ran until hasNext
        // reported no more keys.
        jsonReader.endObject();
        return builder.build();
    }
}
