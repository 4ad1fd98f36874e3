/*
 * Converts FeedbackPrompt values to and from a JSON object with two payload keys,
 * facilityFeedbackPrompt and thankYouPrompt, plus a type key holding a FeedbackPromptUnionType.
 * Writing emits all three keys in that order. Each value goes through an adapter fetched lazily
 * from the supplied Gson and cached in a volatile field that read also uses. Reading sets each key
 * it finds on a FeedbackPrompt.Builder, independently of the other keys and of their order, and
 * then builds the prompt.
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
final class FeedbackPrompt_GsonTypeAdapter extends TypeAdapter<FeedbackPrompt> {
    /**
     * Cached adapters stay null until write or read first needs them. Volatile lets a stored
     * adapter be seen across threads.
     */
    private volatile TypeAdapter<FacilityFeedbackPrompt> facilityFeedbackPrompt_adapter;
    private volatile TypeAdapter<FeedbackPromptUnionType> feedbackPromptUnionType_adapter;
    private final Gson gson;
    private volatile TypeAdapter<ThankYouPrompt> thankYouPrompt_adapter;

    public FeedbackPrompt_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, FeedbackPrompt feedbackPrompt) throws IOException {
        // A null prompt is written as a JSON null.
        if (feedbackPrompt == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Both payload keys are written whether or not they are set. An unset payload is written
        // as null, which read later ignores.
        jsonWriter.name("facilityFeedbackPrompt");
        if (feedbackPrompt.facilityFeedbackPrompt() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.facilityFeedbackPrompt_adapter == null) {
                this.facilityFeedbackPrompt_adapter = this.gson.getAdapter(FacilityFeedbackPrompt.class);
            }
            this.facilityFeedbackPrompt_adapter.write(jsonWriter, feedbackPrompt.facilityFeedbackPrompt());
        }
        jsonWriter.name("thankYouPrompt");
        if (feedbackPrompt.thankYouPrompt() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.thankYouPrompt_adapter == null) {
                this.thankYouPrompt_adapter = this.gson.getAdapter(ThankYouPrompt.class);
            }
            this.thankYouPrompt_adapter.write(jsonWriter, feedbackPrompt.thankYouPrompt());
        }
        // type is written last, but read accepts it at any position because each key is handled on
        // its own.
        jsonWriter.name("type");
        if (feedbackPrompt.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.feedbackPromptUnionType_adapter == null) {
                this.feedbackPromptUnionType_adapter = this.gson.getAdapter(FeedbackPromptUnionType.class);
            }
            this.feedbackPromptUnionType_adapter.write(jsonWriter, feedbackPrompt.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public FeedbackPrompt read(JsonReader jsonReader) throws IOException {
        FeedbackPrompt.Builder builder = FeedbackPrompt.builder();
        // A null token is consumed and returns a null prompt.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value for any key is consumed, and that builder property is left as it was.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Holds the type read in case 2 so it can be checked for null before it is set.
                FeedbackPromptUnionType feedbackPromptUnionType;
                int index = -1;
                // Hash-then-equals dispatch. Equal hashes alone are not trusted, and unknown keys
                // keep index -1.
                switch (nextName.hashCode()) {
                    case -1885002087:
                        if (nextName.equals("thankYouPrompt")) {
                            index = 1;
                            break;
                        }
                        break;
                    case -1747576116:
                        if (nextName.equals("facilityFeedbackPrompt")) {
                            index = 0;
                            break;
                        }
                        break;
                    case 3575610:
                        if (nextName.equals("type")) {
                            index = 2;
                            break;
                        }
                        break;
                }
                switch (index) {
                    case 0:
                        if (this.facilityFeedbackPrompt_adapter == null) {
                            this.facilityFeedbackPrompt_adapter = this.gson.getAdapter(FacilityFeedbackPrompt.class);
                        }
                        // Payload values go to the builder exactly as their adapters return them,
                        // null included.
                        builder.facilityFeedbackPrompt(this.facilityFeedbackPrompt_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.thankYouPrompt_adapter == null) {
                            this.thankYouPrompt_adapter = this.gson.getAdapter(ThankYouPrompt.class);
                        }
                        builder.thankYouPrompt(this.thankYouPrompt_adapter.read(jsonReader));
                        break;
                    case 2:
                        if (this.feedbackPromptUnionType_adapter == null) {
                            this.feedbackPromptUnionType_adapter = this.gson.getAdapter(FeedbackPromptUnionType.class);
                        }
                        feedbackPromptUnionType = this.feedbackPromptUnionType_adapter.read(jsonReader);
                        // A null type from the adapter is not set, so the builder keeps whatever
                        // value it already had for type.
                        if (feedbackPromptUnionType != null) {
                            builder.type(feedbackPromptUnionType);
                            break;
                        }
                        break;
                    default:
                        // Any other key is skipped with its entire value, so input with extra keys
                        // still parses.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
