/*
 * Converts FamilyGroupUUID to and from a bare JSON string with no wrapping object: write emits the
 * wrapped string from get and read wraps the next string, and a JSON null maps to null both ways.
 * Having no constructor arguments matches the annotation's count of 0.
 */
package com.uber.model.core.generated.rtapi.services.family;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes FamilyGroupUUID as its bare string value. */
@GsonSerializable.ConstructorParameterCount(0)
final class FamilyGroupUUID_GsonTypeAdapter extends TypeAdapter<FamilyGroupUUID> {
    public FamilyGroupUUID_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, FamilyGroupUUID value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public FamilyGroupUUID read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString accepts a JSON number as well and keeps its text, so 42 becomes "42"; an
        // object or array throws.
        return FamilyGroupUUID.wrap(jsonReader.nextString());
    }
}
