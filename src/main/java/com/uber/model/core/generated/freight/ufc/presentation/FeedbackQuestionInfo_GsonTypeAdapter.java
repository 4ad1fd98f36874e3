/*
 * Converts FeedbackQuestionInfo values to and from a JSON object with the keys questionTitle,
 * questionSchema, questionSubtitle and questionUUID. The two text fields are written and read
 * directly as JSON strings. The schema and UUID go through adapters looked up from the supplied
 * Gson on first use and cached for both directions. Reading maps each key to an index, fills a
 * FeedbackQuestionInfo.Builder from the matching branch, and builds once the object closes.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.SurveySchemaType;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class FeedbackQuestionInfo_GsonTypeAdapter extends TypeAdapter<FeedbackQuestionInfo> {
    private final Gson gson;
    /**
     * Volatile, lazily filled adapters shared by write and read.
     */
    private volatile TypeAdapter<SurveySchemaType> surveySchemaType_adapter;
    private volatile TypeAdapter<UUID> uUID_adapter;

    public FeedbackQuestionInfo_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, FeedbackQuestionInfo feedbackQuestionInfo) throws IOException {
        // A null value is written as a JSON null.
        if (feedbackQuestionInfo == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("questionTitle");
        // JsonWriter.value(String) writes a null for a null title, so no separate check is needed;
        // the subtitle below relies on the same behaviour.
        jsonWriter.value(feedbackQuestionInfo.questionTitle());
        jsonWriter.name("questionSchema");
        // The schema needs an explicit null check because a null must not be passed to the adapter
        // lookup path.
        if (feedbackQuestionInfo.questionSchema() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.surveySchemaType_adapter == null) {
                this.surveySchemaType_adapter = this.gson.getAdapter(SurveySchemaType.class);
            }
            this.surveySchemaType_adapter.write(jsonWriter, feedbackQuestionInfo.questionSchema());
        }
        jsonWriter.name("questionSubtitle");
        jsonWriter.value(feedbackQuestionInfo.questionSubtitle());
        jsonWriter.name("questionUUID");
        if (feedbackQuestionInfo.questionUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, feedbackQuestionInfo.questionUUID());
        }
        jsonWriter.endObject();
    }

    @Override
    public FeedbackQuestionInfo read(JsonReader jsonReader) throws IOException {
        FeedbackQuestionInfo.Builder builder = FeedbackQuestionInfo.builder();
        // A null token is consumed and yields null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null values are skipped; for example, {"questionTitle":null} leaves the title unset
            // rather than explicitly null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                SurveySchemaType surveySchemaType;
                int index = -1;
                // A plain string switch. The index numbers follow write's key order (title 0,
                // schema 1, subtitle 2, UUID 3), not the order of these cases, and any other key
                // stays at -1.
                switch (nextName) {
                    case "questionTitle":
                        index = 0;
                        break;
                    case "questionSubtitle":
                        index = 2;
                        break;
                    case "questionUUID":
                        index = 3;
                        break;
                    case "questionSchema":
                        index = 1;
                        break;
                    default:
                        break;
                }
                switch (index) {
                    case 0:
                        // nextString also accepts a JSON number and returns its text, so 5 becomes
                        // "5". An object or array here throws IllegalStateException.
                        builder.questionTitle(jsonReader.nextString());
                        break;
                    case 1:
                        if (this.surveySchemaType_adapter == null) {
                            this.surveySchemaType_adapter = this.gson.getAdapter(SurveySchemaType.class);
                        }
                        surveySchemaType = this.surveySchemaType_adapter.read(jsonReader);
                        // Only a non-null schema is set, so an adapter result of null leaves
                        // questionSchema unset.
                        if (surveySchemaType != null) {
                            builder.questionSchema(surveySchemaType);
                            break;
                        }
                        break;
                    case 2:
                        builder.questionSubtitle(jsonReader.nextString());
                        break;
                    case 3:
                        if (this.uUID_adapter == null) {
                            this.uUID_adapter = this.gson.getAdapter(UUID.class);
                        }
                        // The UUID adapter's result is set directly, without a null check.
                        builder.questionUUID(this.uUID_adapter.read(jsonReader));
                        break;
                    default:
                        // Unknown keys are skipped with their whole value.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
