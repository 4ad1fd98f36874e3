/*
 * Converts ListOnboardingFlowsResponse to and from a JSON object whose single field,
 * onboardingFlows, is a list of OnboardingFlow. Both methods route that list through one
 * ImmutableList<OnboardingFlow> adapter, which Gson resolves on first use and this class keeps.
 * write always emits the key; read fills a builder from whatever names arrive.
 */
package com.uber.model.core.generated.presentation.shared.paymentsonboarding;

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
 * Reads and writes ListOnboardingFlowsResponse as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ListOnboardingFlowsResponse_GsonTypeAdapter extends TypeAdapter<ListOnboardingFlowsResponse> {
    private final Gson gson;
    /**
     * Volatile, so a reference stored by one thread is seen by others; a race on the first call
     * only repeats the lookup.
     */
    private volatile TypeAdapter<ImmutableList<OnboardingFlow>> onboardingFlows_adapter;

    public ListOnboardingFlowsResponse_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ListOnboardingFlowsResponse value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("onboardingFlows");
        // A null list is written as "onboardingFlows": null, so the key is present in every object
        // written.
        if (value.onboardingFlows() == null) {
            jsonWriter.nullValue();
        } else {
            if (onboardingFlows_adapter == null) {
                // The unchecked cast is needed because getAdapter on a TypeToken built at runtime
                // returns a wildcard-typed adapter.
                onboardingFlows_adapter = (TypeAdapter<ImmutableList<OnboardingFlow>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, OnboardingFlow.class));
            }
            onboardingFlows_adapter.write(jsonWriter, value.onboardingFlows());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ListOnboardingFlowsResponse read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        ListOnboardingFlowsResponse.Builder builder = ListOnboardingFlowsResponse.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Because nulls are dropped here, reading {"onboardingFlows": null} leaves the builder
            // in the same state as reading {}.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "onboardingFlows":
                    if (onboardingFlows_adapter == null) {
                        onboardingFlows_adapter = (TypeAdapter<ImmutableList<OnboardingFlow>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, OnboardingFlow.class));
                    }
                    builder.onboardingFlows(onboardingFlows_adapter.read(jsonReader));
                    break;
                default:
                    // Any other name, such as a field this type does not model, is skipped
                    // together with its nested value.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // For an empty object {}, build is reached without any setter having been called.
        return builder.build();
    }
}
