/*
 * Converts a ChainLocationOptionViewElement to and from a JSON object with a type and a payload.
 * Each is handled by an adapter obtained lazily from the shared Gson instance: the enum adapter
 * for ChainLocationOptionViewElementType and the object adapter for
 * ChainLocationOptionViewElementPayload. write names type before payload. read accepts either
 * order, ignores JSON nulls and unknown keys, and builds the result from a builder. Both methods
 * share the two cached delegate adapters.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.shared.locationswitcher;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class ChainLocationOptionViewElement_GsonTypeAdapter extends TypeAdapter<ChainLocationOptionViewElement> {
    /**
     * Each adapter is null until first use and then reused. volatile makes the cached reference
     * visible across threads sharing this adapter.
     */
    private volatile TypeAdapter<ChainLocationOptionViewElementPayload> chainLocationOptionViewElementPayload_adapter;
    private volatile TypeAdapter<ChainLocationOptionViewElementType> chainLocationOptionViewElementType_adapter;
    private final Gson gson;

    public ChainLocationOptionViewElement_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ChainLocationOptionViewElement chainLocationOptionViewElement) throws IOException {
        // A null element is written as JSON null, which read maps back to null.
        if (chainLocationOptionViewElement == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("type");
        // A missing type or payload is written as an explicit null under its key. A writer with
        // serializeNulls turned off drops such pairs entirely.
        if (chainLocationOptionViewElement.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.chainLocationOptionViewElementType_adapter == null) {
                this.chainLocationOptionViewElementType_adapter = this.gson.getAdapter(ChainLocationOptionViewElementType.class);
            }
            this.chainLocationOptionViewElementType_adapter.write(jsonWriter, chainLocationOptionViewElement.type());
        }
        jsonWriter.name("payload");
        if (chainLocationOptionViewElement.payload() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.chainLocationOptionViewElementPayload_adapter == null) {
                this.chainLocationOptionViewElementPayload_adapter = this.gson.getAdapter(ChainLocationOptionViewElementPayload.class);
            }
            this.chainLocationOptionViewElementPayload_adapter.write(jsonWriter, chainLocationOptionViewElement.payload());
        }
        jsonWriter.endObject();
    }

    @Override
    public ChainLocationOptionViewElement read(JsonReader jsonReader) throws IOException {
        ChainLocationOptionViewElement.Builder builder = ChainLocationOptionViewElement.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A key with a JSON null value is consumed and skipped, so {"type":null} leaves type
            // unset rather than passing null to the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // The hash comparison narrows the key to one candidate and equals confirms it. Any
                // other key keeps c at 65535 and is skipped with skipValue.
                int hashCode = nextName.hashCode();
                if (hashCode != -786701938) {
                    if (hashCode == 3575610 && nextName.equals("type")) {
                        c = 0;
                    }
                } else if (nextName.equals("payload")) {
                    c = 1;
                }
                if (c == 0) {
                    if (this.chainLocationOptionViewElementType_adapter == null) {
                        this.chainLocationOptionViewElementType_adapter = this.gson.getAdapter(ChainLocationOptionViewElementType.class);
                    }
                    // The delegate's result goes straight to the builder without a null check,
                    // unlike the payload case below.
                    builder.type((ChainLocationOptionViewElementType) this.chainLocationOptionViewElementType_adapter.read(jsonReader));
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    if (this.chainLocationOptionViewElementPayload_adapter == null) {
                        this.chainLocationOptionViewElementPayload_adapter = this.gson.getAdapter(ChainLocationOptionViewElementPayload.class);
                    }
                    // The payload adapter consumes the whole nested JSON object, so the loop
                    // resumes at the next key of this object.
                    builder.payload((ChainLocationOptionViewElementPayload) this.chainLocationOptionViewElementPayload_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
