/*
 * Converts PromotionUuid to and from a plain JSON string; a JSON null on either side maps to a
 * Java null.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes PromotionUuid as its bare string value. */
@GsonSerializable.ConstructorParameterCount(0)
final class PromotionUuid_GsonTypeAdapter extends TypeAdapter<PromotionUuid> {
    public PromotionUuid_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, PromotionUuid value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Writes the wrapped string from get(), so a PromotionUuid holding "abc" becomes the JSON
        // string "abc" with no enclosing object.
        jsonWriter.value(value.get());
    }

    @Override
    public PromotionUuid read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString also accepts a JSON number, so 42 reads as a PromotionUuid holding "42".
        return PromotionUuid.wrap(jsonReader.nextString());
    }
}
