/*
 * Converts ZoomLevel to and from a bare JSON number instead of an object, so ZoomLevel.wrap(12.5)
 * is written as 12.5. A JSON null reads as a null ZoomLevel, and a null one writes as JSON null.
 */
package com.uber.model.core.generated.nemo.transit;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes ZoomLevel as its bare double value. */
@GsonSerializable.ConstructorParameterCount(0)
final class ZoomLevel_GsonTypeAdapter extends TypeAdapter<ZoomLevel> {
    public ZoomLevel_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, ZoomLevel value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // JsonWriter throws for NaN or infinite values unless it is lenient.
        jsonWriter.value(value.get());
    }

    @Override
    public ZoomLevel read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        return ZoomLevel.wrap(jsonReader.nextDouble());
    }
}
