/*
 * Converts a RoundTripBookingSpecification to and from a two-field JSON object.
 * roundTripBookingType goes through a nested adapter taken from the Gson passed to the
 * constructor. reservationUUID is handled as a plain string. Reading fills a builder name by name
 * and calls build only after the closing brace is consumed.
 */
package com.uber.model.core.generated.rtapi.services.scheduledrides;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes RoundTripBookingSpecification as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class RoundTripBookingSpecification_GsonTypeAdapter extends TypeAdapter<RoundTripBookingSpecification> {
    private final Gson gson;
    /**
     * Starts null and is set on first use by roundTripBookingType_adapter(), so read and write
     * share one lookup. It is volatile so that a value set by one thread is visible to the others.
     */
    private volatile TypeAdapter<RoundTripBookingType> roundTripBookingType_adapter;

    public RoundTripBookingSpecification_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RoundTripBookingType> roundTripBookingType_adapter() {
        // The field is read once into a local. If two threads both see null, each looks the
        // adapter up and uses the one it got.
        TypeAdapter<RoundTripBookingType> adapter = this.roundTripBookingType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RoundTripBookingType.class);
            this.roundTripBookingType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, RoundTripBookingSpecification value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("roundTripBookingType");
        if (value.roundTripBookingType() == null) {
            jsonWriter.nullValue();
        } else {
            roundTripBookingType_adapter().write(jsonWriter, value.roundTripBookingType());
        }
        jsonWriter.name("reservationUUID");
        jsonWriter.value(value.reservationUUID());
        jsonWriter.endObject();
    }

    @Override
    public RoundTripBookingSpecification read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        RoundTripBookingSpecification.Builder builder = RoundTripBookingSpecification.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null under any name is consumed and skipped before the switch. The builder
            // then keeps its default, and no case has to handle a null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "roundTripBookingType":
                    builder.roundTripBookingType(roundTripBookingType_adapter().read(jsonReader));
                    break;
                case "reservationUUID":
                    builder.reservationUUID(jsonReader.nextString());
                    break;
                default:
                    // skipValue consumes the whole unknown value, nested objects included, so the
                    // next nextName call lands on a name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
