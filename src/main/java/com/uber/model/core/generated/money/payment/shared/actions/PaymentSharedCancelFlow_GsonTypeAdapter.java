/*
 * Converts PaymentSharedCancelFlow to and from a JSON object with a single boolean member,
 * dismissFeature. write always emits the name. read returns null for a top-level JSON null;
 * otherwise it reads the member into the builder and skips anything else.
 */
package com.uber.model.core.generated.money.payment.shared.actions;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class PaymentSharedCancelFlow_GsonTypeAdapter extends TypeAdapter<PaymentSharedCancelFlow> {
    private final Gson gson;

    public PaymentSharedCancelFlow_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, PaymentSharedCancelFlow paymentSharedCancelFlow) throws IOException {
        if (paymentSharedCancelFlow == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("dismissFeature");
        // The value is handed to the writer unchanged, so whatever dismissFeature() returns
        // decides what is emitted.
        writer.value(paymentSharedCancelFlow.dismissFeature());
        writer.endObject();
    }

    @Override
    public PaymentSharedCancelFlow read(JsonReader reader) throws IOException {
        PaymentSharedCancelFlow.Builder builder = PaymentSharedCancelFlow.builder();
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            char fieldIndex;
            String nextName = reader.nextName();
            // A null dismissFeature is consumed without calling the setter, so the builder keeps
            // its own value for that field.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                switch (nextName.hashCode()) {
                    case -2006101748:
                        if (nextName.equals("dismissFeature")) {
                            fieldIndex = 0;
                            break;
                        }
                    default:
                        fieldIndex = 65535;
                        break;
                }
                switch (fieldIndex) {
                    case 0:
                        // nextBoolean requires a JSON true or false; a string such as "true" makes
                        // it throw.
                        builder.dismissFeature(reader.nextBoolean());
                        break;
                    default:
                        // Unknown members such as "reason" are skipped, so extra fields do not
                        // fail the read.
                        reader.skipValue();
                        break;
                }
            }
        }
        reader.endObject();
        return builder.build();
    }
}
