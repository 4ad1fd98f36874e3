/*
 * Converts ButtonGroupNumberOfLines, which holds a boolean single member, a ButtonGroupAlignment
 * multi member and a ButtonGroupNumberOfLinesUnionType tag, to and from a JSON object. Writing
 * always emits single, multi and type in that order. Reading accepts the keys in any order and
 * sets each one on the builder independently, so the tag comes only from the JSON type key and is
 * not inferred from which member is present. Adapters for the two object-typed members are fetched
 * from Gson on first use and cached.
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
 * Reads and writes ButtonGroupNumberOfLines as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ButtonGroupNumberOfLines_GsonTypeAdapter extends TypeAdapter<ButtonGroupNumberOfLines> {
    private final Gson gson;
    /**
     * Both cached adapters start null and are filled from the shared Gson instance the first time
     * the matching key is written or read.
     */
    private volatile TypeAdapter<ButtonGroupAlignment> multi_adapter;
    private volatile TypeAdapter<ButtonGroupNumberOfLinesUnionType> type_adapter;

    public ButtonGroupNumberOfLines_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ButtonGroupNumberOfLines value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("single");
        // single is written directly with JsonWriter.value rather than through an adapter, so it
        // needs no cached field.
        jsonWriter.value(value.single());
        jsonWriter.name("multi");
        if (value.multi() == null) {
            jsonWriter.nullValue();
        } else {
            if (multi_adapter == null) {
                multi_adapter = gson.getAdapter(ButtonGroupAlignment.class);
            }
            multi_adapter.write(jsonWriter, value.multi());
        }
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (type_adapter == null) {
                type_adapter = gson.getAdapter(ButtonGroupNumberOfLinesUnionType.class);
            }
            type_adapter.write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ButtonGroupNumberOfLines read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        ButtonGroupNumberOfLines.Builder builder = ButtonGroupNumberOfLines.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "single":
                    // nextBoolean requires a JSON true or false here; a quoted "true" or a number
                    // makes it throw.
                    builder.single(jsonReader.nextBoolean());
                    break;
                case "multi":
                    if (multi_adapter == null) {
                        multi_adapter = gson.getAdapter(ButtonGroupAlignment.class);
                    }
                    builder.multi(multi_adapter.read(jsonReader));
                    break;
                case "type":
                    if (type_adapter == null) {
                        type_adapter = gson.getAdapter(ButtonGroupNumberOfLinesUnionType.class);
                    }
                    // Tag strings the enum does not know are handled by the adapter Gson returns
                    // here; the enum adapter in this package reads them as UNKNOWN rather than
                    // failing.
                    builder.type(type_adapter.read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
