/*
 * Serialises a Point as a JSON object with latitude and longitude keys, handing each coordinate to
 * the adapter Gson returns for its type. Both nested adapters come from the constructor's Gson on
 * first use and are cached for later writes and reads. Reading fills a Point.Builder key by key
 * and builds once the object ends.
 */
package com.uber.model.core.generated.data.schemas.geo;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.google.common.collect.ImmutableList;
import java.io.IOException;

/**
 * Reads and writes Point as a JSON object keyed by its field names. A null field is written as JSON null; on
 * read a null or missing field is left unset on the builder and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class Point_GsonTypeAdapter extends TypeAdapter<Point> {
    private final Gson gson;
    /**
     * volatile so an adapter stored by one thread is seen by others; two threads may both fetch
     * it, and the later store replaces the earlier.
     */
    private volatile TypeAdapter<LatitudeDegrees> latitude_adapter;
    private volatile TypeAdapter<LongitudeDegrees> longitude_adapter;

    public Point_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Point value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("latitude");
        // With a writer whose serializeNulls is off, Gson drops this name together with the null.
        if (value.latitude() == null) {
            jsonWriter.nullValue();
        } else {
            if (latitude_adapter == null) {
                latitude_adapter = gson.getAdapter(LatitudeDegrees.class);
            }
            latitude_adapter.write(jsonWriter, value.latitude());
        }
        jsonWriter.name("longitude");
        if (value.longitude() == null) {
            jsonWriter.nullValue();
        } else {
            if (longitude_adapter == null) {
                longitude_adapter = gson.getAdapter(LongitudeDegrees.class);
            }
            longitude_adapter.write(jsonWriter, value.longitude());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Point read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // beginObject throws if the next token is not an object, such as a bare number.
        jsonReader.beginObject();
        Point.Builder builder = Point.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed and skipped, leaving the builder's field null, the same as
            // when the key is absent.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // A key seen twice is read twice, and the later value wins.
            switch (name) {
                case "latitude":
                    if (latitude_adapter == null) {
                        latitude_adapter = gson.getAdapter(LatitudeDegrees.class);
                    }
                    builder.latitude(latitude_adapter.read(jsonReader));
                    break;
                case "longitude":
                    if (longitude_adapter == null) {
                        longitude_adapter = gson.getAdapter(LongitudeDegrees.class);
                    }
                    builder.longitude(longitude_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes a whole value, nested objects and arrays included, so an
                    // unknown key leaves the reader at the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // An empty object {} builds a Point with both coordinates null.
        return builder.build();
    }
}
