/*
 * Carries a Tenancy as a bare JSON string. Write emits value.get(), and read wraps the incoming
 * string with Tenancy.wrap. A null Tenancy is written as JSON null, and JSON null reads back as
 * null rather than as a wrapped value.
 */
package com.uber.model.core.generated.finprod.common;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes Tenancy as its bare string value. */
@GsonSerializable.ConstructorParameterCount(0)
final class Tenancy_GsonTypeAdapter extends TypeAdapter<Tenancy> {
    public Tenancy_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, Tenancy value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public Tenancy read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // A JSON number is accepted too and wrapped as its text, for example 12 becomes "12".
        return Tenancy.wrap(jsonReader.nextString());
    }
}
