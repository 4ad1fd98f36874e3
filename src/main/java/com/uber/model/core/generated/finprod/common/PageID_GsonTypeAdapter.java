/*
 * Carries a PageID as a bare JSON string, not as an object. Write emits the string from
 * value.get(), and read hands the incoming string to PageID.wrap. A null PageID is written as JSON
 * null, and a JSON null reads back as null.
 */
package com.uber.model.core.generated.finprod.common;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes PageID as its bare string value. */
@GsonSerializable.ConstructorParameterCount(0)
final class PageID_GsonTypeAdapter extends TypeAdapter<PageID> {
    public PageID_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, PageID value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public PageID read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // Any JSON string or number is accepted here; a number arrives as its text.
        return PageID.wrap(jsonReader.nextString());
    }
}
