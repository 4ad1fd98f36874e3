/*
 * Converts a GetDefaultPaymentProfilesResponse to and from JSON. Its one member,
 * defaultPaymentProfiles, is a list of PaymentProfileWithDefault. Both write and read pass that
 * list to the same list adapter, which is looked up from Gson on first use and then kept in a
 * field. read gathers values into the response builder and returns build() once the object closes.
 */
package com.uber.model.core.generated.rtapi.services.payments;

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
 * Reads and writes GetDefaultPaymentProfilesResponse as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class GetDefaultPaymentProfilesResponse_GsonTypeAdapter extends TypeAdapter<GetDefaultPaymentProfilesResponse> {
    private final Gson gson;
    /**
     * Starts null and is filled on first use. If two threads find it null at the same time, each
     * fetches an adapter and the later store wins, so the lookup only runs twice.
     */
    private volatile TypeAdapter<ImmutableList<PaymentProfileWithDefault>> immutableList__paymentProfileWithDefault_adapter;

    public GetDefaultPaymentProfilesResponse_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * The cast is unchecked because getParameterized yields a TypeToken of unknown type. The local
     * copy reads the volatile field once, so the null test and the return see the same value.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<PaymentProfileWithDefault>> immutableList__paymentProfileWithDefault_adapter() {
        TypeAdapter<ImmutableList<PaymentProfileWithDefault>> adapter = this.immutableList__paymentProfileWithDefault_adapter;
        if (adapter == null) {
            adapter = (TypeAdapter<ImmutableList<PaymentProfileWithDefault>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, PaymentProfileWithDefault.class));
            this.immutableList__paymentProfileWithDefault_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetDefaultPaymentProfilesResponse value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The key is written every time, so a response with no list gives
        // {"defaultPaymentProfiles":null}.
        jsonWriter.name("defaultPaymentProfiles");
        if (value.defaultPaymentProfiles() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__paymentProfileWithDefault_adapter().write(jsonWriter, value.defaultPaymentProfiles());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetDefaultPaymentProfilesResponse read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        GetDefaultPaymentProfilesResponse.Builder builder = GetDefaultPaymentProfilesResponse.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // The null must be consumed before continue. Otherwise the next nextName call finds a
            // value where a name is expected and throws.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "defaultPaymentProfiles":
                    builder.defaultPaymentProfiles(immutableList__paymentProfileWithDefault_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue consumes the whole value, including nested objects and arrays, so
                    // the loop resumes at the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
