/*
 * Converts SelectVoucherArrearsError to and from JSON for Gson. The error code and its data go
 * through adapters taken from the Gson instance, and the message is written and read as a plain
 * string. write emits code, message and data in that order, writing JSON null for absent values.
 * read accepts the keys in any order through the builder and ignores names it does not know.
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
 * Reads and writes SelectVoucherArrearsError as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class SelectVoucherArrearsError_GsonTypeAdapter extends TypeAdapter<SelectVoucherArrearsError> {
    private final Gson gson;
    /**
     * These are lazily filled caches, one per nested type. volatile makes a store from one thread
     * visible to reads on others.
     */
    private volatile TypeAdapter<SelectVoucherArrearsErrorCode> selectVoucherArrearsErrorCode_adapter;
    private volatile TypeAdapter<SelectPaymentProfileArrearsErrorData> selectPaymentProfileArrearsErrorData_adapter;

    public SelectVoucherArrearsError_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<SelectVoucherArrearsErrorCode> selectVoucherArrearsErrorCode_adapter() {
        // The local copy keeps the check and the return on one reference. Racing first calls may
        // each fetch an adapter, and the last store wins.
        TypeAdapter<SelectVoucherArrearsErrorCode> adapter = this.selectVoucherArrearsErrorCode_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(SelectVoucherArrearsErrorCode.class);
            this.selectVoucherArrearsErrorCode_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<SelectPaymentProfileArrearsErrorData> selectPaymentProfileArrearsErrorData_adapter() {
        TypeAdapter<SelectPaymentProfileArrearsErrorData> adapter = this.selectPaymentProfileArrearsErrorData_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(SelectPaymentProfileArrearsErrorData.class);
            this.selectPaymentProfileArrearsErrorData_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, SelectVoucherArrearsError value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("code");
        // code is checked for null here, so the enum adapter only ever sees a value. message needs
        // no such check because JsonWriter.value(String) writes null itself.
        if (value.code() == null) {
            jsonWriter.nullValue();
        } else {
            selectVoucherArrearsErrorCode_adapter().write(jsonWriter, value.code());
        }
        jsonWriter.name("message");
        jsonWriter.value(value.message());
        jsonWriter.name("data");
        if (value.data() == null) {
            jsonWriter.nullValue();
        } else {
            selectPaymentProfileArrearsErrorData_adapter().write(jsonWriter, value.data());
        }
        jsonWriter.endObject();
    }

    @Override
    public SelectVoucherArrearsError read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        SelectVoucherArrearsError.Builder builder = SelectVoucherArrearsError.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null is consumed without calling a setter, so that field keeps whatever the
            // builder started with. This also stops nextString from meeting a NULL token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "code":
                    // The code adapter's decoding, not this switch, decides what an unfamiliar
                    // code string becomes.
                    builder.code(selectVoucherArrearsErrorCode_adapter().read(jsonReader));
                    break;
                case "message":
                    // nextString also accepts a JSON number and returns its text, e.g. 42 becomes
                    // "42". An object or array here throws instead.
                    builder.message(jsonReader.nextString());
                    break;
                case "data":
                    builder.data(selectPaymentProfileArrearsErrorData_adapter().read(jsonReader));
                    break;
                default:
                    // Unknown names have their whole value skipped, so the reader stays aligned on
                    // the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
