/*
 * Handles PaymentFlowParamsUnknown as a JSON object that carries no data. Writing produces an
 * empty object for any non-null value. Reading consumes every key and value without using any of
 * them, then returns whatever the builder builds by default.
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
final class PaymentFlowParamsUnknown_GsonTypeAdapter extends TypeAdapter<PaymentFlowParamsUnknown> {
    private final Gson gson;

    public PaymentFlowParamsUnknown_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PaymentFlowParamsUnknown paymentFlowParamsUnknown) throws IOException {
        if (paymentFlowParamsUnknown == null) {
            jsonWriter.nullValue();
            return;
        }
        // No fields are written between the braces, so every non-null instance serializes as {}.
        jsonWriter.beginObject();
        jsonWriter.endObject();
    }

    @Override
    public PaymentFlowParamsUnknown read(JsonReader jsonReader) throws IOException {
        PaymentFlowParamsUnknown.Builder builder = PaymentFlowParamsUnknown.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                // A null value is consumed here so that skipValue is only called on real values.
                jsonReader.nextNull();
            } else {
                nextName.hashCode();
                // Every non-null value is skipped, nested objects and arrays included, which
                // leaves the reader on the next key.
                jsonReader.skipValue();
            }
        }
        // endObject succeeds because the loop has consumed every entry of the object.
        jsonReader.endObject();
        return builder.build();
    }
}
