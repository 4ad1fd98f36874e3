/*
 * Converts a GetPendingEducationsReq to and from a JSON object whose only key is carrierUUID. The
 * UUID value itself is handed to the adapter that the shared Gson instance supplies for UUID. That
 * adapter is fetched on first use by either write or read and then reused. A null request is
 * written as JSON null, and a JSON null is read back as null.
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

/**
 * The annotation's count of 1 matches the single Gson parameter the constructor takes.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class GetPendingEducationsReq_GsonTypeAdapter
extends TypeAdapter<GetPendingEducationsReq> {
    private final Gson gson;
    /**
     * Stays null until write or read first needs it. It is volatile so that an assignment made on
     * one thread is visible on others, although two first calls can still each look the adapter
     * up.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;

    public GetPendingEducationsReq_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetPendingEducationsReq getPendingEducationsReq) throws IOException {
        if (getPendingEducationsReq == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("carrierUUID");
        // A null carrierUUID is written as an explicit null, so the carrierUUID key always appears
        // in the output object.
        if (getPendingEducationsReq.carrierUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, getPendingEducationsReq.carrierUUID());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetPendingEducationsReq read(JsonReader jsonReader) throws IOException {
        GetPendingEducationsReq.Builder builder = GetPendingEducationsReq.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null for any key is consumed and dropped, so the builder setter is never
            // called with null for that field.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            int fieldIndex = -1;
            // The hash match is followed by an equals check, so a different name that shares the
            // hash keeps fieldIndex at -1.
            switch (name.hashCode()) {
                case -767914317: {
                    if (!name.equals("carrierUUID")) break;
                    fieldIndex = 0;
                    break;
                }
            }
            // The default branch skips an unknown value whole and continues with the next name.
            // Case 0 leaves the switch and falls through to the UUID read below.
            switch (fieldIndex) {
                default: {
                    jsonReader.skipValue();
                    continue;
                }
                case 0: 
            }
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            builder.carrierUUID(this.uUID_adapter.read(jsonReader));
        }
        jsonReader.endObject();
        return builder.build();
    }
}
