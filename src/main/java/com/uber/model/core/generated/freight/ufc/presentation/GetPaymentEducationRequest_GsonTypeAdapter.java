/*
 * Converts GetPaymentEducationRequest to and from a JSON object with a single
 * "paymentEducationType" key, whose value is handled by the adapter Gson returns for
 * PaymentEducationType. write always emits the key, as null when absent. read consumes the object,
 * keeps only that key's non-null value and skips every other key.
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
final class GetPaymentEducationRequest_GsonTypeAdapter extends TypeAdapter<GetPaymentEducationRequest> {
    private final Gson gson;
    /**
     * Null until the first non-null value is written or read; volatile so an adapter cached by one
     * thread is visible to others.
     */
    private volatile TypeAdapter<PaymentEducationType> paymentEducationTypeAdapter;

    public GetPaymentEducationRequest_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetPaymentEducationRequest getPaymentEducationRequest) throws IOException {
        if (getPaymentEducationRequest == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("paymentEducationType");
        // An absent value is still written under its key as an explicit JSON null.
        if (getPaymentEducationRequest.paymentEducationType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.paymentEducationTypeAdapter == null) {
                this.paymentEducationTypeAdapter = this.gson.getAdapter(PaymentEducationType.class);
            }
            this.paymentEducationTypeAdapter.write(jsonWriter, getPaymentEducationRequest.paymentEducationType());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetPaymentEducationRequest read(JsonReader jsonReader) throws IOException {
        GetPaymentEducationRequest.Builder builder = GetPaymentEducationRequest.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                // A null value is consumed and dropped, so the builder keeps its default.
                jsonReader.nextNull();
            } else {
                char index = 65535;
                // With only one known key, a single hash-and-equals check is enough: a match sets
                // 0, anything else leaves the sentinel.
                if (nextName.hashCode() == -23179620 && nextName.equals("paymentEducationType")) {
                    index = 0;
                }
                // Inverted test: every name other than paymentEducationType has its value skipped.
                if (index != 0) {
                    jsonReader.skipValue();
                } else {
                    if (this.paymentEducationTypeAdapter == null) {
                        this.paymentEducationTypeAdapter = this.gson.getAdapter(PaymentEducationType.class);
                    }
                    // How the value is decoded is left entirely to the adapter Gson returned for
                    // PaymentEducationType.
                    builder.paymentEducationType(this.paymentEducationTypeAdapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
