/*
 * Converts GetPaymentEducationResponse to and from a JSON object with a single "paymentEducation"
 * key, delegating the value to the adapter Gson returns for PaymentEducation. write always outputs
 * the key, as null when the accessor returns null. read keeps only that key's non-null value,
 * skips every other key and builds after the closing brace.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class GetPaymentEducationResponse_GsonTypeAdapter extends TypeAdapter<GetPaymentEducationResponse> {
    private final Gson gson;
    /**
     * Stays null until a non-null value is first written or read, then is reused; volatile so the
     * stored adapter is visible across threads.
     */
    private volatile TypeAdapter<PaymentEducation> paymentEducationAdapter;

    public GetPaymentEducationResponse_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetPaymentEducationResponse getPaymentEducationResponse) throws IOException {
        if (getPaymentEducationResponse == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("paymentEducation");
        // A missing value is written as an explicit JSON null, so the key stays in the output.
        if (getPaymentEducationResponse.paymentEducation() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.paymentEducationAdapter == null) {
                this.paymentEducationAdapter = this.gson.getAdapter(PaymentEducation.class);
            }
            this.paymentEducationAdapter.write(jsonWriter, getPaymentEducationResponse.paymentEducation());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetPaymentEducationResponse read(JsonReader jsonReader) throws IOException {
        GetPaymentEducationResponse.Builder builder = GetPaymentEducationResponse.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                // A null value is consumed and ignored, leaving the builder's default in place.
                jsonReader.nextNull();
            } else {
                char index = 65535;
                // Hash check then equals: only the exact name paymentEducation sets 0, and every
                // other name keeps the sentinel.
                if (nextName.hashCode() == 642923586 && nextName.equals("paymentEducation")) {
                    index = 0;
                }
                // Inverted test: any name that did not match has its whole value skipped.
                if (index != 0) {
                    jsonReader.skipValue();
                } else {
                    if (this.paymentEducationAdapter == null) {
                        this.paymentEducationAdapter = this.gson.getAdapter(PaymentEducation.class);
                    }
                    // The nested adapter consumes the full value, leaving the reader at the next
                    // key or the closing brace.
                    builder.paymentEducation(this.paymentEducationAdapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
