/*
 * Converts PaymentBankCardHighlightField to and from a JSON object with fieldId and errorMessage
 * members. fieldId is encoded by the Gson adapter for PaymentBankCardFieldId, which is looked up
 * on first use and cached; errorMessage is a plain string. read returns null for a top-level JSON
 * null, skips unknown or null members, and builds the result from whatever fields it saw.
 */
package com.uber.model.core.generated.money.payment.bankcard.actions;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class PaymentBankCardHighlightField_GsonTypeAdapter extends TypeAdapter<PaymentBankCardHighlightField> {
    /**
     * Cached delegate for the fieldId value, resolved lazily from gson; volatile so the cached
     * reference is visible across threads.
     */
    private volatile TypeAdapter<PaymentBankCardFieldId> paymentBankCardFieldId_adapter;
    private final Gson gson;

    public PaymentBankCardHighlightField_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, PaymentBankCardHighlightField paymentBankCardHighlightField) throws IOException {
        if (paymentBankCardHighlightField == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("fieldId");
        // A null fieldId is written as JSON null directly, so the delegate adapter is only asked
        // to encode real constants.
        if (paymentBankCardHighlightField.fieldId() == null) {
            writer.nullValue();
        } else {
            if (this.paymentBankCardFieldId_adapter == null) {
                this.paymentBankCardFieldId_adapter = this.gson.getAdapter(PaymentBankCardFieldId.class);
            }
            this.paymentBankCardFieldId_adapter.write(writer, paymentBankCardHighlightField.fieldId());
        }
        writer.name("errorMessage");
        // errorMessage goes through writer.value even when null, which leaves the null handling to
        // the writer.
        writer.value(paymentBankCardHighlightField.errorMessage());
        writer.endObject();
    }

    @Override
    public PaymentBankCardHighlightField read(JsonReader reader) throws IOException {
        PaymentBankCardHighlightField.Builder builder = PaymentBankCardHighlightField.builder();
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            char fieldIndex;
            String nextName = reader.nextName();
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                // Hash codes pick a candidate name and equals confirms it; a mismatch falls
                // through the following cases to default.
                switch (nextName.hashCode()) {
                    case -861252683:
                        if (nextName.equals("fieldId")) {
                            fieldIndex = 0;
                            break;
                        }
                    case 1203236063:
                        if (nextName.equals("errorMessage")) {
                            fieldIndex = 1;
                            break;
                        }
                    default:
                        fieldIndex = 65535;
                        break;
                }
                switch (fieldIndex) {
                    case 0:
                        // This is the same lazy lookup as in write, so whichever method runs first
                        // resolves the adapter.
                        if (this.paymentBankCardFieldId_adapter == null) {
                            this.paymentBankCardFieldId_adapter = this.gson.getAdapter(PaymentBankCardFieldId.class);
                        }
                        builder.fieldId(this.paymentBankCardFieldId_adapter.read(reader));
                        break;
                    case 1:
                        builder.errorMessage(reader.nextString());
                        break;
                    default:
                        // Members this type does not know are skipped whole, nested objects
                        // included.
                        reader.skipValue();
                        break;
                }
            }
        }
        reader.endObject();
        return builder.build();
    }
}
