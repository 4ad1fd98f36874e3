/*
 * Converts PayloadUuid to and from one JSON string, writing or returning null for a null value and
 * wrapping each string read through PayloadUuid.wrap.
 */
package com.uber.model.core.generated.rtapi.services.eats;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes PayloadUuid as its bare string value. */
@GsonSerializable.ConstructorParameterCount(0)
final class PayloadUuid_GsonTypeAdapter extends TypeAdapter<PayloadUuid> {
    public PayloadUuid_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, PayloadUuid value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Writes only the string from get(), with no enclosing object, so a payload id appears in
        // JSON as a bare string such as "abc".
        jsonWriter.value(value.get());
    }

    @Override
    public PayloadUuid read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString also accepts a JSON number and returns its text, so 9 reads as "9"; a
        // boolean, object or array throws.
        return PayloadUuid.wrap(jsonReader.nextString());
    }
}
