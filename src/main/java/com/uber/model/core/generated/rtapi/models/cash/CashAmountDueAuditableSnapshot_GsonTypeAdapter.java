/*
 * Write emits the two keys in a fixed order, amountDueSnapshot then options, and read rebuilds the
 * value by calling the setter on CashAmountDueAuditableSnapshot.builder() for each field the JSON
 * supplies, then build(). The two nested adapters are fetched from the shared Gson instance on
 * first use only and cached in volatile fields, so write and read send every nested value through
 * the same cached instances. A non-null value always yields an object with both keys: one whose
 * options is null writes as {"amountDueSnapshot":{...},"options":null}.
 */
package com.uber.model.core.generated.rtapi.models.cash;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.annotation.Property;
import com.uber.model.core.annotation.ThriftElement;
import com.uber.model.core.generated.rtapi.models.amountdue.AmountDueAuditableSnapshot;
import java.io.IOException;

/**
 * Reads and writes CashAmountDueAuditableSnapshot as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CashAmountDueAuditableSnapshot_GsonTypeAdapter extends TypeAdapter<CashAmountDueAuditableSnapshot> {
    private final Gson gson;
    /**
     * Stays null until amountDueAuditableSnapshot_adapter() first runs; volatile, so a reference
     * stored by one thread is visible to the others.
     */
    private volatile TypeAdapter<AmountDueAuditableSnapshot> amountDueAuditableSnapshot_adapter;
    private volatile TypeAdapter<CashPaymentOptions> cashPaymentOptions_adapter;

    public CashAmountDueAuditableSnapshot_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<AmountDueAuditableSnapshot> amountDueAuditableSnapshot_adapter() {
        // The field is read once into a local so that the null check and the return use the same
        // reference. If two threads both see null, each fetches from Gson and the later store
        // wins, while each caller still returns the adapter it fetched.
        TypeAdapter<AmountDueAuditableSnapshot> adapter = this.amountDueAuditableSnapshot_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(AmountDueAuditableSnapshot.class);
            this.amountDueAuditableSnapshot_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<CashPaymentOptions> cashPaymentOptions_adapter() {
        TypeAdapter<CashPaymentOptions> adapter = this.cashPaymentOptions_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(CashPaymentOptions.class);
            this.cashPaymentOptions_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, CashAmountDueAuditableSnapshot value) throws IOException {
        // A null top-level value becomes a bare JSON null rather than an empty object, and read
        // turns that back into null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("amountDueSnapshot");
        if (value.amountDueSnapshot() == null) {
            jsonWriter.nullValue();
        } else {
            amountDueAuditableSnapshot_adapter().write(jsonWriter, value.amountDueSnapshot());
        }
        jsonWriter.name("options");
        if (value.options() == null) {
            jsonWriter.nullValue();
        } else {
            cashPaymentOptions_adapter().write(jsonWriter, value.options());
        }
        jsonWriter.endObject();
    }

    @Override
    public CashAmountDueAuditableSnapshot read(JsonReader jsonReader) throws IOException {
        // Checked before beginObject, which throws when the next token is not the start of an
        // object.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        CashAmountDueAuditableSnapshot.Builder builder = CashAmountDueAuditableSnapshot.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // The null has to be consumed with nextNull; without it the reader would stay on the
            // value and the next nextName call would fail.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "amountDueSnapshot":
                    builder.amountDueSnapshot(amountDueAuditableSnapshot_adapter().read(jsonReader));
                    break;
                case "options":
                    builder.options(cashPaymentOptions_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue consumes the whole value, nested objects and arrays included, so
                    // the loop lands on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        // The loop ends only when hasNext is false at the closing brace, which endObject then
        // consumes before the builder is finished.
        jsonReader.endObject();
        return builder.build();
    }
}
