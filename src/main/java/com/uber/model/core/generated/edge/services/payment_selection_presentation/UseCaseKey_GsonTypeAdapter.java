/*
 * Maps UseCaseKey to and from a plain JSON string. It needs no Gson instance because it has no
 * nested types.
 */
package com.uber.model.core.generated.edge.services.payment_selection_presentation;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes UseCaseKey as its bare string value. */
@GsonSerializable.ConstructorParameterCount(0)
final class UseCaseKey_GsonTypeAdapter extends TypeAdapter<UseCaseKey> {
    public UseCaseKey_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, UseCaseKey value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public UseCaseKey read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString also accepts a number token, so a JSON value 42 reads as the key "42". An
        // object or array throws IllegalStateException instead.
        return UseCaseKey.wrap(jsonReader.nextString());
    }
}
