/*
 * Turns a JSON object into RiderOnboardingCelebrationPages through its builder, and turns that
 * model back into JSON field by field. The three page fields all go through Gson's adapter for
 * RiderOnboardingPage. Each of them fetches that adapter on first use and keeps it in its own
 * field. ctaText is handled as a plain string. Writing emits the four names in one fixed order,
 * while reading accepts them in any order. The cached adapters are the only state kept between
 * calls.
 */
package com.uber.model.core.generated.crack.lunagateway.rideronboarding;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes RiderOnboardingCelebrationPages as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class RiderOnboardingCelebrationPages_GsonTypeAdapter extends TypeAdapter<RiderOnboardingCelebrationPages> {
    private final Gson gson;
    /**
     * Looked up lazily rather than in the constructor. volatile makes a value set by one thread
     * visible to other threads. If two threads race, both fetch from Gson and one result simply
     * replaces the other.
     */
    private volatile TypeAdapter<RiderOnboardingPage> tierUnlock_adapter;
    private volatile TypeAdapter<RiderOnboardingPage> pointEndowment_adapter;
    private volatile TypeAdapter<RiderOnboardingPage> fallback_adapter;

    public RiderOnboardingCelebrationPages_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, RiderOnboardingCelebrationPages value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("tierUnlock");
        if (value.tierUnlock() == null) {
            jsonWriter.nullValue();
        } else {
            if (tierUnlock_adapter == null) {
                tierUnlock_adapter = gson.getAdapter(RiderOnboardingPage.class);
            }
            tierUnlock_adapter.write(jsonWriter, value.tierUnlock());
        }
        jsonWriter.name("pointEndowment");
        if (value.pointEndowment() == null) {
            jsonWriter.nullValue();
        } else {
            if (pointEndowment_adapter == null) {
                pointEndowment_adapter = gson.getAdapter(RiderOnboardingPage.class);
            }
            pointEndowment_adapter.write(jsonWriter, value.pointEndowment());
        }
        jsonWriter.name("fallback");
        if (value.fallback() == null) {
            jsonWriter.nullValue();
        } else {
            if (fallback_adapter == null) {
                fallback_adapter = gson.getAdapter(RiderOnboardingPage.class);
            }
            fallback_adapter.write(jsonWriter, value.fallback());
        }
        // JsonWriter.value(String) writes a JSON null when ctaText is null, so this field needs no
        // separate null branch.
        jsonWriter.name("ctaText");
        jsonWriter.value(value.ctaText());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public RiderOnboardingCelebrationPages read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        RiderOnboardingCelebrationPages.Builder builder = RiderOnboardingCelebrationPages.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // The null check runs before the switch so that no case has to handle a null token;
            // the builder setter for that name is simply never called.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // A name that appears twice calls the same setter twice, so the builder keeps the
            // value passed last.
            switch (name) {
                case "tierUnlock":
                    if (tierUnlock_adapter == null) {
                        tierUnlock_adapter = gson.getAdapter(RiderOnboardingPage.class);
                    }
                    builder.tierUnlock(tierUnlock_adapter.read(jsonReader));
                    break;
                case "pointEndowment":
                    if (pointEndowment_adapter == null) {
                        pointEndowment_adapter = gson.getAdapter(RiderOnboardingPage.class);
                    }
                    builder.pointEndowment(pointEndowment_adapter.read(jsonReader));
                    break;
                case "fallback":
                    if (fallback_adapter == null) {
                        fallback_adapter = gson.getAdapter(RiderOnboardingPage.class);
                    }
                    builder.fallback(fallback_adapter.read(jsonReader));
                    break;
                case "ctaText":
                    // nextString also accepts a JSON number and returns its text, but an object or
                    // array here throws IllegalStateException.
                    builder.ctaText(jsonReader.nextString());
                    break;
                default:
                    // skipValue consumes the whole value, including any nested object or array.
                    // For {"ctaText":"Go","extra":[1,2]}, only ctaText is set and reading resumes
                    // at the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
