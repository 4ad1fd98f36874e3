/*
 * Converts GetOfferJobRequirementsReq to and from a JSON object with two UUID keys and two string
 * keys. The UUIDs go through a UUID adapter that Gson supplies once and the class caches.
 * jobContentHash and truckNumber are written directly through JsonWriter.value and read back with
 * nextString. write emits all four keys in a fixed order, while read accepts them in any order,
 * skips nulls and unknown keys, and hands the rest to the builder.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class GetOfferJobRequirementsReq_GsonTypeAdapter extends TypeAdapter<GetOfferJobRequirementsReq> {
    private final Gson gson;
    /**
     * One cached adapter serves both jobUUID and driverUUID; it stays null until either is first
     * written or read with a non-null value.
     */
    private volatile TypeAdapter<UUID> uuidAdapter;

    public GetOfferJobRequirementsReq_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetOfferJobRequirementsReq getOfferJobRequirementsReq) throws IOException {
        if (getOfferJobRequirementsReq == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("jobUUID");
        if (getOfferJobRequirementsReq.jobUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uuidAdapter == null) {
                this.uuidAdapter = this.gson.getAdapter(UUID.class);
            }
            this.uuidAdapter.write(jsonWriter, getOfferJobRequirementsReq.jobUUID());
        }
        jsonWriter.name("driverUUID");
        if (getOfferJobRequirementsReq.driverUUID() == null) {
            jsonWriter.nullValue();
        } else {
            // The lazy lookup is repeated because a null jobUUID leaves the cache empty when
            // driverUUID is reached.
            if (this.uuidAdapter == null) {
                this.uuidAdapter = this.gson.getAdapter(UUID.class);
            }
            this.uuidAdapter.write(jsonWriter, getOfferJobRequirementsReq.driverUUID());
        }
        jsonWriter.name("jobContentHash");
        // Written directly without an adapter, so this key never touches the cached UUID adapter.
        jsonWriter.value(getOfferJobRequirementsReq.jobContentHash());
        jsonWriter.name("truckNumber");
        jsonWriter.value(getOfferJobRequirementsReq.truckNumber());
        jsonWriter.endObject();
    }

    @Override
    public GetOfferJobRequirementsReq read(JsonReader jsonReader) throws IOException {
        GetOfferJobRequirementsReq.Builder builder = GetOfferJobRequirementsReq.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed and skipped for every key, so the builder receives only
            // non-null inputs.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Starts at a value no branch tests for, so an unknown name falls through to
                // skipValue.
                char index = 65535;
                // A string switch maps each of the four names to its branch number; Java matches
                // it by hash and equals, so case order has no effect.
                switch (nextName) {
                    case "jobUUID":
                        index = 0;
                        break;
                    case "truckNumber":
                        index = 3;
                        break;
                    case "driverUUID":
                        index = 1;
                        break;
                    case "jobContentHash":
                        index = 2;
                        break;
                    default:
                        break;
                }
                if (index == 0) {
                    if (this.uuidAdapter == null) {
                        this.uuidAdapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.jobUUID(this.uuidAdapter.read(jsonReader));
                } else if (index == 1) {
                    if (this.uuidAdapter == null) {
                        this.uuidAdapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.driverUUID(this.uuidAdapter.read(jsonReader));
                } else if (index == 2) {
                    // nextString also accepts a JSON number and returns its text, so
                    // {"jobContentHash": 42} yields "42"; a boolean, array or object here throws
                    // IllegalStateException.
                    builder.jobContentHash(jsonReader.nextString());
                } else if (index != 3) {
                    jsonReader.skipValue();
                } else {
                    // Same string rule as jobContentHash: numeric tokens arrive as their text.
                    builder.truckNumber(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        // The builder has received only the keys that were present with non-null values.
        return builder.build();
    }
}
