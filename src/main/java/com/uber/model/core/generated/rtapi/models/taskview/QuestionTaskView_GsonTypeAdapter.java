/*
 * Converts QuestionTaskView, whose single field is a list of QuestionView, to and from JSON. One
 * adapter handles the full parameterized type ImmutableList<QuestionView>, so the element type
 * reaches Gson rather than a raw list. It is fetched on first use and cached. write always emits
 * the questionViews key, null or not, while read sets it only when the key holds a non-null value.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes QuestionTaskView as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class QuestionTaskView_GsonTypeAdapter extends TypeAdapter<QuestionTaskView> {
    private final Gson gson;
    /**
     * Typed for the parameterized list; each fetch needs a cast because getAdapter with a
     * TypeToken from getParameterized returns an adapter of unknown type.
     */
    private volatile TypeAdapter<ImmutableList<QuestionView>> questionViews_adapter;

    public QuestionTaskView_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, QuestionTaskView value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("questionViews");
        if (value.questionViews() == null) {
            jsonWriter.nullValue();
        } else {
            if (questionViews_adapter == null) {
                // getParameterized(ImmutableList.class, QuestionView.class) describes
                // ImmutableList<QuestionView>; asking for ImmutableList.class alone would drop the
                // element type.
                questionViews_adapter = (TypeAdapter<ImmutableList<QuestionView>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, QuestionView.class));
            }
            questionViews_adapter.write(jsonWriter, value.questionViews());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public QuestionTaskView read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        QuestionTaskView.Builder builder = QuestionTaskView.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // An explicit null list, like a missing key, leaves questionViews unset rather than
            // setting it to an empty list.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "questionViews":
                    if (questionViews_adapter == null) {
                        questionViews_adapter = (TypeAdapter<ImmutableList<QuestionView>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, QuestionView.class));
                    }
                    builder.questionViews(questionViews_adapter.read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
