/*
 * Serialises RiderSetInfoResponse through Gson's streaming API. Both of its values, trip and
 * suggestedVehicleView, are nested objects handed to the adapter Gson holds for each type. write
 * names both keys in a fixed order. read accepts them in any order, feeds each into a builder and
 * returns build(). Neither nested adapter is resolved until the first write or read that needs it.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.rtapi.models.pricingdata.SuggestedVehicleView;
import java.io.IOException;

/**
 * Reads and writes RiderSetInfoResponse as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class RiderSetInfoResponse_GsonTypeAdapter extends TypeAdapter<RiderSetInfoResponse> {
    private final Gson gson;
    private volatile TypeAdapter<Trip> trip_adapter;
    private volatile TypeAdapter<SuggestedVehicleView> suggestedVehicleView_adapter;

    public RiderSetInfoResponse_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<Trip> trip_adapter() {
        TypeAdapter<Trip> adapter = this.trip_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(Trip.class);
            this.trip_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<SuggestedVehicleView> suggestedVehicleView_adapter() {
        TypeAdapter<SuggestedVehicleView> adapter = this.suggestedVehicleView_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(SuggestedVehicleView.class);
            this.suggestedVehicleView_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, RiderSetInfoResponse value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("trip");
        // With a JsonWriter whose serializeNulls setting is off, nullValue drops this pending name
        // along with the null, so the key can be absent from the output.
        if (value.trip() == null) {
            jsonWriter.nullValue();
        } else {
            trip_adapter().write(jsonWriter, value.trip());
        }
        jsonWriter.name("suggestedVehicleView");
        if (value.suggestedVehicleView() == null) {
            jsonWriter.nullValue();
        } else {
            suggestedVehicleView_adapter().write(jsonWriter, value.suggestedVehicleView());
        }
        jsonWriter.endObject();
    }

    @Override
    public RiderSetInfoResponse read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        RiderSetInfoResponse.Builder builder = RiderSetInfoResponse.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming the null keeps the reader positioned at the next name. The switch below
            // therefore only ever sees non-null values.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Duplicate keys are not rejected; each occurrence calls the builder setter again.
            switch (name) {
                case "trip":
                    builder.trip(trip_adapter().read(jsonReader));
                    break;
                case "suggestedVehicleView":
                    builder.suggestedVehicleView(suggestedVehicleView_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue consumes a whole nested object or array, so an unrecognised key
                    // with a structured value still leaves the reader at the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Reached only after every key has been handled, so a nested read that throws leaves no
        // partly built object behind.
        return builder.build();
    }
}
