/*
 * Maps TeenUserUUID to a bare JSON string and back, with JSON null for a null wrapper in either
 * direction; it needs no Gson instance because no nested adapter is involved.
 */
package com.uber.model.core.generated.rtapi.services.family;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes TeenUserUUID as its bare string value. */
@GsonSerializable.ConstructorParameterCount(0)
final class TeenUserUUID_GsonTypeAdapter extends TypeAdapter<TeenUserUUID> {
    public TeenUserUUID_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, TeenUserUUID value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public TeenUserUUID read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString also accepts a numeric token, so 123 is wrapped as "123"; a boolean, object
        // or array throws instead.
        return TeenUserUUID.wrap(jsonReader.nextString());
    }
}
