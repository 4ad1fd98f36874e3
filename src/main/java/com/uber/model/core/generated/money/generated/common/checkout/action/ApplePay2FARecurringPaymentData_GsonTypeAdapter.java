/*
 * Converts ApplePay2FARecurringPaymentData to and from a JSON object with two keys, regularBilling
 * and trialBilling, both holding an ApplePay2FASummaryItem. Each key's value is passed to an
 * adapter obtained from the shared Gson and cached in a per-key field on first use; write and read
 * fill the same fields, so whichever runs first does the lookup. Reading builds through the
 * model's builder and returns only after the closing brace has been consumed.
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
 * Reads and writes ApplePay2FARecurringPaymentData as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ApplePay2FARecurringPaymentData_GsonTypeAdapter extends TypeAdapter<ApplePay2FARecurringPaymentData> {
    private final Gson gson;
    private volatile TypeAdapter<ApplePay2FASummaryItem> regularBilling_adapter;
    /**
     * Holds an adapter for the same class as regularBilling_adapter; kept separate so each key's
     * branch only checks its own field.
     */
    private volatile TypeAdapter<ApplePay2FASummaryItem> trialBilling_adapter;

    public ApplePay2FARecurringPaymentData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ApplePay2FARecurringPaymentData value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("regularBilling");
        // With both fields null the output is {"regularBilling":null,"trialBilling":null}; write
        // never drops a key.
        if (value.regularBilling() == null) {
            jsonWriter.nullValue();
        } else {
            if (regularBilling_adapter == null) {
                regularBilling_adapter = gson.getAdapter(ApplePay2FASummaryItem.class);
            }
            regularBilling_adapter.write(jsonWriter, value.regularBilling());
        }
        jsonWriter.name("trialBilling");
        if (value.trialBilling() == null) {
            jsonWriter.nullValue();
        } else {
            if (trialBilling_adapter == null) {
                trialBilling_adapter = gson.getAdapter(ApplePay2FASummaryItem.class);
            }
            trialBilling_adapter.write(jsonWriter, value.trialBilling());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ApplePay2FARecurringPaymentData read(JsonReader jsonReader) throws IOException {
        // A bare JSON null in place of the whole object yields a null model, not an empty builder
        // result.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        ApplePay2FARecurringPaymentData.Builder builder = ApplePay2FARecurringPaymentData.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                // A repeated key reaches this case again and calls the builder setter a second
                // time with the later value.
                case "regularBilling":
                    if (regularBilling_adapter == null) {
                        regularBilling_adapter = gson.getAdapter(ApplePay2FASummaryItem.class);
                    }
                    // The nested adapter must consume exactly one value so the reader lands on the
                    // next name before hasNext is checked again.
                    builder.regularBilling(regularBilling_adapter.read(jsonReader));
                    break;
                case "trialBilling":
                    if (trialBilling_adapter == null) {
                        trialBilling_adapter = gson.getAdapter(ApplePay2FASummaryItem.class);
                    }
                    builder.trialBilling(trialBilling_adapter.read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
