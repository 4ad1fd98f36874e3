/*
 * Converts an ApplePay2FAPreAuthorisedPaymentContext to and from JSON holding one key,
 * recurringPayment, whose value is handed to the adapter the shared Gson returns for
 * ApplePay2FARecurringPaymentData. That nested adapter is looked up on first use and kept in a
 * field, so constructing this adapter does no lookup, and a null context never triggers one.
 * Reading collects values in the model's builder and produces the object only after the closing
 * brace.
 */
package com.uber.model.core.generated.money.generated.common.checkout.action;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes ApplePay2FAPreAuthorisedPaymentContext as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ApplePay2FAPreAuthorisedPaymentContext_GsonTypeAdapter extends TypeAdapter<ApplePay2FAPreAuthorisedPaymentContext> {
    private final Gson gson;
    /**
     * Cached on first use; volatile makes a fetched adapter visible to other threads, and two
     * threads racing here only repeat the lookup.
     */
    private volatile TypeAdapter<ApplePay2FARecurringPaymentData> recurringPayment_adapter;

    public ApplePay2FAPreAuthorisedPaymentContext_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ApplePay2FAPreAuthorisedPaymentContext value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("recurringPayment");
        // The key is written before this check, so a missing recurring payment still appears as
        // "recurringPayment": null rather than being omitted.
        if (value.recurringPayment() == null) {
            jsonWriter.nullValue();
        } else {
            if (recurringPayment_adapter == null) {
                recurringPayment_adapter = gson.getAdapter(ApplePay2FARecurringPaymentData.class);
            }
            recurringPayment_adapter.write(jsonWriter, value.recurringPayment());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ApplePay2FAPreAuthorisedPaymentContext read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        ApplePay2FAPreAuthorisedPaymentContext.Builder builder = ApplePay2FAPreAuthorisedPaymentContext.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Swallowing the null here keeps it from reaching the nested adapter or the builder,
            // so the builder's field keeps whatever it held before.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "recurringPayment":
                    if (recurringPayment_adapter == null) {
                        recurringPayment_adapter = gson.getAdapter(ApplePay2FARecurringPaymentData.class);
                    }
                    builder.recurringPayment(recurringPayment_adapter.read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace, leaving the reader positioned after this object for whatever
        // reads the enclosing JSON.
        jsonReader.endObject();
        return builder.build();
    }
}
