/*
 * Converts GetCarrierPerformanceSummaryReq to and from a JSON object with a single key,
 * carrierUUID, whose value is handled by a UUID adapter fetched lazily from the shared Gson
 * instance. write always emits the key and uses JSON null when the UUID is absent. read sets the
 * UUID on a builder and skips every other key.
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
final class GetCarrierPerformanceSummaryReq_GsonTypeAdapter extends TypeAdapter<GetCarrierPerformanceSummaryReq> {
    /**
     * Cached after the first gson lookup made by either write or read.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;
    private final Gson gson;

    public GetCarrierPerformanceSummaryReq_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetCarrierPerformanceSummaryReq object) throws IOException {
        // A null request is written as JSON null, which matches read returning null for that
        // token.
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("carrierUUID");
        if (object.carrierUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            TypeAdapter<UUID> typeAdapter = this.uUID_adapter;
            UUID uuid = object.carrierUUID();
            typeAdapter.write(jsonWriter, uuid);
        }
        jsonWriter.endObject();
    }

    @Override
    public GetCarrierPerformanceSummaryReq read(JsonReader jsonReader) throws IOException {
        GetCarrierPerformanceSummaryReq.Builder builder = GetCarrierPerformanceSummaryReq.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null for carrierUUID is consumed and leaves the builder property unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // i turns 0 only when both the hash and equals match "carrierUUID". Every other
                // name keeps -1, and its value is skipped.
                int i = -1;
                if (nextName.hashCode() == -767914317 && nextName.equals("carrierUUID")) {
                    i = 0;
                }
                if (i != 0) {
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
        // build() runs even for {}, in which case carrierUUID is never set.
        return builder.build();
    }
}
