/*
 * Converts a PaymentFlowStep to and from a JSON object with a single "data" member. That member is
 * delegated to the adapter the shared Gson returns for PaymentFlowStepData. The nested adapter is
 * fetched lazily and reused on later calls. Read accepts the member anywhere among unknown ones
 * and builds through PaymentFlowStep.builder().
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
 * Reads and writes PaymentFlowStep as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PaymentFlowStep_GsonTypeAdapter extends TypeAdapter<PaymentFlowStep> {
    private final Gson gson;
    /**
     * Holds the nested adapter after the first write or read needs it. Volatile publishes the
     * reference across threads, and a race between threads can only repeat the lookup.
     */
    private volatile TypeAdapter<PaymentFlowStepData> data_adapter;

    public PaymentFlowStep_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, PaymentFlowStep value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("data");
        // The "data" name is written even when data is null, followed by JSON null.
        if (value.data() == null) {
            jsonWriter.nullValue();
        } else {
            if (data_adapter == null) {
                data_adapter = gson.getAdapter(PaymentFlowStepData.class);
            }
            data_adapter.write(jsonWriter, value.data());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public PaymentFlowStep read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        PaymentFlowStep.Builder builder = PaymentFlowStep.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null is consumed here for every name, so a null "data" reads back without
            // calling builder.data.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "data":
                    if (data_adapter == null) {
                        data_adapter = gson.getAdapter(PaymentFlowStepData.class);
                    }
                    builder.data(data_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes the whole value, including nested objects and arrays, so
                    // extra members from the server do not stop the read.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
