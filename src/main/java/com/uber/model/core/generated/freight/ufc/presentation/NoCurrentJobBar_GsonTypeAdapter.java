/*
 * Converts a NoCurrentJobBar, which writes no fields here, to and from JSON. write emits an empty
 * object {} for an instance and JSON null for null, while read accepts any object, discards every
 * key's value and returns a freshly built instance.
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
final class NoCurrentJobBar_GsonTypeAdapter extends TypeAdapter<NoCurrentJobBar> {
    private final Gson gson;

    public NoCurrentJobBar_GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final NoCurrentJobBar noCurrentJobBar) throws IOException {
        // Null input writes JSON null, so null and an empty instance stay distinct in the output.
        if (noCurrentJobBar == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.endObject();
    }

    @Override
    public NoCurrentJobBar read(final JsonReader jsonReader) throws IOException {
        final NoCurrentJobBar.Builder builder = NoCurrentJobBar.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        // Every key and its value are consumed, null or not, so {"a":1,"b":{}} reads the same as
        // {} and the reader ends just past the object.
        while (jsonReader.hasNext()) {
            final String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            }
            else {
                nextName.hashCode();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
