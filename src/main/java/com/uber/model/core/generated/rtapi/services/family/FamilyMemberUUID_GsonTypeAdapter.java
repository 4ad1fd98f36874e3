/*
 * Converts FamilyMemberUUID to and from a plain JSON string: write sends the value of get straight
 * to the writer, read passes the next string to wrap, and a JSON null maps to null in either
 * direction. It takes no Gson, as the annotation's count of 0 records.
 */
package com.uber.model.core.generated.rtapi.services.family;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes FamilyMemberUUID as its bare string value. */
@GsonSerializable.ConstructorParameterCount(0)
final class FamilyMemberUUID_GsonTypeAdapter extends TypeAdapter<FamilyMemberUUID> {
    public FamilyMemberUUID_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, FamilyMemberUUID value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public FamilyMemberUUID read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // A numeric JSON value is accepted here and kept as its text, for example 42 becomes "42",
        // while an object or array throws.
        return FamilyMemberUUID.wrap(jsonReader.nextString());
    }
}
