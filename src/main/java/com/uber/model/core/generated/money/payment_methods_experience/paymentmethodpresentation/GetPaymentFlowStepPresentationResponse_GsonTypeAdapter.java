/*
 * Converts a GetPaymentFlowStepPresentationResponse to and from a JSON object holding the single
 * key paymentFlowStep. The value of that key goes to a PaymentFlowStep adapter, which is fetched
 * from the shared Gson instance on first use and cached for both directions. Reading ignores every
 * other key as well as null values, then builds the response from its builder.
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
final class GetPaymentFlowStepPresentationResponse_GsonTypeAdapter
        extends TypeAdapter<GetPaymentFlowStepPresentationResponse> {
    private final Gson gson;
    /**
     * Stays null until write or read first needs it. Volatile makes the cached reference visible
     * across threads.
     */
    private volatile TypeAdapter<PaymentFlowStep> paymentFlowStep_adapter;

    public GetPaymentFlowStepPresentationResponse_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetPaymentFlowStepPresentationResponse getPaymentFlowStepPresentationResponse) throws IOException {
        // A null response is written as a JSON null rather than as an empty object.
        if (getPaymentFlowStepPresentationResponse == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("paymentFlowStep");
        if (getPaymentFlowStepPresentationResponse.paymentFlowStep() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<PaymentFlowStep> typeAdapter = this.paymentFlowStep_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(PaymentFlowStep.class);
                this.paymentFlowStep_adapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, getPaymentFlowStepPresentationResponse.paymentFlowStep());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetPaymentFlowStepPresentationResponse read(JsonReader jsonReader) throws IOException {
        GetPaymentFlowStepPresentationResponse.Builder builder = GetPaymentFlowStepPresentationResponse.builder();
        // A JSON null input returns null and leaves the builder unused.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // The hash comparison is only a quick pre-filter. equals makes the actual
                // decision, so a different key that happens to share the hash is not mistaken for
                // this one.
                if (nextName.hashCode() == 1228301632 && nextName.equals("paymentFlowStep")) {
                    c = 0;
                }
                // Any key other than paymentFlowStep leaves c at 65535, and its value is skipped
                // along with any nested content.
                if (c != 0) {
                    jsonReader.skipValue();
                } else {
                    TypeAdapter<PaymentFlowStep> typeAdapter = this.paymentFlowStep_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(PaymentFlowStep.class);
                        this.paymentFlowStep_adapter = typeAdapter;
                    }
                    // A repeated paymentFlowStep key calls the setter again with the later value.
                    builder.paymentFlowStep(typeAdapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
