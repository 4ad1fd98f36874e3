/*
 * Converts IssueTransitPassResponse to and from a JSON object with the single key
 * providerCardUUID, whose value goes through the adapter the shared Gson holds for UUID. write
 * always emits that key, as JSON null when the field is null; read walks every key, keeps only
 * providerCardUUID and returns what the builder builds. A top-level JSON null reads as a null
 * response, and a null response writes as JSON null.
 */
package com.uber.model.core.generated.nemo.transit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;

import java.io.IOException;

/**
 * Reads and writes IssueTransitPassResponse as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class IssueTransitPassResponse_GsonTypeAdapter extends TypeAdapter<IssueTransitPassResponse> {
    private final Gson gson;
    /**
     * Fetched from Gson on first use and reused by both write and read; volatile makes an adapter
     * stored by one thread visible to others.
     */
    private volatile TypeAdapter<UUID> providerCardUUID_adapter;

    public IssueTransitPassResponse_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, IssueTransitPassResponse value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("providerCardUUID");
        if (value.providerCardUUID() == null) {
            jsonWriter.nullValue();
        } else {
            // The lookup happens only when a value is present, so writing a null UUID never
            // touches Gson.
            if (providerCardUUID_adapter == null) {
                providerCardUUID_adapter = gson.getAdapter(UUID.class);
            }
            providerCardUUID_adapter.write(jsonWriter, value.providerCardUUID());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public IssueTransitPassResponse read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        IssueTransitPassResponse.Builder builder = IssueTransitPassResponse.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null value is consumed and skipped, so the builder keeps its default for that
            // field, exactly as when the key is absent.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "providerCardUUID":
                    if (providerCardUUID_adapter == null) {
                        providerCardUUID_adapter = gson.getAdapter(UUID.class);
                    }
                    builder.providerCardUUID(providerCardUUID_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes a whole nested object or array, leaving the reader on the
                    // next key.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace so an enclosing reader can continue past this object.
        jsonReader.endObject();
        return builder.build();
    }
}
