/*
 * Converts CollisionOptions to and from JSON with Gson's streaming API. Write emits the three
 * fields from the value's accessors, and read feeds each recognised key into a CollisionOptions
 * builder and returns what build produces. Every field is a boolean or a number, so the reader and
 * writer handle it directly and no nested adapter is looked up.
 */
package com.uber.model.core.generated.types.maps.map_view;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import okio.ByteString;

import java.io.IOException;

/**
 * Reads and writes CollisionOptions as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CollisionOptions_GsonTypeAdapter extends TypeAdapter<CollisionOptions> {
    private final Gson gson;


    public CollisionOptions_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, CollisionOptions value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // All three keys are written every time, in this fixed order.
        jsonWriter.beginObject();
        jsonWriter.name("basemapCollision");
        jsonWriter.value(value.basemapCollision());
        jsonWriter.name("overlapThreshold");
        jsonWriter.value(value.overlapThreshold());
        jsonWriter.name("exploreAllPermutations");
        jsonWriter.value(value.exploreAllPermutations());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public CollisionOptions read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null gives a null CollisionOptions rather than an empty built one.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        CollisionOptions.Builder builder = CollisionOptions.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed and passed over before the switch, so no typed read ever
            // sees a null token and the builder keeps its own default for that field.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "basemapCollision":
                    // nextBoolean throws IllegalStateException when the value is not a JSON
                    // boolean, for example the string "true".
                    builder.basemapCollision(jsonReader.nextBoolean());
                    break;
                case "overlapThreshold":
                    // nextDouble also takes a quoted number, so "0.5" becomes 0.5, while a
                    // non-numeric string throws NumberFormatException.
                    builder.overlapThreshold(jsonReader.nextDouble());
                    break;
                case "exploreAllPermutations":
                    builder.exploreAllPermutations(jsonReader.nextBoolean());
                    break;
                default:
                    // An unknown key is skipped together with its whole value, nested objects
                    // included, so extra fields do not stop parsing.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
