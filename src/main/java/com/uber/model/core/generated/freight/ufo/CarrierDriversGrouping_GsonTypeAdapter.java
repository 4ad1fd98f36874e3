/*
 * Converts CarrierDriversGrouping, a header text plus a list of DriverAvailabilityInfo, to and
 * from a JSON object. The list goes through a Gson adapter for that exact generic type. Either
 * write or read fetches this adapter on first use and caches it in a volatile field. read takes
 * members in any order, drops nulls and unknown names, and returns the built value.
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
final class CarrierDriversGrouping_GsonTypeAdapter extends TypeAdapter<CarrierDriversGrouping> {
    /**
     * Shared by write and read and filled lazily. A race may fetch it twice, and either stored
     * adapter is then used.
     */
    private volatile TypeAdapter<ImmutableList<DriverAvailabilityInfo>> immutableList__driverAvailabilityInfo_adapter;
    private final Gson gson;

    public CarrierDriversGrouping_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, CarrierDriversGrouping carrierDriversGrouping) throws IOException {
        if (carrierDriversGrouping == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("groupHeaderText");
        jsonWriter.value(carrierDriversGrouping.groupHeaderText());
        jsonWriter.name("drivers");
        // A null list writes JSON null without touching the adapter, so the adapter only sees
        // present lists.
        if (carrierDriversGrouping.drivers() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<ImmutableList<DriverAvailabilityInfo>> adapter = this.immutableList__driverAvailabilityInfo_adapter;
            if (adapter == null) {
                // getParameterized carries the DriverAvailabilityInfo element type into the
                // lookup; the cast is needed because that type is only known at run time.
                adapter = (TypeAdapter<ImmutableList<DriverAvailabilityInfo>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, DriverAvailabilityInfo.class));
                this.immutableList__driverAvailabilityInfo_adapter = adapter;
            }
            adapter.write(jsonWriter, carrierDriversGrouping.drivers());
        }
        jsonWriter.endObject();
    }

    @Override
    public CarrierDriversGrouping read(JsonReader jsonReader) throws IOException {
        CarrierDriversGrouping.Builder builder = CarrierDriversGrouping.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char fieldIndex = 65535;
                int hashCode = nextName.hashCode();
                // Hash first, then equals. For example, "drivers" must pass both checks to get
                // index 1, otherwise it stays at 65535.
                if (hashCode != -1144353479) {
                    if (hashCode == 1920363851 && nextName.equals("drivers")) {
                        fieldIndex = 1;
                    }
                } else if (nextName.equals("groupHeaderText")) {
                    fieldIndex = 0;
                }
                if (fieldIndex == 0) {
                    builder.groupHeaderText(jsonReader.nextString());
                } else if (fieldIndex != 1) {
                    jsonReader.skipValue();
                } else {
                    TypeAdapter<ImmutableList<DriverAvailabilityInfo>> adapter = this.immutableList__driverAvailabilityInfo_adapter;
                    if (adapter == null) {
                        adapter = (TypeAdapter<ImmutableList<DriverAvailabilityInfo>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, DriverAvailabilityInfo.class));
                        this.immutableList__driverAvailabilityInfo_adapter = adapter;
                    }
                    // The adapter reads the whole array and the builder receives what it returns.
                    builder.drivers(adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
