/*
 * Converts InputFieldValidationErrors to and from JSON with two fields: code, held as the
 * InputFieldValidationErrorCode enum, and errors, a list of InputFieldValidationError. Each nested
 * type has its own adapter, taken from the Gson instance and cached by whichever of write or read
 * needs it first, so a value whose code is null never fetches code_adapter. The elements of errors
 * go through the adapter that Gson supplies for the list. Read feeds each recognized name into one
 * builder and builds after the closing brace.
 */
package com.uber.model.core.generated.edge.services.safety.contacts;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes InputFieldValidationErrors as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class InputFieldValidationErrors_GsonTypeAdapter extends TypeAdapter<InputFieldValidationErrors> {
    private final Gson gson;
    /**
     * Both adapter fields are volatile so a value stored by one thread is seen by others.
     * Concurrent first use may call getAdapter twice, and either result is kept.
     */
    private volatile TypeAdapter<InputFieldValidationErrorCode> code_adapter;
    private volatile TypeAdapter<ImmutableList<InputFieldValidationError>> errors_adapter;

    public InputFieldValidationErrors_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, InputFieldValidationErrors value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("code");
        if (value.code() == null) {
            jsonWriter.nullValue();
        } else {
            if (code_adapter == null) {
                code_adapter = gson.getAdapter(InputFieldValidationErrorCode.class);
            }
            code_adapter.write(jsonWriter, value.code());
        }
        jsonWriter.name("errors");
        if (value.errors() == null) {
            jsonWriter.nullValue();
        } else {
            if (errors_adapter == null) {
                // TypeToken.getParameterized returns a token of unknown type, so the result has to
                // be cast unchecked to the list adapter type.
                errors_adapter = (TypeAdapter<ImmutableList<InputFieldValidationError>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, InputFieldValidationError.class));
            }
            errors_adapter.write(jsonWriter, value.errors());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public InputFieldValidationErrors read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        InputFieldValidationErrors.Builder builder = InputFieldValidationErrors.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // This is handled before the switch so that neither nested adapter nor skipValue sees
            // a NULL token. A key set to null leaves the builder as it was.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Keys are matched exactly, including case. A repeated key calls the builder setter
            // again.
            switch (name) {
                case "code":
                    if (code_adapter == null) {
                        code_adapter = gson.getAdapter(InputFieldValidationErrorCode.class);
                    }
                    builder.code(code_adapter.read(jsonReader));
                    break;
                case "errors":
                    if (errors_adapter == null) {
                        errors_adapter = (TypeAdapter<ImmutableList<InputFieldValidationError>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, InputFieldValidationError.class));
                    }
                    builder.errors(errors_adapter.read(jsonReader));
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
