/*
 * Converts LegacyTripData to and from JSON, where every field is a nested object handled by
 * another adapter. Those adapters are looked up from the shared Gson instance on first use and
 * cached in volatile fields, so write and read share them. read gathers values into a
 * LegacyTripData.Builder and calls build only after the closing brace.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider;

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
import com.uber.model.core.generated.rtapi.models.vehicleview.VehicleView;
import java.io.IOException;
import okio.ByteString;

/**
 * Reads and writes LegacyTripData as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class LegacyTripData_GsonTypeAdapter extends TypeAdapter<LegacyTripData> {
    /**
     * Source of every nested adapter cached below.
     */
    private final Gson gson;
    /**
     * Each cache starts null and is set once its getter first runs; volatile lets a value stored
     * by one thread be seen by the others.
     */
    private volatile TypeAdapter<Trip> trip_adapter;
    private volatile TypeAdapter<TripPendingRouteToDestination> tripPendingRouteToDestination_adapter;
    private volatile TypeAdapter<LegacyTripStatus> legacyTripStatus_adapter;
    private volatile TypeAdapter<VehicleView> vehicleView_adapter;

    public LegacyTripData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Fetches the Trip adapter only on first use, so constructing this adapter asks Gson for
     * nothing. Reading the field once into a local avoids a second volatile read. If two threads
     * both find null, each fetches and stores, and later calls use whichever was stored last.
     */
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
    private TypeAdapter<TripPendingRouteToDestination> tripPendingRouteToDestination_adapter() {
        TypeAdapter<TripPendingRouteToDestination> adapter = this.tripPendingRouteToDestination_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TripPendingRouteToDestination.class);
            this.tripPendingRouteToDestination_adapter = adapter;
        }
        return adapter;
    }

    /**
     * Serves the tripStatus key, whose name differs from its LegacyTripStatus type.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<LegacyTripStatus> legacyTripStatus_adapter() {
        TypeAdapter<LegacyTripStatus> adapter = this.legacyTripStatus_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(LegacyTripStatus.class);
            this.legacyTripStatus_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<VehicleView> vehicleView_adapter() {
        TypeAdapter<VehicleView> adapter = this.vehicleView_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(VehicleView.class);
            this.vehicleView_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, LegacyTripData value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("trip");
        // Nested adapters are only given non-null values; an absent trip goes out through
        // nullValue instead.
        if (value.trip() == null) {
            jsonWriter.nullValue();
        } else {
            trip_adapter().write(jsonWriter, value.trip());
        }
        jsonWriter.name("tripPendingRouteToDestination");
        if (value.tripPendingRouteToDestination() == null) {
            jsonWriter.nullValue();
        } else {
            tripPendingRouteToDestination_adapter().write(jsonWriter, value.tripPendingRouteToDestination());
        }
        jsonWriter.name("tripStatus");
        if (value.tripStatus() == null) {
            jsonWriter.nullValue();
        } else {
            legacyTripStatus_adapter().write(jsonWriter, value.tripStatus());
        }
        jsonWriter.name("vehicleView");
        if (value.vehicleView() == null) {
            jsonWriter.nullValue();
        } else {
            vehicleView_adapter().write(jsonWriter, value.vehicleView());
        }
        jsonWriter.endObject();
    }

    @Override
    public LegacyTripData read(JsonReader jsonReader) throws IOException {
        // A JSON null in place of the whole object is consumed and yields a null result rather
        // than an empty builder's output.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        LegacyTripData.Builder builder = LegacyTripData.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // The null must be consumed before continue, or the next nextName call would land on
            // the value and fail.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Keys may come in any order, and a repeated key calls its setter again with the later
            // value. For {"trip":null,"tripStatus":{…},"extra":1}, trip stays unset, tripStatus is
            // read, and extra is skipped.
            switch (name) {
                case "trip":
                    builder.trip(trip_adapter().read(jsonReader));
                    break;
                case "tripPendingRouteToDestination":
                    builder.tripPendingRouteToDestination(tripPendingRouteToDestination_adapter().read(jsonReader));
                    break;
                case "tripStatus":
                    builder.tripStatus(legacyTripStatus_adapter().read(jsonReader));
                    break;
                case "vehicleView":
                    builder.vehicleView(vehicleView_adapter().read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Called only after endObject, so it sees every key the object held.
        return builder.build();
    }
}
