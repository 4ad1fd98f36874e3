/*
 * Converts a ReviewData to and from a JSON object with a ratingValue and four strings: reviewText,
 * reviewMetadataText, ratingUUID and commentUUID. ratingValue goes through the adapter Gson
 * supplies for RatingValue. write emits all five keys in that order. read matches each name with a
 * string switch, then uses a small code to pick the builder setter, and skips names it does not
 * know. The RatingValue adapter is fetched on first use by either method and then cached.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.freight.ufc.RatingValue;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class ReviewData_GsonTypeAdapter extends TypeAdapter<ReviewData> {
    /**
     * Shared by write and read; it stays null until the first non-null rating needs it.
     */
    private volatile TypeAdapter<RatingValue> ratingValue_adapter;
    private final Gson gson;

    public ReviewData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ReviewData reviewData) throws IOException {
        // A null review becomes a JSON null.
        if (reviewData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("ratingValue");
        // A missing rating is written as JSON null, so the key is always present.
        if (reviewData.ratingValue() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.ratingValue_adapter == null) {
                this.ratingValue_adapter = this.gson.getAdapter(RatingValue.class);
            }
            this.ratingValue_adapter.write(jsonWriter, reviewData.ratingValue());
        }
        jsonWriter.name("reviewText");
        // All four string fields go through value(String); a null one comes out as JSON null under
        // its key.
        jsonWriter.value(reviewData.reviewText());
        jsonWriter.name("reviewMetadataText");
        jsonWriter.value(reviewData.reviewMetadataText());
        jsonWriter.name("ratingUUID");
        jsonWriter.value(reviewData.ratingUUID());
        jsonWriter.name("commentUUID");
        jsonWriter.value(reviewData.commentUUID());
        jsonWriter.endObject();
    }

    @Override
    public ReviewData read(JsonReader jsonReader) throws IOException {
        ReviewData.Builder builder = ReviewData.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value leaves the field unset rather than calling a setter with null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The switch assigns a code to each known name: ratingValue 0, reviewText 1,
                // reviewMetadataText 2, ratingUUID 3, commentUUID 4. Any other name keeps 65535.
                // Only the assigned code matters; the order of the cases does not.
                char c = 65535;
                switch (nextName) {
                    case "reviewText":
                        c = 1;
                        break;
                    case "commentUUID":
                        c = 4;
                        break;
                    case "reviewMetadataText":
                        c = 2;
                        break;
                    case "ratingUUID":
                        c = 3;
                        break;
                    case "ratingValue":
                        c = 0;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    if (this.ratingValue_adapter == null) {
                        this.ratingValue_adapter = this.gson.getAdapter(RatingValue.class);
                    }
                    // The nested adapter consumes the whole ratingValue value before the next name
                    // is read.
                    builder.ratingValue(this.ratingValue_adapter.read(jsonReader));
                } else if (c == 1) {
                    builder.reviewText(jsonReader.nextString());
                } else if (c == 2) {
                    builder.reviewMetadataText(jsonReader.nextString());
                } else if (c == 3) {
                    // ratingUUID and commentUUID are read as plain strings, not through a UUID
                    // adapter.
                    builder.ratingUUID(jsonReader.nextString());
                } else if (c != 4) {
                    jsonReader.skipValue();
                } else {
                    builder.commentUUID(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
