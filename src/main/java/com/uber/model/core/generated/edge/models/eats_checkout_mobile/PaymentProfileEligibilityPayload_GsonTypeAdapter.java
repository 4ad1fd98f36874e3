/*
 * Converts one payment profile's eligibility record to and from JSON: a UUID string, an
 * eligibility flag, a reason string and a list of payment restrictions. The three scalar fields go
 * directly through JsonWriter and JsonReader. The list goes through a Gson adapter for
 * ImmutableList of PaymentRestriction, which is built from a parameterized TypeToken on first use
 * and then cached. Reading accepts keys in any order, skips unknown ones, and ignores JSON nulls.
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
final class PaymentProfileEligibilityPayload_GsonTypeAdapter extends TypeAdapter<PaymentProfileEligibilityPayload> {
    private final Gson gson;
    /**
     * getAdapter with a parameterized TypeToken returns a wildcard-typed adapter, hence the
     * unchecked casts below. The token keeps the element type available at runtime despite
     * erasure.
     */
    private volatile TypeAdapter<ImmutableList<PaymentRestriction>> immutableListPaymentRestrictionAdapter;

    public PaymentProfileEligibilityPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, PaymentProfileEligibilityPayload paymentProfileEligibilityPayload) throws IOException {
        if (paymentProfileEligibilityPayload == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("paymentProfileUUID");
        jsonWriter.value(paymentProfileEligibilityPayload.paymentProfileUUID());
        jsonWriter.name("isEligible");
        jsonWriter.value(paymentProfileEligibilityPayload.isEligible());
        jsonWriter.name("inEligibilityReason");
        jsonWriter.value(paymentProfileEligibilityPayload.inEligibilityReason());
        jsonWriter.name("paymentRestrictions");
        // Only a null list becomes a JSON null; an empty list still goes through the list adapter.
        if (paymentProfileEligibilityPayload.paymentRestrictions() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableListPaymentRestrictionAdapter == null) {
                this.immutableListPaymentRestrictionAdapter = (TypeAdapter<ImmutableList<PaymentRestriction>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, PaymentRestriction.class));
            }
            this.immutableListPaymentRestrictionAdapter.write(jsonWriter, paymentProfileEligibilityPayload.paymentRestrictions());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public PaymentProfileEligibilityPayload read(JsonReader jsonReader) throws IOException {
        PaymentProfileEligibilityPayload.Builder builder = PaymentProfileEligibilityPayload.builder();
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
                // 65535 stays in c for any key that no case names.
                char c = 65535;
                switch (nextName) {
                    case "inEligibilityReason":
                        c = 2;
                        break;
                    case "isEligible":
                        c = 1;
                        break;
                    case "paymentProfileUUID":
                        c = 0;
                        break;
                    case "paymentRestrictions":
                        c = 3;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    builder.paymentProfileUUID(jsonReader.nextString());
                } else if (c == 1) {
                    // nextBoolean only accepts a true or false token. A quoted "true" throws
                    // IllegalStateException instead of being converted.
                    builder.isEligible(jsonReader.nextBoolean());
                } else if (c == 2) {
                    builder.inEligibilityReason(jsonReader.nextString());
                } else if (c != 3) {
                    jsonReader.skipValue();
                } else {
                    if (this.immutableListPaymentRestrictionAdapter == null) {
                        this.immutableListPaymentRestrictionAdapter = (TypeAdapter<ImmutableList<PaymentRestriction>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, PaymentRestriction.class));
                    }
                    builder.paymentRestrictions(this.immutableListPaymentRestrictionAdapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
