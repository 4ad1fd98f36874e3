/*
 * Converts GetMiviTraRequest to and from a JSON object with two UUID-valued keys, handing each
 * UUID to an adapter that Gson supplies on first use. write emits both keys every time and writes
 * JSON null for an absent UUID. read walks the object in whatever key order arrives, fills a
 * builder and passes over keys it does not recognise. Both directions share one cached adapter
 * field, so whichever method first meets a non-null UUID does the lookup.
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
 * Serializes GetMiviTraRequest as an object with "jobUUID" and "carrierUUID". Both fields
 * share one UUID adapter, resolved from the Gson given to the constructor.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class GetMiviTraRequest_GsonTypeAdapter extends TypeAdapter<GetMiviTraRequest> {
    private final Gson gson;
    /**
     * Null until the first non-null UUID is written or read; volatile so an adapter stored by one
     * thread is visible to other threads.
     */
    private volatile TypeAdapter<UUID> uuidAdapter;

    public GetMiviTraRequest_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetMiviTraRequest getMiviTraRequest) throws IOException {
        if (getMiviTraRequest == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("jobUUID");
        if (getMiviTraRequest.jobUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uuidAdapter == null) {
                this.uuidAdapter = this.gson.getAdapter(UUID.class);
            }
            this.uuidAdapter.write(jsonWriter, getMiviTraRequest.jobUUID());
        }
        jsonWriter.name("carrierUUID");
        if (getMiviTraRequest.carrierUUID() == null) {
            jsonWriter.nullValue();
        } else {
            // The check is repeated because a null jobUUID leaves the cache still empty when
            // carrierUUID is reached.
            if (this.uuidAdapter == null) {
                this.uuidAdapter = this.gson.getAdapter(UUID.class);
            }
            this.uuidAdapter.write(jsonWriter, getMiviTraRequest.carrierUUID());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetMiviTraRequest read(JsonReader jsonReader) throws IOException {
        GetMiviTraRequest.Builder builder = GetMiviTraRequest.builder();
        // A top-level JSON null is consumed and yields null instead of an object, matching how
        // write handles a null request.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null field value is consumed and dropped, so the builder keeps its own default;
            // {"jobUUID":null} reads the same as {}.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Sentinel that no branch below tests for; it stays in place for any unknown name,
                // which then reaches skipValue.
                char index = 65535;
                int hashCode = nextName.hashCode();
                // The hash test only narrows the candidates and equals confirms the exact name, so
                // another string with the same hash stays unmatched.
                if (hashCode != -1437900552) {
                    if (hashCode == -767914317 && nextName.equals("carrierUUID")) {
                        index = 1;
                    }
                } else if (nextName.equals("jobUUID")) {
                    index = 0;
                }
                if (index == 0) {
                    if (this.uuidAdapter == null) {
                        this.uuidAdapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.jobUUID(this.uuidAdapter.read(jsonReader));
                } else if (index != 1) {
                    jsonReader.skipValue();
                } else {
                    if (this.uuidAdapter == null) {
                        this.uuidAdapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.carrierUUID(this.uuidAdapter.read(jsonReader));
                }
            }
        }
        // Consumes the closing brace so the reader sits just past this object when control returns
        // to the caller.
        jsonReader.endObject();
        return builder.build();
    }
}
