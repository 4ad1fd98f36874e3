/*
 * Maps MerchantType to a bare JSON string and back; a null value and JSON null correspond to each
 * other, so no wrapper object appears in the JSON.
 */
package com.uber.model.core.generated.core_services.common;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes MerchantType as its bare string value. */
@GsonSerializable.ConstructorParameterCount(0)
final class MerchantType_GsonTypeAdapter extends TypeAdapter<MerchantType> {
    public MerchantType_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, MerchantType value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public MerchantType read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // Any string token is wrapped as it is, and a number token arrives as its text, so 7
        // becomes "7"; an object or array makes nextString throw.
        return MerchantType.wrap(jsonReader.nextString());
    }
}
