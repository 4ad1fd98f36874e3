/*
 * Converts a PaymentFlowContext to and from a JSON object with the single string key
 * paymentUseCaseKey. No nested adapters are involved, so the Gson instance passed in is stored but
 * not used by any method here.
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
final class PaymentFlowContext_GsonTypeAdapter extends TypeAdapter<PaymentFlowContext> {
    private final Gson gson;

    public PaymentFlowContext_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PaymentFlowContext paymentFlowContext) throws IOException {
        if (paymentFlowContext == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("paymentUseCaseKey");
        // value(String) writes a JSON null when paymentUseCaseKey() returns null, so the name is
        // still paired with a null value.
        jsonWriter.value(paymentFlowContext.paymentUseCaseKey());
        jsonWriter.endObject();
    }

    @Override
    public PaymentFlowContext read(JsonReader jsonReader) throws IOException {
        PaymentFlowContext.Builder builder = PaymentFlowContext.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value leaves paymentUseCaseKey unset in the builder, rather than passing null
            // to it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                if (nextName.hashCode() == 2107914286 && nextName.equals("paymentUseCaseKey")) {
                    c = 0;
                }
                if (c != 0) {
                    jsonReader.skipValue();
                } else {
                    // nextString also accepts a numeric token and returns its text, so the number
                    // 42 arrives as the string 42. An object or an array here makes it throw
                    // IllegalStateException.
                    builder.paymentUseCaseKey(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
