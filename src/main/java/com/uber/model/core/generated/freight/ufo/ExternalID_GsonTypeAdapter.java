/*
 * Serializes ExternalID, a pair of id and nameSpace values, as a two-key JSON object and rebuilds
 * it through ExternalID.Builder, skipping null values and unknown keys when reading.
 */
package com.uber.model.core.generated.freight.ufo;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class ExternalID_GsonTypeAdapter extends TypeAdapter<ExternalID> {
    private final Gson gson;

    public ExternalID_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ExternalID obj) throws IOException {
        // A null ExternalID becomes a JSON null literal, which read turns back into null.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("id");
        jsonWriter.value(obj.id());
        jsonWriter.name("nameSpace");
        jsonWriter.value(obj.nameSpace());
        jsonWriter.endObject();
    }

    @Override
    public ExternalID read(JsonReader jsonReader) throws IOException {
        ExternalID.Builder builder = ExternalID.builder();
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
                // 65535 is a sentinel that matches neither branch, so an unrecognised key falls
                // through to skipValue.
                char c = 65535;
                // The hash comparison only narrows the candidates. equals then confirms the exact
                // key, so a different name that shares a hash still goes unmatched.
                int hashCode = nextName.hashCode();
                if (hashCode != 3355) {
                    if (hashCode == 1222665531 && nextName.equals("nameSpace")) {
                        c = 1;
                    }
                } else if (nextName.equals("id")) {
                    c = 0;
                }
                // c == 0 reads id, c == 1 reads nameSpace, and the sentinel skips the value; for
                // example, {"id":"7","extra":1} sets only id.
                if (c == 0) {
                    builder.id(jsonReader.nextString());
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    builder.nameSpace(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
