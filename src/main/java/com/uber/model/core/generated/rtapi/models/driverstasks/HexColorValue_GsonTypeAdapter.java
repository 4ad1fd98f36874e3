/*
 * Turns HexColorValue into the bare string from value.get() and back through HexColorValue.wrap.
 * No format check happens here, so whatever string the JSON holds is passed to wrap as it is. A
 * JSON number is read as its text by nextString.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Writes HexColorValue as its bare string and reads it back from one.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class HexColorValue_GsonTypeAdapter extends TypeAdapter<HexColorValue> {
    @Override
    public void write(JsonWriter jsonWriter, HexColorValue value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public HexColorValue read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed and returned as null. Without this, nextString would throw on
        // the NULL token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        return HexColorValue.wrap(jsonReader.nextString());
    }
}
