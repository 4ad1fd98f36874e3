/*
 * Serializes a GetSimilarSearchFilterReq as a JSON object with offerUUID and jobUUID, and reads
 * that shape back through the type's builder. Both fields have type UUID, so they share a single
 * lazily fetched UUID adapter, used by both write and read. A null request becomes JSON null. When
 * reading, null members are consumed without touching the builder, and unknown keys are skipped.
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
final class GetSimilarSearchFilterReq_GsonTypeAdapter extends TypeAdapter<GetSimilarSearchFilterReq> {
    /**
     * The one adapter serves both fields, and whichever field is handled first stores it. volatile
     * lets other threads see the stored adapter.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;
    private final Gson gson;

    public GetSimilarSearchFilterReq_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetSimilarSearchFilterReq getSimilarSearchFilterReq) throws IOException {
        if (getSimilarSearchFilterReq == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("offerUUID");
        // Each UUID is null-checked on its own, so one id can be written while the other is null.
        if (getSimilarSearchFilterReq.offerUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, getSimilarSearchFilterReq.offerUUID());
        }
        jsonWriter.name("jobUUID");
        if (getSimilarSearchFilterReq.jobUUID() == null) {
            jsonWriter.nullValue();
        } else {
            // This repeats the lazy fetch because jobUUID may be the first non-null field written.
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, getSimilarSearchFilterReq.jobUUID());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetSimilarSearchFilterReq read(JsonReader jsonReader) throws IOException {
        com.uber.model.core.generated.freight.ufc.presentation.GetSimilarSearchFilterReq.Builder builder = GetSimilarSearchFilterReq.builder();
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
                // Only two hashes are tested. A name with the jobUUID branch's hash must still
                // equal jobUUID, and any other name is tried against offerUUID. For example,
                // jobUuid fails equals wherever it lands and stays 65535.
                char c = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode != -1437900552) {
                    if (hashCode == 1944549399 && nextName.equals("offerUUID")) {
                        c = 0;
                    }
                } else if (nextName.equals("jobUUID")) {
                    c = 1;
                }
                if (c == 0) {
                    if (this.uUID_adapter == null) {
                        this.uUID_adapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.offerUUID(this.uUID_adapter.read(jsonReader));
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    // The null check is repeated because jobUUID may appear before offerUUID in
                    // the input, or without it.
                    if (this.uUID_adapter == null) {
                        this.uUID_adapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.jobUUID(this.uUID_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
