/*
 * Converts a Name to and from JSON as two strings, firstName and lastName. There are no nested
 * adapters, so the stored gson field is not used by either method. Read feeds each recognized
 * string into a builder and builds once the object ends.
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
 * Reads and writes Name as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class Name_GsonTypeAdapter extends TypeAdapter<Name> {
    private final Gson gson;


    public Name_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Name value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("firstName");
        // JsonWriter.value writes JSON null for a null firstName or lastName, so both keys always
        // appear in the output.
        jsonWriter.value(value.firstName());
        jsonWriter.name("lastName");
        jsonWriter.value(value.lastName());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Name read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        Name.Builder builder = Name.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // This is required because nextString throws on a NULL token. Skipping it means
            // {"firstName":null,"lastName":"B"} reads without failing and sets only lastName.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "firstName":
                    builder.firstName(jsonReader.nextString());
                    break;
                case "lastName":
                    builder.lastName(jsonReader.nextString());
                    break;
                default:
                    // Unknown keys are skipped whole, nested objects included.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
