/*
 * Converts the funded-purchase action payload to and from JSON. All three fields are nested
 * values, so the adapter is mainly dispatch: each key is routed to an adapter fetched lazily from
 * the shared Gson instance and cached in a volatile field. `write` emits `purchaseData`,
 * `fundedOfferData` and `successAction` in that order. `read` accepts them in any order and builds
 * the payload through its builder.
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
 * Reads and writes MembershipOpenFundedPurchaseActionData as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class MembershipOpenFundedPurchaseActionData_GsonTypeAdapter extends TypeAdapter<MembershipOpenFundedPurchaseActionData> {
    private final Gson gson;
    /**
     * Null until its getter first runs. It is volatile so the stored adapter becomes visible to
     * every thread using this instance.
     */
    private volatile TypeAdapter<MembershipPurchaseData> membershipPurchaseData_adapter;
    private volatile TypeAdapter<MembershipFundedOfferData> membershipFundedOfferData_adapter;
    private volatile TypeAdapter<MembershipAction> membershipAction_adapter;

    public MembershipOpenFundedPurchaseActionData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<MembershipPurchaseData> membershipPurchaseData_adapter() {
        TypeAdapter<MembershipPurchaseData> adapter = this.membershipPurchaseData_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(MembershipPurchaseData.class);
            this.membershipPurchaseData_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<MembershipFundedOfferData> membershipFundedOfferData_adapter() {
        TypeAdapter<MembershipFundedOfferData> adapter = this.membershipFundedOfferData_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(MembershipFundedOfferData.class);
            this.membershipFundedOfferData_adapter = adapter;
        }
        return adapter;
    }

    /**
     * Lookup is deferred to first use, so building this adapter does not require the action
     * adapter to be resolvable yet; this matters when that type's adapter is itself still being
     * set up. A concurrent first call may fetch twice, and either result is kept.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<MembershipAction> membershipAction_adapter() {
        TypeAdapter<MembershipAction> adapter = this.membershipAction_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(MembershipAction.class);
            this.membershipAction_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, MembershipOpenFundedPurchaseActionData value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("purchaseData");
        // Each nested field is tested for null before its adapter is used. A payload with all
        // three fields null writes three JSON nulls and fetches no nested adapter.
        if (value.purchaseData() == null) {
            jsonWriter.nullValue();
        } else {
            membershipPurchaseData_adapter().write(jsonWriter, value.purchaseData());
        }
        jsonWriter.name("fundedOfferData");
        if (value.fundedOfferData() == null) {
            jsonWriter.nullValue();
        } else {
            membershipFundedOfferData_adapter().write(jsonWriter, value.fundedOfferData());
        }
        jsonWriter.name("successAction");
        if (value.successAction() == null) {
            jsonWriter.nullValue();
        } else {
            membershipAction_adapter().write(jsonWriter, value.successAction());
        }
        jsonWriter.endObject();
    }

    @Override
    public MembershipOpenFundedPurchaseActionData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        MembershipOpenFundedPurchaseActionData.Builder builder = MembershipOpenFundedPurchaseActionData.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null for any key is consumed here, so the builder setter is skipped and the
            // field stays unset. Example: `{"successAction":null,"purchaseData":{...}}` sets only
            // `purchaseData`.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "purchaseData":
                    builder.purchaseData(membershipPurchaseData_adapter().read(jsonReader));
                    break;
                case "fundedOfferData":
                    builder.fundedOfferData(membershipFundedOfferData_adapter().read(jsonReader));
                    break;
                case "successAction":
                    // The nested adapter reads the entire value for this key, however deep, and
                    // returns with the reader positioned at the next name or at the end of this
                    // object.
                    builder.successAction(membershipAction_adapter().read(jsonReader));
                    break;
                default:
                    // Unknown keys are skipped whole, so extra server fields do not break the
                    // read.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Closing the object here consumes the end token, so the caller's reader continues after
        // this payload.
        jsonReader.endObject();
        return builder.build();
    }
}
