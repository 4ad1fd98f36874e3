/*
 * Converts a MembershipCheckoutActionRenewMembership to and from a JSON object with four keys,
 * written in a fixed order: membershipUUID, successAction, paymentAuthenticationData and
 * canUseCredits. JsonWriter and JsonReader handle the string and the boolean directly.
 * successAction goes through a MembershipAction adapter and paymentAuthenticationData through a
 * PaymentAuthenticationData adapter, each fetched lazily and cached in its own volatile field. On
 * read, the keys may arrive in any order because each one is matched by name.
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
 * Reads and writes MembershipCheckoutActionRenewMembership as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class MembershipCheckoutActionRenewMembership_GsonTypeAdapter extends TypeAdapter<MembershipCheckoutActionRenewMembership> {
    private final Gson gson;
    private volatile TypeAdapter<MembershipAction> membershipAction_adapter;
    private volatile TypeAdapter<PaymentAuthenticationData> paymentAuthenticationData_adapter;

    public MembershipCheckoutActionRenewMembership_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<MembershipAction> membershipAction_adapter() {
        TypeAdapter<MembershipAction> adapter = this.membershipAction_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(MembershipAction.class);
            this.membershipAction_adapter = adapter;
        }
        return adapter;
    }

    /**
     * Follows the same lazy pattern as the action adapter. The two caches are independent, so one
     * may be filled while the other is still null.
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
    public void write(JsonWriter jsonWriter, MembershipCheckoutActionRenewMembership value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("membershipUUID");
        // JsonWriter.value(String) writes JSON null for a null string, so membershipUUID needs no
        // explicit null branch here.
        jsonWriter.value(value.membershipUUID());
        jsonWriter.name("successAction");
        if (value.successAction() == null) {
            jsonWriter.nullValue();
        } else {
            membershipAction_adapter().write(jsonWriter, value.successAction());
        }
        // Each nested field follows the same rule: the key is always written, then either null or
        // the adapter's output, so the written object always has all four keys.
        jsonWriter.name("paymentAuthenticationData");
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
    public MembershipCheckoutActionRenewMembership read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        MembershipCheckoutActionRenewMembership.Builder builder = MembershipCheckoutActionRenewMembership.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "membershipUUID":
                    // nextString also returns numbers in string form, so a UUID sent as a JSON
                    // number such as 42 is read as the string "42".
                    builder.membershipUUID(jsonReader.nextString());
                    break;
                case "successAction":
                    builder.successAction(membershipAction_adapter().read(jsonReader));
                    break;
                case "paymentAuthenticationData":
                    builder.paymentAuthenticationData(paymentAuthenticationData_adapter().read(jsonReader));
                    break;
                case "canUseCredits":
                    // canUseCredits must be a JSON boolean. Any other non-null token makes
                    // nextBoolean throw, which stops the whole read.
                    builder.canUseCredits(jsonReader.nextBoolean());
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // This runs only after endObject has consumed the closing brace, so the caller's reader is
        // positioned after this object.
        return builder.build();
    }
}
