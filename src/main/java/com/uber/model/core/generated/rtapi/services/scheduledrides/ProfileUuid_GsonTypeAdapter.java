/*
 * Maps ProfileUuid to a plain JSON string and back. write unwraps with get(), and read wraps
 * nextString() with ProfileUuid.wrap. A JSON null maps to a null reference in both directions.
 */
package com.uber.model.core.generated.rtapi.services.scheduledrides;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes ProfileUuid as its bare string value. */
@GsonSerializable.ConstructorParameterCount(0)
final class ProfileUuid_GsonTypeAdapter extends TypeAdapter<ProfileUuid> {
    public ProfileUuid_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, ProfileUuid value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public ProfileUuid read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString also accepts a number token and returns its text, so 42 reads as "42". Any
        // other token, such as an object, throws IllegalStateException.
        return ProfileUuid.wrap(jsonReader.nextString());
    }
}
