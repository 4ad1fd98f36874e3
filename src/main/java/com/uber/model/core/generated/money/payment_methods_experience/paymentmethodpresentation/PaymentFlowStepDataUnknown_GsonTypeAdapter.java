/*
 * Handles PaymentFlowStepDataUnknown as a JSON object that carries no data. A non-null value is
 * written as an empty object. Reading walks every entry of the input object, uses none of them,
 * and returns the builder's default result.
 */
package com.uber.model.core.generated.money.payment_methods_experience.paymentmethodpresentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class PaymentFlowStepDataUnknown_GsonTypeAdapter extends TypeAdapter<PaymentFlowStepDataUnknown> {
    private final Gson gson;

    public PaymentFlowStepDataUnknown_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PaymentFlowStepDataUnknown paymentFlowStepDataUnknown) throws IOException {
        // Only a null instance becomes a JSON null; any other instance is written as {}.
        if (paymentFlowStepDataUnknown == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.endObject();
    }

    @Override
    public PaymentFlowStepDataUnknown read(JsonReader jsonReader) throws IOException {
        // The builder receives nothing from the input, so the result depends only on the builder's
        // own defaults.
        PaymentFlowStepDataUnknown.Builder builder = PaymentFlowStepDataUnknown.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null values are consumed with nextNull and all other values with skipValue, so no
            // key is ever read into the result.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                nextName.hashCode();
                jsonReader.skipValue();
            }
        }
        // endObject succeeds once the loop has consumed every entry.
        jsonReader.endObject();
        return builder.build();
    }
}
