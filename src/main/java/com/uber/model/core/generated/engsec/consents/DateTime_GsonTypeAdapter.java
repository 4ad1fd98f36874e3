/*
 * Maps DateTime to a single JSON string with no surrounding object: write emits value.get(), and
 * read wraps the next string through DateTime.wrap. It needs no Gson instance, which matches the
 * zero parameter count on the annotation.
 */
package com.uber.model.core.generated.engsec.consents;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes DateTime as its bare string value. */
@GsonSerializable.ConstructorParameterCount(0)
final class DateTime_GsonTypeAdapter extends TypeAdapter<DateTime> {
    public DateTime_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, DateTime value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public DateTime read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // A numeric token also passes here, because nextString returns its text.
        return DateTime.wrap(jsonReader.nextString());
    }
}
