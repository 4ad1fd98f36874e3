/*
 * Converts Coordinate values to and from a JSON object with numeric latitude and longitude keys.
 * Both numbers pass straight through JsonWriter and JsonReader with no nested adapter, and reading
 * fills a Coordinate.Builder that is built once the object closes.
 */
package com.uber.model.core.generated.freight.ufc;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class Coordinate_GsonTypeAdapter extends TypeAdapter<Coordinate> {
    private final Gson gson;

    public Coordinate_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, Coordinate out) throws IOException {
        if (out == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("latitude");
        writer.value(out.latitude());
        writer.name("longitude");
        writer.value(out.longitude());
        writer.endObject();
    }

    @Override
    public Coordinate read(JsonReader in) throws IOException {
        Coordinate.Builder builder = Coordinate.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String property = in.nextName();
            // A JSON null for either coordinate is consumed, and the matching setter is not
            // called.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                int obj = -1;
                // Dispatch switches on the key's hash first and then confirms the match with
                // equals. A different key whose hash collides still ends with obj at -1 and is
                // skipped.
                switch (property.hashCode()) {
                    case -1439978388:
                        if (property.equals("latitude")) {
                            obj = 0;
                            break;
                        }
                        break;
                    case 137365935:
                        if (property.equals("longitude")) {
                            obj = 1;
                            break;
                        }
                        break;
                }
                switch (obj) {
                    case 0:
                        // nextDouble also accepts a quoted number such as "37.5". It throws on
                        // non-numeric text, which fails the whole read.
                        builder.latitude(in.nextDouble());
                        break;
                    case 1:
                        builder.longitude(in.nextDouble());
                        break;
                    default:
                        // The value of any other key is skipped whole, including nested objects or
                        // arrays.
                        in.skipValue();
                        break;
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
