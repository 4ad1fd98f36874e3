/*
 * Serializes PaymentOrderEligibilityBreakdownBodyPayload as a JSON object holding the single key
 * bodySectionPayloads, and reads it back through the model's builder. The list is handled by a
 * Gson adapter for an ImmutableList of section payloads. That adapter is built from a
 * parameterized TypeToken on first use and cached for both read and write, and each element goes
 * to whatever adapter Gson has for the section type. Null payloads and null lists become JSON
 * null, and unknown keys are skipped on read.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class PaymentOrderEligibilityBreakdownBodyPayload_GsonTypeAdapter extends TypeAdapter<PaymentOrderEligibilityBreakdownBodyPayload> {
    /**
     * Caches the list adapter. The generic type must be described by a TypeToken, because a Class
     * object cannot carry the element type.
     */
    private volatile TypeAdapter<ImmutableList<PaymentOrderEligibilityBreakdownBodySectionPayload>> immutableList__paymentOrderEligibilityBreakdownBodySectionPayload_adapter;
    private final Gson gson;

    public PaymentOrderEligibilityBreakdownBodyPayload_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, PaymentOrderEligibilityBreakdownBodyPayload paymentOrderEligibilityBreakdownBodyPayload) throws IOException {
        if (paymentOrderEligibilityBreakdownBodyPayload == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("bodySectionPayloads");
        if (paymentOrderEligibilityBreakdownBodyPayload.bodySectionPayloads() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<ImmutableList<PaymentOrderEligibilityBreakdownBodySectionPayload>> typeAdapter = this.immutableList__paymentOrderEligibilityBreakdownBodySectionPayload_adapter;
            if (typeAdapter == null) {
                // getParameterized builds the ImmutableList-of-section-payloads type. The cast
                // restores the generic type that getAdapter's wildcard result lacks.
                typeAdapter = (TypeAdapter<ImmutableList<PaymentOrderEligibilityBreakdownBodySectionPayload>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, PaymentOrderEligibilityBreakdownBodySectionPayload.class));
                this.immutableList__paymentOrderEligibilityBreakdownBodySectionPayload_adapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, paymentOrderEligibilityBreakdownBodyPayload.bodySectionPayloads());
        }
        jsonWriter.endObject();
    }

    @Override
    public PaymentOrderEligibilityBreakdownBodyPayload read(JsonReader jsonReader) throws IOException {
        PaymentOrderEligibilityBreakdownBodyPayload.Builder builder = PaymentOrderEligibilityBreakdownBodyPayload.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null list value is consumed and the field left unset, just as an absent key would
            // be.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else if (!nextName.equals("bodySectionPayloads")) {
                jsonReader.skipValue();
            } else {
                TypeAdapter<ImmutableList<PaymentOrderEligibilityBreakdownBodySectionPayload>> typeAdapter = this.immutableList__paymentOrderEligibilityBreakdownBodySectionPayload_adapter;
                if (typeAdapter == null) {
                    typeAdapter = (TypeAdapter<ImmutableList<PaymentOrderEligibilityBreakdownBodySectionPayload>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, PaymentOrderEligibilityBreakdownBodySectionPayload.class));
                    this.immutableList__paymentOrderEligibilityBreakdownBodySectionPayload_adapter = typeAdapter;
                }
                builder.bodySectionPayloads((ImmutableList) typeAdapter.read(jsonReader));
            }
        }
        jsonReader.endObject();
        // An empty object still reaches build, with no list set.
        return builder.build();
    }
}
