/*
 * Converts a PaymentFlowStepData to and from a JSON object with two keys: viewData, holding a
 * PaymentFlowStepViewData, and type, holding a PaymentFlowStepDataUnionType. Both nested adapters
 * are taken from the shared Gson on first use and cached in volatile fields that write and read
 * share. write emits viewData then type. read accepts the two keys in any order, ignores null
 * values and unknown keys, and builds the result through the builder.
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
final class PaymentFlowStepData_GsonTypeAdapter extends TypeAdapter<PaymentFlowStepData> {
    private final Gson gson;
    /**
     * Filled the first time the type key is handled. Which adapter it holds is whatever Gson
     * returns for the enum class.
     */
    private volatile TypeAdapter<PaymentFlowStepDataUnionType> paymentFlowStepDataUnionType_adapter;
    /**
     * Filled the first time the viewData key is handled, in either direction.
     */
    private volatile TypeAdapter<PaymentFlowStepViewData> paymentFlowStepViewData_adapter;

    public PaymentFlowStepData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PaymentFlowStepData paymentFlowStepData) throws IOException {
        if (paymentFlowStepData == null) {
            // A null PaymentFlowStepData is written as a JSON null instead of an object.
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("viewData");
        // A null viewData is written as a JSON null instead of being passed to the nested adapter.
        if (paymentFlowStepData.viewData() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<PaymentFlowStepViewData> typeAdapter = this.paymentFlowStepViewData_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(PaymentFlowStepViewData.class);
                this.paymentFlowStepViewData_adapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, paymentFlowStepData.viewData());
        }
        jsonWriter.name("type");
        // A null type is written as a JSON null and never reaches the enum adapter.
        if (paymentFlowStepData.type() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<PaymentFlowStepDataUnionType> typeAdapter = this.paymentFlowStepDataUnionType_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(PaymentFlowStepDataUnionType.class);
                this.paymentFlowStepDataUnionType_adapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, paymentFlowStepData.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public PaymentFlowStepData read(JsonReader jsonReader) throws IOException {
        PaymentFlowStepData.Builder builder = PaymentFlowStepData.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed and ignored, leaving that field at the builder's default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // The hash is only a pre-filter; equals decides the match, so a key sharing the
                // hash with a known name still falls through to skipValue.
                int hashCode = nextName.hashCode();
                // Example: the key viewData fails this comparison, matches inside and sets c to 0.
                // The key type takes the else branch and sets c to 1 once equals confirms it.
                // Anything else keeps c at 65535.
                if (hashCode != 3575610) {
                    if (hashCode == 1195361263 && nextName.equals("viewData")) {
                        c = 0;
                    }
                } else if (nextName.equals("type")) {
                    c = 1;
                }
                if (c == 0) {
                    TypeAdapter<PaymentFlowStepViewData> typeAdapter = this.paymentFlowStepViewData_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(PaymentFlowStepViewData.class);
                        this.paymentFlowStepViewData_adapter = typeAdapter;
                    }
                    builder.viewData(typeAdapter.read(jsonReader));
                } else if (c != 1) {
                    // Any value of c other than 0 or 1 means an unlisted key, whose value is
                    // skipped with any nesting.
                    jsonReader.skipValue();
                } else {
                    TypeAdapter<PaymentFlowStepDataUnionType> typeAdapter = this.paymentFlowStepDataUnionType_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(PaymentFlowStepDataUnionType.class);
                        this.paymentFlowStepDataUnionType_adapter = typeAdapter;
                    }
                    // The value is passed to the builder only when non-null. A null result from
                    // the adapter leaves the builder's default for type in place.
                    PaymentFlowStepDataUnionType paymentFlowStepDataUnionType = typeAdapter.read(jsonReader);
                    if (paymentFlowStepDataUnionType != null) {
                        builder.type(paymentFlowStepDataUnionType);
                    }
                }
            }
        }
        // endObject runs after every entry, whether read or skipped, has been consumed.
        jsonReader.endObject();
        return builder.build();
    }
}
