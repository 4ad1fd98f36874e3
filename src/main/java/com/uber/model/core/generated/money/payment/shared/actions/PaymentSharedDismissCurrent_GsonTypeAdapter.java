/*
 * Converts PaymentSharedDismissCurrent, a type with no fields, to and from JSON. write emits an
 * empty object, or JSON null for a null value. read returns null for a top-level JSON null;
 * otherwise it consumes the object, discards every member, and returns a freshly built value.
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
final class PaymentSharedDismissCurrent_GsonTypeAdapter extends TypeAdapter<PaymentSharedDismissCurrent> {
    private final Gson gson;

    public PaymentSharedDismissCurrent_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, PaymentSharedDismissCurrent paymentSharedDismissCurrent) throws IOException {
        if (paymentSharedDismissCurrent == null) {
            writer.nullValue();
            return;
        }
        // An empty object is written so that the value still appears and stays distinct from null.
        writer.beginObject();
        writer.endObject();
    }

    @Override
    public PaymentSharedDismissCurrent read(JsonReader reader) throws IOException {
        PaymentSharedDismissCurrent.Builder builder = PaymentSharedDismissCurrent.builder();
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        // Members are still read through to endObject, so the reader ends up past the closing
        // brace; for example, {"a":1} is accepted and ignored.
        reader.beginObject();
        while (reader.hasNext()) {
            String nextName = reader.nextName();
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                // The type has no fields, so every value is skipped.
                nextName.hashCode();
                reader.skipValue();
            }
        }
        reader.endObject();
        return builder.build();
    }
}
