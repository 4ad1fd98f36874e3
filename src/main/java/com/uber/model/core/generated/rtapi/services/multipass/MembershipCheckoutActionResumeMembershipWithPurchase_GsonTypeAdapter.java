/*
 * Converts a MembershipCheckoutActionResumeMembershipWithPurchase to and from a JSON object with
 * the keys membershipUUID, paymentAuthenticationData and canUseCredits. Only
 * paymentAuthenticationData has an object value, so it alone uses a nested adapter, which is
 * fetched from Gson on first use and cached. The other two keys are read and written as a string
 * and a boolean.
 */
package com.uber.model.core.generated.rtapi.services.multipass;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes MembershipCheckoutActionResumeMembershipWithPurchase as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class MembershipCheckoutActionResumeMembershipWithPurchase_GsonTypeAdapter extends TypeAdapter<MembershipCheckoutActionResumeMembershipWithPurchase> {
    private final Gson gson;
    private volatile TypeAdapter<PaymentAuthenticationData> paymentAuthenticationData_adapter;

    public MembershipCheckoutActionResumeMembershipWithPurchase_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Looks up the adapter only when it is first needed and stores it in the volatile field, so
     * later calls skip the Gson lookup.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<PaymentAuthenticationData> paymentAuthenticationData_adapter() {
        TypeAdapter<PaymentAuthenticationData> adapter = this.paymentAuthenticationData_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PaymentAuthenticationData.class);
            this.paymentAuthenticationData_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, MembershipCheckoutActionResumeMembershipWithPurchase value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("membershipUUID");
        jsonWriter.value(value.membershipUUID());
        jsonWriter.name("paymentAuthenticationData");
        // The key is kept even when there is no payment data, so the written object always carries
        // all three keys.
        if (value.paymentAuthenticationData() == null) {
            jsonWriter.nullValue();
        } else {
            paymentAuthenticationData_adapter().write(jsonWriter, value.paymentAuthenticationData());
        }
        jsonWriter.name("canUseCredits");
        jsonWriter.value(value.canUseCredits());
        jsonWriter.endObject();
    }

    @Override
    public MembershipCheckoutActionResumeMembershipWithPurchase read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        MembershipCheckoutActionResumeMembershipWithPurchase.Builder builder = MembershipCheckoutActionResumeMembershipWithPurchase.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Keys with null values are dropped before the switch, so a JSON null canUseCredits
            // leaves the builder untouched instead of failing in nextBoolean.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "membershipUUID":
                    // A numeric membershipUUID such as 7 is accepted and stored as "7", because
                    // nextString returns numbers in string form. An object or array here would
                    // make it throw.
                    builder.membershipUUID(jsonReader.nextString());
                    break;
                case "paymentAuthenticationData":
                    builder.paymentAuthenticationData(paymentAuthenticationData_adapter().read(jsonReader));
                    break;
                case "canUseCredits":
                    builder.canUseCredits(jsonReader.nextBoolean());
                    break;
                default:
                    // Unknown keys are consumed with skipValue, so their values, however deeply
                    // nested, do not throw the name loop out of step.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
