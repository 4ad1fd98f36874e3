/*
 * Converts FeedbackEducationAction to and from a JSON object with one key, feedbackAction. Its
 * value is handled by the Gson adapter for the FeedbackAction enum. write always writes the key,
 * using null when the action is absent. read starts from a fresh builder, sets only the keys it
 * recognises, and then builds. The enum adapter is looked up once and cached in a field shared by
 * both methods.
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
final class FeedbackEducationAction_GsonTypeAdapter extends TypeAdapter<FeedbackEducationAction> {
    private final Gson gson;
    /**
     * Stays null until write or read first needs the enum adapter, then is reused on every later
     * call.
     */
    private volatile TypeAdapter<FeedbackAction> feedbackAction_adapter;

    public FeedbackEducationAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;

    }

    @Override
    public void write(JsonWriter jsonWriter, FeedbackEducationAction object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();

            return;
        }

        jsonWriter.beginObject();

        jsonWriter.name("feedbackAction");
        if (object.feedbackAction() == null) {
            jsonWriter.nullValue();

        } else {

            if (this.feedbackAction_adapter == null) {
                this.feedbackAction_adapter = this.gson.getAdapter(FeedbackAction.class);

            }
            this.feedbackAction_adapter.write(jsonWriter, object.feedbackAction());

        }

        jsonWriter.endObject();

    }

    @Override
    public FeedbackEducationAction read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();

            return null;
        }

        jsonReader.beginObject();

        FeedbackEducationAction.Builder builder = FeedbackEducationAction.builder();

        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();

            // JSON null values are consumed without calling the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();

            } else {


                switch (nextName) {

                case "feedbackAction":
                    if (this.feedbackAction_adapter == null) {
                        this.feedbackAction_adapter = this.gson.getAdapter(FeedbackAction.class);

                    }
                    FeedbackAction feedbackAction = this.feedbackAction_adapter.read(jsonReader);

                    // The enum adapter can still return null for a non-null token. In that case
                    // feedbackAction is not set on the builder.
                    if (feedbackAction != null) {
                        builder.feedbackAction(feedbackAction);

                        break;
                    }

                    break;

                default:
                    // Keys other than feedbackAction are skipped along with their whole value.
                    jsonReader.skipValue();

                    break;
                }

            }

        }

        jsonReader.endObject();

        return builder.build();

    }
}
