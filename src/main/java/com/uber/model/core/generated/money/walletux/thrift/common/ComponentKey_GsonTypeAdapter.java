/*
 * Maps a ComponentKey to a bare JSON string and back. Write emits the wrapped string from get(),
 * read passes nextString() to ComponentKey.wrap, and JSON null stays null both ways.
 */
package com.uber.model.core.generated.money.walletux.thrift.common;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes ComponentKey as its bare string value. */
@GsonSerializable.ConstructorParameterCount(0)
final class ComponentKey_GsonTypeAdapter extends TypeAdapter<ComponentKey> {
    public ComponentKey_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, ComponentKey value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public ComponentKey read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // A numeric token is read as its text, so 42 becomes the key "42", while an object or
        // array throws instead.
        return ComponentKey.wrap(jsonReader.nextString());
    }
}
