/*
 * Converts CarpoolProductNotFound to and from JSON for Gson. write emits code through the
 * NotFoundCode adapter and emits message as a plain string. read walks the object key by key into
 * a builder and builds only after the closing brace is consumed. The only state kept between calls
 * is the lazily cached NotFoundCode adapter.
 */
package com.uber.model.core.generated.edge.models.exception;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes CarpoolProductNotFound as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CarpoolProductNotFound_GsonTypeAdapter extends TypeAdapter<CarpoolProductNotFound> {
    private final Gson gson;
    /**
     * Starts null and is filled on first use, not in the constructor, so the lookup happens only
     * once a code is actually read or written; only the accessor below should read it.
     */
    private volatile TypeAdapter<NotFoundCode> notFoundCode_adapter;

    public CarpoolProductNotFound_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<NotFoundCode> notFoundCode_adapter() {
        // Reads the volatile field once into a local. If two threads race past the null check,
        // each looks up the adapter from the same Gson instance and the last store wins.
        TypeAdapter<NotFoundCode> adapter = this.notFoundCode_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(NotFoundCode.class);
            this.notFoundCode_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, CarpoolProductNotFound value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("code");
        // The null check keeps null away from the nested adapter. message needs no such branch
        // because JsonWriter.value writes JSON null for a null string.
        if (value.code() == null) {
            jsonWriter.nullValue();
        } else {
            notFoundCode_adapter().write(jsonWriter, value.code());
        }
        jsonWriter.name("message");
        jsonWriter.value(value.message());
        jsonWriter.endObject();
    }

    @Override
    public CarpoolProductNotFound read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        CarpoolProductNotFound.Builder builder = CarpoolProductNotFound.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Peeking after the name catches an explicit null. For {"code":null,"message":"m"},
            // nextNull consumes the null and code stays at the builder's default, while message is
            // still set to "m".
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "code":
                    builder.code(notFoundCode_adapter().read(jsonReader));
                    break;
                case "message":
                    builder.message(jsonReader.nextString());
                    break;
                default:
                    // Unknown keys are skipped in full, including nested objects or arrays, so
                    // extra server fields do not stop the read.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consuming the closing brace before build leaves the reader just past this object for
        // whatever adapter called this one.
        jsonReader.endObject();
        return builder.build();
    }
}
