/*
 * Converts PaymentProfileUuid to and from a single JSON value rather than an object, so it holds
 * no Gson and no nested adapters.
 */
package com.uber.model.core.generated.rtapi.services.scheduledrides;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Writes PaymentProfileUuid as its bare UUID string and reads it back from one.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class PaymentProfileUuid_GsonTypeAdapter extends TypeAdapter<PaymentProfileUuid> {
    @Override
    public void write(JsonWriter jsonWriter, PaymentProfileUuid value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public PaymentProfileUuid read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString also takes a number token, so a JSON 123 is wrapped as "123". An object or
        // array here throws IllegalStateException.
        return PaymentProfileUuid.wrap(jsonReader.nextString());
    }
}
