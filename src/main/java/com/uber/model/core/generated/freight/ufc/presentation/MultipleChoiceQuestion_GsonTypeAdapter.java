/*
 * Converts a MultipleChoiceQuestion to and from a JSON object whose only key, "choiceQuestions",
 * holds a list of ChoiceQuestion. write emits the key even for a null list, and read fills the
 * builder from that key and skips the rest. A single list adapter, fetched lazily from the
 * constructor's Gson, serves both directions.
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
final class MultipleChoiceQuestion_GsonTypeAdapter extends TypeAdapter<MultipleChoiceQuestion>
{
    /**
     * Null until write or read first needs it; volatile so another thread sees the stored adapter
     * instead of fetching its own.
     */
    private volatile TypeAdapter<ImmutableList<ChoiceQuestion>> immutableList__choiceQuestion_adapter;
    private final Gson gson;
    
    public MultipleChoiceQuestion_GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }
    
    @Override
    public void write(final JsonWriter jsonWriter, final MultipleChoiceQuestion multipleChoiceQuestion) throws IOException {
        if (multipleChoiceQuestion == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("choiceQuestions");
        // A null list is written as "choiceQuestions":null, keeping the key in the output.
        if (multipleChoiceQuestion.choiceQuestions() == null) {
            jsonWriter.nullValue();
        }
        else {
            if (this.immutableList__choiceQuestion_adapter == null) {
                // getParameterized describes ImmutableList of ChoiceQuestion at run time because
                // no class literal exists for a generic type.
                this.immutableList__choiceQuestion_adapter = (TypeAdapter<ImmutableList<ChoiceQuestion>>)this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ChoiceQuestion.class));
            }
            this.immutableList__choiceQuestion_adapter.write(jsonWriter, multipleChoiceQuestion.choiceQuestions());
        }
        jsonWriter.endObject();
    }
    
    @Override
    public MultipleChoiceQuestion read(final JsonReader jsonReader) throws IOException {
        final MultipleChoiceQuestion.Builder builder = MultipleChoiceQuestion.builder();
        // A top-level JSON null returns null before any object parsing starts.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            final String nextName = jsonReader.nextName();
            // A null value is consumed so the reader advances, and the builder field stays unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            }
            else {
                int n = -1;
                // With one known key the hash test is a plain if; equals still has to match, so an
                // unrelated name with an equal hash stays at -1.
                if (nextName.hashCode() == 390252716) {
                    if (nextName.equals("choiceQuestions")) {
                        n = 0;
                    }
                }
                switch (n) {
                    case 0:
                        if (this.immutableList__choiceQuestion_adapter == null) {
                            this.immutableList__choiceQuestion_adapter = (TypeAdapter<ImmutableList<ChoiceQuestion>>)this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ChoiceQuestion.class));
                        }
                        builder.choiceQuestions(this.immutableList__choiceQuestion_adapter.read(jsonReader));
                        continue;
                    default:
                        // Unknown keys are skipped value and all, so extra fields in the input are
                        // tolerated.
                        jsonReader.skipValue();
                        continue;
                }
            }
        }
        // Consumes the closing brace so the caller's reader is left just past this object.
        jsonReader.endObject();
        return builder.build();
    }
}
