/*
 * Converts FeedbackFollowup to and from a JSON object with a boolean returnTrip and two strings,
 * title and message. write always emits all three keys in that order. read accepts them in any
 * order, ignores null values and unknown keys, and passes the rest to a builder before building.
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
final class FeedbackFollowup_GsonTypeAdapter extends TypeAdapter<FeedbackFollowup> {
    private final Gson gson;

    public FeedbackFollowup_GsonTypeAdapter(Gson gson) {
        this.gson = gson;

    }

    @Override
    public void write(JsonWriter jsonWriter, FeedbackFollowup object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();

            return;
        }

        jsonWriter.beginObject();

        jsonWriter.name("returnTrip");
        // The writer emits JSON null for a null value here, so no explicit branch is needed. The
        // same holds for title and message.
        jsonWriter.value(object.returnTrip());

        jsonWriter.name("title");
        jsonWriter.value(object.title());

        jsonWriter.name("message");
        jsonWriter.value(object.message());

        jsonWriter.endObject();

    }

    @Override
    public FeedbackFollowup read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();

            return null;
        }

        jsonReader.beginObject();

        FeedbackFollowup.Builder builder = FeedbackFollowup.builder();

        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();

            // A JSON null for any key is consumed and skipped, leaving the builder's value for
            // that key unchanged.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();

            } else {


                switch (nextName) {

                case "returnTrip":
                    // nextBoolean requires a JSON true or false token and throws on anything else,
                    // including the quoted string "true".
                    builder.returnTrip(jsonReader.nextBoolean());

                    break;
                case "title":
                    // nextString accepts a string or a number token; a nested object or array here
                    // throws.
                    builder.title(jsonReader.nextString());

                    break;
                case "message":
                    builder.message(jsonReader.nextString());

                    break;
                default:
                    // Keys other than the three known ones are skipped with their whole value.
                    jsonReader.skipValue();

                    break;
                }

            }

        }

        jsonReader.endObject();

        return builder.build();

    }
}
