/*
 * Converts SurveyQuestionType values to and from JSON objects with five keys: four question kinds
 * and a type tag. write emits all five keys in a fixed order and writes null for absent ones. read
 * accepts the keys in any order, skips nulls and unknown names, and feeds each known value into a
 * SurveyQuestionType builder. Nested values go to adapters fetched from the shared Gson instance
 * on first use and cached in volatile fields that both methods share.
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
final class SurveyQuestionType_GsonTypeAdapter extends TypeAdapter<SurveyQuestionType> {
    /**
     * Each adapter field starts null and is filled the first time write or read needs it. volatile
     * makes the filled value visible to other threads; if two threads race, both fetch from Gson
     * and the last assignment wins.
     */
    private volatile TypeAdapter<BinaryRatingQuestion> binaryRatingQuestion_adapter;
    private volatile TypeAdapter<FiveStarRatingQuestion> fiveStarRatingQuestion_adapter;
    /**
     * Used only to look up the nested adapters; it is never reassigned.
     */
    private final Gson gson;
    private volatile TypeAdapter<MultipleChoiceQuestion> multipleChoiceQuestion_adapter;
    private volatile TypeAdapter<SurveyQuestionTypeUnionType> surveyQuestionTypeUnionType_adapter;
    private volatile TypeAdapter<TextQuestion> textQuestion_adapter;

    public SurveyQuestionType_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, SurveyQuestionType surveyQuestionType) throws IOException {
        // A null value becomes a JSON null rather than an empty object, and read's opening NULL
        // check turns that back into null.
        if (surveyQuestionType == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Fields are written in this order every time, but read does not depend on it, since it
        // matches keys by name.
        jsonWriter.name("fiveStarRatingQuestion");
        if (surveyQuestionType.fiveStarRatingQuestion() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.fiveStarRatingQuestion_adapter == null) {
                this.fiveStarRatingQuestion_adapter = this.gson.getAdapter(FiveStarRatingQuestion.class);
            }
            this.fiveStarRatingQuestion_adapter.write(jsonWriter, surveyQuestionType.fiveStarRatingQuestion());
        }
        jsonWriter.name("binaryRatingQuestion");
        if (surveyQuestionType.binaryRatingQuestion() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.binaryRatingQuestion_adapter == null) {
                this.binaryRatingQuestion_adapter = this.gson.getAdapter(BinaryRatingQuestion.class);
            }
            this.binaryRatingQuestion_adapter.write(jsonWriter, surveyQuestionType.binaryRatingQuestion());
        }
        jsonWriter.name("textQuestion");
        if (surveyQuestionType.textQuestion() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.textQuestion_adapter == null) {
                this.textQuestion_adapter = this.gson.getAdapter(TextQuestion.class);
            }
            this.textQuestion_adapter.write(jsonWriter, surveyQuestionType.textQuestion());
        }
        jsonWriter.name("multipleChoiceQuestion");
        if (surveyQuestionType.multipleChoiceQuestion() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.multipleChoiceQuestion_adapter == null) {
                this.multipleChoiceQuestion_adapter = this.gson.getAdapter(MultipleChoiceQuestion.class);
            }
            this.multipleChoiceQuestion_adapter.write(jsonWriter, surveyQuestionType.multipleChoiceQuestion());
        }
        // The type tag is written last; a null tag still produces the key with an explicit null.
        jsonWriter.name("type");
        if (surveyQuestionType.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.surveyQuestionTypeUnionType_adapter == null) {
                this.surveyQuestionTypeUnionType_adapter = this.gson.getAdapter(SurveyQuestionTypeUnionType.class);
            }
            this.surveyQuestionTypeUnionType_adapter.write(jsonWriter, surveyQuestionType.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public SurveyQuestionType read(JsonReader jsonReader) throws IOException {
        String nextName;
        // The builder is created before the null check, so a JSON null still allocates one, which
        // is then discarded.
        SurveyQuestionType.Builder builder = SurveyQuestionType.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            nextName = jsonReader.nextName();
            // A JSON null for any key, known or not, is consumed and ignored, leaving that builder
            // field at its starting value.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Maps the key to an index from 0 to 4, and any other name keeps -1 and reaches
                // skipValue below. For example, {"textQuestion":{...},"extra":5} sets textQuestion
                // through index 2 and skips the 5.
                int fieldIndex = -1;
                switch (nextName) {
                    case "fiveStarRatingQuestion":
                        fieldIndex = 0;
                        break;
                    case "binaryRatingQuestion":
                        fieldIndex = 1;
                        break;
                    case "textQuestion":
                        fieldIndex = 2;
                        break;
                    case "multipleChoiceQuestion":
                        fieldIndex = 3;
                        break;
                    case "type":
                        fieldIndex = 4;
                        break;
                    default:
                        break;
                }
                if (fieldIndex == 0) {
                    if (this.fiveStarRatingQuestion_adapter == null) {
                        this.fiveStarRatingQuestion_adapter = this.gson.getAdapter(FiveStarRatingQuestion.class);
                    }
                    builder.fiveStarRatingQuestion(this.fiveStarRatingQuestion_adapter.read(jsonReader));
                } else if (fieldIndex == 1) {
                    if (this.binaryRatingQuestion_adapter == null) {
                        this.binaryRatingQuestion_adapter = this.gson.getAdapter(BinaryRatingQuestion.class);
                    }
                    builder.binaryRatingQuestion(this.binaryRatingQuestion_adapter.read(jsonReader));
                } else if (fieldIndex == 2) {
                    if (this.textQuestion_adapter == null) {
                        this.textQuestion_adapter = this.gson.getAdapter(TextQuestion.class);
                    }
                    builder.textQuestion(this.textQuestion_adapter.read(jsonReader));
                } else if (fieldIndex == 3) {
                    if (this.multipleChoiceQuestion_adapter == null) {
                        this.multipleChoiceQuestion_adapter = this.gson.getAdapter(MultipleChoiceQuestion.class);
                    }
                    builder.multipleChoiceQuestion(this.multipleChoiceQuestion_adapter.read(jsonReader));
                } else if (fieldIndex != 4) {
                    jsonReader.skipValue();
                } else {
                    if (this.surveyQuestionTypeUnionType_adapter == null) {
                        this.surveyQuestionTypeUnionType_adapter = this.gson.getAdapter(SurveyQuestionTypeUnionType.class);
                    }
                    SurveyQuestionTypeUnionType read = this.surveyQuestionTypeUnionType_adapter.read(jsonReader);
                    // Unlike the four question fields, the tag is passed to the builder only when
                    // its adapter returns non-null, so a null result keeps the builder's own
                    // value.
                    if (read != null) {
                        builder.type(read);
                    }
                }
            }
        }
        jsonReader.endObject();
        // If a key appears twice, the builder receives both values in order, so the later one is
        // what reaches build.
        return builder.build();
    }
}
