/*
 * Maps a JSON object onto RiderOnboardingEducationPages through its builder, and maps the model
 * back to JSON. The educationPages list goes through Gson's adapter for ImmutableList of
 * RiderOnboardingPage, which is fetched on first use and kept in a field. ctaText is handled as a
 * plain string. Writing emits educationPages before ctaText, while reading takes the names in any
 * order.
 */
package com.uber.model.core.generated.crack.lunagateway.rideronboarding;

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
 * Reads and writes RiderOnboardingEducationPages as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class RiderOnboardingEducationPages_GsonTypeAdapter extends TypeAdapter<RiderOnboardingEducationPages> {
    private final Gson gson;
    /**
     * Holds the list adapter once it has been found. volatile lets other threads see it, and a
     * race between threads only repeats the lookup.
     */
    private volatile TypeAdapter<ImmutableList<RiderOnboardingPage>> educationPages_adapter;

    public RiderOnboardingEducationPages_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, RiderOnboardingEducationPages value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("educationPages");
        if (value.educationPages() == null) {
            jsonWriter.nullValue();
        } else {
            if (educationPages_adapter == null) {
                // getParameterized builds the generic type ImmutableList<RiderOnboardingPage> at
                // run time. getAdapter then returns a wildcard-typed adapter, so this unchecked
                // cast is what the method-level suppression covers.
                educationPages_adapter = (TypeAdapter<ImmutableList<RiderOnboardingPage>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, RiderOnboardingPage.class));
            }
            educationPages_adapter.write(jsonWriter, value.educationPages());
        }
        jsonWriter.name("ctaText");
        // A null ctaText becomes a JSON null through JsonWriter.value(String).
        jsonWriter.value(value.ctaText());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public RiderOnboardingEducationPages read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        RiderOnboardingEducationPages.Builder builder = RiderOnboardingEducationPages.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Skipping the null token here means the list adapter is never handed a null, so the
            // builder field stays as the builder left it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "educationPages":
                    if (educationPages_adapter == null) {
                        educationPages_adapter = (TypeAdapter<ImmutableList<RiderOnboardingPage>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, RiderOnboardingPage.class));
                    }
                    // The list adapter consumes the whole JSON array, elements included, before
                    // the loop reads the next name.
                    builder.educationPages(educationPages_adapter.read(jsonReader));
                    break;
                case "ctaText":
                    builder.ctaText(jsonReader.nextString());
                    break;
                default:
                    // The value of an unknown name is consumed whole, whatever its shape, so the
                    // reader stays aligned on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
