/*
 * Converts RiskAssementError to and from JSON for Gson: write emits code, message and riskError in
 * that order, and read hands each recognised key to the builder and returns build(). code and
 * riskError go through RiskErrorCode and RiskError adapters, which are taken from the shared Gson
 * on first use and cached in volatile fields. message is read and written directly as a string.
 */
package com.uber.model.core.generated.rtapi.services.wallet;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.crack.wallet.RiskError;
import java.io.IOException;

/**
 * Reads and writes RiskAssementError as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class RiskAssementError_GsonTypeAdapter extends TypeAdapter<RiskAssementError> {
    private final Gson gson;
    private volatile TypeAdapter<RiskErrorCode> riskErrorCode_adapter;
    private volatile TypeAdapter<RiskError> riskError_adapter;

    public RiskAssementError_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RiskErrorCode> riskErrorCode_adapter() {
        // Read once into a local; a race on the first call only means Gson may be asked twice.
        TypeAdapter<RiskErrorCode> adapter = this.riskErrorCode_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RiskErrorCode.class);
            this.riskErrorCode_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RiskError> riskError_adapter() {
        TypeAdapter<RiskError> adapter = this.riskError_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RiskError.class);
            this.riskError_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, RiskAssementError value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("code");
        if (value.code() == null) {
            jsonWriter.nullValue();
        } else {
            riskErrorCode_adapter().write(jsonWriter, value.code());
        }
        jsonWriter.name("message");
        // No null branch is needed here because JsonWriter.value(String) writes JSON null itself
        // when message is null.
        jsonWriter.value(value.message());
        jsonWriter.name("riskError");
        if (value.riskError() == null) {
            jsonWriter.nullValue();
        } else {
            riskError_adapter().write(jsonWriter, value.riskError());
        }
        jsonWriter.endObject();
    }

    @Override
    public RiskAssementError read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        RiskAssementError.Builder builder = RiskAssementError.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "code":
                    // What a code string that matches none of RiskErrorCode's constants becomes is
                    // decided by the adapter Gson supplies for RiskErrorCode.
                    builder.code(riskErrorCode_adapter().read(jsonReader));
                    break;
                case "message":
                    // nextString also returns a JSON number's text, so "message": 5 stores "5"; an
                    // object or array here throws IllegalStateException.
                    builder.message(jsonReader.nextString());
                    break;
                case "riskError":
                    builder.riskError(riskError_adapter().read(jsonReader));
                    break;
                default:
                    // Skipping the whole value keeps the reader aligned on the next name, so keys
                    // after an unknown nested object still parse.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Keys may come in any order; a repeated key calls its setter again and the later value
        // wins.
        return builder.build();
    }
}
