/*
 * Serializes SupportWorkflowImageToken as a bare JSON string and reads it back by wrapping the
 * string. A JSON null and a null reference map to each other in both directions.
 */
package com.uber.model.core.generated.rtapi.services.support;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Writes SupportWorkflowImageToken as its bare string and reads it back from one.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class SupportWorkflowImageToken_GsonTypeAdapter extends TypeAdapter<SupportWorkflowImageToken> {
    @Override
    public void write(JsonWriter jsonWriter, SupportWorkflowImageToken value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public SupportWorkflowImageToken read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString also returns a JSON number as its text, so 7 is wrapped as "7". An object or
        // an array makes it throw.
        return SupportWorkflowImageToken.wrap(jsonReader.nextString());
    }
}
