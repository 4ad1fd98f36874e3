/*
 * Maps MerchantSubType to a single JSON string and back, with JSON null standing for a missing
 * value in both directions, so the wrapper never appears as a JSON object.
 */
package com.uber.model.core.generated.core_services.common;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes MerchantSubType as its bare string value. */
@GsonSerializable.ConstructorParameterCount(0)
final class MerchantSubType_GsonTypeAdapter extends TypeAdapter<MerchantSubType> {
    public MerchantSubType_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, MerchantSubType value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public MerchantSubType read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString also accepts a number token, so JSON 42 becomes the wrapped text "42".
        return MerchantSubType.wrap(jsonReader.nextString());
    }
}
