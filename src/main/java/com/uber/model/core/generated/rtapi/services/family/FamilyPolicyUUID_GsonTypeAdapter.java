/*
 * Converts FamilyPolicyUUID to and from a bare JSON string: write emits get's value and read wraps
 * the next string, and a JSON null becomes null either way. It has no explicit constructor, and
 * the implicit no-argument one matches the annotation's count of 0.
 */
package com.uber.model.core.generated.rtapi.services.family;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Writes FamilyPolicyUUID as its bare UUID string and reads it back from one.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class FamilyPolicyUUID_GsonTypeAdapter extends TypeAdapter<FamilyPolicyUUID> {
    @Override
    public void write(JsonWriter jsonWriter, FamilyPolicyUUID value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // The value is written without quotes or wrapping beyond a normal JSON string, not as an
        // object.
        jsonWriter.value(value.get());
    }

    @Override
    public FamilyPolicyUUID read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // A JSON number is accepted and kept as its text, for example 42 as "42"; an object or
        // array throws.
        return FamilyPolicyUUID.wrap(jsonReader.nextString());
    }
}
