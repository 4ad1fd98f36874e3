/*
 * Converts PlatformDimension to and from JSON for Gson. write emits pointValue, spacingValue and
 * type in that order, and read passes each recognised key to PlatformDimension.Builder and returns
 * build(). The PlatformSpacingUnit and PlatformDimensionUnionType adapters are fetched from the
 * shared Gson the first time each field is met and are kept in fields. Unlike the protobuf decode,
 * read takes type only from the "type" key and never infers it from which member is present.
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
 * Reads and writes PlatformDimension as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PlatformDimension_GsonTypeAdapter extends TypeAdapter<PlatformDimension> {
    private final Gson gson;
    private volatile TypeAdapter<PlatformSpacingUnit> spacingValue_adapter;
    private volatile TypeAdapter<PlatformDimensionUnionType> type_adapter;

    public PlatformDimension_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, PlatformDimension value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("pointValue");
        // A boxed Double goes to JsonWriter's Number overload, which writes JSON null for null;
        // NaN or an infinite value throws unless the writer is lenient.
        jsonWriter.value(value.pointValue());
        jsonWriter.name("spacingValue");
        if (value.spacingValue() == null) {
            jsonWriter.nullValue();
        } else {
            // Fetched only on first use; the write and read paths share this field.
            if (spacingValue_adapter == null) {
                spacingValue_adapter = gson.getAdapter(PlatformSpacingUnit.class);
            }
            spacingValue_adapter.write(jsonWriter, value.spacingValue());
        }
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (type_adapter == null) {
                type_adapter = gson.getAdapter(PlatformDimensionUnionType.class);
            }
            type_adapter.write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public PlatformDimension read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        PlatformDimension.Builder builder = PlatformDimension.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "pointValue":
                    // nextDouble also parses a quoted number such as "1.5"; a non-numeric string
                    // throws NumberFormatException.
                    builder.pointValue(jsonReader.nextDouble());
                    break;
                case "spacingValue":
                    if (spacingValue_adapter == null) {
                        spacingValue_adapter = gson.getAdapter(PlatformSpacingUnit.class);
                    }
                    builder.spacingValue(spacingValue_adapter.read(jsonReader));
                    break;
                case "type":
                    if (type_adapter == null) {
                        type_adapter = gson.getAdapter(PlatformDimensionUnionType.class);
                    }
                    // JSON null was consumed above, so a "type": null entry never reaches this
                    // setter, whose parameter is non-null.
                    builder.type(type_adapter.read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // A missing "type" key leaves the builder's UNKNOWN default, so {"pointValue":2.0} reads
        // as an UNKNOWN dimension that still holds 2.0.
        return builder.build();
    }
}
