/*
 * Maps CityID to a bare JSON string: write emits get(), and read wraps the next string via
 * CityID.wrap.
 */
package com.uber.model.core.generated.finprod.common;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes CityID as its bare string value. */
@GsonSerializable.ConstructorParameterCount(0)
final class CityID_GsonTypeAdapter extends TypeAdapter<CityID> {
    public CityID_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, CityID value) throws IOException {
        // A null CityID is written as JSON null, which read maps back to null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public CityID read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // A numeric id such as 12 arrives as the string "12", since nextString accepts number
        // tokens; objects and arrays throw IllegalStateException.
        return CityID.wrap(jsonReader.nextString());
    }
}
