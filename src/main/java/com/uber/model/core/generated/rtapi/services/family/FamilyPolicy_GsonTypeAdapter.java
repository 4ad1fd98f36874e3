/*
 * Converts FamilyPolicy to and from JSON for Gson. write emits nine keys in a fixed order: three
 * UUID wrappers, the policy type and three amounts go through nested adapters or become null,
 * while numberOfOrdersPerMonth and currencyCode go straight to the writer. read accepts keys in
 * any order, skips nulls and unknown names, and fills a FamilyPolicy builder before building. The
 * five nested adapters are fetched from the Gson instance on first use and cached in volatile
 * fields that write and read share.
 */
package com.uber.model.core.generated.rtapi.services.family;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes FamilyPolicy as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class FamilyPolicy_GsonTypeAdapter extends TypeAdapter<FamilyPolicy> {
    /**
     * The single constructor argument, matching the annotation's count of 1; each of the five
     * nested adapters is looked up from it.
     */
    private final Gson gson;
    private volatile TypeAdapter<FamilyPolicyUUID> familyPolicyUUID_adapter;
    private volatile TypeAdapter<FamilyGroupUUID> familyGroupUUID_adapter;
    private volatile TypeAdapter<FamilyMemberUUID> familyMemberUUID_adapter;
    private volatile TypeAdapter<FamilyPolicyType> familyPolicyType_adapter;
    /**
     * One cached AmountE5 adapter serves all three amount keys: amountPerOrder, amountPerMonth and
     * usageThisMonth.
     */
    private volatile TypeAdapter<AmountE5> amountE5_adapter;

    public FamilyPolicy_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<FamilyPolicyUUID> familyPolicyUUID_adapter() {
        // Reading the field into a local once keeps the check and the return consistent if another
        // thread stores the adapter in between.
        TypeAdapter<FamilyPolicyUUID> adapter = this.familyPolicyUUID_adapter;
        if (adapter == null) {
            // Runs only while the cache is empty; concurrent first calls may each look the adapter
            // up, and the last store remains.
            adapter = this.gson.getAdapter(FamilyPolicyUUID.class);
            this.familyPolicyUUID_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<FamilyGroupUUID> familyGroupUUID_adapter() {
        TypeAdapter<FamilyGroupUUID> adapter = this.familyGroupUUID_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(FamilyGroupUUID.class);
            this.familyGroupUUID_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<FamilyMemberUUID> familyMemberUUID_adapter() {
        TypeAdapter<FamilyMemberUUID> adapter = this.familyMemberUUID_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(FamilyMemberUUID.class);
            this.familyMemberUUID_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<FamilyPolicyType> familyPolicyType_adapter() {
        TypeAdapter<FamilyPolicyType> adapter = this.familyPolicyType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(FamilyPolicyType.class);
            this.familyPolicyType_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<AmountE5> amountE5_adapter() {
        TypeAdapter<AmountE5> adapter = this.amountE5_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(AmountE5.class);
            this.amountE5_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, FamilyPolicy value) throws IOException {
        // A null policy is written as a bare JSON null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("policyUUID");
        if (value.policyUUID() == null) {
            jsonWriter.nullValue();
        } else {
            familyPolicyUUID_adapter().write(jsonWriter, value.policyUUID());
        }
        jsonWriter.name("familyGroupUUID");
        if (value.familyGroupUUID() == null) {
            jsonWriter.nullValue();
        } else {
            familyGroupUUID_adapter().write(jsonWriter, value.familyGroupUUID());
        }
        jsonWriter.name("familyMemberUUID");
        if (value.familyMemberUUID() == null) {
            jsonWriter.nullValue();
        } else {
            familyMemberUUID_adapter().write(jsonWriter, value.familyMemberUUID());
        }
        jsonWriter.name("familyPolicyType");
        if (value.familyPolicyType() == null) {
            jsonWriter.nullValue();
        } else {
            familyPolicyType_adapter().write(jsonWriter, value.familyPolicyType());
        }
        // amountPerOrder, amountPerMonth and usageThisMonth each get their own null branch, so one
        // absent amount does not affect how the others are written.
        jsonWriter.name("amountPerOrder");
        if (value.amountPerOrder() == null) {
            jsonWriter.nullValue();
        } else {
            amountE5_adapter().write(jsonWriter, value.amountPerOrder());
        }
        jsonWriter.name("amountPerMonth");
        if (value.amountPerMonth() == null) {
            jsonWriter.nullValue();
        } else {
            amountE5_adapter().write(jsonWriter, value.amountPerMonth());
        }
        jsonWriter.name("numberOfOrdersPerMonth");
        // The order count and the currency code are written directly, with no explicit null
        // branch, unlike the adapter-backed fields around them.
        jsonWriter.value(value.numberOfOrdersPerMonth());
        jsonWriter.name("currencyCode");
        jsonWriter.value(value.currencyCode());
        jsonWriter.name("usageThisMonth");
        if (value.usageThisMonth() == null) {
            jsonWriter.nullValue();
        } else {
            amountE5_adapter().write(jsonWriter, value.usageThisMonth());
        }
        jsonWriter.endObject();
    }

    @Override
    public FamilyPolicy read(JsonReader jsonReader) throws IOException {
        // A top-level null returns null and consumes the token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        FamilyPolicy.Builder builder = FamilyPolicy.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Nulls are consumed before the switch, so a null numberOfOrdersPerMonth never reaches
            // nextInt, which would throw on it, and the field stays unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "policyUUID":
                    builder.policyUUID(familyPolicyUUID_adapter().read(jsonReader));
                    break;
                case "familyGroupUUID":
                    builder.familyGroupUUID(familyGroupUUID_adapter().read(jsonReader));
                    break;
                case "familyMemberUUID":
                    builder.familyMemberUUID(familyMemberUUID_adapter().read(jsonReader));
                    break;
                case "familyPolicyType":
                    builder.familyPolicyType(familyPolicyType_adapter().read(jsonReader));
                    break;
                case "amountPerOrder":
                    // The three amount keys all reuse the same cached AmountE5 adapter and differ
                    // only in the builder setter they feed.
                    builder.amountPerOrder(amountE5_adapter().read(jsonReader));
                    break;
                case "amountPerMonth":
                    builder.amountPerMonth(amountE5_adapter().read(jsonReader));
                    break;
                case "numberOfOrdersPerMonth":
                    // nextInt accepts a quoted "4" as 4 and throws NumberFormatException for a
                    // value that is not an exact int, such as 2.5 or 3000000000, which exceeds
                    // 2147483647.
                    builder.numberOfOrdersPerMonth(jsonReader.nextInt());
                    break;
                case "currencyCode":
                    // A numeric JSON value here is kept as its text, so 840 would become "840".
                    builder.currencyCode(jsonReader.nextString());
                    break;
                case "usageThisMonth":
                    builder.usageThisMonth(amountE5_adapter().read(jsonReader));
                    break;
                default:
                    // Any other key is skipped with its entire value, nested structures included.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Fields whose keys were missing or null were never passed to the builder.
        return builder.build();
    }
}
