/*
 * Maps UberOperator to a flat JSON object of five string members and back. write emits uuid,
 * firstName, lastName, email and uName in that order. read first resolves each incoming name to an
 * index in one switch, then reads the value as a string into the UberOperator builder in a second
 * switch on that index. A top-level null round-trips as null, and members that are JSON null or
 * unrecognized are consumed and skipped.
 */
package com.uber.model.core.generated.freight.ufo;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class UberOperator_GsonTypeAdapter extends TypeAdapter<UberOperator> {
    private final Gson gson;

    public UberOperator_GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final UberOperator operator) throws IOException {
        if (operator == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("uuid");
        jsonWriter.value(operator.uuid());
        jsonWriter.name("firstName");
        jsonWriter.value(operator.firstName());
        jsonWriter.name("lastName");
        jsonWriter.value(operator.lastName());
        jsonWriter.name("email");
        jsonWriter.value(operator.email());
        jsonWriter.name("uName");
        jsonWriter.value(operator.uName());
        jsonWriter.endObject();
    }

    @Override
    public UberOperator read(final JsonReader jsonReader) throws IOException {
        final UberOperator.Builder builder = UberOperator.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            final String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            final String fieldName = nextName;
            // n stays -1 when no name matches; the second switch sends -1 to default, which
            // discards the value.
            int n = -1;
            // The index numbers follow the write order (uuid 0 through uName 4), not the order of
            // these case labels; for example "email" sets n to 3, and case 3 below stores it
            // through builder.email.
            switch (fieldName) {
                case "uuid": {
                    n = 0;
                    break;
                }
                case "email": {
                    n = 3;
                    break;
                }
                case "firstName": {
                    n = 1;
                    break;
                }
                case "lastName": {
                    n = 2;
                    break;
                }
                case "uName": {
                    n = 4;
                    break;
                }
            }
            // Each branch ends with continue so the loop moves on to the next name; consuming
            // exactly one value per name keeps the reader aligned on the next name token.
            switch (n) {
                default: {
                    jsonReader.skipValue();
                    continue;
                }
                case 4: {
                    // nextString throws if the value is an object, array or boolean, but returns
                    // the text of a JSON number, so "uName": 42 becomes "42".
                    builder.uName(jsonReader.nextString());
                    continue;
                }
                case 3: {
                    builder.email(jsonReader.nextString());
                    continue;
                }
                case 2: {
                    builder.lastName(jsonReader.nextString());
                    continue;
                }
                case 1: {
                    builder.firstName(jsonReader.nextString());
                    continue;
                }
                case 0: {
                    builder.uuid(jsonReader.nextString());
                    continue;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
