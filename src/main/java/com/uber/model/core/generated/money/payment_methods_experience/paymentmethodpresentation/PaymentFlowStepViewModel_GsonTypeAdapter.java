/*
 * Converts a PaymentFlowStepViewModel to and from a JSON object with one "type" member. The value
 * of that member goes through whatever adapter the shared Gson returns for
 * PaymentFlowStepViewModelUnionType. Write and read both fetch that nested adapter on first use
 * and keep it for later calls. Read gathers members into the model's builder and builds the model
 * once the closing brace is consumed.
 */
package com.uber.model.core.generated.money.payment_methods_experience.paymentmethodpresentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes PaymentFlowStepViewModel as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PaymentFlowStepViewModel_GsonTypeAdapter extends TypeAdapter<PaymentFlowStepViewModel> {
    private final Gson gson;
    /**
     * Set on first use by write or read. Volatile makes the stored reference visible to other
     * threads, and threads that race may each repeat the getAdapter lookup.
     */
    private volatile TypeAdapter<PaymentFlowStepViewModelUnionType> type_adapter;

    public PaymentFlowStepViewModel_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, PaymentFlowStepViewModel value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("type");
        // A null type still writes the "type" name followed by JSON null, so the output is
        // {"type":null} rather than {}.
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (type_adapter == null) {
                type_adapter = gson.getAdapter(PaymentFlowStepViewModelUnionType.class);
            }
            type_adapter.write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public PaymentFlowStepViewModel read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        PaymentFlowStepViewModel.Builder builder = PaymentFlowStepViewModel.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // This check runs before the switch, so a null under any name, known or unknown, is
            // consumed here and the builder's type stays untouched.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "type":
                    if (type_adapter == null) {
                        type_adapter = gson.getAdapter(PaymentFlowStepViewModelUnionType.class);
                    }
                    builder.type(type_adapter.read(jsonReader));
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
