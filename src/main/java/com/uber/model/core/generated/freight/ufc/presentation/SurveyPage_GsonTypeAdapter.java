/*
 * Converts a SurveyPage to and from a JSON object with surveyQuestions, fullScreenHeader and
 * fullScreenButtonText. The question list goes through a list-of-SurveyQuestionType adapter
 * fetched from the shared Gson on first use and cached in a field. The two strings are handled
 * directly on the stream. Reading fills a builder in any member order and builds it when the
 * object ends.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class SurveyPage_GsonTypeAdapter extends TypeAdapter<SurveyPage> {
    /**
     * Set lazily and volatile, so an adapter stored by one thread is seen by the others.
     * Concurrent first uses at worst repeat the lookup.
     */
    private volatile TypeAdapter<ImmutableList<SurveyQuestionType>> surveyQuestionTypeListAdapter;
    private final Gson gson;

    public SurveyPage_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, SurveyPage value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("surveyQuestions");
        if (value.surveyQuestions() == null) {
            out.nullValue();
        } else {
            if (this.surveyQuestionTypeListAdapter == null) {
                // The parameterized token carries the SurveyQuestionType element type into the
                // lookup. The unchecked cast restores the generic type the lookup returns without.
                this.surveyQuestionTypeListAdapter = (TypeAdapter<ImmutableList<SurveyQuestionType>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, SurveyQuestionType.class));
            }
            this.surveyQuestionTypeListAdapter.write(out, value.surveyQuestions());
        }
        out.name("fullScreenHeader");
        // Passing a null String to value writes JSON null, so neither string member needs a
        // separate null check.
        out.value(value.fullScreenHeader());
        out.name("fullScreenButtonText");
        out.value(value.fullScreenButtonText());
        out.endObject();
    }

    @Override
    public SurveyPage read(JsonReader in) throws IOException {
        SurveyPage.Builder builder = SurveyPage.builder();
        // A JSON null returns null, and the builder made above goes unused.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String name = in.nextName();
            // A null value is consumed and leaves the member unset. For example,
            // {"fullScreenHeader":null} builds a page with no header set.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                // 65535 marks a field name this adapter does not know
                char c;
                // The hash picks a candidate name and equals confirms it, because another name
                // could have the same hash.
                switch (name.hashCode()) {
                    case -1672388845:
                        if (name.equals("surveyQuestions")) {
                            c = 0;
                            break;
                        }
                        c = 65535;
                        break;
                    case 1588946362:
                        if (name.equals("fullScreenButtonText")) {
                            c = 2;
                            break;
                        }
                        c = 65535;
                        break;
                    case 1817814600:
                        if (name.equals("fullScreenHeader")) {
                            c = 1;
                            break;
                        }
                        c = 65535;
                        break;
                    default:
                        c = 65535;
                        break;
                }
                if (c == 0) {
                    if (this.surveyQuestionTypeListAdapter == null) {
                        this.surveyQuestionTypeListAdapter = (TypeAdapter<ImmutableList<SurveyQuestionType>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, SurveyQuestionType.class));
                    }
                    builder.surveyQuestions(this.surveyQuestionTypeListAdapter.read(in));
                } else if (c == 1) {
                    // nextString also accepts a JSON number and returns its text, so a header of 7
                    // is stored as "7".
                    builder.fullScreenHeader(in.nextString());
                } else if (c != 2) {
                    in.skipValue();
                } else {
                    builder.fullScreenButtonText(in.nextString());
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
