/*
 * Serializes a Compliance as a JSON object with compliant, deferred and timestamp, and reads it
 * back through Compliance.Builder. write always emits all three keys in that order. read skips
 * null values and unknown keys, so a field that is missing or null is left unset on the builder.
 */
package com.uber.model.core.generated.rtapi.services.userconsents;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class Compliance_GsonTypeAdapter extends TypeAdapter<Compliance> {
    private final Gson gson;

    public Compliance_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Compliance compliance) throws IOException {
        if (compliance == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("compliant");
        jsonWriter.value(compliance.compliant());
        jsonWriter.name("deferred");
        jsonWriter.value(compliance.deferred());
        jsonWriter.name("timestamp");
        jsonWriter.value(compliance.timestamp());
        jsonWriter.endObject();
    }

    @Override
    public Compliance read(JsonReader jsonReader) throws IOException {
        Compliance.Builder builder = Compliance.builder();
        // A top-level JSON null yields a null Compliance instead of an empty one.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // Each key is matched by comparing its hash with a constant and then confirming
                // with equals. A different name that shares a hash fails the equals check, keeps
                // the sentinel 65535 and is skipped.
                int hashCode = nextName.hashCode();
                if (hashCode != -1402830437) {
                    if (hashCode != 55126294) {
                        if (hashCode == 647890911 && nextName.equals("deferred")) {
                            c = 1;
                        }
                    } else if (nextName.equals("timestamp")) {
                        c = 2;
                    }
                } else if (nextName.equals("compliant")) {
                    c = 0;
                }
                // compliant and deferred must be JSON booleans and timestamp a JSON string;
                // nextBoolean throws if the token is of another type, for example
                // "compliant":"true".
                if (c == 0) {
                    builder.compliant(jsonReader.nextBoolean());
                } else if (c == 1) {
                    builder.deferred(jsonReader.nextBoolean());
                } else if (c != 2) {
                    jsonReader.skipValue();
                } else {
                    builder.timestamp(jsonReader.nextString());
                }
            }
        }
        // endObject needs every member to have been consumed, which the hasNext loop ensures.
        jsonReader.endObject();
        return builder.build();
    }
}
