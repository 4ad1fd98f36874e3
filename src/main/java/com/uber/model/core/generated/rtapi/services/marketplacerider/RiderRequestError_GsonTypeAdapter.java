/*
 * Converts RiderRequestError to and from JSON with Gson's streaming reader and writer. write emits
 * code and then message in a fixed order. read accepts the keys in any order, hands each value to
 * a builder and returns what build() makes. The code enum is the only value that needs another
 * adapter; it is fetched from the constructor's Gson on first use and kept for later calls.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes RiderRequestError as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class RiderRequestError_GsonTypeAdapter extends TypeAdapter<RiderRequestError> {
    private final Gson gson;
    private volatile TypeAdapter<RiderRequestErrorCode> riderRequestErrorCode_adapter;

    public RiderRequestError_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RiderRequestErrorCode> riderRequestErrorCode_adapter() {
        TypeAdapter<RiderRequestErrorCode> adapter = this.riderRequestErrorCode_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RiderRequestErrorCode.class);
            this.riderRequestErrorCode_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, RiderRequestError value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("code");
        if (value.code() == null) {
            jsonWriter.nullValue();
        } else {
            riderRequestErrorCode_adapter().write(jsonWriter, value.code());
        }
        jsonWriter.name("message");
        // JsonWriter.value(String) writes JSON null itself when message is null, so no explicit
        // check is needed here, unlike code.
        jsonWriter.value(value.message());
        jsonWriter.endObject();
    }

    @Override
    public RiderRequestError read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        RiderRequestError.Builder builder = RiderRequestError.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // nextString throws IllegalStateException on a NULL token, so a null value must be
            // consumed before the switch. For example, {"message":null} reaches build() with no
            // message set.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "code":
                    builder.code(riderRequestErrorCode_adapter().read(jsonReader));
                    break;
                case "message":
                    // nextString also accepts a JSON number and returns its text, so "message": 42
                    // yields "42".
                    builder.message(jsonReader.nextString());
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace so a reader parsing an enclosing document continues at the
        // next token.
        jsonReader.endObject();
        return builder.build();
    }
}
