/*
 * Converts GetEligibleTrucksRes to and from a JSON object holding a list of truck card groups,
 * four text fields, a continuousToken string and a lastUsedTruck. The list and the truck go
 * through nested Gson adapters that are fetched lazily and cached in volatile fields, while the
 * strings use the stream's own string calls. write always emits all seven keys in one order, nulls
 * included. read takes the keys in any order, drops nulls and unknown keys, and ends in the
 * response builder.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.freight.ufc.Truck;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class GetEligibleTrucksRes_GsonTypeAdapter extends TypeAdapter<GetEligibleTrucksRes> {
    /**
     * Cached adapters for the two nested types. Each is looked up only when a non-null value of
     * that type first has to be written or read.
     */
    private volatile TypeAdapter<ImmutableList<TruckCardGroup>> immutableList__truckCardGroup_adapter;
    private volatile TypeAdapter<Truck> truck_adapter;
    private final Gson gson;

    public GetEligibleTrucksRes_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, GetEligibleTrucksRes getEligibleTrucksRes) throws IOException {
        if (getEligibleTrucksRes == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("groups");
        if (getEligibleTrucksRes.groups() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<ImmutableList<TruckCardGroup>> typeAdapter = this.immutableList__truckCardGroup_adapter;
            if (typeAdapter == null) {
                // The parameterized TypeToken makes Gson build an adapter for ImmutableList of
                // TruckCardGroup rather than a raw list, so the elements are read as
                // TruckCardGroup. The cast is unchecked because getAdapter returns a wildcard
                // type.
                typeAdapter = (TypeAdapter<ImmutableList<TruckCardGroup>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, TruckCardGroup.class));
                this.immutableList__truckCardGroup_adapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, getEligibleTrucksRes.groups());
        }
        jsonWriter.name("headerText");
        // String fields need no null check, because JsonWriter.value writes JSON null for a null
        // String.
        jsonWriter.value(getEligibleTrucksRes.headerText());
        jsonWriter.name("subheaderText");
        jsonWriter.value(getEligibleTrucksRes.subheaderText());
        jsonWriter.name("primaryButtonText");
        jsonWriter.value(getEligibleTrucksRes.primaryButtonText());
        jsonWriter.name("secondaryButtonText");
        jsonWriter.value(getEligibleTrucksRes.secondaryButtonText());
        jsonWriter.name("continuousToken");
        jsonWriter.value(getEligibleTrucksRes.continuousToken());
        jsonWriter.name("lastUsedTruck");
        // The null check writes an explicit null and also avoids fetching the Truck adapter when
        // there is nothing to write.
        if (getEligibleTrucksRes.lastUsedTruck() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<Truck> typeAdapter = this.truck_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(Truck.class);
                this.truck_adapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, getEligibleTrucksRes.lastUsedTruck());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public GetEligibleTrucksRes read(JsonReader jsonReader) throws IOException {
        GetEligibleTrucksRes.Builder builder = GetEligibleTrucksRes.builder();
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
                // The switch maps each known key to a code, and the if chain below dispatches on
                // it. Codes that the chain doesn't handle, including the 65535 no-match value,
                // reach skipValue, which discards the value.
                char c = 65535;
                switch (nextName) {
                    case "subheaderText":
                        c = 2;
                        break;
                    case "groups":
                        c = 0;
                        break;
                    case "secondaryButtonText":
                        c = 5;
                        break;
                    case "lastUsedTruck":
                        c = 7;
                        break;
                    case "headerText":
                        c = 1;
                        break;
                    case "primaryButtonText":
                        c = 4;
                        break;
                    case "continuousToken":
                        c = 6;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    TypeAdapter<ImmutableList<TruckCardGroup>> typeAdapter = this.immutableList__truckCardGroup_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = (TypeAdapter<ImmutableList<TruckCardGroup>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, TruckCardGroup.class));
                        this.immutableList__truckCardGroup_adapter = typeAdapter;
                    }
                    builder.groups(typeAdapter.read(jsonReader));
                } else if (c == 1) {
                    // nextString also accepts a number and returns its text; an object, array or
                    // boolean here throws IllegalStateException.
                    builder.headerText(jsonReader.nextString());
                } else if (c == 2) {
                    builder.subheaderText(jsonReader.nextString());
                } else if (c == 4) {
                    builder.primaryButtonText(jsonReader.nextString());
                } else if (c == 5) {
                    builder.secondaryButtonText(jsonReader.nextString());
                } else if (c == 6) {
                    builder.continuousToken(jsonReader.nextString());
                } else if (c != 7) {
                    jsonReader.skipValue();
                } else {
                    TypeAdapter<Truck> typeAdapter = this.truck_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(Truck.class);
                        this.truck_adapter = typeAdapter;
                    }
                    builder.lastUsedTruck(typeAdapter.read(jsonReader));
                }
            }
        }
        // Consumes the closing brace before the builder assembles the response.
        jsonReader.endObject();
        return builder.build();
    }
}
