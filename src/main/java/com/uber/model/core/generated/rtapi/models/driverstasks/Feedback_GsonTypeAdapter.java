/*
 * Converts Feedback to and from a JSON object holding two strings, id and description, and two
 * nested objects, followup and feedbackEducation. The nested objects go through the Gson adapters
 * for FeedbackFollowup and FeedbackEducation. Those adapters are looked up on first use and cached
 * in fields shared by write and read. write emits all four keys in a fixed order, with null for
 * missing values. read takes the keys in any order, skips nulls and unknown keys, and builds the
 * result from a builder.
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
final class Feedback_GsonTypeAdapter extends TypeAdapter<Feedback> {
    private final Gson gson;
    /**
     * Both nested adapters start null and are set the first time a matching value is written or
     * read. After that, every call reuses them.
     */
    private volatile TypeAdapter<FeedbackEducation> feedbackEducation_adapter;
    private volatile TypeAdapter<FeedbackFollowup> feedbackFollowup_adapter;

    public Feedback_GsonTypeAdapter(Gson gson) {
        this.gson = gson;

    }

    @Override
    public void write(JsonWriter jsonWriter, Feedback object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();

            return;
        }

        jsonWriter.beginObject();

        jsonWriter.name("id");
        // A null id is written as JSON null by the writer itself, so no explicit branch is needed.
        // The same holds for description.
        jsonWriter.value(object.id());

        jsonWriter.name("description");
        jsonWriter.value(object.description());

        jsonWriter.name("followup");
        // A missing followup is written as an explicit null, so the key is always present in the
        // output.
        if (object.followup() == null) {
            jsonWriter.nullValue();

        } else {

            if (this.feedbackFollowup_adapter == null) {
                this.feedbackFollowup_adapter = this.gson.getAdapter(FeedbackFollowup.class);

            }
            this.feedbackFollowup_adapter.write(jsonWriter, object.followup());

        }

        jsonWriter.name("feedbackEducation");
        if (object.feedbackEducation() == null) {
            jsonWriter.nullValue();

        } else {

            if (this.feedbackEducation_adapter == null) {
                this.feedbackEducation_adapter = this.gson.getAdapter(FeedbackEducation.class);

            }
            this.feedbackEducation_adapter.write(jsonWriter, object.feedbackEducation());

        }

        jsonWriter.endObject();

    }

    @Override
    public Feedback read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();

            return null;
        }

        jsonReader.beginObject();

        Feedback.Builder builder = Feedback.builder();

        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();

            // Null values are consumed and skipped, so a null followup leaves the builder's
            // followup unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();

            } else {


                switch (nextName) {

                case "feedbackEducation":
                    if (this.feedbackEducation_adapter == null) {
                        this.feedbackEducation_adapter = this.gson.getAdapter(FeedbackEducation.class);

                    }
                    // The nested adapter consumes the entire feedbackEducation object, which
                    // leaves the reader positioned at the next key.
                    builder.feedbackEducation(this.feedbackEducation_adapter.read(jsonReader));

                    break;
                case "description":
                    builder.description(jsonReader.nextString());

                    break;
                case "followup":
                    if (this.feedbackFollowup_adapter == null) {
                        this.feedbackFollowup_adapter = this.gson.getAdapter(FeedbackFollowup.class);

                    }
                    builder.followup(this.feedbackFollowup_adapter.read(jsonReader));

                    break;
                case "id":
                    // nextString accepts a string or numeric token, so an id sent as a number,
                    // such as 42, is stored as "42".
                    builder.id(jsonReader.nextString());

                    break;
                default:
                    // Unknown keys are skipped whole, including any nested objects.
                    jsonReader.skipValue();

                    break;
                }

            }

        }

        jsonReader.endObject();

        return builder.build();

    }
}
