/*
 * Serializes SupportWorkflowDate as a bare JSON string rather than an object, and reads one back
 * by wrapping the string. A JSON null becomes a null reference, and a null reference is written as
 * JSON null.
 */
package com.uber.model.core.generated.rtapi.services.support;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Writes SupportWorkflowDate as its bare string and reads it back from one.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class SupportWorkflowDate_GsonTypeAdapter extends TypeAdapter<SupportWorkflowDate> {
    @Override
    public void write(JsonWriter jsonWriter, SupportWorkflowDate value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public SupportWorkflowDate read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString also accepts a JSON number, so 20 is wrapped as the text "20". An object or
        // an array makes it throw.
        return SupportWorkflowDate.wrap(jsonReader.nextString());
    }
}
