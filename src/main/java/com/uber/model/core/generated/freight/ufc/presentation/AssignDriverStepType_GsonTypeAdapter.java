/*
 * Converts AssignDriverStepType, which carries no serialized members, to and from JSON: write
 * emits an empty object and read accepts any object, discarding its contents before calling the
 * builder. A JSON null reads back as null.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class AssignDriverStepType_GsonTypeAdapter extends TypeAdapter<AssignDriverStepType> {
    private final Gson gson;

    public AssignDriverStepType_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, AssignDriverStepType object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.endObject();
    }

    @Override
    public AssignDriverStepType read(JsonReader jsonReader) throws IOException {
        AssignDriverStepType.Builder builder = AssignDriverStepType.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Every member name is read and its value dropped, nulls via nextNull and anything
            // else, nested objects or arrays included, via skipValue, so the reader ends at the
            // closing brace endObject expects.
            jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
