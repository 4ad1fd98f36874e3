/*
 * Serializes DriverLongStopUpdateRideCheckData as three keys. tripUUID is delegated to the adapter
 * Gson supplies for TripUUID, which is cached in a volatile field after the first lookup.
 * scenarioID follows as a number and returnNormal as a boolean. write emits the three keys in that
 * order every time, nulls included, while read accepts them in any order and leaves absent ones to
 * the builder.
 */
package com.uber.model.core.generated.rtapi.models.safety_ride_check;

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
import com.uber.model.core.generated.rtapi.models.trip.TripUUID;
import java.io.IOException;
import okio.ByteString;

/**
 * Reads and writes DriverLongStopUpdateRideCheckData as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class DriverLongStopUpdateRideCheckData_GsonTypeAdapter extends TypeAdapter<DriverLongStopUpdateRideCheckData> {
    private final Gson gson;
    private volatile TypeAdapter<TripUUID> tripUUID_adapter;

    public DriverLongStopUpdateRideCheckData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TripUUID> tripUUID_adapter() {
        TypeAdapter<TripUUID> adapter = this.tripUUID_adapter;
        if (adapter == null) {
            // TripUUID is not written as a bare string here but through its own Gson adapter, so
            // its JSON shape is whatever that adapter produces.
            adapter = this.gson.getAdapter(TripUUID.class);
            this.tripUUID_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, DriverLongStopUpdateRideCheckData value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("tripUUID");
        if (value.tripUUID() == null) {
            jsonWriter.nullValue();
        } else {
            // The null check keeps the TripUUID adapter from being fetched when there is no trip
            // id.
            tripUUID_adapter().write(jsonWriter, value.tripUUID());
        }
        jsonWriter.name("scenarioID");
        jsonWriter.value(value.scenarioID());
        jsonWriter.name("returnNormal");
        jsonWriter.value(value.returnNormal());
        jsonWriter.endObject();
    }

    @Override
    public DriverLongStopUpdateRideCheckData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        DriverLongStopUpdateRideCheckData.Builder builder = DriverLongStopUpdateRideCheckData.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Nulls are consumed first, so "scenarioID": null never reaches nextLong, which would
            // throw on a null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "tripUUID":
                    builder.tripUUID(tripUUID_adapter().read(jsonReader));
                    break;
                case "scenarioID":
                    // nextLong reads a full 64-bit value and also parses a numeric string, so
                    // 9000000000 and "9000000000" both fit. A fraction such as 1.5 throws
                    // NumberFormatException.
                    builder.scenarioID(jsonReader.nextLong());
                    break;
                case "returnNormal":
                    // returnNormal must be a JSON boolean, because nextBoolean throws on a string
                    // or a number.
                    builder.returnNormal(jsonReader.nextBoolean());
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
