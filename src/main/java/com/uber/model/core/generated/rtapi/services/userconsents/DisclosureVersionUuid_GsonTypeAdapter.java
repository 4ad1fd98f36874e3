/*
 * Maps DisclosureVersionUuid to and from a single JSON string with no wrapping object, and carries
 * JSON null through in both directions. It needs no Gson instance, since it calls no other
 * adapter.
 */
package com.uber.model.core.generated.rtapi.services.userconsents;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes DisclosureVersionUuid as its bare string value. */
@GsonSerializable.ConstructorParameterCount(0)
final class DisclosureVersionUuid_GsonTypeAdapter extends TypeAdapter<DisclosureVersionUuid> {
    public DisclosureVersionUuid_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, DisclosureVersionUuid value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // The string from get() is written as a bare JSON string, so a value wrapping "abc" comes
        // out as "abc".
        jsonWriter.value(value.get());
    }

    @Override
    public DisclosureVersionUuid read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString also accepts a JSON number and returns its text, so 42 is wrapped as "42"; an
        // object or array token makes it throw.
        return DisclosureVersionUuid.wrap(jsonReader.nextString());
    }
}
