/*
 * Converts TappableContent to and from a JSON object with two keys: tappableAlert, holding a
 * DriverAlert, and type, holding a TappableContentUnionType. Adapters for both come from the
 * shared Gson on first use and are cached in volatile fields behind private getters. write emits
 * both keys every time. read fills a TappableContent builder from the keys it recognizes and
 * returns build().
 */
package com.uber.model.core.generated.rtapi.models.offerviewv3;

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
import com.uber.model.core.generated.rtapi.models.driveralerts.DriverAlert;
import java.io.IOException;
import okio.ByteString;

/**
 * Reads and writes TappableContent as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class TappableContent_GsonTypeAdapter extends TypeAdapter<TappableContent> {
    private final Gson gson;
    private volatile TypeAdapter<DriverAlert> driverAlert_adapter;
    private volatile TypeAdapter<TappableContentUnionType> tappableContentUnionType_adapter;

    public TappableContent_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<DriverAlert> driverAlert_adapter() {
        // The local copy lets one volatile read serve both the check and the return. A race
        // between threads only repeats the getAdapter call.
        TypeAdapter<DriverAlert> adapter = this.driverAlert_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(DriverAlert.class);
            this.driverAlert_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TappableContentUnionType> tappableContentUnionType_adapter() {
        TypeAdapter<TappableContentUnionType> adapter = this.tappableContentUnionType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TappableContentUnionType.class);
            this.tappableContentUnionType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, TappableContent value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Both keys are always written, tappableAlert first. A value with only type set writes
        // tappableAlert as null, and JsonWriter drops that key with its null when serializeNulls
        // is off.
        jsonWriter.beginObject();
        jsonWriter.name("tappableAlert");
        if (value.tappableAlert() == null) {
            jsonWriter.nullValue();
        } else {
            driverAlert_adapter().write(jsonWriter, value.tappableAlert());
        }
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            tappableContentUnionType_adapter().write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public TappableContent read(JsonReader jsonReader) throws IOException {
        // A JSON null where the object should be is consumed and read as a null TappableContent.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        TappableContent.Builder builder = TappableContent.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // This check runs before the switch, so no nested adapter's read is handed a null
            // token; a null type or alert simply stays unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "tappableAlert":
                    builder.tappableAlert(driverAlert_adapter().read(jsonReader));
                    break;
                case "type":
                    // The type value goes through whatever adapter gson supplies for the enum. It
                    // is not checked against whether tappableAlert is set.
                    builder.type(tappableContentUnionType_adapter().read(jsonReader));
                    break;
                default:
                    // Unrecognized keys are skipped together with their full nested value, so the
                    // next nextName starts at the following key.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build() receives only the fields that were present and non-null; a repeated key called
        // its setter again with the later value.
        return builder.build();
    }
}
