/*
 * Maps PayPalCorrelationId to and from a bare JSON string, with no wrapping object, so it can
 * stand directly as a field value inside other payloads.
 */
package com.uber.model.core.generated.rtapi.models.payment;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Writes PayPalCorrelationId as its bare string and reads it back from one.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class PayPalCorrelationId_GsonTypeAdapter extends TypeAdapter<PayPalCorrelationId> {
    @Override
    public void write(JsonWriter jsonWriter, PayPalCorrelationId value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public PayPalCorrelationId read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // The string is wrapped as read, and nextString converts a JSON number to its text, so 12
        // wraps as "12". An array or object throws IllegalStateException.
        return PayPalCorrelationId.wrap(jsonReader.nextString());
    }
}
