/*
 * Converts a ShareTUAWithCarrierOwnerReq to and from a JSON object with one "trailerPoolType"
 * member, whose value goes through the Gson adapter for TrailerPoolType. That adapter is fetched
 * from the shared Gson instance on first use and cached for both directions. Reading differs from
 * the other card adapters in one respect: the value returned by the nested adapter is passed to
 * the builder only when it is not null.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class ShareTUAWithCarrierOwnerReq_GsonTypeAdapter extends TypeAdapter<ShareTUAWithCarrierOwnerReq> {
    /**
     * Starts null and is filled on first use by write or read; volatile so the stored adapter is
     * seen across threads.
     */
    private volatile TypeAdapter<TrailerPoolType> trailerPoolType_adapter;
    private final Gson gson;
    
    public ShareTUAWithCarrierOwnerReq_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }
    
    @Override
    public void write(JsonWriter jsonWriter, ShareTUAWithCarrierOwnerReq shareTUAWithCarrierOwnerReq) throws IOException {
        if (shareTUAWithCarrierOwnerReq == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("trailerPoolType");
        // A null trailerPoolType is written through nullValue instead of the nested adapter.
        if (shareTUAWithCarrierOwnerReq.trailerPoolType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.trailerPoolType_adapter == null) {
                this.trailerPoolType_adapter = this.gson.getAdapter(TrailerPoolType.class);
            }
            this.trailerPoolType_adapter.write(jsonWriter, shareTUAWithCarrierOwnerReq.trailerPoolType());
        }
        jsonWriter.endObject();
    }
    
    @Override
    public ShareTUAWithCarrierOwnerReq read(JsonReader jsonReader) throws IOException {
        ShareTUAWithCarrierOwnerReq.Builder builder = ShareTUAWithCarrierOwnerReq.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null value is consumed here and never reaches the nested adapter, so the
            // builder keeps its current trailerPoolType.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            }
            else {
                char c = '\uffff';
                // Case 0 needs both the hash test and the exact equals to pass. Every other name
                // falls to default, and skipValue consumes its value.
                if (nextName.hashCode() == 894845897 && nextName.equals("trailerPoolType")) {
                    c = '\0';
                }
                switch (c) {
                    default: {
                        jsonReader.skipValue();
                        continue;
                    }
                    case 0: {
                        if (this.trailerPoolType_adapter == null) {
                            this.trailerPoolType_adapter = this.gson.getAdapter(TrailerPoolType.class);
                        }
                        final TrailerPoolType trailerPoolType = this.trailerPoolType_adapter.read(jsonReader);
                        // The nested adapter may still return null for a non-null token it does
                        // not map. In that case the builder is not called, so it keeps whatever
                        // trailerPoolType it already held.
                        if (trailerPoolType != null) {
                            builder.trailerPoolType(trailerPoolType);
                            continue;
                        }
                        continue;
                    }
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
