/*
 * Converts a FeedbackTagQuestion to and from a JSON object whose only property is
 * "tagQuestionMap". The map itself is handed to the Gson adapter for an ImmutableMap keyed by
 * FeedbackRatingValue with TagQuestion values, which is looked up on first use and then kept in a
 * field. Reading fills a FeedbackTagQuestion builder key by key and returns what the builder
 * builds; a JSON null at the top level yields null.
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
final class FeedbackTagQuestion_GsonTypeAdapter extends TypeAdapter<FeedbackTagQuestion> {
    /**
     * Looked up from gson the first time either write or read needs it, then reused; volatile
     * makes an assignment by one thread visible to others, and a race on first use only repeats
     * the lookup.
     */
    private volatile TypeAdapter<ImmutableMap<FeedbackRatingValue, TagQuestion>> immutableMap__feedbackRatingValue_tagQuestion_adapter;
    private final Gson gson;
    
    public FeedbackTagQuestion_GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }
    
    @Override
    public void write(final JsonWriter out, final FeedbackTagQuestion value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("tagQuestionMap");
        if (value.tagQuestionMap() == null) {
            out.nullValue();
        }
        else {
            if (this.immutableMap__feedbackRatingValue_tagQuestion_adapter == null) {
                // getParameterized returns a TypeToken of unknown type, so getAdapter hands back a
                // wildcard adapter and the cast is needed to call write and read with the map
                // type.
                this.immutableMap__feedbackRatingValue_tagQuestion_adapter = (TypeAdapter<ImmutableMap<FeedbackRatingValue, TagQuestion>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, FeedbackRatingValue.class, TagQuestion.class));
            }
            // The key is written before this check, so a null map still produces "tagQuestionMap":
            // null rather than dropping the key.
            this.immutableMap__feedbackRatingValue_tagQuestion_adapter.write(out, value.tagQuestionMap());
        }
        out.endObject();
    }
    
    @Override
    public FeedbackTagQuestion read(final JsonReader in) throws IOException {
        final FeedbackTagQuestion.Builder builder = FeedbackTagQuestion.builder();
        // A top-level JSON null is consumed and returned as null; the builder made just above is
        // discarded.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            final String name = in.nextName();
            // An explicit null for any key is consumed in the else branch and the builder field is
            // left as it was.
            if (in.peek() != JsonToken.NULL) {
                int index = -1;
                // The case constant is compared with the key's hashCode first and equals then
                // confirms it, so another key with a colliding hash keeps index -1 and is skipped.
                switch (name.hashCode()) {
                    case 1837212572: {
                        if (name.equals("tagQuestionMap")) {
                            index = 0;
                        }
                        break;
                    }
                }
                switch (index) {
                    case 0: {
                        if (this.immutableMap__feedbackRatingValue_tagQuestion_adapter == null) {
                            this.immutableMap__feedbackRatingValue_tagQuestion_adapter = (TypeAdapter<ImmutableMap<FeedbackRatingValue, TagQuestion>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, FeedbackRatingValue.class, TagQuestion.class));
                        }
                        builder.tagQuestionMap(this.immutableMap__feedbackRatingValue_tagQuestion_adapter.read(in));
                        break;
                    }
                    default: {
                        // Unrecognised keys, and their nested values, are skipped so the object
                        // can carry extra properties.
                        in.skipValue();
                        break;
                    }
                }
            }
            else {
                in.nextNull();
            }
        }
        in.endObject();
        // A repeated key calls the builder setter again, so the value read last is the one passed
        // to build.
        return builder.build();
    }
}
