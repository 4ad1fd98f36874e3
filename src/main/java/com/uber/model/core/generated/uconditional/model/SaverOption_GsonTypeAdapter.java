/*
 * Converts SaverOption to and from a JSON object with three members: an integer vehicleViewId, a
 * saverType enum and a double fareMultiplier. The two numbers are written and read directly with
 * JsonWriter and JsonReader primitives. saverType goes through Gson's adapter for SaverType,
 * fetched on first use and cached. Keys are written in a fixed order, but read accepts them in any
 * order.
 */
package com.uber.model.core.generated.uconditional.model;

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
 * Reads and writes SaverOption as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class SaverOption_GsonTypeAdapter extends TypeAdapter<SaverOption> {
    private final Gson gson;
    /**
     * Caches the SaverType adapter for both directions. It is volatile so that a value assigned on
     * one thread is seen on others.
     */
    private volatile TypeAdapter<SaverType> saverType_adapter;

    public SaverOption_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, SaverOption value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("vehicleViewId");
        jsonWriter.value(value.vehicleViewId());
        jsonWriter.name("saverType");
        // A null saverType writes null without resolving the enum adapter at all.
        if (value.saverType() == null) {
            jsonWriter.nullValue();
        } else {
            if (saverType_adapter == null) {
                // getAdapter(Class) needs no cast here, unlike the list lookups, because SaverType
                // is not a generic type.
                saverType_adapter = gson.getAdapter(SaverType.class);
            }
            saverType_adapter.write(jsonWriter, value.saverType());
        }
        jsonWriter.name("fareMultiplier");
        // JsonWriter rejects NaN and infinite doubles with IllegalArgumentException unless it is
        // lenient, so such a multiplier makes write fail partway through the object.
        jsonWriter.value(value.fareMultiplier());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public SaverOption read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        SaverOption.Builder builder = SaverOption.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Skipping nulls here stops nextInt and nextDouble below from throwing on a null
            // token; the field just stays unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "vehicleViewId":
                    // nextInt accepts a number or a quoted number, so 12 and "12" both give 12. A
                    // value like 12.5, or one beyond int range, throws NumberFormatException.
                    builder.vehicleViewId(jsonReader.nextInt());
                    break;
                case "saverType":
                    if (saverType_adapter == null) {
                        saverType_adapter = gson.getAdapter(SaverType.class);
                    }
                    // The enum adapter reads the string token itself, so the mapping from text to
                    // SaverType is entirely its own.
                    builder.saverType(saverType_adapter.read(jsonReader));
                    break;
                case "fareMultiplier":
                    // nextDouble also parses quoted text, so "1.5" gives 1.5. NaN or infinity
                    // throws unless the reader is lenient.
                    builder.fareMultiplier(jsonReader.nextDouble());
                    break;
                default:
                    // Unrecognised keys are skipped whole, so a newer payload with extra members
                    // still reads.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
