/*
 * Converts BinarySubtext to and from a JSON object with two string members, affirmative and
 * negative. write emits both names for a non-null value, affirmative first. read accepts them in
 * either order, skips other members, leaves JSON-null members unset on the builder, and returns
 * the built BinarySubtext.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class BinarySubtext_GsonTypeAdapter extends TypeAdapter<BinarySubtext> {
    private final Gson gson;

    public BinarySubtext_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, BinarySubtext binarySubtext) throws IOException {
        // A null value is written as JSON null, which read turns back into null.
        if (binarySubtext == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("affirmative");
        jsonWriter.value(binarySubtext.affirmative());
        jsonWriter.name("negative");
        jsonWriter.value(binarySubtext.negative());
        jsonWriter.endObject();
    }

    @Override
    public BinarySubtext read(JsonReader jsonReader) throws IOException {
        char c;
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        BinarySubtext.Builder builder = BinarySubtext.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON-null member is consumed and the matching builder field stays unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 marks no match. A name with the affirmative hash is still checked with
                // equals, and only negative with a matching hash sets 1.
                c = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode != -1130477118) {
                    if (hashCode == 921111605 && nextName.equals("negative")) {
                        c = 1;
                    }
                } else {
                    if (nextName.equals("affirmative")) {
                        c = 0;
                    }
                }
                if (c == 0) {
                    // nextString also returns numbers as text, so an affirmative value of 1 is
                    // read as "1".
                    builder.affirmative(jsonReader.nextString());
                } else if (c != 1) {
                    // Unknown members are skipped whole, nested objects included, so the loop
                    // resumes at the next name and endObject later finds the closing brace.
                    jsonReader.skipValue();
                } else {
                    builder.negative(jsonReader.nextString());
                }
            }
        }
        // The object is closed before build, so a malformed trailing member throws instead of
        // yielding a BinarySubtext.
        jsonReader.endObject();
        return builder.build();
    }
}
