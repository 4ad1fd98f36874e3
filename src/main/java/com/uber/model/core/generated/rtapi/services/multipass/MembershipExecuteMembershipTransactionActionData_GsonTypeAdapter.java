/*
 * Converts a MembershipExecuteMembershipTransactionActionData to and from a JSON object with eight
 * keys. Five fields are read as strings and canUseCredits as a boolean, and these go straight
 * through the JsonWriter and JsonReader. paymentAuthenticationData and transitionType instead go
 * through adapters that Gson supplies, fetched on first use and cached. write emits every key in a
 * fixed order, null or not. read accepts the keys in any order, drops nulls and unknown keys, and
 * builds once the object closes.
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
 * Reads and writes MembershipExecuteMembershipTransactionActionData as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class MembershipExecuteMembershipTransactionActionData_GsonTypeAdapter extends TypeAdapter<MembershipExecuteMembershipTransactionActionData> {
    private final Gson gson;
    /**
     * Stays null until paymentAuthenticationData_adapter() first runs. From then on it holds the
     * adapter Gson returned, so the lookup happens at most once per thread that sees it unset.
     */
    private volatile TypeAdapter<PaymentAuthenticationData> paymentAuthenticationData_adapter;
    private volatile TypeAdapter<MembershipTransitionType> membershipTransitionType_adapter;

    public MembershipExecuteMembershipTransactionActionData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PaymentAuthenticationData> paymentAuthenticationData_adapter() {
        TypeAdapter<PaymentAuthenticationData> adapter = this.paymentAuthenticationData_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PaymentAuthenticationData.class);
            this.paymentAuthenticationData_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<MembershipTransitionType> membershipTransitionType_adapter() {
        TypeAdapter<MembershipTransitionType> adapter = this.membershipTransitionType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(MembershipTransitionType.class);
            this.membershipTransitionType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, MembershipExecuteMembershipTransactionActionData value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("offeringUuid");
        // When the accessor returns a null String, JsonWriter.value writes JSON null itself. This
        // is why the plain fields have no explicit null branch like the nested ones.
        jsonWriter.value(value.offeringUuid());
        jsonWriter.name("offeringMutationUuid");
        jsonWriter.value(value.offeringMutationUuid());
        jsonWriter.name("offeringBundleUuid");
        jsonWriter.value(value.offeringBundleUuid());
        jsonWriter.name("paymentAuthenticationData");
        // The nested adapter is only called with a non-null value. A null is written here as JSON
        // null, and the key is kept.
        if (value.paymentAuthenticationData() == null) {
            jsonWriter.nullValue();
        } else {
            paymentAuthenticationData_adapter().write(jsonWriter, value.paymentAuthenticationData());
        }
        jsonWriter.name("analyticsOfferType");
        // The two analytics fields are written and read back as plain strings, with no mapping to
        // constants.
        jsonWriter.value(value.analyticsOfferType());
        jsonWriter.name("analyticsTransactionType");
        jsonWriter.value(value.analyticsTransactionType());
        jsonWriter.name("canUseCredits");
        // canUseCredits is emitted as a bare JSON value and is read back with nextBoolean.
        jsonWriter.value(value.canUseCredits());
        jsonWriter.name("transitionType");
        // Key order in the output only affects how the JSON looks, because read matches keys by
        // name.
        if (value.transitionType() == null) {
            jsonWriter.nullValue();
        } else {
            membershipTransitionType_adapter().write(jsonWriter, value.transitionType());
        }
        jsonWriter.endObject();
    }

    @Override
    public MembershipExecuteMembershipTransactionActionData read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null returns null rather than a built value with nothing set.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        MembershipExecuteMembershipTransactionActionData.Builder builder = MembershipExecuteMembershipTransactionActionData.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Every field case below relies on this check, because nextString, nextBoolean and the
            // nested adapters are never handed a null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "offeringUuid":
                    // nextString also accepts a JSON number and returns its text, so an
                    // offeringUuid sent as 123 reads as "123".
                    builder.offeringUuid(jsonReader.nextString());
                    break;
                case "offeringMutationUuid":
                    builder.offeringMutationUuid(jsonReader.nextString());
                    break;
                case "offeringBundleUuid":
                    builder.offeringBundleUuid(jsonReader.nextString());
                    break;
                case "paymentAuthenticationData":
                    builder.paymentAuthenticationData(paymentAuthenticationData_adapter().read(jsonReader));
                    break;
                case "analyticsOfferType":
                    builder.analyticsOfferType(jsonReader.nextString());
                    break;
                case "analyticsTransactionType":
                    builder.analyticsTransactionType(jsonReader.nextString());
                    break;
                case "canUseCredits":
                    // nextBoolean throws if the value is anything other than true or false, for
                    // example the quoted string "true".
                    builder.canUseCredits(jsonReader.nextBoolean());
                    break;
                case "transitionType":
                    builder.transitionType(membershipTransitionType_adapter().read(jsonReader));
                    break;
                default:
                    // An unknown key is skipped whole, so a newer payload with extra keys still
                    // parses into the known fields.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // If a key appears twice, each occurrence is passed to the builder in the order read.
        return builder.build();
    }
}
