/*
 * Converts the template ID wrapper to and from a single JSON string. write unwraps it with get()
 * and read rewraps the text with wrap(), and a JSON null becomes a null reference in both
 * directions.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Writes PickPackModalWidgetTemplateID as its bare string and reads it back from one.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class PickPackModalWidgetTemplateID_GsonTypeAdapter extends TypeAdapter<PickPackModalWidgetTemplateID> {
    @Override
    public void write(JsonWriter jsonWriter, PickPackModalWidgetTemplateID value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public PickPackModalWidgetTemplateID read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString also accepts a number token, so an input of 42 is wrapped as the string "42".
        return PickPackModalWidgetTemplateID.wrap(jsonReader.nextString());
    }
}
