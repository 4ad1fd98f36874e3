/*
 * Converts PickPackModalWidgetContentOverrideID to and from a bare JSON string: write emits
 * value.get(), and read wraps the result of nextString() with wrap().
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Writes PickPackModalWidgetContentOverrideID as its bare string and reads it back from one.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class PickPackModalWidgetContentOverrideID_GsonTypeAdapter extends TypeAdapter<PickPackModalWidgetContentOverrideID> {
    @Override
    public void write(JsonWriter jsonWriter, PickPackModalWidgetContentOverrideID value) throws IOException {
        // A null value is written as JSON null, so the field stays present and read later returns
        // null for it.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public PickPackModalWidgetContentOverrideID read(JsonReader jsonReader) throws IOException {
        // The null must be consumed with nextNull before returning. Otherwise the reader stays on
        // that token and the next read fails. Gson's nextString also accepts a number token and
        // returns its text, but it throws on an object or an array.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        return PickPackModalWidgetContentOverrideID.wrap(jsonReader.nextString());
    }
}
