/*
 * Converts an AcceptDropoffHotspotInvalidError to a JSON object with a message string and a code,
 * and back. The message passes straight through the JsonWriter and JsonReader as a string. The
 * code uses the enum adapter that the Gson instance gives for
 * AcceptDropoffHotspotInvalidErrorCode, fetched once and cached. read consumes the keys in any
 * order and builds the error after the closing brace.
 */
package com.uber.model.core.generated.rtapi.models.exception;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.annotation.Property;
import com.uber.model.core.annotation.RequiredMethods;
import com.uber.model.core.annotation.ThriftElement;
import java.io.IOException;

/**
 * Reads and writes AcceptDropoffHotspotInvalidError as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class AcceptDropoffHotspotInvalidError_GsonTypeAdapter extends TypeAdapter<AcceptDropoffHotspotInvalidError> {
    private final Gson gson;
    /**
     * Filled on first use by the accessor below; volatile so other threads see a completed
     * adapter.
     */
    private volatile TypeAdapter<AcceptDropoffHotspotInvalidErrorCode> acceptDropoffHotspotInvalidErrorCode_adapter;

    public AcceptDropoffHotspotInvalidError_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<AcceptDropoffHotspotInvalidErrorCode> acceptDropoffHotspotInvalidErrorCode_adapter() {
        TypeAdapter<AcceptDropoffHotspotInvalidErrorCode> adapter = this.acceptDropoffHotspotInvalidErrorCode_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(AcceptDropoffHotspotInvalidErrorCode.class);
            this.acceptDropoffHotspotInvalidErrorCode_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, AcceptDropoffHotspotInvalidError value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("message");
        // JsonWriter.value with a null String writes JSON null, so a missing message needs no
        // separate branch here, unlike code.
        jsonWriter.value(value.message());
        jsonWriter.name("code");
        if (value.code() == null) {
            jsonWriter.nullValue();
        } else {
            acceptDropoffHotspotInvalidErrorCode_adapter().write(jsonWriter, value.code());
        }
        jsonWriter.endObject();
    }

    @Override
    public AcceptDropoffHotspotInvalidError read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        AcceptDropoffHotspotInvalidError.Builder builder = AcceptDropoffHotspotInvalidError.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "message":
                    // nextString also accepts a JSON number and returns its text, but a boolean,
                    // object or array throws.
                    builder.message(jsonReader.nextString());
                    break;
                case "code":
                    // The code is read through Gson's enum adapter, so a name outside the enum's
                    // constants gives null and the builder receives null for code.
                    builder.code(acceptDropoffHotspotInvalidErrorCode_adapter().read(jsonReader));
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
