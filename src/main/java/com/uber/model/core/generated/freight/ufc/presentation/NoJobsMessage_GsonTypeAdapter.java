/*
 * Converts a NoJobsMessage to and from a JSON object with two string keys, "title" and "subtitle".
 * write always emits both keys, using JSON null for an unset string, and read copies whichever
 * keys appear into the builder, ignoring null values and unknown keys. No nested adapters are
 * involved.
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
final class NoJobsMessage_GsonTypeAdapter extends TypeAdapter<NoJobsMessage>
{
    private final Gson gson;
    
    public NoJobsMessage_GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }
    
    @Override
    public void write(final JsonWriter jsonWriter, final NoJobsMessage noJobsMessage) throws IOException {
        if (noJobsMessage == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        // value(String) writes JSON null for a null string, so both keys are present in every
        // output.
        jsonWriter.value(noJobsMessage.title());
        jsonWriter.name("subtitle");
        jsonWriter.value(noJobsMessage.subtitle());
        jsonWriter.endObject();
    }
    
    @Override
    public NoJobsMessage read(final JsonReader jsonReader) throws IOException {
        final NoJobsMessage.Builder builder = NoJobsMessage.builder();
        // A top-level JSON null returns null, not a message with unset fields.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            final String nextName = jsonReader.nextName();
            // A null value is consumed and ignored, so {"subtitle":null} leaves subtitle unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            }
            else {
                int n = -1;
                // equals confirms each hash match, mapping title to 0 and subtitle to 1; any other
                // name stays at -1.
                switch (nextName.hashCode()) {
                    case 110371416: {
                        if (nextName.equals("title")) {
                            n = 0;
                            break;
                        }
                        break;
                    }
                    case -2060497896: {
                        if (nextName.equals("subtitle")) {
                            n = 1;
                            break;
                        }
                        break;
                    }
                }
                switch (n) {
                    case 0:
                        // nextString accepts a JSON string or a number's text and throws
                        // IllegalStateException for a boolean, object or array.
                        builder.title(jsonReader.nextString());
                        continue;
                    case 1:
                        builder.subtitle(jsonReader.nextString());
                        continue;
                    default:
                        // Other keys are skipped with their whole value.
                        jsonReader.skipValue();
                        continue;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
