/*
 * Converts an InvalidTrailerStatusError to and from a JSON object with six members: message,
 * stack, cause, causes, localizedMessage and code. The JSON name "cause" carries the detail
 * accessor and builder setter. write emits localizedMessage before code. read ignores member
 * order, so either order is accepted. The string-list adapter and the enum adapter come lazily
 * from the shared Gson instance and are reused by both directions.
 */
package com.uber.model.core.generated.freight.ufc;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class InvalidTrailerStatusError_GsonTypeAdapter extends TypeAdapter<InvalidTrailerStatusError> {
    /**
     * Adapter for the code enum, fetched from gson on first use and cached.
     */
    private volatile TypeAdapter<InvalidTrailerStatusErrorCode> invalidTrailerStatusErrorCode_adapter;
    /**
     * Adapter for the causes list, fetched from gson on first use and cached.
     */
    private volatile TypeAdapter<ImmutableList<String>> immutableList__string_adapter;
    private final Gson gson;

    public InvalidTrailerStatusError_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, InvalidTrailerStatusError invalidTrailerStatusError) throws IOException {
        if (invalidTrailerStatusError == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("message");
        jsonWriter.value(invalidTrailerStatusError.message());
        jsonWriter.name("stack");
        jsonWriter.value(invalidTrailerStatusError.stack());
        // The JSON name "cause" holds detail(); read maps "cause" back to builder.detail.
        jsonWriter.name("cause");
        jsonWriter.value(invalidTrailerStatusError.detail());
        jsonWriter.name("causes");
        // A null list is written as JSON null, so the member is always present.
        if (invalidTrailerStatusError.causes() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__string_adapter == null) {
                this.immutableList__string_adapter = (TypeAdapter<ImmutableList<String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
            }
            this.immutableList__string_adapter.write(jsonWriter, invalidTrailerStatusError.causes());
        }
        jsonWriter.name("localizedMessage");
        jsonWriter.value(invalidTrailerStatusError.localizedMessage());
        jsonWriter.name("code");
        // A null code is written as JSON null; otherwise Gson's enum adapter writes the constant's
        // serialized string.
        if (invalidTrailerStatusError.code() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.invalidTrailerStatusErrorCode_adapter == null) {
                this.invalidTrailerStatusErrorCode_adapter = this.gson.getAdapter(InvalidTrailerStatusErrorCode.class);
            }
            this.invalidTrailerStatusErrorCode_adapter.write(jsonWriter, invalidTrailerStatusError.code());
        }
        jsonWriter.endObject();
    }

    @Override
    public InvalidTrailerStatusError read(JsonReader jsonReader) throws IOException {
        InvalidTrailerStatusError.Builder builder = InvalidTrailerStatusError.builder();
        // A top-level JSON null returns null without building.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null member values are consumed and not passed on, so the builder keeps its own
            // value for that field.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The index order follows this type's write order, so here "localizedMessage" is 4
                // and "code" is 5. Unknown names give -1.
                byte fieldIndex = (byte) (nextName.equals("message") ? 0 : nextName.equals("stack") ? 1 : nextName.equals("cause") ? 2 : nextName.equals("causes") ? 3 : nextName.equals("localizedMessage") ? 4 : nextName.equals("code") ? 5 : -1);
                if (fieldIndex == 0) {
                    builder.message(jsonReader.nextString());
                } else if (fieldIndex == 1) {
                    builder.stack(jsonReader.nextString());
                } else if (fieldIndex == 2) {
                    builder.detail(jsonReader.nextString());
                } else if (fieldIndex == 3) {
                    if (this.immutableList__string_adapter == null) {
                        this.immutableList__string_adapter = (TypeAdapter<ImmutableList<String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
                    }
                    builder.causes(this.immutableList__string_adapter.read(jsonReader));
                } else if (fieldIndex == 4) {
                    builder.localizedMessage(jsonReader.nextString());
                } else if (fieldIndex != 5) {
                    jsonReader.skipValue();
                } else {
                    if (this.invalidTrailerStatusErrorCode_adapter == null) {
                        this.invalidTrailerStatusErrorCode_adapter = this.gson.getAdapter(InvalidTrailerStatusErrorCode.class);
                    }
                    builder.code(this.invalidTrailerStatusErrorCode_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
