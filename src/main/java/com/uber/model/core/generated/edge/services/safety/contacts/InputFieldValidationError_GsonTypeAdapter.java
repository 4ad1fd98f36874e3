/*
 * Converts an InputFieldValidationError to and from JSON with two fields: message as a plain
 * string and field as the InputField enum. The enum adapter comes from the Gson instance on first
 * use by either write or read and is cached in field_adapter. Read consumes the object name by
 * name into a builder and builds after endObject.
 */
package com.uber.model.core.generated.edge.services.safety.contacts;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes InputFieldValidationError as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class InputFieldValidationError_GsonTypeAdapter extends TypeAdapter<InputFieldValidationError> {
    private final Gson gson;
    private volatile TypeAdapter<InputField> field_adapter;

    public InputFieldValidationError_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, InputFieldValidationError value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("message");
        // JsonWriter.value writes JSON null for a null string, so message needs no explicit null
        // check, unlike field below.
        jsonWriter.value(value.message());
        jsonWriter.name("field");
        if (value.field() == null) {
            jsonWriter.nullValue();
        } else {
            if (field_adapter == null) {
                field_adapter = gson.getAdapter(InputField.class);
            }
            field_adapter.write(jsonWriter, value.field());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public InputFieldValidationError read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        InputFieldValidationError.Builder builder = InputFieldValidationError.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // This is needed because nextString throws on a NULL token. Consuming the null here
            // leaves message unset instead of failing the whole read.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "message":
                    // nextString also accepts a JSON number and returns its text, so {"message":
                    // 5} yields "5".
                    builder.message(jsonReader.nextString());
                    break;
                case "field":
                    // Read and write share this cache, so whichever runs first pays for the
                    // lookup.
                    if (field_adapter == null) {
                        field_adapter = gson.getAdapter(InputField.class);
                    }
                    builder.field(field_adapter.read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
