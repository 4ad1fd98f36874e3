/*
 * Maps UnixTimeSeconds to and from a bare JSON number, with JSON null standing for a null
 * reference both ways.
 */
package com.uber.model.core.generated.data.schemas.time;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes UnixTimeSeconds as its bare int value. */
@GsonSerializable.ConstructorParameterCount(0)
final class UnixTimeSeconds_GsonTypeAdapter extends TypeAdapter<UnixTimeSeconds> {
    public UnixTimeSeconds_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, UnixTimeSeconds value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // The int widens to JsonWriter's long overload, so 60 is written as the number 60.
        jsonWriter.value(value.get());
    }

    @Override
    public UnixTimeSeconds read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextInt throws on numbers outside the int range, such as 2147483648, and on fractions
        // such as 1.5.
        return UnixTimeSeconds.wrap(jsonReader.nextInt());
    }
}
