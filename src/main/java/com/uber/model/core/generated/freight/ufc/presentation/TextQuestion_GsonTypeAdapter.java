/*
 * Maps a TextQuestion to and from a JSON object with four members: a question UUID, two plain
 * strings and a schema type. The UUID and SurveySchemaType members go through adapters fetched
 * from the injected Gson on first use and cached in volatile fields. The two strings are read and
 * written directly. Read collects members into TextQuestion's builder in whatever order they
 * arrive, while write always emits all four keys in a fixed order, writing null for unset values.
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

@GsonSerializable.ConstructorParameterCount(value=1)
final class TextQuestion_GsonTypeAdapter
extends TypeAdapter<TextQuestion> {
    private final Gson gson;
    /**
     * Both cached adapters start null and are filled by whichever of read or write needs them
     * first. Volatile makes a stored adapter visible across threads.
     */
    private volatile TypeAdapter<SurveySchemaType> surveySchemaTypeAdapter;
    private volatile TypeAdapter<UUID> uUID_adapter;

    public TextQuestion_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public TextQuestion read(JsonReader jsonReader) throws IOException {
        TextQuestion.Builder builder = TextQuestion.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A key with a null value is consumed and ignored, so the matching builder field stays
            // unset and the delegate adapters never see a null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            int fieldIndex = -1;
            // Names must match exactly. An unmatched or differently cased key keeps fieldIndex -1
            // and has its value skipped below.
            switch (name) {
                case "questionUUID": {
                    fieldIndex = 0;
                    break;
                }
                case "questionString": {
                    fieldIndex = 1;
                    break;
                }
                case "answerPlaceHolder": {
                    fieldIndex = 2;
                    break;
                }
                case "questionSchema": {
                    fieldIndex = 3;
                }
            }
            switch (fieldIndex) {
                case 0: {
                    if (this.uUID_adapter == null) {
                        this.uUID_adapter = this.gson.getAdapter(UUID.class);
                    }
                    // The UUID adapter is fetched here only if write has not already cached it.
                    builder.questionUUID(this.uUID_adapter.read(jsonReader));
                    break;
                }
                case 1: {
                    // nextString accepts a JSON string or number, so 42 is stored as "42". An
                    // object, array or boolean value here makes the reader throw.
                    builder.questionString(jsonReader.nextString());
                    break;
                }
                case 2: {
                    builder.answerPlaceHolder(jsonReader.nextString());
                    break;
                }
                case 3: {
                    if (this.surveySchemaTypeAdapter == null) {
                        this.surveySchemaTypeAdapter = this.gson.getAdapter(SurveySchemaType.class);
                    }
                    // The schema adapter's result goes to the builder unchanged.
                    builder.questionSchema(this.surveySchemaTypeAdapter.read(jsonReader));
                    break;
                }
                default: {
                    jsonReader.skipValue();
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }

    @Override
    public void write(JsonWriter jsonWriter, TextQuestion textQuestion) throws IOException {
        if (textQuestion == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("questionUUID");
        // A non-null check comes before delegating, so the UUID adapter is only given real values.
        // A missing UUID still produces the key with null.
        if (textQuestion.questionUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, textQuestion.questionUUID());
        }
        jsonWriter.name("questionString");
        // value(String) emits JSON null for an unset string, so every key appears in the output.
        jsonWriter.value(textQuestion.questionString());
        jsonWriter.name("answerPlaceHolder");
        jsonWriter.value(textQuestion.answerPlaceHolder());
        jsonWriter.name("questionSchema");
        if (textQuestion.questionSchema() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.surveySchemaTypeAdapter == null) {
                this.surveySchemaTypeAdapter = this.gson.getAdapter(SurveySchemaType.class);
            }
            this.surveySchemaTypeAdapter.write(jsonWriter, textQuestion.questionSchema());
        }
        jsonWriter.endObject();
    }
}
