/*
 * Converts AirportCode to and from a plain JSON string instead of an object. write emits
 * value.get(), and read wraps nextString() through AirportCode.wrap. JSON null maps to Java null
 * in both directions.
 */
package com.uber.model.core.generated.rtapi.services.scheduledrides;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes AirportCode as its bare string value. */
@GsonSerializable.ConstructorParameterCount(0)
final class AirportCode_GsonTypeAdapter extends TypeAdapter<AirportCode> {
    public AirportCode_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, AirportCode value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public AirportCode read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString also accepts a JSON number and returns its text; any other token, such as an
        // object, throws IllegalStateException.
        return AirportCode.wrap(jsonReader.nextString());
    }
}
