/*
 * Converts ConfirmTrailerNumberReq values to and from a JSON object keyed jobUUID,
 * waypointTaskUUID, trailerNumber and forceOverride. write emits all four keys on every call. read
 * walks the object key by key, passes each recognized value to a builder, and builds the result
 * once the object closes. Both UUID fields go through one UUID adapter, which is fetched from the
 * Gson instance on first need and kept for later calls by either method.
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
final class ConfirmTrailerNumberReq_GsonTypeAdapter extends TypeAdapter<ConfirmTrailerNumberReq> {
    /**
     * Shared by jobUUID and waypointTaskUUID. It stays null until a non-null UUID is first written
     * or read, because null UUIDs are written as JSON null without it.
     */
    private volatile TypeAdapter<UUID> uuidAdapter;
    private final Gson gson;

    public ConfirmTrailerNumberReq_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ConfirmTrailerNumberReq confirmTrailerNumberReq) throws IOException {
    // A null request is written as a bare JSON null, not as an object of null fields.
    if (confirmTrailerNumberReq == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("jobUUID");
        // An absent UUID still gets its key, with a JSON null value, so the written object always
        // carries all four keys.
        if (confirmTrailerNumberReq.jobUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uuidAdapter == null) {
                this.uuidAdapter = this.gson.getAdapter(UUID.class);
            }
            this.uuidAdapter.write(jsonWriter, confirmTrailerNumberReq.jobUUID());
        }
        jsonWriter.name("waypointTaskUUID");
        if (confirmTrailerNumberReq.waypointTaskUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uuidAdapter == null) {
                this.uuidAdapter = this.gson.getAdapter(UUID.class);
            }
            this.uuidAdapter.write(jsonWriter, confirmTrailerNumberReq.waypointTaskUUID());
        }
        jsonWriter.name("trailerNumber");
        jsonWriter.value(confirmTrailerNumberReq.trailerNumber());
        jsonWriter.name("forceOverride");
        jsonWriter.value(confirmTrailerNumberReq.forceOverride());
        jsonWriter.endObject();
    }

    @Override
    public ConfirmTrailerNumberReq read(JsonReader jsonReader) throws IOException {
    // On a JSON null input this builder is dropped unused and read returns null.
    ConfirmTrailerNumberReq.Builder builder = ConfirmTrailerNumberReq.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A key with a JSON null value is consumed and otherwise ignored, so the builder keeps
            // its default for that field.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 is the code for a key that none of the cases below name; it lies outside
                // the codes 0 to 3 they assign.
                char c = 65535;
                switch (nextName) {
                    case "jobUUID":
                        c = 0;
                        break;
                    case "forceOverride":
                        c = 3;
                        break;
                    case "trailerNumber":
                        c = 2;
                        break;
                    case "waypointTaskUUID":
                        c = 1;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    if (this.uuidAdapter == null) {
                        this.uuidAdapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.jobUUID(this.uuidAdapter.read(jsonReader));
                } else if (c == 1) {
                    if (this.uuidAdapter == null) {
                        this.uuidAdapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.waypointTaskUUID(this.uuidAdapter.read(jsonReader));
                } else if (c == 2) {
                    builder.trailerNumber(jsonReader.nextString());
                } else if (c != 3) {
                    jsonReader.skipValue();
                } else {
                    builder.forceOverride(jsonReader.nextBoolean());
                }
            }
        }
        // Every branch above consumes exactly one value per key, which leaves the reader at the
        // closing brace for endObject.
        jsonReader.endObject();
        return builder.build();
    }
}
