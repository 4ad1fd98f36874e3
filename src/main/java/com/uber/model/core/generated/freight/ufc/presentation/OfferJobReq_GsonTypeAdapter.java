/*
 * Converts OfferJobReq values to and from JSON objects that hold three UUID keys (jobUUID,
 * driverUUID, carrierUUID), a jobContentHash field and a nested truck. write emits all five keys
 * in one order. read accepts them in any order, skips unknown keys and ignores null values. One
 * UUID adapter, fetched lazily from the shared Gson, serves all three UUID keys in both
 * directions, and the Truck adapter is fetched the same way.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.Truck;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class OfferJobReq_GsonTypeAdapter extends TypeAdapter<OfferJobReq> {
    private volatile TypeAdapter<Truck> truckAdapter;
    /**
     * Shared by jobUUID, driverUUID and carrierUUID; whichever of them is met first fetches it,
     * and the rest reuse it.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;
    private final Gson gson;

    public OfferJobReq_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, OfferJobReq offerJobReq) throws IOException {
        if (offerJobReq == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("jobUUID");
        if (offerJobReq.jobUUID() == null) {
            jsonWriter.nullValue();
        } else {
            // Each UUID key repeats the lazy check because any of them may be the first non-null
            // UUID written; e.g. when jobUUID is null, the driverUUID branch fetches the adapter.
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, offerJobReq.jobUUID());
        }
        jsonWriter.name("driverUUID");
        if (offerJobReq.driverUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, offerJobReq.driverUUID());
        }
        jsonWriter.name("jobContentHash");
        // jobContentHash is written directly with no nested adapter, and read takes it back with
        // nextString.
        jsonWriter.value(offerJobReq.jobContentHash());
        jsonWriter.name("truck");
        if (offerJobReq.truck() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.truckAdapter == null) {
                this.truckAdapter = this.gson.getAdapter(Truck.class);
            }
            this.truckAdapter.write(jsonWriter, offerJobReq.truck());
        }
        jsonWriter.name("carrierUUID");
        if (offerJobReq.carrierUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, offerJobReq.carrierUUID());
        }
        jsonWriter.endObject();
    }

    @Override
    public OfferJobReq read(JsonReader jsonReader) throws IOException {
        OfferJobReq.Builder builder = OfferJobReq.builder();
        // A JSON null input gives null, matching what write emits for a null request.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed and never reaches the builder, so that field keeps its
            // default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The char 65535 matches no index below, so an unrecognised name ends in
                // skipValue.
                char fieldIndex = 65535;
                // Case order differs from index order; the indices follow the write order, e.g.
                // carrierUUID gets 4 though it is listed second.
                switch (nextName) {
                    case "jobUUID":
                        fieldIndex = 0;
                        break;
                    case "carrierUUID":
                        fieldIndex = 4;
                        break;
                    case "truck":
                        fieldIndex = 3;
                        break;
                    case "driverUUID":
                        fieldIndex = 1;
                        break;
                    case "jobContentHash":
                        fieldIndex = 2;
                        break;
                    default:
                        break;
                }
                if (fieldIndex == 0) {
                    if (this.uUID_adapter == null) {
                        this.uUID_adapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.jobUUID(this.uUID_adapter.read(jsonReader));
                } else if (fieldIndex == 1) {
                    if (this.uUID_adapter == null) {
                        this.uUID_adapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.driverUUID(this.uUID_adapter.read(jsonReader));
                } else if (fieldIndex == 2) {
                    builder.jobContentHash(jsonReader.nextString());
                } else if (fieldIndex == 3) {
                    if (this.truckAdapter == null) {
                        this.truckAdapter = this.gson.getAdapter(Truck.class);
                    }
                    builder.truck(this.truckAdapter.read(jsonReader));
                } else if (fieldIndex != 4) {
                    jsonReader.skipValue();
                } else {
                    if (this.uUID_adapter == null) {
                        this.uUID_adapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.carrierUUID(this.uUID_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        // build runs once, after the closing brace has been consumed.
        return builder.build();
    }
}
