/*
 * Converts IdentityDocumentScanPageMetaData to and from a JSON object with a "checkpoint" and an
 * "uberMoneyRegion" field, each handed to an adapter from the Gson instance passed to the
 * constructor. Both adapters are fetched on first use and cached in volatile fields. Writing emits
 * both names in that order; reading takes them in any order, passes each to the builder and calls
 * build() after the object closes.
 */
package com.uber.model.core.generated.edge.services.mobileorchestrator;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes IdentityDocumentScanPageMetaData as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class IdentityDocumentScanPageMetaData_GsonTypeAdapter extends TypeAdapter<IdentityDocumentScanPageMetaData> {
    private final Gson gson;
    private volatile TypeAdapter<Checkpoint> checkpoint_adapter;
    private volatile TypeAdapter<UberMoneyRegion> uberMoneyRegion_adapter;

    public IdentityDocumentScanPageMetaData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<Checkpoint> checkpoint_adapter() {
        // Reading the volatile field once into a local keeps the null test and the return on the
        // same value even if another thread stores one meanwhile.
        TypeAdapter<Checkpoint> adapter = this.checkpoint_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(Checkpoint.class);
            this.checkpoint_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<UberMoneyRegion> uberMoneyRegion_adapter() {
        TypeAdapter<UberMoneyRegion> adapter = this.uberMoneyRegion_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(UberMoneyRegion.class);
            this.uberMoneyRegion_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, IdentityDocumentScanPageMetaData value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("checkpoint");
        // A null checkpoint never reaches the nested adapter; the writer's serializeNulls setting
        // decides whether the name and null are kept or both dropped.
        if (value.checkpoint() == null) {
            jsonWriter.nullValue();
        } else {
            checkpoint_adapter().write(jsonWriter, value.checkpoint());
        }
        jsonWriter.name("uberMoneyRegion");
        if (value.uberMoneyRegion() == null) {
            jsonWriter.nullValue();
        } else {
            uberMoneyRegion_adapter().write(jsonWriter, value.uberMoneyRegion());
        }
        jsonWriter.endObject();
    }

    @Override
    public IdentityDocumentScanPageMetaData read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null yields null, an empty object yields a builder result with no
        // setter called, and any other token makes beginObject throw.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        IdentityDocumentScanPageMetaData.Builder builder = IdentityDocumentScanPageMetaData.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // If a name appears twice, the builder receives both values in order, so the later one
            // is passed last.
            String name = jsonReader.nextName();
            // The null is consumed so no nested adapter is handed a JSON null, and that field's
            // setter is not called.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "checkpoint":
                    builder.checkpoint(checkpoint_adapter().read(jsonReader));
                    break;
                case "uberMoneyRegion":
                    builder.uberMoneyRegion(uberMoneyRegion_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue consumes a whole nested object or array, so an unknown field with
                    // structure inside leaves the loop at the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
