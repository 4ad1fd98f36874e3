/*
 * Converts GetReservationsResponse values, a list of preassigned reservations plus a Meta value,
 * to and from a JSON object. Both fields go through nested adapters that Gson resolves on first
 * use and caches in volatile fields shared by write and read. The list adapter is requested for
 * the full parameterised type, so Gson knows the element type. read locates keys through a
 * hash-then-equals lookup that produces an index.
 */
package com.uber.model.core.generated.edge.services.driver.presentation.driverapp.reservation;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;




@GsonSerializable.ConstructorParameterCount(1)
final class GetReservationsResponse_GsonTypeAdapter extends TypeAdapter<GetReservationsResponse> {
    private final Gson gson;
    /**
     * Typed with the full generic list type so that read hands the builder an ImmutableList of
     * reservations without a further cast.
     */
    private volatile TypeAdapter<ImmutableList<PreassignedReservation>> immutableList__preassignedReservation_adapter;
    private volatile TypeAdapter<Meta> meta_adapter;

    public GetReservationsResponse_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetReservationsResponse getReservationsResponse) throws IOException {
        if (getReservationsResponse == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("preassignedReservations");
        // A null list is written as JSON null, which is distinct from an empty array.
        if (getReservationsResponse.preassignedReservations() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__preassignedReservation_adapter == null) {
                // getParameterized keeps PreassignedReservation as the element type, which a plain
                // class token would lose; the cast is needed because getAdapter on a built token
                // returns a wildcard-typed adapter.
                this.immutableList__preassignedReservation_adapter = (TypeAdapter<ImmutableList<PreassignedReservation>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, PreassignedReservation.class));
            }
            this.immutableList__preassignedReservation_adapter.write(jsonWriter, getReservationsResponse.preassignedReservations());
        }
        jsonWriter.name("meta");
        if (getReservationsResponse.meta() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.meta_adapter == null) {
                this.meta_adapter = this.gson.getAdapter(Meta.class);
            }
            this.meta_adapter.write(jsonWriter, getReservationsResponse.meta());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetReservationsResponse read(JsonReader jsonReader) throws IOException {
        GetReservationsResponse.Builder builder = GetReservationsResponse.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The sentinel matches neither case below, so an unrecognised key reaches
                // skipValue.
                char index = 65535;
                switch (name.hashCode()) {
                    // Each equals check confirms the key after the hash match; the index values
                    // are simply labels, so meta maps to 1 and the list maps to 0 whatever order
                    // the hash cases appear in.
                    case 3347973:
                        if (name.equals("meta")) {
                            index = 1;
                            break;
                        }
                        break;
                    case 1206867512:
                        if (name.equals("preassignedReservations")) {
                            index = 0;
                            break;
                        }
                        break;
                }
                switch (index) {
                    case 0:
                        if (this.immutableList__preassignedReservation_adapter == null) {
                            this.immutableList__preassignedReservation_adapter = (TypeAdapter<ImmutableList<PreassignedReservation>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, PreassignedReservation.class));
                        }
                        // The list adapter consumes the whole array, nested reservations included,
                        // before the loop reads the next key.
                        builder.preassignedReservations(this.immutableList__preassignedReservation_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.meta_adapter == null) {
                            this.meta_adapter = this.gson.getAdapter(Meta.class);
                        }
                        builder.meta(this.meta_adapter.read(jsonReader));
                        break;
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        // Runs only after endObject; a payload with neither key still produces a builder result.
        return builder.build();
    }
}
