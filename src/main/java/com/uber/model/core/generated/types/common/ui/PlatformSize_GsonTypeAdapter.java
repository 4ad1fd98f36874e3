/*
 * Converts PlatformSize to and from a JSON object with the keys width and height, passing each
 * nested PlatformDimension to the adapter gson supplies for that class. write and read share those
 * nested adapters, which are looked up on first use and cached in volatile fields. unknownItems
 * never reach JSON, and read builds its result through PlatformSize.builder(), so a read value
 * carries empty unknownItems.
 */
package com.uber.model.core.generated.types.common.ui;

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
 * Reads and writes PlatformSize as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PlatformSize_GsonTypeAdapter extends TypeAdapter<PlatformSize> {
    private final Gson gson;
    /**
     * Fetched on the first non-null width written or read; threads racing here may each call
     * getAdapter, and the later assignment replaces one obtained for the same class, while
     * volatile makes the stored reference visible to other threads.
     */
    private volatile TypeAdapter<PlatformDimension> width_adapter;
    private volatile TypeAdapter<PlatformDimension> height_adapter;

    public PlatformSize_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, PlatformSize value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // With a JsonWriter whose serializeNulls is off, Gson drops a name whose value is
        // nullValue(), so a null width then leaves no key at all.
        jsonWriter.name("width");
        if (value.width() == null) {
            jsonWriter.nullValue();
        } else {
            if (width_adapter == null) {
                width_adapter = gson.getAdapter(PlatformDimension.class);
            }
            width_adapter.write(jsonWriter, value.width());
        }
        jsonWriter.name("height");
        if (value.height() == null) {
            jsonWriter.nullValue();
        } else {
            if (height_adapter == null) {
                height_adapter = gson.getAdapter(PlatformDimension.class);
            }
            height_adapter.write(jsonWriter, value.height());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public PlatformSize read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        PlatformSize.Builder builder = PlatformSize.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Nulls are consumed before the switch, so no setter receives null; this also means
            // {"width":{...},"width":null} keeps the first width rather than clearing it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "width":
                    if (width_adapter == null) {
                        width_adapter = gson.getAdapter(PlatformDimension.class);
                    }
                    builder.width(width_adapter.read(jsonReader));
                    break;
                case "height":
                    if (height_adapter == null) {
                        height_adapter = gson.getAdapter(PlatformDimension.class);
                    }
                    builder.height(height_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes the whole value, nested objects and arrays included, so a
                    // key such as "depth":{"a":1} leaves the reader at the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
