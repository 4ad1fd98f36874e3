/*
 * Maps TripInfo to a JSON object with eight keys, writing them in a fixed order and reading them
 * in any order. Members that are objects or lists go through adapters looked up lazily from the
 * Gson instance given to the constructor and cached in volatile fields that write and read share;
 * region_id and currentRoute are handled directly as strings. The two list members use adapters
 * for a parameterized ImmutableList type built with TypeToken, so the Gson instance must be able
 * to supply those. Null or absent members are left unset on read, and an unknown key is skipped.
 */
package com.uber.model.core.generated.amd.amdexperience;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.marketplace.fulfillment.models.location.Location;
import com.uber.model.core.generated.presentation.models.status.Vehicle;

import java.io.IOException;

/**
 * Reads and writes TripInfo as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class TripInfo_GsonTypeAdapter extends TypeAdapter<TripInfo> {
    private final Gson gson;
    /**
     * Each adapter field starts null and is set on first use by write or read; volatile makes the
     * stored reference visible to other threads, and a racing second lookup just replaces it.
     */
    private volatile TypeAdapter<UUID> trip_uuid_adapter;
    private volatile TypeAdapter<ImmutableList<DropoffInfo>> dropoff_details_adapter;
    private volatile TypeAdapter<Vehicle> vehicle_adapter;
    private volatile TypeAdapter<Location> destination_adapter;
    private volatile TypeAdapter<ImmutableList<Location>> viaLocations_adapter;
    private volatile TypeAdapter<Location> pickupLocation_adapter;

    public TripInfo_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, TripInfo value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("trip_uuid");
        if (value.trip_uuid() == null) {
            jsonWriter.nullValue();
        } else {
            if (trip_uuid_adapter == null) {
                // UUID resolves to the type in this package, so the adapter Gson returns is
                // whatever is registered for that type, not a library UUID handler.
                trip_uuid_adapter = gson.getAdapter(UUID.class);
            }
            trip_uuid_adapter.write(jsonWriter, value.trip_uuid());
        }
        jsonWriter.name("dropoff_details");
        if (value.dropoff_details() == null) {
            jsonWriter.nullValue();
        } else {
            if (dropoff_details_adapter == null) {
                // getParameterized builds the runtime type ImmutableList<DropoffInfo>; getAdapter
                // returns TypeAdapter<?>, so the unchecked cast is what the method-level
                // suppression covers.
                dropoff_details_adapter = (TypeAdapter<ImmutableList<DropoffInfo>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, DropoffInfo.class));
            }
            dropoff_details_adapter.write(jsonWriter, value.dropoff_details());
        }
        jsonWriter.name("region_id");
        // Written with the writer's String overload; a null value is emitted as JSON null without
        // a delegate adapter.
        jsonWriter.value(value.region_id());
        jsonWriter.name("vehicle");
        if (value.vehicle() == null) {
            jsonWriter.nullValue();
        } else {
            if (vehicle_adapter == null) {
                vehicle_adapter = gson.getAdapter(Vehicle.class);
            }
            vehicle_adapter.write(jsonWriter, value.vehicle());
        }
        jsonWriter.name("currentRoute");
        jsonWriter.value(value.currentRoute());
        jsonWriter.name("destination");
        if (value.destination() == null) {
            jsonWriter.nullValue();
        } else {
            if (destination_adapter == null) {
                // destination and pickupLocation each fetch and cache their own Location adapter,
                // so either can be resolved first.
                destination_adapter = gson.getAdapter(Location.class);
            }
            destination_adapter.write(jsonWriter, value.destination());
        }
        jsonWriter.name("viaLocations");
        if (value.viaLocations() == null) {
            jsonWriter.nullValue();
        } else {
            if (viaLocations_adapter == null) {
                // The element type differs from dropoff_details, so this needs its own
                // parameterized lookup rather than sharing that adapter.
                viaLocations_adapter = (TypeAdapter<ImmutableList<Location>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, Location.class));
            }
            viaLocations_adapter.write(jsonWriter, value.viaLocations());
        }
        jsonWriter.name("pickupLocation");
        if (value.pickupLocation() == null) {
            jsonWriter.nullValue();
        } else {
            if (pickupLocation_adapter == null) {
                pickupLocation_adapter = gson.getAdapter(Location.class);
            }
            pickupLocation_adapter.write(jsonWriter, value.pickupLocation());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public TripInfo read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        TripInfo.Builder builder = TripInfo.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Nulls are consumed before the switch, so nextString and the delegate adapters never
            // meet a NULL token and the member stays unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // For {"region_id":42,"viaLocations":[],"foo":{}}: region_id is set to "42",
            // viaLocations is read by the list adapter as an empty list, and foo is skipped whole.
            switch (name) {
                case "trip_uuid":
                    if (trip_uuid_adapter == null) {
                        trip_uuid_adapter = gson.getAdapter(UUID.class);
                    }
                    builder.trip_uuid(trip_uuid_adapter.read(jsonReader));
                    break;
                case "dropoff_details":
                    if (dropoff_details_adapter == null) {
                        dropoff_details_adapter = (TypeAdapter<ImmutableList<DropoffInfo>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, DropoffInfo.class));
                    }
                    builder.dropoff_details(dropoff_details_adapter.read(jsonReader));
                    break;
                case "region_id":
                    // nextString also accepts a number token and returns its text, but a boolean,
                    // object or array here makes it throw IllegalStateException.
                    builder.region_id(jsonReader.nextString());
                    break;
                case "vehicle":
                    if (vehicle_adapter == null) {
                        vehicle_adapter = gson.getAdapter(Vehicle.class);
                    }
                    builder.vehicle(vehicle_adapter.read(jsonReader));
                    break;
                case "currentRoute":
                    // Same rule as region_id: a string or number is taken as text, any other
                    // non-null token aborts the read.
                    builder.currentRoute(jsonReader.nextString());
                    break;
                case "destination":
                    if (destination_adapter == null) {
                        destination_adapter = gson.getAdapter(Location.class);
                    }
                    builder.destination(destination_adapter.read(jsonReader));
                    break;
                case "viaLocations":
                    if (viaLocations_adapter == null) {
                        viaLocations_adapter = (TypeAdapter<ImmutableList<Location>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, Location.class));
                    }
                    // Element decoding is left to the list adapter, which uses whatever Gson
                    // supplies for Location.
                    builder.viaLocations(viaLocations_adapter.read(jsonReader));
                    break;
                case "pickupLocation":
                    if (pickupLocation_adapter == null) {
                        pickupLocation_adapter = gson.getAdapter(Location.class);
                    }
                    builder.pickupLocation(pickupLocation_adapter.read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // A key that occurs twice is passed to its setter once per occurrence, in input order.
        return builder.build();
    }
}
