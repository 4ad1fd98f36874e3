/*
 * Converts SubmitReviewRes, which carries two string identifiers, to and from JSON for Gson. write
 * emits ratingUUID then commentUUID, and read fills a builder from whichever of those names it
 * finds while skipping anything else.
 */
package com.uber.model.core.generated.freight.ufc;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class SubmitReviewRes_GsonTypeAdapter extends TypeAdapter<SubmitReviewRes> {

    private final Gson gson;

    public SubmitReviewRes_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, SubmitReviewRes res) throws IOException {
        // A null response serializes as JSON null rather than as an empty object.
        if (res == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("ratingUUID");
        jsonWriter.value(res.ratingUUID());
        jsonWriter.name("commentUUID");
        jsonWriter.value(res.commentUUID());
        jsonWriter.endObject();
    }

    @Override
    public SubmitReviewRes read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        SubmitReviewRes.Builder builder = SubmitReviewRes.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // An explicit JSON null is consumed and ignored, so that identifier stays unset in the
            // builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int i = -1;
                // Switching on the hash picks a candidate name and equals confirms it; a name that
                // matches neither keeps i at -1.
                switch (nextName.hashCode()) {
                    case 2090960600:
                        if (nextName.equals("ratingUUID")) {
                            i = 0;
                            break;
                        }
                        break;
                    case 2103546522:
                        if (nextName.equals("commentUUID")) {
                            i = 1;
                            break;
                        }
                        break;
                }
                switch (i) {
                    case 0:
                        builder.ratingUUID(jsonReader.nextString());
                        break;
                    case 1:
                        builder.commentUUID(jsonReader.nextString());
                        break;
                    default:
                        // Unrecognized names, and hash matches that fail the equals check, have
                        // their value skipped so the reader stays in step.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
