/*
 * Converts a wrapper that holds a single list, eligibilityPayloadList, of per-profile eligibility
 * records to and from a one-key JSON object. The list is delegated to a Gson adapter for
 * ImmutableList of PaymentProfileEligibilityPayload, which is resolved once through a
 * parameterized TypeToken and cached. Reading ignores other keys and JSON nulls, so an object with
 * no usable list key is built with the list unset.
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
final class PaymentProfilesEligibilityPayload_GsonTypeAdapter extends TypeAdapter<PaymentProfilesEligibilityPayload> {
    private final Gson gson;
    /**
     * Holds the list adapter once the first write or read has resolved it. The cast from the
     * wildcard adapter is unchecked, which the annotations on both methods allow.
     */
    private volatile TypeAdapter<ImmutableList<PaymentProfileEligibilityPayload>> immutableListPaymentProfileEligibilityPayloadAdapter;

    public PaymentProfilesEligibilityPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, PaymentProfilesEligibilityPayload paymentProfilesEligibilityPayload) throws IOException {
        if (paymentProfilesEligibilityPayload == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("eligibilityPayloadList");
        // A null list is written as JSON null, so the single key is always present.
        if (paymentProfilesEligibilityPayload.eligibilityPayloadList() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableListPaymentProfileEligibilityPayloadAdapter == null) {
                this.immutableListPaymentProfileEligibilityPayloadAdapter = (TypeAdapter<ImmutableList<PaymentProfileEligibilityPayload>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, PaymentProfileEligibilityPayload.class));
            }
            this.immutableListPaymentProfileEligibilityPayloadAdapter.write(jsonWriter, paymentProfilesEligibilityPayload.eligibilityPayloadList());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public PaymentProfilesEligibilityPayload read(JsonReader jsonReader) throws IOException {
        PaymentProfilesEligibilityPayload.Builder builder = PaymentProfilesEligibilityPayload.builder();
        // A top-level JSON null yields null without creating an object.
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
                // There is only one known key: its hash is checked, then equals confirms it. For
                // example, {"eligibilityPayloadList":[...],"extra":1} reads the list and skips
                // "extra".
                if (nextName.hashCode() == 107612543 && nextName.equals("eligibilityPayloadList")) {
                    c = 0;
                }
                if (c != 0) {
                    jsonReader.skipValue();
                } else {
                    if (this.immutableListPaymentProfileEligibilityPayloadAdapter == null) {
                        this.immutableListPaymentProfileEligibilityPayloadAdapter = (TypeAdapter<ImmutableList<PaymentProfileEligibilityPayload>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, PaymentProfileEligibilityPayload.class));
                    }
                    builder.eligibilityPayloadList(this.immutableListPaymentProfileEligibilityPayloadAdapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
