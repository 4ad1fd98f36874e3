/*
 * Serialises a GetAVInfoViewRequest as a JSON object with workflowUUID and storeUUID keys and
 * rebuilds it from one. Both keys hold values of the same UUID type, but each has its own lazily
 * filled adapter cache, so the first use of each key triggers a separate gson.getAdapter call.
 * write always emits both keys, using JSON null for an absent value. read accepts the keys in
 * either order and ignores anything else in the object.
 */
package com.uber.model.core.generated.amd.amdexperience;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes GetAVInfoViewRequest as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class GetAVInfoViewRequest_GsonTypeAdapter extends TypeAdapter<GetAVInfoViewRequest> {
    private final Gson gson;
    /**
     * UUID is resolved by name within this package, so gson is asked for the adapter of that
     * class; volatile makes the cached reference visible across threads once it is set.
     */
    private volatile TypeAdapter<UUID> workflowUUID_adapter;
    private volatile TypeAdapter<UUID> storeUUID_adapter;

    public GetAVInfoViewRequest_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, GetAVInfoViewRequest value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("workflowUUID");
        // Example: a request with workflowUUID set and storeUUID null writes the workflowUUID
        // value followed by "storeUUID": null.
        if (value.workflowUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (workflowUUID_adapter == null) {
                workflowUUID_adapter = gson.getAdapter(UUID.class);
            }
            workflowUUID_adapter.write(jsonWriter, value.workflowUUID());
        }
        jsonWriter.name("storeUUID");
        if (value.storeUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (storeUUID_adapter == null) {
                storeUUID_adapter = gson.getAdapter(UUID.class);
            }
            storeUUID_adapter.write(jsonWriter, value.storeUUID());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public GetAVInfoViewRequest read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        GetAVInfoViewRequest.Builder builder = GetAVInfoViewRequest.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value for either key is dropped here, so the builder sees only non-null UUIDs
            // and a null key matches an absent one.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "workflowUUID":
                    if (workflowUUID_adapter == null) {
                        workflowUUID_adapter = gson.getAdapter(UUID.class);
                    }
                    builder.workflowUUID(workflowUUID_adapter.read(jsonReader));
                    break;
                case "storeUUID":
                    if (storeUUID_adapter == null) {
                        storeUUID_adapter = gson.getAdapter(UUID.class);
                    }
                    builder.storeUUID(storeUUID_adapter.read(jsonReader));
                    break;
                default:
                    // Any other key is skipped with its entire value, which keeps the reader
                    // aligned on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
