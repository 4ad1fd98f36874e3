/*
 * Moves UnsignedLong through JSON as a bare number; read parses the token with nextLong and wraps
 * it, and a JSON null maps to a null reference.
 */
package com.uber.model.core.generated.edge.models.data.schemas.basic;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Writes UnsignedLong as its bare number and reads it back from one.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class UnsignedLong_GsonTypeAdapter extends TypeAdapter<UnsignedLong> {
    @Override
    public void write(JsonWriter jsonWriter, UnsignedLong value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public UnsignedLong read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextLong throws NumberFormatException for 2.5 or the string "abc", while a quoted "10"
        // is read as 10.
        return UnsignedLong.wrap(jsonReader.nextLong());
    }
}
