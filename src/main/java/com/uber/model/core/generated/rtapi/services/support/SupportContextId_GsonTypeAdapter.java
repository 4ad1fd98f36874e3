/*
 * Carries a SupportContextId across JSON as a lone string value, wrapping it on read and
 * unwrapping it with get() on write.
 */
package com.uber.model.core.generated.rtapi.services.support;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes SupportContextId as its bare string value. */
@GsonSerializable.ConstructorParameterCount(0)
final class SupportContextId_GsonTypeAdapter extends TypeAdapter<SupportContextId> {
    public SupportContextId_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, SupportContextId value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public SupportContextId read(JsonReader jsonReader) throws IOException {
        // Peeking first lets a JSON null come back as null, whereas calling nextString on a null
        // token would throw.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // An empty JSON string is wrapped too, since no length or format check is made.
        return SupportContextId.wrap(jsonReader.nextString());
    }
}
