/*
 * Encodes a JobUuid as a bare JSON string and decodes one by wrapping the string it reads.
 */
package com.uber.model.core.generated.rtapi.services.support;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes JobUuid as its bare string value. */
@GsonSerializable.ConstructorParameterCount(0)
final class JobUuid_GsonTypeAdapter extends TypeAdapter<JobUuid> {
    public JobUuid_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, JobUuid value) throws IOException {
        // JSON null in, null out: write emits null for a null JobUuid, and read returns null for a
        // null token.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public JobUuid read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString accepts a string or a number token, so 42 reads as a JobUuid of "42". An
        // object or array makes it throw IllegalStateException.
        return JobUuid.wrap(jsonReader.nextString());
    }
}
