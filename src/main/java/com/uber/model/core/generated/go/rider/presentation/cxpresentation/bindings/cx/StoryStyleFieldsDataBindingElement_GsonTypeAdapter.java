/*
 * Converts StoryStyleFieldsDataBindingElement objects to and from JSON objects with the keys msgs,
 * expected_field, identifier and traceID. write emits all four keys in that fixed order. It hands
 * the two nested values to adapters that it fetches from the shared Gson on first need and keeps
 * in volatile fields. read accepts the keys in any order, passes each non-null value to a Builder
 * and returns builder.build(). The two methods share only the cached adapters, so either may run
 * first and fill the cache for the other.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.bindings.cx;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx.IllustrationRingMessage;
import com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx.RingStoryStyleRequiredField;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

/**
 * Adapter for {@link StoryStyleFieldsDataBindingElement}.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class StoryStyleFieldsDataBindingElement_GsonTypeAdapter extends TypeAdapter<StoryStyleFieldsDataBindingElement> {
    /**
     * Source of the nested adapters; it is consulted only when a cache field below is still null.
     */
    private final Gson gson;
    /**
     * Stays null until msgs is first written or read. volatile makes an adapter stored by one
     * thread visible to the others, and a race between first calls only repeats the lookup because
     * each call works on its own local copy.
     */
    private volatile TypeAdapter<ImmutableList<IllustrationRingMessage>> immutableList__illustrationRingMessage_adapter;
    private volatile TypeAdapter<RingStoryStyleRequiredField> ringStoryStyleRequiredField_adapter;

    public StoryStyleFieldsDataBindingElement_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override // gson.TypeAdapter
    public void write(JsonWriter jsonWriter, StoryStyleFieldsDataBindingElement storyStyleFieldsDataBindingElement) throws IOException {
        // A null element becomes a bare JSON null rather than an empty object.
        if (storyStyleFieldsDataBindingElement == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("msgs");
        // A null list is still written under its key, as "msgs": null, so every output carries all
        // four keys.
        if (storyStyleFieldsDataBindingElement.msgs() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<ImmutableList<IllustrationRingMessage>> typeAdapter = this.immutableList__illustrationRingMessage_adapter;
            if (typeAdapter == null) {
                // The parameterized token requests an adapter for ImmutableList of
                // IllustrationRingMessage. The cast is needed because a token built from a runtime
                // Type yields a wildcard-typed adapter.
                TypeAdapter<ImmutableList<IllustrationRingMessage>> listAdapter = (TypeAdapter<ImmutableList<IllustrationRingMessage>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, IllustrationRingMessage.class));
                this.immutableList__illustrationRingMessage_adapter = listAdapter;
                typeAdapter = listAdapter;
            }
            typeAdapter.write(jsonWriter, storyStyleFieldsDataBindingElement.msgs());
        }
        jsonWriter.name("expected_field");
        if (storyStyleFieldsDataBindingElement.expected_field() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<RingStoryStyleRequiredField> typeAdapter2 = this.ringStoryStyleRequiredField_adapter;
            if (typeAdapter2 == null) {
                typeAdapter2 = this.gson.getAdapter(RingStoryStyleRequiredField.class);
                this.ringStoryStyleRequiredField_adapter = typeAdapter2;
            }
            typeAdapter2.write(jsonWriter, storyStyleFieldsDataBindingElement.expected_field());
        }
        jsonWriter.name("identifier");
        // identifier and traceID are passed to JsonWriter.value without a null check of their own.
        jsonWriter.value(storyStyleFieldsDataBindingElement.identifier());
        jsonWriter.name("traceID");
        jsonWriter.value(storyStyleFieldsDataBindingElement.traceID());
        jsonWriter.endObject();
    }

    @Override // gson.TypeAdapter
    public StoryStyleFieldsDataBindingElement read(JsonReader jsonReader) throws IOException {
        StoryStyleFieldsDataBindingElement.Builder builder = StoryStyleFieldsDataBindingElement.builder();
        // A top-level JSON null returns null, and the builder created above is dropped.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A member whose value is JSON null is consumed and ignored, so the builder keeps its
            // default for that key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = '\uffff';
                switch (nextName) {
                    case "identifier":
                        c = 2;
                        break;
                    case "traceID":
                        c = 3;
                        break;
                    case "expected_field":
                        c = 1;
                        break;
                    case "msgs":
                        c = 0;
                        break;
                    default:
                        break;
                }
                // The code chosen above selects the target: 0 is msgs, 1 is expected_field, 2 is
                // identifier and 3 is traceID. A key that appears twice calls its builder setter
                // again.
                if (c == 0) {
                    TypeAdapter<ImmutableList<IllustrationRingMessage>> typeAdapter = this.immutableList__illustrationRingMessage_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = (TypeAdapter<ImmutableList<IllustrationRingMessage>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, IllustrationRingMessage.class));
                        this.immutableList__illustrationRingMessage_adapter = typeAdapter;
                    }
                    builder.msgs(typeAdapter.read(jsonReader));
                } else if (c != 1) {
                    if (c != 2) {
                        if (c != 3) {
                            jsonReader.skipValue();
                        } else {
                            // nextString also accepts a bare JSON number and returns its text, so
                            // "traceID": 42 is stored as "42".
                            builder.traceID(jsonReader.nextString());
                        }
                    } else {
                        builder.identifier(jsonReader.nextString());
                    }
                } else {
                    TypeAdapter<RingStoryStyleRequiredField> fieldAdapter = this.ringStoryStyleRequiredField_adapter;
                    if (fieldAdapter == null) {
                        fieldAdapter = this.gson.getAdapter(RingStoryStyleRequiredField.class);
                        this.ringStoryStyleRequiredField_adapter = fieldAdapter;
                    }
                    RingStoryStyleRequiredField field = fieldAdapter.read(jsonReader);
                    // Only a non-null result reaches the builder, so a nested read that yields
                    // null leaves expected_field unset.
                    if (field != null) {
                        builder.expected_field(field);
                    }
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
