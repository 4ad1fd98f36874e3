/*
 * Converts ReviewData to and from a JSON object of six keys written in a fixed order. Five hold
 * strings that pass straight through the JsonWriter and JsonReader. The sixth, ratingValue, is
 * delegated to a RatingValue adapter obtained from the Gson given to the constructor on first need
 * and cached in a volatile field shared by write and read. Read feeds keys, in any order, into
 * ReviewData.builder() and returns build().
 */
package com.uber.model.core.generated.freight.page;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.freight.ufc.RatingValue;

import java.io.IOException;

/**
 * Reads and writes ReviewData as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ReviewData_GsonTypeAdapter extends TypeAdapter<ReviewData> {
    private final Gson gson;
    /**
     * Volatile so the cached adapter stored by one thread is visible to others; a concurrent first
     * use may fetch it twice from the same Gson.
     */
    private volatile TypeAdapter<RatingValue> ratingValue_adapter;

    public ReviewData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ReviewData value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("reviewUUID");
        // Every key is written even when null, so a review without text still emits
        // "reviewText":null.
        jsonWriter.value(value.reviewUUID());
        jsonWriter.name("ratingValue");
        if (value.ratingValue() == null) {
            jsonWriter.nullValue();
        } else {
            if (ratingValue_adapter == null) {
                ratingValue_adapter = gson.getAdapter(RatingValue.class);
            }
            ratingValue_adapter.write(jsonWriter, value.ratingValue());
        }
        jsonWriter.name("reviewText");
        jsonWriter.value(value.reviewText());
        jsonWriter.name("reviewMetadataText");
        jsonWriter.value(value.reviewMetadataText());
        jsonWriter.name("ratingUUID");
        jsonWriter.value(value.ratingUUID());
        jsonWriter.name("commentUUID");
        jsonWriter.value(value.commentUUID());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ReviewData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        ReviewData.Builder builder = ReviewData.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null is consumed before the switch, so "ratingValue":null leaves the builder field
            // unset, the same as a missing key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "reviewUUID":
                    // nextString returns a number token as text, so "reviewUUID":42 sets "42"; a
                    // boolean, array or object throws IllegalStateException.
                    builder.reviewUUID(jsonReader.nextString());
                    break;
                case "ratingValue":
                    if (ratingValue_adapter == null) {
                        ratingValue_adapter = gson.getAdapter(RatingValue.class);
                    }
                    // If a key repeats, the builder is called once per occurrence, with the last
                    // occurrence applied last.
                    builder.ratingValue(ratingValue_adapter.read(jsonReader));
                    break;
                case "reviewText":
                    builder.reviewText(jsonReader.nextString());
                    break;
                case "reviewMetadataText":
                    builder.reviewMetadataText(jsonReader.nextString());
                    break;
                case "ratingUUID":
                    builder.ratingUUID(jsonReader.nextString());
                    break;
                case "commentUUID":
                    builder.commentUUID(jsonReader.nextString());
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // Once hasNext is false the reader sits at the closing brace, which endObject consumes
        // before the builder is built.
        jsonReader.endObject();
        return builder.build();
    }
}
