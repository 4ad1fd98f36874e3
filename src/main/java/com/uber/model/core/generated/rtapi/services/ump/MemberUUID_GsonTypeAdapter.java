/*
 * Maps MemberUUID onto a single JSON string token and back through wrap and get. A null stays null
 * in both directions, and nothing checks the form of the text.
 */
package com.uber.model.core.generated.rtapi.services.ump;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes MemberUUID as its bare string value. */
@GsonSerializable.ConstructorParameterCount(0)
final class MemberUUID_GsonTypeAdapter extends TypeAdapter<MemberUUID> {
    /**
     * Takes no arguments, matching the annotation's count of 0; the adapter keeps no state.
     */
    public MemberUUID_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, MemberUUID value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public MemberUUID read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString accepts a JSON number as its text; an object or array throws
        // IllegalStateException.
        return MemberUUID.wrap(jsonReader.nextString());
    }
}
