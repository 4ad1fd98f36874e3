/*
 * Maps ExternalTaskUUID to a two-key JSON object with keys source and uuid. Each value goes
 * through an adapter that is taken lazily from the shared Gson instance and cached in a volatile
 * field. write emits both keys even when a field is null. read accepts the keys in any order,
 * ignores nulls and unknown names, and ends with the builder's build().
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import java.io.IOException;
import okio.ByteString;

/**
 * Reads and writes ExternalTaskUUID as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ExternalTaskUUID_GsonTypeAdapter extends TypeAdapter<ExternalTaskUUID> {
    private final Gson gson;
    /**
     * Both caches start null and are filled on first use by the getters below.
     */
    private volatile TypeAdapter<ExternalTaskSource> externalTaskSource_adapter;
    private volatile TypeAdapter<UUID> uUID_adapter;

    public ExternalTaskUUID_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Looks up the adapter once and caches it. Two threads racing here may both call getAdapter,
     * and the later store stays.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<ExternalTaskSource> externalTaskSource_adapter() {
        TypeAdapter<ExternalTaskSource> adapter = this.externalTaskSource_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ExternalTaskSource.class);
            this.externalTaskSource_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<UUID> uUID_adapter() {
        TypeAdapter<UUID> adapter = this.uUID_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(UUID.class);
            this.uUID_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, ExternalTaskUUID value) throws IOException {
        // A null value becomes a bare JSON null, which read returns as null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Both keys are written even when unset, so a value with nothing set yields
        // {"source":null,"uuid":null}.
        jsonWriter.beginObject();
        jsonWriter.name("source");
        if (value.source() == null) {
            jsonWriter.nullValue();
        } else {
            externalTaskSource_adapter().write(jsonWriter, value.source());
        }
        jsonWriter.name("uuid");
        if (value.uuid() == null) {
            jsonWriter.nullValue();
        } else {
            uUID_adapter().write(jsonWriter, value.uuid());
        }
        jsonWriter.endObject();
    }

    @Override
    public ExternalTaskUUID read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null reads back as null, not as a value with nothing set.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        ExternalTaskUUID.Builder builder = ExternalTaskUUID.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // {"source": null, "uuid": {...}} sets only uuid. The null is consumed here so that
            // the next nextName call lines up with the following key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "source":
                    // The nested adapter must consume exactly one JSON value, or the loop's next
                    // nextName would fail.
                    builder.source(externalTaskSource_adapter().read(jsonReader));
                    break;
                case "uuid":
                    builder.uuid(uUID_adapter().read(jsonReader));
                    break;
                default:
                    // Unknown keys are skipped whole, so extra fields from the server do not stop
                    // parsing.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Closing the object leaves the reader positioned for whatever parent adapter called read.
        jsonReader.endObject();
        return builder.build();
    }
}
