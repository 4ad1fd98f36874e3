/*
 * Stores PhoneCategory in JSON as its underlying string alone, turning a null category into JSON
 * null and JSON null back into null.
 */
package com.uber.model.core.generated.core_services.common;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes PhoneCategory as its bare string value. */
@GsonSerializable.ConstructorParameterCount(0)
final class PhoneCategory_GsonTypeAdapter extends TypeAdapter<PhoneCategory> {
    public PhoneCategory_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, PhoneCategory value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public PhoneCategory read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // The text is not checked against known categories: any string token is wrapped, and a
        // number token such as 3 arrives as "3".
        return PhoneCategory.wrap(jsonReader.nextString());
    }
}
