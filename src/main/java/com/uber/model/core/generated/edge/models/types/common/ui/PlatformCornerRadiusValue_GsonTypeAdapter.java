/*
 * Converts a corner-radius value to and from a JSON object holding a fixed dimension, a percentage
 * number and a type tag. fixed goes through Gson's PlatformDimension adapter and type through the
 * union type's adapter, both fetched from the Gson instance on first use and cached. percentage is
 * a plain number read and written directly. write emits all three keys; read takes them in any
 * order and builds the value.
 */
package com.uber.model.core.generated.edge.models.types.common.ui;

import com.uber.model.core.generated.types.common.ui.PlatformDimension;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes PlatformCornerRadiusValue as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PlatformCornerRadiusValue_GsonTypeAdapter extends TypeAdapter<PlatformCornerRadiusValue> {
    private final Gson gson;
    /**
     * Null until first use, then reused for every fixed value this adapter reads or writes.
     */
    private volatile TypeAdapter<PlatformDimension> platformDimension_adapter;
    private volatile TypeAdapter<PlatformCornerRadiusValueUnionType> platformCornerRadiusValueUnionType_adapter;

    public PlatformCornerRadiusValue_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PlatformDimension> platformDimension_adapter() {
        TypeAdapter<PlatformDimension> adapter = this.platformDimension_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PlatformDimension.class);
            this.platformDimension_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PlatformCornerRadiusValueUnionType> platformCornerRadiusValueUnionType_adapter() {
        TypeAdapter<PlatformCornerRadiusValueUnionType> adapter = this.platformCornerRadiusValueUnionType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PlatformCornerRadiusValueUnionType.class);
            this.platformCornerRadiusValueUnionType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, PlatformCornerRadiusValue value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("fixed");
        if (value.fixed() == null) {
            jsonWriter.nullValue();
        } else {
            platformDimension_adapter().write(jsonWriter, value.fixed());
        }
        jsonWriter.name("percentage");
        // percentage is written with JsonWriter.value directly rather than through a nested
        // adapter.
        jsonWriter.value(value.percentage());
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            platformCornerRadiusValueUnionType_adapter().write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public PlatformCornerRadiusValue read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        PlatformCornerRadiusValue.Builder builder = PlatformCornerRadiusValue.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null values are skipped before the switch, so nextDouble below only sees a present
            // value, and an explicit null percentage leaves the builder's default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "fixed":
                    builder.fixed(platformDimension_adapter().read(jsonReader));
                    break;
                case "percentage":
                    // nextDouble accepts a JSON number or a numeric string, e.g. 50 and "50" both
                    // give 50.0; a non-numeric string makes it throw NumberFormatException.
                    builder.percentage(jsonReader.nextDouble());
                    break;
                case "type":
                    // An unrecognised type string becomes UNKNOWN through the union type's adapter
                    // in this package rather than failing the whole read.
                    builder.type(platformCornerRadiusValueUnionType_adapter().read(jsonReader));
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
