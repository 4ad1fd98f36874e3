/*
 * Converts DistantDropoffData to and from a JSON object with one member, pickupLocation, and
 * passes the nested SimpleLocation to an adapter from the shared Gson instance. write and read
 * share that adapter, which is looked up from Gson the first time either method needs it and then
 * cached. A null object maps to JSON null in both directions. read fills a builder, so members
 * absent from the JSON are never set on it.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.rt.shared.location.SimpleLocation;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class DistantDropoffData_GsonTypeAdapter extends TypeAdapter<DistantDropoffData> {
    /**
     * Cached SimpleLocation adapter, null until first needed; volatile makes a value stored by one
     * thread visible to others.
     */
    private volatile TypeAdapter<SimpleLocation> simpleLocation_adapter;
    private final Gson gson;

    public DistantDropoffData_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, DistantDropoffData distantDropoffData) throws IOException {
        // A null object becomes a JSON null literal, not an empty object, which matches the null
        // check at the start of read.
        if (distantDropoffData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("pickupLocation");
        // A null pickupLocation is still written, as an explicit null, so the key is always
        // present in the output.
        if (distantDropoffData.pickupLocation() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.simpleLocation_adapter == null) {
                this.simpleLocation_adapter = this.gson.getAdapter(SimpleLocation.class);
            }
            this.simpleLocation_adapter.write(jsonWriter, distantDropoffData.pickupLocation());
        }
        jsonWriter.endObject();
    }

    @Override
    public DistantDropoffData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        DistantDropoffData.Builder builder = DistantDropoffData.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Explicit JSON nulls are consumed and ignored, so a null member leaves the builder
            // field unset instead of passing null to the setter.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 is the char maximum and serves as a no-match marker; any name left with it
                // has its value skipped.
                char c = 65535;
                // The hash comparison is a cheap filter before the exact equals check, and equals
                // rejects a different name that happens to share the hash.
                if (nextName.hashCode() == -759508399 && nextName.equals("pickupLocation")) {
                    c = 0;
                }
                if (c != 0) {
                    // Unmatched members are skipped whole, including nested objects or arrays, so
                    // extra members don't make parsing fail.
                    jsonReader.skipValue();
                } else {
                    if (this.simpleLocation_adapter == null) {
                        this.simpleLocation_adapter = this.gson.getAdapter(SimpleLocation.class);
                    }
                    builder.pickupLocation(this.simpleLocation_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        // build runs even when pickupLocation never appeared; whether that is accepted is decided
        // by the builder, not by this loop.
        return builder.build();
    }
}
