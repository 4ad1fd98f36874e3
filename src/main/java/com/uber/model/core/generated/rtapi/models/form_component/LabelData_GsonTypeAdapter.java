/*
 * Converts LabelData, a FieldKey plus a string, to and from JSON, fetching the FieldKey adapter
 * from Gson once and caching it in a volatile field that write and read share.
 */
package com.uber.model.core.generated.rtapi.models.form_component;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.annotation.Property;
import com.uber.model.core.annotation.ThriftElement;
import java.io.IOException;

/**
 * Reads and writes LabelData as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class LabelData_GsonTypeAdapter extends TypeAdapter<LabelData> {
    private final Gson gson;
    private volatile TypeAdapter<FieldKey> fieldKey_adapter;

    public LabelData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<FieldKey> fieldKey_adapter() {
        // One volatile read on the common path; a race between first callers only means getAdapter
        // runs twice for the same class.
        TypeAdapter<FieldKey> adapter = this.fieldKey_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(FieldKey.class);
            this.fieldKey_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, LabelData value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("key");
        if (value.key() == null) {
            jsonWriter.nullValue();
        } else {
            fieldKey_adapter().write(jsonWriter, value.key());
        }
        jsonWriter.name("data");
        // data goes through JsonWriter.value(String), which writes JSON null for a null string, so
        // both names always appear in the object.
        jsonWriter.value(value.data());
        jsonWriter.endObject();
    }

    @Override
    public LabelData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        LabelData.Builder builder = LabelData.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Skipping nulls before the switch keeps nextString from throwing on a null data and
            // leaves that field unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "key":
                    builder.key(fieldKey_adapter().read(jsonReader));
                    break;
                case "data":
                    // nextString also accepts a number token and returns its text, so {"data": 42}
                    // reads as "42"; an object, array or boolean makes it throw.
                    builder.data(jsonReader.nextString());
                    break;
                default:
                    // skipValue consumes a whole nested object or array, so an unknown key of any
                    // shape leaves the reader at the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
