/*
 * Converts between a PhoneNumber and a plain JSON string, mapping JSON null to a Java null in both
 * directions; it holds no state and needs no Gson instance.
 */
package com.uber.model.core.generated.data.schemas.contact;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes PhoneNumber as its bare string value. */
@GsonSerializable.ConstructorParameterCount(0)
final class PhoneNumber_GsonTypeAdapter extends TypeAdapter<PhoneNumber> {
    public PhoneNumber_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, PhoneNumber value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public PhoneNumber read(JsonReader jsonReader) throws IOException {
        // nextNull consumes the null token so the enclosing object or array can read on;
        // nextString would also accept a JSON number as its text.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        return PhoneNumber.wrap(jsonReader.nextString());
    }
}
