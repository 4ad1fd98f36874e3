/*
 * Converts a GetCarrierTeamDriversRes to and from a JSON object with two arrays, availableDrivers
 * and unavailableDrivers, whose elements are DriverAvailabilityInfo. Both arrays share one
 * ImmutableList adapter. It is looked up from the shared Gson instance the first time either write
 * or read needs it and is then kept in a field. write names both members and uses JSON null for a
 * missing list. read fills the builder from whichever of the two members are present and non-null.
 */
package com.uber.model.core.generated.freight.ufo;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class GetCarrierTeamDriversRes_GsonTypeAdapter extends TypeAdapter<GetCarrierTeamDriversRes> {
    /**
     * One cache serves both lists because their element type is the same. It is volatile so a
     * lookup done on one thread is visible to the others.
     */
    private volatile TypeAdapter<ImmutableList<DriverAvailabilityInfo>> immutableList__driverAvailabilityInfo_adapter;
    private final Gson gson;

    public GetCarrierTeamDriversRes_GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final GetCarrierTeamDriversRes getCarrierTeamDriversRes) throws IOException {
        if (getCarrierTeamDriversRes == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("availableDrivers");
        // The list is checked before the adapter, so a null list never triggers the adapter
        // lookup.
        if (getCarrierTeamDriversRes.availableDrivers() == null) {
            jsonWriter.nullValue();
        }
        else {
            if (this.immutableList__driverAvailabilityInfo_adapter == null) {
                this.immutableList__driverAvailabilityInfo_adapter = this.gson.getAdapter((TypeToken<ImmutableList<DriverAvailabilityInfo>>)TypeToken.getParameterized(ImmutableList.class, DriverAvailabilityInfo.class));
            }
            this.immutableList__driverAvailabilityInfo_adapter.write(jsonWriter, getCarrierTeamDriversRes.availableDrivers());
        }
        jsonWriter.name("unavailableDrivers");
        if (getCarrierTeamDriversRes.unavailableDrivers() == null) {
            jsonWriter.nullValue();
        }
        else {
            // The lookup check is repeated here because the first list may have been null, leaving
            // the adapter still unset.
            if (this.immutableList__driverAvailabilityInfo_adapter == null) {
                this.immutableList__driverAvailabilityInfo_adapter = this.gson.getAdapter((TypeToken<ImmutableList<DriverAvailabilityInfo>>)TypeToken.getParameterized(ImmutableList.class, DriverAvailabilityInfo.class));
            }
            this.immutableList__driverAvailabilityInfo_adapter.write(jsonWriter, getCarrierTeamDriversRes.unavailableDrivers());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetCarrierTeamDriversRes read(final JsonReader jsonReader) throws IOException {
        final com.uber.model.core.generated.freight.ufo.GetCarrierTeamDriversRes.Builder builder = GetCarrierTeamDriversRes.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            final String nextName = jsonReader.nextName();
            // A null member leaves that list unset in the builder. An empty array [] instead
            // reaches the adapter and yields an empty list.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            }
            else {
                switch (nextName) {
                    case "availableDrivers":
                        if (this.immutableList__driverAvailabilityInfo_adapter == null) {
                            this.immutableList__driverAvailabilityInfo_adapter = this.gson.getAdapter((TypeToken<ImmutableList<DriverAvailabilityInfo>>)TypeToken.getParameterized(ImmutableList.class, DriverAvailabilityInfo.class));
                        }
                        // If availableDrivers appears twice, the builder setter is called twice
                        // and the later array is the one passed last.
                        builder.availableDrivers(this.immutableList__driverAvailabilityInfo_adapter.read(jsonReader));
                        break;
                    case "unavailableDrivers":
                        if (this.immutableList__driverAvailabilityInfo_adapter == null) {
                            this.immutableList__driverAvailabilityInfo_adapter = this.gson.getAdapter((TypeToken<ImmutableList<DriverAvailabilityInfo>>)TypeToken.getParameterized(ImmutableList.class, DriverAvailabilityInfo.class));
                        }
                        builder.unavailableDrivers(this.immutableList__driverAvailabilityInfo_adapter.read(jsonReader));
                        break;
                    default:
                        // Members other than the two lists are skipped whole, so a response
                        // carrying extra fields still parses.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
