/*
 * Converts ParentProductTypeUuid to and from a single JSON string. write passes get() straight to
 * the writer and read hands nextString() to wrap(), so this adapter does no format check on the
 * text. A JSON null maps to a Java null in both directions.
 */
package com.uber.model.core.generated.marketplace.fulfillment.models.references;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes ParentProductTypeUuid as its bare string value. */
@GsonSerializable.ConstructorParameterCount(0)
final class ParentProductTypeUuid_GsonTypeAdapter extends TypeAdapter<ParentProductTypeUuid> {
    public ParentProductTypeUuid_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, ParentProductTypeUuid value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public ParentProductTypeUuid read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // A numeric token is accepted too and read as its text, so 42 becomes "42".
        return ParentProductTypeUuid.wrap(jsonReader.nextString());
    }
}
