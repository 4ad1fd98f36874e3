/*
 * Carries RtLong as a plain JSON number: write emits what get() returns, read wraps the next long,
 * and JSON null maps to a null reference.
 */
package com.uber.model.core.generated.edge.models.data.schemas.basic;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Writes RtLong as its bare number and reads it back from one.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class RtLong_GsonTypeAdapter extends TypeAdapter<RtLong> {
    @Override
    public void write(JsonWriter jsonWriter, RtLong value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public RtLong read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // A quoted "42" is accepted as 42; 1.5 or a number past the long range makes nextLong
        // throw NumberFormatException.
        return RtLong.wrap(jsonReader.nextLong());
    }
}
