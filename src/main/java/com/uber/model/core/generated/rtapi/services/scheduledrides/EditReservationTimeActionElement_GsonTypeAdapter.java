/*
 * Three nested adapters are fetched lazily from Gson and cached: one for DateTimeWithTimezone, one
 * for Location shared by pickupLocation and destinationLocation, and one for an ImmutableList of
 * Location used by viaLocations. write always emits all four keys in a fixed order, null ones as
 * JSON null. read walks the names in any order, skips nulls and unknown names, sets each known
 * field on the builder and builds at the end.
 */
package com.uber.model.core.generated.rtapi.services.scheduledrides;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.jenga.models.serverdrivenbindings.BaseActionElement;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.rtapi.models.location.Location;
import java.io.IOException;

/**
 * Reads and writes EditReservationTimeActionElement as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class EditReservationTimeActionElement_GsonTypeAdapter extends TypeAdapter<EditReservationTimeActionElement> {
    private final Gson gson;
    private volatile TypeAdapter<DateTimeWithTimezone> dateTimeWithTimezone_adapter;
    private volatile TypeAdapter<Location> location_adapter;
    /**
     * Kept separate from location_adapter because a list needs its own adapter, built from a
     * parameterized type token.
     */
    private volatile TypeAdapter<ImmutableList<Location>> immutableList__location_adapter;

    public EditReservationTimeActionElement_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<DateTimeWithTimezone> dateTimeWithTimezone_adapter() {
        TypeAdapter<DateTimeWithTimezone> adapter = this.dateTimeWithTimezone_adapter;
        if (adapter == null) {
            // The lookup runs at most once per call; if two threads race, each may call
            // getAdapter, and the last store wins.
            adapter = this.gson.getAdapter(DateTimeWithTimezone.class);
            this.dateTimeWithTimezone_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<Location> location_adapter() {
        TypeAdapter<Location> adapter = this.location_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(Location.class);
            this.location_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<Location>> immutableList__location_adapter() {
        TypeAdapter<ImmutableList<Location>> adapter = this.immutableList__location_adapter;
        if (adapter == null) {
            // getAdapter with a TypeToken from getParameterized returns a wildcard-typed adapter,
            // so the unchecked cast restores the ImmutableList of Location type.
            adapter = (TypeAdapter<ImmutableList<Location>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, Location.class));
            this.immutableList__location_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, EditReservationTimeActionElement value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Keys are written in the order currentPickupTime, pickupLocation, viaLocations,
        // destinationLocation; read does not depend on this order.
        jsonWriter.name("currentPickupTime");
        if (value.currentPickupTime() == null) {
            jsonWriter.nullValue();
        } else {
            dateTimeWithTimezone_adapter().write(jsonWriter, value.currentPickupTime());
        }
        jsonWriter.name("pickupLocation");
        if (value.pickupLocation() == null) {
            jsonWriter.nullValue();
        } else {
            location_adapter().write(jsonWriter, value.pickupLocation());
        }
        jsonWriter.name("viaLocations");
        if (value.viaLocations() == null) {
            jsonWriter.nullValue();
        } else {
            // An empty list is not null, so it goes to the list adapter instead of the null
            // branch; only a null list becomes JSON null.
            immutableList__location_adapter().write(jsonWriter, value.viaLocations());
        }
        jsonWriter.name("destinationLocation");
        if (value.destinationLocation() == null) {
            jsonWriter.nullValue();
        } else {
            location_adapter().write(jsonWriter, value.destinationLocation());
        }
        jsonWriter.endObject();
    }

    @Override
    public EditReservationTimeActionElement read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // The builder gathers fields as they arrive, so a missing key leaves that field at
        // whatever the builder starts with.
        EditReservationTimeActionElement.Builder builder = EditReservationTimeActionElement.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // For example, {"pickupLocation": null, "viaLocations": [...]} sets only viaLocations:
            // the null is consumed and the loop moves on to the next name.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "currentPickupTime":
                    builder.currentPickupTime(dateTimeWithTimezone_adapter().read(jsonReader));
                    break;
                case "pickupLocation":
                    // pickupLocation and destinationLocation share location_adapter, so both are
                    // read the same way and differ only in which builder setter is called.
                    builder.pickupLocation(location_adapter().read(jsonReader));
                    break;
                case "viaLocations":
                    builder.viaLocations(immutableList__location_adapter().read(jsonReader));
                    break;
                case "destinationLocation":
                    builder.destinationLocation(location_adapter().read(jsonReader));
                    break;
                default:
                    // Unknown names are skipped whole, so extra fields in the payload leave the
                    // parse of the known ones intact.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
