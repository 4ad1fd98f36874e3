/*
 * Converts TileArtworkSize to and from a JSON object with three keys, each handled by an adapter
 * that the Gson given at construction supplies. defined and type go through the enum adapters for
 * TileArtworkSizeDefinedSizes and TileArtworkSizeUnionType, and custom through the adapter for
 * PlatformSize from the ui package. Adapters are fetched on first use with a non-null value and
 * kept in volatile fields shared by write and read. read collects values in
 * TileArtworkSize.builder() and calls build() once the object ends.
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
import com.uber.model.core.generated.types.common.ui.PlatformSize;
import okio.ByteString;
import java.io.IOException;

/**
 * Reads and writes TileArtworkSize as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class TileArtworkSize_GsonTypeAdapter extends TypeAdapter<TileArtworkSize> {
    /**
     * Sole source of the three field adapters, so how these fields appear in JSON follows what
     * this Gson returns.
     */
    private final Gson gson;
    /**
     * Volatile so that a lazily fetched adapter is visible across threads; if two threads fetch at
     * once, both get theirs from the same Gson, and whichever is stored is used.
     */
    private volatile TypeAdapter<TileArtworkSizeDefinedSizes> defined_adapter;
    private volatile TypeAdapter<PlatformSize> custom_adapter;
    private volatile TypeAdapter<TileArtworkSizeUnionType> type_adapter;

    public TileArtworkSize_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, TileArtworkSize value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // All three keys are written whatever the values, so a size with only custom set writes
        // "defined":null first and "type":null after.
        jsonWriter.beginObject();
        jsonWriter.name("defined");
        if (value.defined() == null) {
            jsonWriter.nullValue();
        } else {
            if (defined_adapter == null) {
                defined_adapter = gson.getAdapter(TileArtworkSizeDefinedSizes.class);
            }
            defined_adapter.write(jsonWriter, value.defined());
        }
        jsonWriter.name("custom");
        if (value.custom() == null) {
            jsonWriter.nullValue();
        } else {
            if (custom_adapter == null) {
                custom_adapter = gson.getAdapter(PlatformSize.class);
            }
            custom_adapter.write(jsonWriter, value.custom());
        }
        // type is written on its own; nothing in this adapter compares it with which of defined or
        // custom is set.
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (type_adapter == null) {
                type_adapter = gson.getAdapter(TileArtworkSizeUnionType.class);
            }
            type_adapter.write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public TileArtworkSize read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        TileArtworkSize.Builder builder = TileArtworkSize.builder();
        // Keys are read in any order, and a repeated key overwrites the earlier value in the
        // builder.
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consumes a JSON null before the switch, so e.g. {"defined":null,"type":...} leaves
            // defined unset and no field adapter ever sees a null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "defined":
                    if (defined_adapter == null) {
                        defined_adapter = gson.getAdapter(TileArtworkSizeDefinedSizes.class);
                    }
                    builder.defined(defined_adapter.read(jsonReader));
                    break;
                case "custom":
                    if (custom_adapter == null) {
                        custom_adapter = gson.getAdapter(PlatformSize.class);
                    }
                    builder.custom(custom_adapter.read(jsonReader));
                    break;
                case "type":
                    if (type_adapter == null) {
                        type_adapter = gson.getAdapter(TileArtworkSizeUnionType.class);
                    }
                    // Example: a type string that matches no constant arrives here as the value
                    // that adapter yields for it, and is stored without checking it against
                    // defined or custom.
                    builder.type(type_adapter.read(jsonReader));
                    break;
                default:
                    // Consumes the whole value, nested objects and arrays included, so the next
                    // nextName starts at a key.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Valid only after every pair has been consumed, which the loop above guarantees before
        // build() runs.
        jsonReader.endObject();
        return builder.build();
    }
}
