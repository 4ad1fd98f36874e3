/*
 * Converts CheckViewModelStyle to and from JSON with Gson's streaming reader and writer. Both
 * fields are written in a fixed order, and read rebuilds the value through its builder. Each
 * nested field type is serialized by an adapter taken from the shared Gson on first use and then
 * kept in a field, so write and read share that one lookup.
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
 * Reads and writes CheckViewModelStyle as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CheckViewModelStyle_GsonTypeAdapter extends TypeAdapter<CheckViewModelStyle> {
    private final Gson gson;
    /**
     * These adapters are looked up lazily, not in the constructor. Volatile makes an adapter
     * assigned by one thread visible to other threads using this instance.
     */
    private volatile TypeAdapter<CheckViewModelStyleType> definedStyle_adapter;
    private volatile TypeAdapter<CheckViewModelStyleUnionType> type_adapter;

    public CheckViewModelStyle_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, CheckViewModelStyle value) throws IOException {
        // A null top-level value becomes a bare JSON null instead of an object, which read turns
        // back into null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("definedStyle");
        if (value.definedStyle() == null) {
            jsonWriter.nullValue();
        } else {
            if (definedStyle_adapter == null) {
                definedStyle_adapter = gson.getAdapter(CheckViewModelStyleType.class);
            }
            definedStyle_adapter.write(jsonWriter, value.definedStyle());
        }
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (type_adapter == null) {
                type_adapter = gson.getAdapter(CheckViewModelStyleUnionType.class);
            }
            type_adapter.write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public CheckViewModelStyle read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        CheckViewModelStyle.Builder builder = CheckViewModelStyle.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed and skipped before the switch, so no nested adapter sees a
            // null token. The builder keeps its default for that field, the same as when the name
            // is absent.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "definedStyle":
                    if (definedStyle_adapter == null) {
                        definedStyle_adapter = gson.getAdapter(CheckViewModelStyleType.class);
                    }
                    builder.definedStyle(definedStyle_adapter.read(jsonReader));
                    break;
                case "type":
                    if (type_adapter == null) {
                        type_adapter = gson.getAdapter(CheckViewModelStyleUnionType.class);
                    }
                    builder.type(type_adapter.read(jsonReader));
                    break;
                default:
                    // An unknown name has its whole value skipped, nested objects included, so the
                    // loop lands on the next name. For example,
                    // {"extra":{"a":1},"definedStyle":null} builds a value with both fields unset.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace so that a caller reading an enclosing object continues from
        // the right token.
        jsonReader.endObject();
        return builder.build();
    }
}
