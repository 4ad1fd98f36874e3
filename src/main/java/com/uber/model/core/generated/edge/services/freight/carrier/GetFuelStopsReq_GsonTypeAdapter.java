/*
 * Converts GetFuelStopsReq to and from a JSON object whose only key is locationFilter, and hands
 * that value to the Gson adapter for FuelStopLocationFilter. Write and read share one cached copy
 * of that nested adapter. It is fetched from the injected Gson the first time a non-null filter is
 * seen in either direction.
 */
package com.uber.model.core.generated.edge.services.freight.carrier;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.freight.ufc.presentation.FuelStopLocationFilter;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class GetFuelStopsReq_GsonTypeAdapter extends TypeAdapter<GetFuelStopsReq> {
    /**
     * Stays null until a non-null filter is written or read; volatile so a value set on one thread
     * is seen by others.
     */
    private volatile TypeAdapter<FuelStopLocationFilter> fuelStopLocationFilterAdapter;
    private final Gson gson;

    public GetFuelStopsReq_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetFuelStopsReq object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("locationFilter");
        // A null filter skips the adapter lookup; whether the key then appears in the output
        // depends on the writer's serializeNulls setting.
        if (object.locationFilter() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.fuelStopLocationFilterAdapter == null) {
                this.fuelStopLocationFilterAdapter = this.gson.getAdapter(FuelStopLocationFilter.class);
            }
            this.fuelStopLocationFilterAdapter.write(jsonWriter, object.locationFilter());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetFuelStopsReq read(JsonReader jsonReader) throws IOException {
        GetFuelStopsReq.Builder builder = GetFuelStopsReq.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null for any key is consumed here and leaves the builder untouched, so
            // {"locationFilter":null} builds the same request as {}.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                switch (nextName) {
                    case "locationFilter":
                        if (this.fuelStopLocationFilterAdapter == null) {
                            this.fuelStopLocationFilterAdapter = this.gson.getAdapter(FuelStopLocationFilter.class);
                        }
                        builder.locationFilter(this.fuelStopLocationFilterAdapter.read(jsonReader));
                        break;
                    default:
                        // Unknown keys are skipped whole, nested objects included, so extra keys
                        // in the input do not break parsing.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
