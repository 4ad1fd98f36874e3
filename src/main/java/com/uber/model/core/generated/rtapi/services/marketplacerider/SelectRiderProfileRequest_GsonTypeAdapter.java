/*
 * Converts SelectRiderProfileRequest to and from JSON for Gson. write emits all five keys in a
 * fixed order: the two string IDs go straight to the writer, and the expense info, policy ID and
 * extra payment data go to nested adapters. read takes the object's keys in whatever order they
 * arrive, feeds each recognised non-null value to the builder, then builds. The three nested
 * adapters come from the shared Gson instance on first use and are cached in fields, so write and
 * read share them and later calls skip the lookup.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.rt.shared.rt_shared_jobmarketplaceinfo.ExtraPaymentData;
import java.io.IOException;

/**
 * Reads and writes SelectRiderProfileRequest as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class SelectRiderProfileRequest_GsonTypeAdapter extends TypeAdapter<SelectRiderProfileRequest> {
    private final Gson gson;
    /**
     * Each cache starts null and is filled by its accessor below. volatile lets an adapter stored
     * by one thread be seen by another.
     */
    private volatile TypeAdapter<ExpenseInfoInRequest> expenseInfoInRequest_adapter;
    private volatile TypeAdapter<PolicyUuid> policyUuid_adapter;
    private volatile TypeAdapter<ExtraPaymentData> extraPaymentData_adapter;

    public SelectRiderProfileRequest_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ExpenseInfoInRequest> expenseInfoInRequest_adapter() {
        // The field is read once into a local, so the null check and the return use the same
        // reference. If two threads race, each may fetch and store an adapter and the later store
        // wins. Either adapter comes from the same Gson instance, so both can be used.
        TypeAdapter<ExpenseInfoInRequest> adapter = this.expenseInfoInRequest_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ExpenseInfoInRequest.class);
            this.expenseInfoInRequest_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PolicyUuid> policyUuid_adapter() {
        TypeAdapter<PolicyUuid> adapter = this.policyUuid_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PolicyUuid.class);
            this.policyUuid_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ExtraPaymentData> extraPaymentData_adapter() {
        TypeAdapter<ExtraPaymentData> adapter = this.extraPaymentData_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ExtraPaymentData.class);
            this.extraPaymentData_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, SelectRiderProfileRequest value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("profileUUID");
        // JsonWriter.value with a null String writes JSON null, so a missing ID still produces its
        // key, e.g. {"profileUUID":null,...}.
        jsonWriter.value(value.profileUUID());
        jsonWriter.name("jobUUID");
        jsonWriter.value(value.jobUUID());
        jsonWriter.name("expenseInfo");
        // Nulls are written here rather than passed to the nested adapter. So the adapter is
        // called only with a value, and write does not fetch it when the field is null.
        if (value.expenseInfo() == null) {
            jsonWriter.nullValue();
        } else {
            expenseInfoInRequest_adapter().write(jsonWriter, value.expenseInfo());
        }
        jsonWriter.name("policyUUID");
        if (value.policyUUID() == null) {
            jsonWriter.nullValue();
        } else {
            policyUuid_adapter().write(jsonWriter, value.policyUUID());
        }
        jsonWriter.name("extraPaymentData");
        if (value.extraPaymentData() == null) {
            jsonWriter.nullValue();
        } else {
            extraPaymentData_adapter().write(jsonWriter, value.extraPaymentData());
        }
        jsonWriter.endObject();
    }

    @Override
    public SelectRiderProfileRequest read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        SelectRiderProfileRequest.Builder builder = SelectRiderProfileRequest.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null is consumed before the switch, whatever the name, so no setter is called
            // for it. Without this, nextString would throw on a NULL token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Keys may come in any order. A repeated key calls its setter again with the later
            // value.
            switch (name) {
                case "profileUUID":
                    builder.profileUUID(jsonReader.nextString());
                    break;
                case "jobUUID":
                    builder.jobUUID(jsonReader.nextString());
                    break;
                case "expenseInfo":
                    builder.expenseInfo(expenseInfoInRequest_adapter().read(jsonReader));
                    break;
                case "policyUUID":
                    builder.policyUUID(policyUuid_adapter().read(jsonReader));
                    break;
                case "extraPaymentData":
                    builder.extraPaymentData(extraPaymentData_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue consumes the whole value, including a nested object or array, so
                    // the next loop pass starts at a name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
