/*
 * Converts a ReloadsStatus to and from a flat JSON object with two keys: title as a string and
 * numOfReloads as a number. write emits both keys in a fixed order with whatever the accessors
 * return. read fills ReloadsStatus's builder in whatever order the keys arrive and skips all
 * others.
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
final class ReloadsStatus_GsonTypeAdapter extends TypeAdapter<ReloadsStatus> {
    private final Gson gson;

    public ReloadsStatus_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ReloadsStatus reloadsStatus) throws IOException {
        if (reloadsStatus == null) {
            jsonWriter.nullValue();
        } else {
            jsonWriter.beginObject();
            jsonWriter.name("title");
            // JsonWriter writes a null string as JSON null, so the title key is present in every
            // output object.
            jsonWriter.value(reloadsStatus.title());
            jsonWriter.name("numOfReloads");
            jsonWriter.value(reloadsStatus.numOfReloads());
            jsonWriter.endObject();
        }
    }

    @Override
    public ReloadsStatus read(JsonReader jsonReader) throws IOException {
        ReloadsStatus.Builder builder = ReloadsStatus.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed and the field is not set on the builder, which is the same
            // as leaving the key out.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 is a sentinel that no branch below assigns, so any name not matched here
                // reaches skipValue.
                char c = 65535;
                int hashCode = nextName.hashCode();
                // The hash picks one candidate name and equals confirms it; for example, "title"
                // sets c to 0, "numOfReloads" sets c to 1, and "count" leaves c at 65535.
                if (hashCode != 110371416) {
                    if (hashCode == 657741629 && nextName.equals("numOfReloads")) {
                        c = 1;
                    }
                } else if (nextName.equals("title")) {
                    c = 0;
                }
                if (c == 0) {
                    builder.title(jsonReader.nextString());
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    // nextInt also accepts a quoted number, but a value that is not an integer, or
                    // is outside int range, makes it throw NumberFormatException.
                    builder.numOfReloads(jsonReader.nextInt());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
