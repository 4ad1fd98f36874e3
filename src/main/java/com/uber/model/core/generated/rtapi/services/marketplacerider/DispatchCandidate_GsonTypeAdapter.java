/*
 * Converts DispatchCandidate to and from JSON key by key. write emits all five keys in a fixed
 * order; read fills a DispatchCandidate.Builder from keys in any order and builds when the object
 * closes. The path-point list, pickup location and spritesheet go through adapters the shared Gson
 * supplies, fetched on first use and cached in volatile fields, while the string fields uuid and
 * pickupRouteline are written and read directly.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;
import okio.ByteString;

/**
 * Reads and writes DispatchCandidate as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class DispatchCandidate_GsonTypeAdapter extends TypeAdapter<DispatchCandidate> {
    private final Gson gson;
    /**
     * Cached for the full generic type ImmutableList of VehiclePathPoint, not the raw list class.
     */
    private volatile TypeAdapter<ImmutableList<VehiclePathPoint>> immutableList__vehiclePathPoint_adapter;
    private volatile TypeAdapter<TargetLocation> targetLocation_adapter;
    private volatile TypeAdapter<Spritesheet> spritesheet_adapter;

    public DispatchCandidate_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<VehiclePathPoint>> immutableList__vehiclePathPoint_adapter() {
        TypeAdapter<ImmutableList<VehiclePathPoint>> adapter = this.immutableList__vehiclePathPoint_adapter;
        if (adapter == null) {
            // getAdapter with a TypeToken built at run time returns an adapter of unknown type,
            // hence the unchecked cast; getParameterized keeps the element type VehiclePathPoint
            // in the lookup.
            adapter = (TypeAdapter<ImmutableList<VehiclePathPoint>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, VehiclePathPoint.class));
            this.immutableList__vehiclePathPoint_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TargetLocation> targetLocation_adapter() {
        // If two threads race here each may call getAdapter once; whichever stores last is kept,
        // and both results come from the same Gson.
        TypeAdapter<TargetLocation> adapter = this.targetLocation_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TargetLocation.class);
            this.targetLocation_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<Spritesheet> spritesheet_adapter() {
        TypeAdapter<Spritesheet> adapter = this.spritesheet_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(Spritesheet.class);
            this.spritesheet_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, DispatchCandidate value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("uuid");
        // A null uuid string is written as JSON null by JsonWriter.value itself, so no branch is
        // needed.
        jsonWriter.value(value.uuid());
        jsonWriter.name("locations");
        // A null list is written as JSON null rather than an empty array, so read leaves it unset
        // rather than empty.
        if (value.locations() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__vehiclePathPoint_adapter().write(jsonWriter, value.locations());
        }
        jsonWriter.name("pickupRouteline");
        jsonWriter.value(value.pickupRouteline());
        jsonWriter.name("pickupLocation");
        if (value.pickupLocation() == null) {
            jsonWriter.nullValue();
        } else {
            targetLocation_adapter().write(jsonWriter, value.pickupLocation());
        }
        jsonWriter.name("spritesheet");
        if (value.spritesheet() == null) {
            jsonWriter.nullValue();
        } else {
            spritesheet_adapter().write(jsonWriter, value.spritesheet());
        }
        jsonWriter.endObject();
    }

    @Override
    public DispatchCandidate read(JsonReader jsonReader) throws IOException {
        // A JSON null in place of the object reads as null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        DispatchCandidate.Builder builder = DispatchCandidate.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null values are consumed here for every key; for example "spritesheet": null leaves
            // the builder's spritesheet unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "uuid":
                    builder.uuid(jsonReader.nextString());
                    break;
                case "locations":
                    // The list adapter reads the whole JSON array in one call.
                    builder.locations(immutableList__vehiclePathPoint_adapter().read(jsonReader));
                    break;
                case "pickupRouteline":
                    builder.pickupRouteline(jsonReader.nextString());
                    break;
                case "pickupLocation":
                    builder.pickupLocation(targetLocation_adapter().read(jsonReader));
                    break;
                case "spritesheet":
                    builder.spritesheet(spritesheet_adapter().read(jsonReader));
                    break;
                default:
                    // Unknown keys are skipped whole, nested objects and arrays included.
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject has to follow the loop so the reader leaves this object before build runs.
        jsonReader.endObject();
        return builder.build();
    }
}
