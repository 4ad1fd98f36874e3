/*
 * Converts NestDiffContainer to and from a four-key JSON object. Three string values are written
 * directly, and the diff value goes to the AnyDiffValue adapter, which is fetched from Gson on
 * first use and then cached. write emits the keys in a fixed order; read accepts them in any
 * order, passes each to the builder and calls build once the object closes.
 */
package com.uber.model.core.generated.edge.services.unest;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes NestDiffContainer as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class NestDiffContainer_GsonTypeAdapter extends TypeAdapter<NestDiffContainer> {
    private final Gson gson;
    /**
     * Cached AnyDiffValue adapter, null until the first diff is written or read; volatile so that
     * a value stored by one thread is seen by the others.
     */
    private volatile TypeAdapter<AnyDiffValue> anyDiffValue_adapter;

    public NestDiffContainer_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<AnyDiffValue> anyDiffValue_adapter() {
        // Reads the field once into a local, so the null check and the return use the same
        // reference. Two threads racing here can each call getAdapter, and the later store is
        // kept.
        TypeAdapter<AnyDiffValue> adapter = this.anyDiffValue_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(AnyDiffValue.class);
            this.anyDiffValue_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, NestDiffContainer value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("oldMessageId");
        jsonWriter.value(value.oldMessageId());
        jsonWriter.name("newMessageId");
        jsonWriter.value(value.newMessageId());
        jsonWriter.name("diff");
        if (value.diff() == null) {
            jsonWriter.nullValue();
        } else {
            anyDiffValue_adapter().write(jsonWriter, value.diff());
        }
        jsonWriter.name("hash");
        jsonWriter.value(value.hash());
        jsonWriter.endObject();
    }

    @Override
    public NestDiffContainer read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        NestDiffContainer.Builder builder = NestDiffContainer.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming a null value here means no setter runs for it, so {"hash":null} leaves
            // hash as the builder started it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "oldMessageId":
                    // nextString also accepts a JSON number and returns its text, so
                    // "oldMessageId": 7 arrives as "7". An object or array here throws
                    // IllegalStateException.
                    builder.oldMessageId(jsonReader.nextString());
                    break;
                case "newMessageId":
                    builder.newMessageId(jsonReader.nextString());
                    break;
                case "diff":
                    builder.diff(anyDiffValue_adapter().read(jsonReader));
                    break;
                case "hash":
                    builder.hash(jsonReader.nextString());
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
