/*
 * Reads and writes DeleteSavedSearchReq as a JSON object with the single key savedSearchUUID. The
 * value is delegated to the UUID adapter that Gson supplies for this UUID type. That adapter is
 * fetched on first use and cached for both write and read.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class DeleteSavedSearchReq_GsonTypeAdapter extends TypeAdapter<DeleteSavedSearchReq> {
    /**
     * Starts null and is filled by whichever method needs it first. It is volatile so other
     * threads see the stored adapter.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;

    private final Gson gson;

    public DeleteSavedSearchReq_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DeleteSavedSearchReq object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("savedSearchUUID");
        // A missing UUID is written as an explicit null key, so the object always has the key.
        if (object.savedSearchUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, object.savedSearchUUID());
        }
        jsonWriter.endObject();
    }

    @Override
    public DeleteSavedSearchReq read(JsonReader jsonReader) throws IOException {
        DeleteSavedSearchReq.Builder builder = DeleteSavedSearchReq.builder();
        JsonToken peek = jsonReader.peek();
        JsonToken jsonToken = JsonToken.NULL;
        if (peek == jsonToken) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == jsonToken) {
                jsonReader.nextNull();
            } else if (nextName.hashCode() != 1642351434 || !nextName.equals("savedSearchUUID")) {
                jsonReader.skipValue();
            } else {
                if (this.uUID_adapter == null) {
                    this.uUID_adapter = this.gson.getAdapter(UUID.class);
                }
                // The same cached adapter serves write, so the JSON form of the UUID is whatever
                // that adapter produces and accepts.
                builder.savedSearchUUID(this.uUID_adapter.read(jsonReader));
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
