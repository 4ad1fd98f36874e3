/*
 * Maps a CountryISO2 to a plain JSON string and back, with a null reference and JSON null mapped
 * to each other; it keeps no state between calls.
 */
package com.uber.model.core.generated.finprod.ubercash;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes CountryISO2 as its bare string value. */
@GsonSerializable.ConstructorParameterCount(0)
final class CountryISO2_GsonTypeAdapter extends TypeAdapter<CountryISO2> {
    public CountryISO2_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, CountryISO2 value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public CountryISO2 read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString also takes a JSON number and returns its text, so 12 becomes the wrapper of
        // "12"; an object or array throws IllegalStateException.
        return CountryISO2.wrap(jsonReader.nextString());
    }
}
