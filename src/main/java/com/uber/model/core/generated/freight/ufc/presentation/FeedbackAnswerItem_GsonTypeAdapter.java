/*
 * Converts FeedbackAnswerItem values to and from a JSON object with the keys answerValue, schema
 * and questionUUID, using Gson's streaming reader and writer. Each field goes through an adapter
 * for its own type, fetched from the Gson instance given to the constructor the first time it is
 * needed and then cached in a field that write and read share. Reading fills a
 * FeedbackAnswerItem.Builder one key at a time and builds the item once the object closes.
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

/**
 * The count of one matches the constructor's single Gson parameter.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class FeedbackAnswerItem_GsonTypeAdapter extends TypeAdapter<FeedbackAnswerItem> {
    /**
     * Adapter fields start null and are filled on first use by either write or read. Volatile
     * makes an adapter stored by one thread visible to others; if two threads race, both may call
     * getAdapter, and the field keeps whichever assignment lands last.
     */
    private volatile TypeAdapter<AnswerValue> answerValue_adapter;
    /**
     * Resolves every nested adapter and is never replaced after construction.
     */
    private final Gson gson;
    private volatile TypeAdapter<SurveySchemaType> surveySchemaType_adapter;
    private volatile TypeAdapter<UUID> uUID_adapter;

    public FeedbackAnswerItem_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, FeedbackAnswerItem feedbackAnswerItem) throws IOException {
        // A null item becomes a JSON null rather than an empty object, and read turns that null
        // back into null.
        if (feedbackAnswerItem == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Each key is named even when its value is null. With Gson's JsonWriter, whether the name
        // and the null actually appear depends on the writer's serializeNulls setting.
        jsonWriter.name("answerValue");
        if (feedbackAnswerItem.answerValue() == null) {
            jsonWriter.nullValue();
        } else {
            // The adapter is looked up only the first time a non-null answerValue passes through
            // write or read, then reused.
            if (this.answerValue_adapter == null) {
                this.answerValue_adapter = this.gson.getAdapter(AnswerValue.class);
            }
            this.answerValue_adapter.write(jsonWriter, feedbackAnswerItem.answerValue());
        }
        jsonWriter.name("schema");
        if (feedbackAnswerItem.schema() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.surveySchemaType_adapter == null) {
                this.surveySchemaType_adapter = this.gson.getAdapter(SurveySchemaType.class);
            }
            this.surveySchemaType_adapter.write(jsonWriter, feedbackAnswerItem.schema());
        }
        jsonWriter.name("questionUUID");
        if (feedbackAnswerItem.questionUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, feedbackAnswerItem.questionUUID());
        }
        // Keys are written as answerValue, schema, questionUUID, but read does not depend on that
        // order.
        jsonWriter.endObject();
    }

    @Override
    public FeedbackAnswerItem read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check, so a null input still allocates one and
        // then discards it.
        FeedbackAnswerItem.Builder builder = FeedbackAnswerItem.builder();
        // A top-level null is consumed so the reader stays positioned correctly for the caller,
        // and the result is null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        // A repeated key runs its branch again and calls the same builder setter a second time.
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A key whose value is null is consumed and ignored, so that builder property stays
            // unset; for example, {"schema":null} builds an item with no schema set.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                SurveySchemaType surveySchemaType;
                int index = -1;
                // The key is mapped to an index by switching on String.hashCode and then
                // confirming with equals, because different strings can share a hash. Unmatched
                // keys keep index -1.
                switch (nextName.hashCode()) {
                    case -907987551:
                        if (nextName.equals("schema")) {
                            index = 1;
                            break;
                        }
                        break;
                    case -320370605:
                        if (nextName.equals("answerValue")) {
                            index = 0;
                            break;
                        }
                        break;
                    case -172112735:
                        if (nextName.equals("questionUUID")) {
                            index = 2;
                            break;
                        }
                        break;
                }
                switch (index) {
                    case 0:
                        if (this.answerValue_adapter == null) {
                            this.answerValue_adapter = this.gson.getAdapter(AnswerValue.class);
                        }
                        // The answerValue adapter's result is passed to the builder as is.
                        builder.answerValue(this.answerValue_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.surveySchemaType_adapter == null) {
                            this.surveySchemaType_adapter = this.gson.getAdapter(SurveySchemaType.class);
                        }
                        surveySchemaType = this.surveySchemaType_adapter.read(jsonReader);
                        // Only a non-null schema reaches the builder. If the adapter maps a value
                        // to null, schema is left unset rather than set to null.
                        if (surveySchemaType != null) {
                            builder.schema(surveySchemaType);
                            break;
                        }
                        break;
                    case 2:
                        if (this.uUID_adapter == null) {
                            this.uUID_adapter = this.gson.getAdapter(UUID.class);
                        }
                        builder.questionUUID(this.uUID_adapter.read(jsonReader));
                        break;
                    default:
                        // An unknown key has its whole value skipped, nested objects included, so
                        // extra fields do not stop parsing.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
