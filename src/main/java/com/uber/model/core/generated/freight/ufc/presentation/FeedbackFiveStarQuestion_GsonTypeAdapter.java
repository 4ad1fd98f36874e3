/*
 * Converts FeedbackFiveStarQuestion values to and from a JSON object with the keys
 * feedbackQuestionInfo and ratingInfoMap. The question info goes through Gson's adapter for
 * FeedbackQuestionInfo. The map goes through an adapter for the parameterized type
 * ImmutableMap<FeedbackRatingValue, FiveStarQuestionInfo>. Both adapters are fetched from the
 * supplied Gson on first use and cached for write and read alike. Reading collects the recognised
 * keys into a FeedbackFiveStarQuestion.Builder and builds the question when the object ends.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class FeedbackFiveStarQuestion_GsonTypeAdapter extends TypeAdapter<FeedbackFiveStarQuestion> {
    /**
     * Null until first needed. Volatile so an adapter cached by one thread is seen by others.
     */
    private volatile TypeAdapter<FeedbackQuestionInfo> feedbackQuestionInfo_adapter;
    /**
     * Typed to the full map type, so write can pass ratingInfoMap() straight in and read's result
     * fits the builder setter.
     */
    private volatile TypeAdapter<ImmutableMap<FeedbackRatingValue, FiveStarQuestionInfo>> immutableMap__feedbackRatingValue_fiveStarQuestionInfo_adapter;
    private final Gson gson;

    public FeedbackFiveStarQuestion_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, FeedbackFiveStarQuestion feedbackFiveStarQuestion) throws IOException {
        // A null question is written as a JSON null.
        if (feedbackFiveStarQuestion == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("feedbackQuestionInfo");
        if (feedbackFiveStarQuestion.feedbackQuestionInfo() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.feedbackQuestionInfo_adapter == null) {
                this.feedbackQuestionInfo_adapter = this.gson.getAdapter(FeedbackQuestionInfo.class);
            }
            this.feedbackQuestionInfo_adapter.write(jsonWriter, feedbackFiveStarQuestion.feedbackQuestionInfo());
        }
        jsonWriter.name("ratingInfoMap");
        // A null map is written as a null value rather than an empty object.
        if (feedbackFiveStarQuestion.ratingInfoMap() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableMap__feedbackRatingValue_fiveStarQuestionInfo_adapter == null) {
                // TypeToken.getParameterized builds the map type with both its key and value
                // classes at runtime, so Gson can resolve an adapter that knows them. getAdapter
                // returns a wildcard-typed adapter, which is why the result is cast to the raw
                // type. Which adapter serves this type depends on how the supplied Gson was
                // configured.
                this.immutableMap__feedbackRatingValue_fiveStarQuestionInfo_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, FeedbackRatingValue.class, FiveStarQuestionInfo.class));
            }
            this.immutableMap__feedbackRatingValue_fiveStarQuestionInfo_adapter.write(jsonWriter, feedbackFiveStarQuestion.ratingInfoMap());
        }
        jsonWriter.endObject();
    }

    @Override
    public FeedbackFiveStarQuestion read(JsonReader jsonReader) throws IOException {
        FeedbackFiveStarQuestion.Builder builder = FeedbackFiveStarQuestion.builder();
        // A JSON null input is consumed and yields a null question.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null-valued keys are consumed and skipped; for example, {"ratingInfoMap":null}
            // leaves the map unset in the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int index = -1;
                // Hash-then-equals dispatch: a key outside the two known names keeps index -1 and
                // falls through to skipValue.
                switch (nextName.hashCode()) {
                    case -308031015:
                        if (nextName.equals("feedbackQuestionInfo")) {
                            index = 0;
                            break;
                        }
                        break;
                    case 580300145:
                        if (nextName.equals("ratingInfoMap")) {
                            index = 1;
                            break;
                        }
                        break;
                }
                switch (index) {
                    case 0:
                        if (this.feedbackQuestionInfo_adapter == null) {
                            this.feedbackQuestionInfo_adapter = this.gson.getAdapter(FeedbackQuestionInfo.class);
                        }
                        builder.feedbackQuestionInfo(this.feedbackQuestionInfo_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.immutableMap__feedbackRatingValue_fiveStarQuestionInfo_adapter == null) {
                            // Same lookup as in write, so whichever method runs first fills the
                            // cache for both.
                            this.immutableMap__feedbackRatingValue_fiveStarQuestionInfo_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, FeedbackRatingValue.class, FiveStarQuestionInfo.class));
                        }
                        // The map adapter's result goes to the builder without a null check.
                        builder.ratingInfoMap(this.immutableMap__feedbackRatingValue_fiveStarQuestionInfo_adapter.read(jsonReader));
                        break;
                    default:
                        // Unrecognised keys are skipped along with their whole value.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
