/*
 * Maps CustomizationUuid to a plain JSON string rather than an object; it nests no other types, so
 * it takes no Gson instance.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Writes CustomizationUuid as its bare UUID string and reads it back from one.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class CustomizationUuid_GsonTypeAdapter extends TypeAdapter<CustomizationUuid> {
    @Override
    public void write(JsonWriter jsonWriter, CustomizationUuid value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public CustomizationUuid read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString also accepts a number token and returns its text, so 42 becomes the string
        // "42"; an object or array here throws IllegalStateException.
        return CustomizationUuid.wrap(jsonReader.nextString());
    }
}
