/*
 * Stateless adapter that writes a SupportNodeUuid as its string and reads a JSON string back into
 * one via wrap.
 */
package com.uber.model.core.generated.rtapi.services.support;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes SupportNodeUuid as its bare string value. */
@GsonSerializable.ConstructorParameterCount(0)
final class SupportNodeUuid_GsonTypeAdapter extends TypeAdapter<SupportNodeUuid> {
    public SupportNodeUuid_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, SupportNodeUuid value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Written as a bare value, so a surrounding object must already have emitted the field
        // name, as GetCallPreferenceOptionsRequest's adapter does for nodeId.
        jsonWriter.value(value.get());
    }

    @Override
    public SupportNodeUuid read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // A number token is also accepted here, since nextString returns a number's text.
        return SupportNodeUuid.wrap(jsonReader.nextString());
    }
}
