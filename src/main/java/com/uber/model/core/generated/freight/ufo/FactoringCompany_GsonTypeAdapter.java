/*
 * Maps FactoringCompany objects to JSON objects and back for Gson. write emits every field under a
 * fixed key. It hands the ACH payment data, the email list and the status to adapters obtained
 * lazily from the shared Gson instance. read accepts keys in any order, feeds recognised values
 * into FactoringCompany.Builder and skips the rest. The three delegate adapters are cached in
 * volatile fields that both methods share.
 */
package com.uber.model.core.generated.freight.ufo;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * The value 1 matches the constructor's single Gson parameter.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class FactoringCompany_GsonTypeAdapter extends TypeAdapter<FactoringCompany> {
    private volatile TypeAdapter<ACHPaymentData> aCHPaymentData_adapter;
    private volatile TypeAdapter<FactoringCompanyStatus> factoringCompanyStatus_adapter;
    /**
     * Adapter for a list of strings. It is requested from gson with a parameterized TypeToken
     * because ImmutableList<String>.class cannot be written in Java.
     */
    private volatile TypeAdapter<ImmutableList<String>> immutableList__string_adapter;
    private final Gson gson;

    public FactoringCompany_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, FactoringCompany obj) throws IOException {
        // A null company writes a JSON null, which read turns back into null.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Directly written fields go straight to the writer. Null values become null literals,
        // kept or dropped according to the writer's serializeNulls setting.
        jsonWriter.name("uuid");
        jsonWriter.value(obj.uuid());
        jsonWriter.name("name");
        jsonWriter.value(obj.name());
        jsonWriter.name("phone");
        jsonWriter.value(obj.phone());
        jsonWriter.name("email");
        jsonWriter.value(obj.email());
        jsonWriter.name("tenancy");
        jsonWriter.value(obj.tenancy());
        jsonWriter.name("achPaymentData");
        if (obj.achPaymentData() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.aCHPaymentData_adapter == null) {
                this.aCHPaymentData_adapter = this.gson.getAdapter(ACHPaymentData.class);
            }
            this.aCHPaymentData_adapter.write(jsonWriter, obj.achPaymentData());
        }
        jsonWriter.name("emails");
        // A null list is written as null, while an empty list is passed to the adapter, so the two
        // stay distinct.
        if (obj.emails() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__string_adapter == null) {
                // getAdapter with a TypeToken<?> returns a wildcard-typed adapter, so the
                // unchecked cast is needed to store it in the typed field. The same lookup is
                // repeated in read.
                this.immutableList__string_adapter = (TypeAdapter<ImmutableList<String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
            }
            this.immutableList__string_adapter.write(jsonWriter, obj.emails());
        }
        jsonWriter.name("status");
        if (obj.status() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.factoringCompanyStatus_adapter == null) {
                this.factoringCompanyStatus_adapter = this.gson.getAdapter(FactoringCompanyStatus.class);
            }
            this.factoringCompanyStatus_adapter.write(jsonWriter, obj.status());
        }
        jsonWriter.name("phoneExtension");
        jsonWriter.value(obj.phoneExtension());
        jsonWriter.endObject();
    }

    @Override
    public FactoringCompany read(JsonReader jsonReader) throws IOException {
        FactoringCompany.Builder builder = FactoringCompany.builder();
        // A top-level null is consumed and returned as null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null member values are consumed without calling a setter; for example, {"emails":
            // null} leaves emails unset by this reader.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The case order differs from write's key order. Matching is by exact name, so the
                // order of keys in the input does not matter.
                switch (nextName) {
                    case "uuid":
                        builder.uuid(jsonReader.nextString());
                        break;
                    case "tenancy":
                        builder.tenancy(jsonReader.nextString());
                        break;
                    case "achPaymentData":
                        if (this.aCHPaymentData_adapter == null) {
                            this.aCHPaymentData_adapter = this.gson.getAdapter(ACHPaymentData.class);
                        }
                        builder.achPaymentData(this.aCHPaymentData_adapter.read(jsonReader));
                        break;
                    case "emails":
                        if (this.immutableList__string_adapter == null) {
                            this.immutableList__string_adapter = (TypeAdapter<ImmutableList<String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
                        }
                        // The list adapter consumes the whole JSON array, for example ["a","b"],
                        // before the next key is read.
                        builder.emails(this.immutableList__string_adapter.read(jsonReader));
                        break;
                    case "status":
                        if (this.factoringCompanyStatus_adapter == null) {
                            this.factoringCompanyStatus_adapter = this.gson.getAdapter(FactoringCompanyStatus.class);
                        }
                        builder.status(this.factoringCompanyStatus_adapter.read(jsonReader));
                        break;
                    case "phone":
                        builder.phone(jsonReader.nextString());
                        break;
                    case "email":
                        builder.email(jsonReader.nextString());
                        break;
                    case "phoneExtension":
                        builder.phoneExtension(jsonReader.nextString());
                        break;
                    case "name":
                        builder.name(jsonReader.nextString());
                        break;
                    default:
                        // Unknown keys are skipped together with their whole value.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
