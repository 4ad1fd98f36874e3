/*
 * Converts an InsuranceDocMissingError to and from a JSON object with six members: message, stack,
 * cause, causes, code and localizedMessage. The JSON name "cause" is paired with the detail
 * accessor and builder setter, not with a cause property. write emits all six in a fixed order.
 * read takes them in any order and passes each non-null value to the builder. The string-list
 * adapter and the enum adapter are fetched lazily from the shared Gson instance and reused.
 */
package com.uber.model.core.generated.freight.ufc;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class InsuranceDocMissingError_GsonTypeAdapter extends TypeAdapter<InsuranceDocMissingError> {
    /**
     * Adapter for the code enum, looked up on first use and cached.
     */
    private volatile TypeAdapter<InsuranceDocMissingErrorCode> insuranceDocMissingErrorCode_adapter;
    /**
     * Adapter for the causes list, looked up on first use and cached.
     */
    private volatile TypeAdapter<ImmutableList<String>> immutableList__string_adapter;
    private final Gson gson;

    public InsuranceDocMissingError_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, InsuranceDocMissingError insuranceDocMissingError) throws IOException {
        if (insuranceDocMissingError == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("message");
        jsonWriter.value(insuranceDocMissingError.message());
        jsonWriter.name("stack");
        jsonWriter.value(insuranceDocMissingError.stack());
        // The JSON name "cause" carries detail(), and read maps it back through builder.detail, so
        // both directions agree.
        jsonWriter.name("cause");
        jsonWriter.value(insuranceDocMissingError.detail());
        jsonWriter.name("causes");
        // A null list is written as explicit JSON null so the member is always present.
        if (insuranceDocMissingError.causes() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__string_adapter == null) {
                // The parameterized token keeps the String element type, and the cast only narrows
                // getAdapter's wildcard result.
                this.immutableList__string_adapter = (TypeAdapter<ImmutableList<String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
            }
            this.immutableList__string_adapter.write(jsonWriter, insuranceDocMissingError.causes());
        }
        jsonWriter.name("code");
        // The enum is written through Gson's adapter, which uses the @SerializedName string of the
        // constant.
        if (insuranceDocMissingError.code() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.insuranceDocMissingErrorCode_adapter == null) {
                this.insuranceDocMissingErrorCode_adapter = this.gson.getAdapter(InsuranceDocMissingErrorCode.class);
            }
            this.insuranceDocMissingErrorCode_adapter.write(jsonWriter, insuranceDocMissingError.code());
        }
        jsonWriter.name("localizedMessage");
        jsonWriter.value(insuranceDocMissingError.localizedMessage());
        jsonWriter.endObject();
    }

    @Override
    public InsuranceDocMissingError read(JsonReader jsonReader) throws IOException {
        InsuranceDocMissingError.Builder builder = InsuranceDocMissingError.builder();
        // A top-level JSON null returns null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null member value is consumed and no setter is called, so the builder keeps its
            // default for that field.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Names are compared in write order. For example, "cause" gives 2 and "causes"
                // gives 3, because equals needs an exact match; unknown names give -1.
                byte fieldIndex = (byte) (nextName.equals("message") ? 0 : nextName.equals("stack") ? 1 : nextName.equals("cause") ? 2 : nextName.equals("causes") ? 3 : nextName.equals("code") ? 4 : nextName.equals("localizedMessage") ? 5 : -1);
                if (fieldIndex == 0) {
                    builder.message(jsonReader.nextString());
                } else if (fieldIndex == 1) {
                    builder.stack(jsonReader.nextString());
                } else if (fieldIndex == 2) {
                    builder.detail(jsonReader.nextString());
                } else if (fieldIndex == 3) {
                    if (this.immutableList__string_adapter == null) {
                        this.immutableList__string_adapter = (TypeAdapter<ImmutableList<String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
                    }
                    builder.causes(this.immutableList__string_adapter.read(jsonReader));
                } else if (fieldIndex == 4) {
                    if (this.insuranceDocMissingErrorCode_adapter == null) {
                        this.insuranceDocMissingErrorCode_adapter = this.gson.getAdapter(InsuranceDocMissingErrorCode.class);
                    }
                    builder.code(this.insuranceDocMissingErrorCode_adapter.read(jsonReader));
                } else if (fieldIndex != 5) {
                    jsonReader.skipValue();
                } else {
                    builder.localizedMessage(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
