/*
 * Converts JobUUID to and from a plain JSON string; read and write each handle JSON null first, so
 * null maps to null both ways.
 */
package com.uber.model.core.generated.rtapi.models.amountdue;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes JobUUID as its bare string value. */
@GsonSerializable.ConstructorParameterCount(0)
final class JobUUID_GsonTypeAdapter extends TypeAdapter<JobUUID> {
    public JobUUID_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, JobUUID value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public JobUUID read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString accepts a string or a number token (as its text); an object, array or boolean
        // throws IllegalStateException.
        return JobUUID.wrap(jsonReader.nextString());
    }
}
