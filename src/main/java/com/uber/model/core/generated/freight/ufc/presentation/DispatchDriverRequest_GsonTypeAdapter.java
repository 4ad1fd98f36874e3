/*
 * Turns a DispatchDriverRequest into a JSON object with one jobUUID entry, and back. The UUID is
 * handled by an adapter from the shared Gson, looked up on first use by either write or read and
 * cached in a volatile field. An absent UUID becomes JSON null on write, and on read a null value
 * or an unknown key leaves the builder untouched.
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
final class DispatchDriverRequest_GsonTypeAdapter extends TypeAdapter<DispatchDriverRequest> {
    private final Gson gson;
    /**
     * Assigned lazily by write or read; volatile so other threads see the cached adapter, and
     * concurrent first calls each fetch one from the same Gson.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;

    @Override
    public void write(JsonWriter jsonWriter, DispatchDriverRequest object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("jobUUID");
        // A null jobUUID is written as JSON null instead of being passed to the UUID adapter.
        if (object.jobUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, object.jobUUID());
        }
        jsonWriter.endObject();
    }

    @Override
    public DispatchDriverRequest read(JsonReader jsonReader) throws IOException {
        DispatchDriverRequest.Builder builder = DispatchDriverRequest.builder();
        // A JSON null for the whole request is consumed and returned as null, and the builder is
        // discarded.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else if (nextName.hashCode() != -1437900552 || !nextName.equals("jobUUID")) {
                jsonReader.skipValue();
            } else {
                if (this.uUID_adapter == null) {
                    this.uUID_adapter = this.gson.getAdapter(UUID.class);
                }
                // The UUID adapter reads the value token, and the result is set on the builder
                // before build runs below.
                builder.jobUUID(this.uUID_adapter.read(jsonReader));
            }
        }
        jsonReader.endObject();
        return builder.build();
    }

    public DispatchDriverRequest_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }
}
