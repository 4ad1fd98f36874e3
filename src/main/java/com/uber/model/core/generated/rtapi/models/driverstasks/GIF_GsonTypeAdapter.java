/*
 * Converts GIF to and from a flat JSON object with three numeric keys, crc32, id and loopCount,
 * and a string url. write emits the keys in one fixed order. read accepts any order, ignores null
 * values and keys it does not know, and passes each value to a builder that it builds once the
 * object closes.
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
final class GIF_GsonTypeAdapter extends TypeAdapter<GIF> {
    private final Gson gson;

    public GIF_GsonTypeAdapter(Gson gson) {
        this.gson = gson;

    }

    @Override
    public void write(JsonWriter jsonWriter, GIF object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();

            return;
        }

        jsonWriter.beginObject();

        jsonWriter.name("crc32");
        jsonWriter.value(object.crc32());

        jsonWriter.name("url");
        // The writer emits JSON null for a null url, so the key is still written.
        jsonWriter.value(object.url());

        jsonWriter.name("id");
        jsonWriter.value(object.id());

        jsonWriter.name("loopCount");
        jsonWriter.value(object.loopCount());

        jsonWriter.endObject();

    }

    @Override
    public GIF read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();

            return null;
        }

        jsonReader.beginObject();

        GIF.Builder builder = GIF.builder();

        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();

            // Nulls are skipped, so a null loopCount keeps the builder's default value.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();

            } else {


                switch (nextName) {

                case "loopCount":
                    builder.loopCount(jsonReader.nextInt());

                    break;
                case "crc32":
                    // nextInt accepts a quoted integer such as "42". It throws
                    // NumberFormatException for a fraction like 1.5 or a number outside int range,
                    // such as 4294967295.
                    builder.crc32(jsonReader.nextInt());

                    break;
                case "id":
                    builder.id(jsonReader.nextInt());

                    break;
                case "url":
                    // url is taken as text; a numeric token is accepted and kept as its digits.
                    builder.url(jsonReader.nextString());

                    break;
                default:
                    // Keys other than the four known ones are skipped with their whole value.
                    jsonReader.skipValue();

                    break;
                }

            }

        }

        jsonReader.endObject();

        return builder.build();

    }
}
