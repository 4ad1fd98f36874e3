/*
 * Converts a CreatePaymentProfileRes to and from a JSON object whose only recognised key is
 * paymentProfile. That value is delegated to a PaymentProfile adapter that is fetched lazily from
 * the shared Gson and cached for both directions. read ignores every other key and returns what
 * the builder builds.
 */
package com.uber.model.core.generated.freight.ufo;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class CreatePaymentProfileRes_GsonTypeAdapter extends TypeAdapter<CreatePaymentProfileRes> {
    private final Gson gson;
    /**
     * Null until the first write or read of a profile; volatile so a stored adapter is visible to
     * other threads.
     */
    private volatile TypeAdapter<PaymentProfile> paymentProfile_adapter;

    public CreatePaymentProfileRes_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, CreatePaymentProfileRes createPaymentProfileRes) throws IOException {
        if (createPaymentProfileRes == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("paymentProfile");
        // A null profile is still written under its key, as an explicit JSON null.
        if (createPaymentProfileRes.paymentProfile() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.paymentProfile_adapter == null) {
                this.paymentProfile_adapter = this.gson.getAdapter(PaymentProfile.class);
            }
            this.paymentProfile_adapter.write(jsonWriter, createPaymentProfileRes.paymentProfile());
        }
        jsonWriter.endObject();
    }

    @Override
    public CreatePaymentProfileRes read(JsonReader jsonReader) throws IOException {
        CreatePaymentProfileRes.Builder builder = CreatePaymentProfileRes.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null is consumed without calling the setter, leaving the builder's initial
            // paymentProfile in place.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Any other key's value, nested or not, is skipped so the loop resumes at the next
                // name.
                if (!nextName.equals("paymentProfile")) {
                    jsonReader.skipValue();
                } else if (this.paymentProfile_adapter == null) {
                    this.paymentProfile_adapter = this.gson.getAdapter(PaymentProfile.class);
                    builder.paymentProfile(this.paymentProfile_adapter.read(jsonReader));
                } else {
                    builder.paymentProfile(this.paymentProfile_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
