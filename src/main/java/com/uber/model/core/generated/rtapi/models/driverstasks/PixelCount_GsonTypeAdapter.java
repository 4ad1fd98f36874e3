/*
 * Writes PixelCount as the value from value.get() and reads it back through
 * PixelCount.wrap(nextInt()). nextInt accepts any number that is an exact int, so 3 and 3.0 both
 * give 3. It throws NumberFormatException for 3.5 or for values beyond the int range.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Writes PixelCount as its bare number and reads it back from one.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class PixelCount_GsonTypeAdapter extends TypeAdapter<PixelCount> {
    @Override
    public void write(JsonWriter jsonWriter, PixelCount value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public PixelCount read(JsonReader jsonReader) throws IOException {
        // A JSON null returns null rather than reaching nextInt, which would throw on it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        return PixelCount.wrap(jsonReader.nextInt());
    }
}
