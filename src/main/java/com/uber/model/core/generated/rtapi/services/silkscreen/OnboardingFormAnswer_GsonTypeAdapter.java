/*
 * Streams an OnboardingFormAnswer to and from JSON without reflection, handing each nested value
 * to the adapter the shared Gson instance supplies for that field's type. Write always emits both
 * keys in a fixed order, flowType then screenAnswers. Read accepts the keys in any order and feeds
 * them into a Builder, which build then freezes. Nested adapters are looked up lazily on first use
 * and kept in fields for later calls.
 */
package com.uber.model.core.generated.rtapi.services.silkscreen;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.google.common.collect.ImmutableList;
import java.io.IOException;

/**
 * Reads and writes OnboardingFormAnswer as a JSON object keyed by its field names. A null field is written as JSON null; on
 * read a null or missing field is left unset on the builder and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class OnboardingFormAnswer_GsonTypeAdapter extends TypeAdapter<OnboardingFormAnswer> {
    private final Gson gson;
    /**
     * Volatile so that a lookup stored by one thread is seen by other threads. Two threads racing
     * can each fetch an adapter, and the last store wins.
     */
    private volatile TypeAdapter<OnboardingFlowType> flowType_adapter;
    private volatile TypeAdapter<ImmutableList<OnboardingScreenAnswer>> screenAnswers_adapter;

    public OnboardingFormAnswer_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, OnboardingFormAnswer value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("flowType");
        if (value.flowType() == null) {
            jsonWriter.nullValue();
        } else {
            if (flowType_adapter == null) {
                flowType_adapter = gson.getAdapter(OnboardingFlowType.class);
            }
            flowType_adapter.write(jsonWriter, value.flowType());
        }
        jsonWriter.name("screenAnswers");
        if (value.screenAnswers() == null) {
            jsonWriter.nullValue();
        } else {
            if (screenAnswers_adapter == null) {
                // A plain Class token would lose the element type, so a parameterized token for
                // ImmutableList of OnboardingScreenAnswer is built. Gson returns a wildcard-typed
                // adapter for it, which is why the cast is unchecked.
                screenAnswers_adapter = (TypeAdapter<ImmutableList<OnboardingScreenAnswer>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, OnboardingScreenAnswer.class));
            }
            screenAnswers_adapter.write(jsonWriter, value.screenAnswers());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public OnboardingFormAnswer read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        OnboardingFormAnswer.Builder builder = OnboardingFormAnswer.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // nextNull must consume the null before continuing. Otherwise the reader would still
            // sit on the value, and the next nextName would fail.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // A repeated non-null key overwrites the earlier value on the builder, so the last
            // occurrence wins.
            switch (name) {
                case "flowType":
                    if (flowType_adapter == null) {
                        flowType_adapter = gson.getAdapter(OnboardingFlowType.class);
                    }
                    builder.flowType(flowType_adapter.read(jsonReader));
                    break;
                case "screenAnswers":
                    if (screenAnswers_adapter == null) {
                        screenAnswers_adapter = (TypeAdapter<ImmutableList<OnboardingScreenAnswer>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, OnboardingScreenAnswer.class));
                    }
                    builder.screenAnswers(screenAnswers_adapter.read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // For example, {"flowType":"SIGN_IN","extra":[1,2],"screenAnswers":null} sets flowType to
        // whatever the flow-type adapter reads from "SIGN_IN", drops "extra", and leaves
        // screenAnswers null.
        return builder.build();
    }
}
