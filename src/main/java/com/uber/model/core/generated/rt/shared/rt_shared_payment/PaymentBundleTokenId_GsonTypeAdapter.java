/*
 * Maps a PaymentBundleTokenId to a bare JSON string and back, using JSON null for a null reference
 * either way; it holds no state and needs no other adapter.
 */
package com.uber.model.core.generated.rt.shared.rt_shared_payment;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes PaymentBundleTokenId as its bare string value. */
@GsonSerializable.ConstructorParameterCount(0)
final class PaymentBundleTokenId_GsonTypeAdapter extends TypeAdapter<PaymentBundleTokenId> {
    public PaymentBundleTokenId_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, PaymentBundleTokenId value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Writes only the wrapped string, so an id holding "t1" appears as "t1" rather than as an
        // object.
        jsonWriter.value(value.get());
    }

    @Override
    public PaymentBundleTokenId read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        return PaymentBundleTokenId.wrap(jsonReader.nextString());
    }
}
