/*
 * Converts PreselectedCustomizationsPayload between objects and JSON. It covers a RichText title,
 * a list of PreselectedCustomizationSelection entries and the analytics metadata. Each nested
 * value is delegated to an adapter taken from the Gson instance on first use and kept in a
 * volatile field, so list elements pass through whatever adapter Gson resolves for
 * PreselectedCustomizationSelection. write emits the three keys in a fixed order, while read takes
 * them in any order and calls build once after the closing brace.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.models.customizations.preselectedcustomizations;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.RichText;
import java.io.IOException;

/**
 * Reads and writes PreselectedCustomizationsPayload as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PreselectedCustomizationsPayload_GsonTypeAdapter extends TypeAdapter<PreselectedCustomizationsPayload> {
    /**
     * Lookup source for the three lazily cached adapters below.
     */
    private final Gson gson;
    private volatile TypeAdapter<RichText> richText_adapter;
    /**
     * Cached adapter for the whole list. It is keyed by the parameterized type
     * ImmutableList<PreselectedCustomizationSelection> rather than the raw class, so Gson can
     * choose one that knows the element type.
     */
    private volatile TypeAdapter<ImmutableList<PreselectedCustomizationSelection>> immutableList__preselectedCustomizationSelection_adapter;
    private volatile TypeAdapter<PreselectedCustomizationsPayloadAnalytics> preselectedCustomizationsPayloadAnalytics_adapter;

    public PreselectedCustomizationsPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RichText> richText_adapter() {
        TypeAdapter<RichText> adapter = this.richText_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RichText.class);
            this.richText_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<PreselectedCustomizationSelection>> immutableList__preselectedCustomizationSelection_adapter() {
        // One volatile read into a local, so the test and the return use the same reference.
        TypeAdapter<ImmutableList<PreselectedCustomizationSelection>> adapter = this.immutableList__preselectedCustomizationSelection_adapter;
        if (adapter == null) {
            // TypeToken.getParameterized returns TypeToken<?>, so the adapter comes back untyped
            // and needs the unchecked cast that the annotation covers.
            adapter = (TypeAdapter<ImmutableList<PreselectedCustomizationSelection>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, PreselectedCustomizationSelection.class));
            this.immutableList__preselectedCustomizationSelection_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PreselectedCustomizationsPayloadAnalytics> preselectedCustomizationsPayloadAnalytics_adapter() {
        TypeAdapter<PreselectedCustomizationsPayloadAnalytics> adapter = this.preselectedCustomizationsPayloadAnalytics_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PreselectedCustomizationsPayloadAnalytics.class);
            this.preselectedCustomizationsPayloadAnalytics_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, PreselectedCustomizationsPayload value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        if (value.title() == null) {
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.title());
        }
        jsonWriter.name("preselectedCustomizationSelection");
        if (value.preselectedCustomizationSelection() == null) {
            jsonWriter.nullValue();
        } else {
            // The list is written as one value by its adapter. An empty list is passed on like any
            // other; only a null list takes the null branch.
            immutableList__preselectedCustomizationSelection_adapter().write(jsonWriter, value.preselectedCustomizationSelection());
        }
        jsonWriter.name("analyticsMetadata");
        if (value.analyticsMetadata() == null) {
            jsonWriter.nullValue();
        } else {
            preselectedCustomizationsPayloadAnalytics_adapter().write(jsonWriter, value.analyticsMetadata());
        }
        jsonWriter.endObject();
    }

    @Override
    public PreselectedCustomizationsPayload read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        PreselectedCustomizationsPayload.Builder builder = PreselectedCustomizationsPayload.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null such as {"analyticsMetadata": null} is consumed and skipped, so the builder
            // keeps whatever it holds for that field.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "title":
                    builder.title(richText_adapter().read(jsonReader));
                    break;
                case "preselectedCustomizationSelection":
                    // The list adapter reads the whole array in one call. The loop resumes at the
                    // next name only after that adapter has consumed the closing bracket.
                    builder.preselectedCustomizationSelection(immutableList__preselectedCustomizationSelection_adapter().read(jsonReader));
                    break;
                case "analyticsMetadata":
                    builder.analyticsMetadata(preselectedCustomizationsPayloadAnalytics_adapter().read(jsonReader));
                    break;
                default:
                    // Unknown keys are skipped value and all, nested arrays or objects included.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
