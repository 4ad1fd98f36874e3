/*
 * Converts the view ID wrapper to and from one JSON string. write emits get() and read passes the
 * text to wrap(), while a JSON null maps to a null reference and back.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Writes PickPackModalWidgetViewID as its bare string and reads it back from one.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class PickPackModalWidgetViewID_GsonTypeAdapter extends TypeAdapter<PickPackModalWidgetViewID> {
    @Override
    public void write(JsonWriter jsonWriter, PickPackModalWidgetViewID value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public PickPackModalWidgetViewID read(JsonReader jsonReader) throws IOException {
        // Checking for NULL first consumes that token with nextNull, so wrap is not called for a
        // JSON null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        return PickPackModalWidgetViewID.wrap(jsonReader.nextString());
    }
}
