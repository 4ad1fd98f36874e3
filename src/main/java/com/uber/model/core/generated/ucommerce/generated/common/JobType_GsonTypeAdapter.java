/*
 * Reads and writes JobType as a plain JSON string. write emits value.get(), read wraps the next
 * string with JobType.wrap, and JSON null maps to Java null in both directions.
 */
package com.uber.model.core.generated.ucommerce.generated.common;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes JobType as its bare string value. */
@GsonSerializable.ConstructorParameterCount(0)
final class JobType_GsonTypeAdapter extends TypeAdapter<JobType> {
    public JobType_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, JobType value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public JobType read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // A JSON number is also accepted, since nextString returns its text; a value such as 12
        // becomes the job type "12".
        return JobType.wrap(jsonReader.nextString());
    }
}
