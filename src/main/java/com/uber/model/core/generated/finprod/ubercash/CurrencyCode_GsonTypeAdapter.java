/*
 * Maps a CurrencyCode to a plain JSON string and back; a null reference writes JSON null and a
 * JSON null reads as null. It holds no fields.
 */
package com.uber.model.core.generated.finprod.ubercash;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes CurrencyCode as its bare string value. */
@GsonSerializable.ConstructorParameterCount(0)
final class CurrencyCode_GsonTypeAdapter extends TypeAdapter<CurrencyCode> {
    public CurrencyCode_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, CurrencyCode value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public CurrencyCode read(JsonReader jsonReader) throws IOException {
        // Peeking first is needed because nextString throws on a NULL token; nextNull consumes it
        // so the reader moves past the value.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        return CurrencyCode.wrap(jsonReader.nextString());
    }
}
