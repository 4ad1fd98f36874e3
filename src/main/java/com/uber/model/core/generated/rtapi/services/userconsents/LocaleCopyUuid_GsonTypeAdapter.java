/*
 * Maps LocaleCopyUuid to and from a single JSON string with no surrounding object, and passes JSON
 * null through on both read and write. The constructor takes nothing because no nested adapter is
 * looked up.
 */
package com.uber.model.core.generated.rtapi.services.userconsents;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes LocaleCopyUuid as its bare string value. */
@GsonSerializable.ConstructorParameterCount(0)
final class LocaleCopyUuid_GsonTypeAdapter extends TypeAdapter<LocaleCopyUuid> {
    public LocaleCopyUuid_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, LocaleCopyUuid value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // The result of get() goes out as a bare string, so a value wrapping "en" is written as
        // "en".
        jsonWriter.value(value.get());
    }

    @Override
    public LocaleCopyUuid read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // A JSON number is accepted too, because nextString returns a number token's text.
        return LocaleCopyUuid.wrap(jsonReader.nextString());
    }
}
