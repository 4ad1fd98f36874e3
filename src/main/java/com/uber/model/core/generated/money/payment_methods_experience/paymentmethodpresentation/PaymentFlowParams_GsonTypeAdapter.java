/*
 * Converts a PaymentFlowParams to and from a JSON object with two keys: add, holding an
 * AddPaymentFlowParams, and type, holding a PaymentFlowParamsUnionType. Both nested adapters are
 * obtained from the shared Gson on first use and cached in volatile fields that write and read
 * share. Reading dispatches on the key name, skips unknown keys and null values, and assembles the
 * result through the PaymentFlowParams builder.
 */
package com.uber.model.core.generated.money.payment_methods_experience.paymentmethodpresentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class PaymentFlowParams_GsonTypeAdapter extends TypeAdapter<PaymentFlowParams> {
    /**
     * Filled the first time the add key is handled, in either direction.
     */
    private volatile TypeAdapter<AddPaymentFlowParams> addPaymentFlowParams_adapter;
    private final Gson gson;
    /**
     * Filled the first time the type key is handled. Which adapter this is depends on what the
     * Gson instance returns for the enum class.
     */
    private volatile TypeAdapter<PaymentFlowParamsUnionType> paymentFlowParamsUnionType_adapter;

    public PaymentFlowParams_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PaymentFlowParams paymentFlowParams) throws IOException {
        if (paymentFlowParams == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // add is always written before type; read accepts the two keys in either order.
        jsonWriter.name("add");
        if (paymentFlowParams.add() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<AddPaymentFlowParams> typeAdapter = this.addPaymentFlowParams_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(AddPaymentFlowParams.class);
                this.addPaymentFlowParams_adapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, paymentFlowParams.add());
        }
        jsonWriter.name("type");
        // A null type is written as a JSON null and never reaches the enum adapter.
        if (paymentFlowParams.type() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<PaymentFlowParamsUnionType> typeAdapter = this.paymentFlowParamsUnionType_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(PaymentFlowParamsUnionType.class);
                this.paymentFlowParamsUnionType_adapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, paymentFlowParams.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public PaymentFlowParams read(JsonReader jsonReader) throws IOException {
        PaymentFlowParams.Builder builder = PaymentFlowParams.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // The hash is compared first and equals second. A key is matched only when both
                // agree, so the hash alone never selects a branch.
                int hashCode = nextName.hashCode();
                // Example: the key type fails this first comparison, matches inside and sets c to
                // 1. The key add takes the else branch and sets c to 0 only if equals confirms it.
                // Any other key leaves c at 65535.
                if (hashCode != 96417) {
                    if (hashCode == 3575610 && nextName.equals("type")) {
                        c = 1;
                    }
                } else if (nextName.equals("add")) {
                    c = 0;
                }
                if (c == 0) {
                    TypeAdapter<AddPaymentFlowParams> typeAdapter = this.addPaymentFlowParams_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(AddPaymentFlowParams.class);
                        this.addPaymentFlowParams_adapter = typeAdapter;
                    }
                    builder.add(typeAdapter.read(jsonReader));
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    TypeAdapter<PaymentFlowParamsUnionType> typeAdapter = this.paymentFlowParamsUnionType_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(PaymentFlowParamsUnionType.class);
                        this.paymentFlowParamsUnionType_adapter = typeAdapter;
                    }
                    // The value read is passed to the builder only when it is non-null. If the
                    // adapter returns null, the builder keeps its own default for type.
                    PaymentFlowParamsUnionType paymentFlowParamsUnionType = typeAdapter.read(jsonReader);
                    if (paymentFlowParamsUnionType != null) {
                        builder.type(paymentFlowParamsUnionType);
                    }
                }
            }
        }
        // endObject is reached only after every key, including skipped ones, has been consumed.
        jsonReader.endObject();
        return builder.build();
    }
}
