/*
 * Converts ExtraPaymentData to and from JSON for Gson. write emits every field under a fixed name
 * in a fixed order, handling scalars directly and passing nested values (UUID, PaymentBundle, the
 * tag list, VenmoDeviceData, AuthenticationUuid) to adapters fetched from the shared Gson. read
 * walks the object's names in any order and feeds each value to an ExtraPaymentData builder. The
 * five nested-value adapters are cached in fields that both methods fill and reuse.
 */
package com.uber.model.core.generated.rt.shared.rt_shared_jobmarketplaceinfo;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.rt.shared.base.UUID;
import com.uber.model.core.generated.rt.shared.rt_shared_payment.PaymentBundle;

import java.io.IOException;

/**
 * Reads and writes ExtraPaymentData as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ExtraPaymentData_GsonTypeAdapter extends TypeAdapter<ExtraPaymentData> {
    /**
     * The Gson this adapter was built with, used only to look up nested adapters.
     */
    private final Gson gson;
    /**
     * Cached nested adapters start null and are fetched on first use, so a type whose field never
     * appears is never looked up; volatile makes a cached adapter visible across threads, and a
     * race only repeats the lookup.
     */
    private volatile TypeAdapter<UUID> paymentProfileUuid_adapter;
    private volatile TypeAdapter<PaymentBundle> paymentBundle_adapter;
    private volatile TypeAdapter<ImmutableList<String>> batchTags_adapter;
    private volatile TypeAdapter<VenmoDeviceData> venmo_adapter;
    private volatile TypeAdapter<AuthenticationUuid> authenticationUuid_adapter;

    public ExtraPaymentData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ExtraPaymentData value) throws IOException {
        // A null ExtraPaymentData becomes a JSON null, not an empty object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("payPalCorrelationId");
        jsonWriter.value(value.payPalCorrelationId());
        jsonWriter.name("paymentType");
        jsonWriter.value(value.paymentType());
        jsonWriter.name("applePay");
        jsonWriter.value(value.applePay());
        jsonWriter.name("paymentProfileUuid");
        // The name was already written, so the null branch must still emit a value; JsonWriter
        // drops the name and value together when its serializeNulls setting is off.
        if (value.paymentProfileUuid() == null) {
            jsonWriter.nullValue();
        } else {
            // The first use, here or in read, fetches and caches the UUID adapter in the shared
            // field.
            if (paymentProfileUuid_adapter == null) {
                paymentProfileUuid_adapter = gson.getAdapter(UUID.class);
            }
            paymentProfileUuid_adapter.write(jsonWriter, value.paymentProfileUuid());
        }
        jsonWriter.name("useAmexReward");
        jsonWriter.value(value.useAmexReward());
        jsonWriter.name("paymentBundle");
        if (value.paymentBundle() == null) {
            jsonWriter.nullValue();
        } else {
            if (paymentBundle_adapter == null) {
                paymentBundle_adapter = gson.getAdapter(PaymentBundle.class);
            }
            paymentBundle_adapter.write(jsonWriter, value.paymentBundle());
        }
        jsonWriter.name("batchTags");
        if (value.batchTags() == null) {
            jsonWriter.nullValue();
        } else {
            // TypeToken.getParameterized keeps the String element type; casting its wildcard
            // result is what the unchecked suppression covers.
            if (batchTags_adapter == null) {
                batchTags_adapter = (TypeAdapter<ImmutableList<String>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
            }
            batchTags_adapter.write(jsonWriter, value.batchTags());
        }
        jsonWriter.name("paymentProfileId");
        jsonWriter.value(value.paymentProfileId());
        jsonWriter.name("venmo");
        if (value.venmo() == null) {
            jsonWriter.nullValue();
        } else {
            if (venmo_adapter == null) {
                venmo_adapter = gson.getAdapter(VenmoDeviceData.class);
            }
            venmo_adapter.write(jsonWriter, value.venmo());
        }
        jsonWriter.name("authenticationUuid");
        if (value.authenticationUuid() == null) {
            jsonWriter.nullValue();
        } else {
            if (authenticationUuid_adapter == null) {
                authenticationUuid_adapter = gson.getAdapter(AuthenticationUuid.class);
            }
            authenticationUuid_adapter.write(jsonWriter, value.authenticationUuid());
        }
        jsonWriter.name("allowBatchBilling");
        jsonWriter.value(value.allowBatchBilling());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ExtraPaymentData read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null yields null and consumes the token, so the caller's reader moves
        // past it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // beginObject throws IllegalStateException when the value is not an object, such as a bare
        // string or an array.
        jsonReader.beginObject();
        // Values collect in a builder so fields may arrive in any order; build runs once after the
        // closing brace.
        ExtraPaymentData.Builder builder = ExtraPaymentData.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null field value is consumed here before the switch, so no setter is called;
            // without nextNull the next nextName would fail on the leftover token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "payPalCorrelationId":
                    builder.payPalCorrelationId(jsonReader.nextString());
                    break;
                case "paymentType":
                    builder.paymentType(jsonReader.nextString());
                    break;
                case "applePay":
                    // nextBoolean needs a JSON true or false; a quoted "true" throws
                    // IllegalStateException.
                    builder.applePay(jsonReader.nextBoolean());
                    break;
                case "paymentProfileUuid":
                    if (paymentProfileUuid_adapter == null) {
                        paymentProfileUuid_adapter = gson.getAdapter(UUID.class);
                    }
                    // The nested adapter reads the whole sub-value, leaving the reader at the next
                    // name.
                    builder.paymentProfileUuid(paymentProfileUuid_adapter.read(jsonReader));
                    break;
                case "useAmexReward":
                    builder.useAmexReward(jsonReader.nextBoolean());
                    break;
                case "paymentBundle":
                    if (paymentBundle_adapter == null) {
                        paymentBundle_adapter = gson.getAdapter(PaymentBundle.class);
                    }
                    builder.paymentBundle(paymentBundle_adapter.read(jsonReader));
                    break;
                case "batchTags":
                    if (batchTags_adapter == null) {
                        batchTags_adapter = (TypeAdapter<ImmutableList<String>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
                    }
                    builder.batchTags(batchTags_adapter.read(jsonReader));
                    break;
                case "paymentProfileId":
                    builder.paymentProfileId(jsonReader.nextString());
                    break;
                case "venmo":
                    if (venmo_adapter == null) {
                        venmo_adapter = gson.getAdapter(VenmoDeviceData.class);
                    }
                    builder.venmo(venmo_adapter.read(jsonReader));
                    break;
                case "authenticationUuid":
                    if (authenticationUuid_adapter == null) {
                        authenticationUuid_adapter = gson.getAdapter(AuthenticationUuid.class);
                    }
                    builder.authenticationUuid(authenticationUuid_adapter.read(jsonReader));
                    break;
                case "allowBatchBilling":
                    builder.allowBatchBilling(jsonReader.nextBoolean());
                    break;
                default:
                    // An unknown name has its entire value skipped, nested objects included, so
                    // {"applePay":true,"extra":{"a":1}} sets only applePay.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace so the caller's reader continues after this object.
        jsonReader.endObject();
        return builder.build();
    }
}
