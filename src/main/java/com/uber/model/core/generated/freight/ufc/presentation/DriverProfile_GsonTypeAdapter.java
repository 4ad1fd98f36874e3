/*
 * Converts a driver profile to and from a JSON object with nine keys, using Gson's streaming
 * reader and writer. write emits every key in one fixed order and writes an explicit null for an
 * absent UUID or availability type. read accepts keys in any order, skips keys it does not know
 * and fills a DriverProfile builder before building it. Nested UUID and DriverAvailabilityType
 * values go through adapters fetched from the shared Gson instance on first use and kept in
 * volatile fields, so write and read reuse them afterwards.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufo.DriverAvailabilityType;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Records that the constructor takes one argument, the Gson instance used to look up nested
 * adapters.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class DriverProfile_GsonTypeAdapter extends TypeAdapter<DriverProfile> {
    private final Gson gson;
    /**
     * Starts null and is filled on first need by either write or read. Volatile makes a stored
     * adapter visible to other threads; if two threads race, each fetches and stores an adapter
     * for the same type.
     */
    private volatile TypeAdapter<DriverAvailabilityType> driverAvailabilityType_adapter;
    private volatile TypeAdapter<UUID> uUID_adapter;

    public DriverProfile_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DriverProfile driverProfile) throws IOException {
        // A null profile becomes a bare JSON null rather than an object, and read maps that back
        // to null.
        if (driverProfile == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("driverUUID");
        if (driverProfile.driverUUID() == null) {
            jsonWriter.nullValue();
        } else {
            // Copies the field into a local so the null check and the write use the same reference
            // even if another thread stores into the field meanwhile.
            TypeAdapter<UUID> typeAdapter = this.uUID_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(UUID.class);
                this.uUID_adapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, driverProfile.driverUUID());
        }
        jsonWriter.name("firstName");
        jsonWriter.value(driverProfile.firstName());
        jsonWriter.name("lastName");
        jsonWriter.value(driverProfile.lastName());
        jsonWriter.name("driverInitial");
        jsonWriter.value(driverProfile.driverInitial());
        jsonWriter.name("driverAvailabilityType");
        if (driverProfile.driverAvailabilityType() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<DriverAvailabilityType> availabilityTypeAdapter = this.driverAvailabilityType_adapter;
            if (availabilityTypeAdapter == null) {
                availabilityTypeAdapter = this.gson.getAdapter(DriverAvailabilityType.class);
                this.driverAvailabilityType_adapter = availabilityTypeAdapter;
            }
            availabilityTypeAdapter.write(jsonWriter, driverProfile.driverAvailabilityType());
        }
        jsonWriter.name("numOfUpcomingJobsText");
        jsonWriter.value(driverProfile.numOfUpcomingJobsText());
        jsonWriter.name("currentLocation");
        jsonWriter.value(driverProfile.currentLocation());
        jsonWriter.name("isDispatcher");
        jsonWriter.value(driverProfile.isDispatcher());
        jsonWriter.name("isFleetOwner");
        jsonWriter.value(driverProfile.isFleetOwner());
        jsonWriter.endObject();
    }

    @Override
    public DriverProfile read(JsonReader jsonReader) throws IOException {
        DriverProfile.Builder builder = DriverProfile.builder();
        // A top-level JSON null is consumed so the reader moves past it, and the method returns
        // null without building anything.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value under any key is consumed and ignored, so that field keeps whatever
            // default the builder has; for example {"lastName":null} leaves lastName unset instead
            // of passing null to the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 is the largest char value and acts as the no-match marker: a key that none
                // of the cases name keeps it and falls through to skipValue below. The numbers are
                // only branch labels, and firstName's 8 is reached through the final else.
                char c = 65535;
                switch (nextName) {
                    case "numOfUpcomingJobsText":
                        c = 4;
                        break;
                    case "isFleetOwner":
                        c = 7;
                        break;
                    case "isDispatcher":
                        c = 6;
                        break;
                    case "driverUUID":
                        c = 0;
                        break;
                    case "driverAvailabilityType":
                        c = 3;
                        break;
                    case "driverInitial":
                        c = 2;
                        break;
                    case "currentLocation":
                        c = 5;
                        break;
                    case "lastName":
                        c = 1;
                        break;
                    case "firstName":
                        c = 8;
                        break;
                }
                if (c == 0) {
                    TypeAdapter<UUID> typeAdapter = this.uUID_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(UUID.class);
                        this.uUID_adapter = typeAdapter;
                    }
                    builder.driverUUID(typeAdapter.read(jsonReader));
                } else if (c == 1) {
                    builder.lastName(jsonReader.nextString());
                } else if (c == 2) {
                    builder.driverInitial(jsonReader.nextString());
                } else if (c == 3) {
                    TypeAdapter<DriverAvailabilityType> availabilityTypeAdapter = this.driverAvailabilityType_adapter;
                    if (availabilityTypeAdapter == null) {
                        availabilityTypeAdapter = this.gson.getAdapter(DriverAvailabilityType.class);
                        this.driverAvailabilityType_adapter = availabilityTypeAdapter;
                    }
                    DriverAvailabilityType driverAvailabilityType = availabilityTypeAdapter.read(jsonReader);
                    // A null result from the availability adapter is not passed on, so the builder
                    // keeps its default; only a non-null value reaches it.
                    if (driverAvailabilityType != null) {
                        builder.driverAvailabilityType(driverAvailabilityType);
                    }
                } else if (c == 4) {
                    builder.numOfUpcomingJobsText(jsonReader.nextString());
                } else if (c == 5) {
                    builder.currentLocation(jsonReader.nextString());
                } else if (c == 6) {
                    // nextBoolean needs a JSON true or false token; a quoted "true" makes the
                    // reader throw rather than being converted.
                    builder.isDispatcher(jsonReader.nextBoolean());
                } else if (c == 7) {
                    builder.isFleetOwner(jsonReader.nextBoolean());
                } else if (c != 8) {
                    // Skips the whole value, including any nested object or array, so extra keys
                    // in the payload do not stop the rest of the object from being read.
                    jsonReader.skipValue();
                } else {
                    builder.firstName(jsonReader.nextString());
                }
            }
        }
        // Consumes the closing brace so the reader sits just after this object for whoever called
        // read.
        jsonReader.endObject();
        return builder.build();
    }
}
