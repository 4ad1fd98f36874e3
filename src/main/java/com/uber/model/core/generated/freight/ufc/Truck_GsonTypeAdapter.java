/*
 * Converts Truck values to and from JSON objects with a truckUUID key, handled by Gson's UUID
 * adapter, and a plain string truckNumber key. write always emits both keys in that order; read
 * takes them in any order into a Truck builder, skipping unknown keys and null values.
 */
package com.uber.model.core.generated.freight.ufc;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class Truck_GsonTypeAdapter extends TypeAdapter<Truck> {
    private final Gson gson;
    /**
     * Fetched from Gson on first use and reused by both write and read.
     */
    private volatile TypeAdapter<UUID> uuidAdapter;

    public Truck_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override // gson.TypeAdapter
    public void write(JsonWriter jsonWriter, Truck value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("truckUUID");
        if (value.truckUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uuidAdapter == null) {
                this.uuidAdapter = this.gson.getAdapter(UUID.class);
            }
            this.uuidAdapter.write(jsonWriter, value.truckUUID());
        }
        jsonWriter.name("truckNumber");
        jsonWriter.value(value.truckNumber());
        jsonWriter.endObject();
    }

    @Override // gson.TypeAdapter
    public Truck read(JsonReader jsonReader) throws IOException {
        Truck.Builder builder = Truck.builder();
        // A JSON null input yields null rather than an empty Truck, and the builder above goes
        // unused.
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
                char c = 65535;
                // The hash is only a quick filter: each branch still calls equals, so a different
                // name with a colliding hash keeps c at 65535 and is skipped.
                int hashCode = nextName.hashCode();
                if (hashCode != -676790136) {
                    if (hashCode == 1300029594 && nextName.equals("truckUUID")) {
                        c = 0;
                    }
                } else if (nextName.equals("truckNumber")) {
                    c = 1;
                }
                if (c == 0) {
                    if (this.uuidAdapter == null) {
                        this.uuidAdapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.truckUUID(this.uuidAdapter.read(jsonReader));
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    builder.truckNumber(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
