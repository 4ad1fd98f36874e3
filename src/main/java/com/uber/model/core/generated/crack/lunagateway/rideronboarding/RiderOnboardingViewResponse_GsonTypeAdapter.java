/*
 * Reads and writes the top-level onboarding view response, which nests up to three page groups.
 * Each group is delegated to the adapter Gson supplies for its type, fetched on first use and
 * cached in its own field. A single read therefore walks the whole tree, with nested groups
 * handing their pages on to the page adapter. Writing emits consentPage, educationPages and
 * celebrationPages in that order, while reading takes them in any order.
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
 * Reads and writes RiderOnboardingViewResponse as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class RiderOnboardingViewResponse_GsonTypeAdapter extends TypeAdapter<RiderOnboardingViewResponse> {
    private final Gson gson;
    /**
     * Three separate caches, one per nested type. Each is filled independently the first time its
     * field is written or read.
     */
    private volatile TypeAdapter<RiderOnboardingConsentPage> consentPage_adapter;
    private volatile TypeAdapter<RiderOnboardingEducationPages> educationPages_adapter;
    private volatile TypeAdapter<RiderOnboardingCelebrationPages> celebrationPages_adapter;

    public RiderOnboardingViewResponse_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, RiderOnboardingViewResponse value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Keys are emitted in a fixed order. Whether a key paired with a null value survives
        // depends on the writer's serializeNulls setting: when it is off, JsonWriter drops such
        // names.
        jsonWriter.beginObject();
        jsonWriter.name("consentPage");
        if (value.consentPage() == null) {
            jsonWriter.nullValue();
        } else {
            if (consentPage_adapter == null) {
                consentPage_adapter = gson.getAdapter(RiderOnboardingConsentPage.class);
            }
            consentPage_adapter.write(jsonWriter, value.consentPage());
        }
        jsonWriter.name("educationPages");
        if (value.educationPages() == null) {
            jsonWriter.nullValue();
        } else {
            if (educationPages_adapter == null) {
                educationPages_adapter = gson.getAdapter(RiderOnboardingEducationPages.class);
            }
            educationPages_adapter.write(jsonWriter, value.educationPages());
        }
        jsonWriter.name("celebrationPages");
        if (value.celebrationPages() == null) {
            jsonWriter.nullValue();
        } else {
            if (celebrationPages_adapter == null) {
                celebrationPages_adapter = gson.getAdapter(RiderOnboardingCelebrationPages.class);
            }
            celebrationPages_adapter.write(jsonWriter, value.celebrationPages());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public RiderOnboardingViewResponse read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null yields a null response rather than an empty one, so callers must
        // handle null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        RiderOnboardingViewResponse.Builder builder = RiderOnboardingViewResponse.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null values are dropped before the switch, which leaves the builder's field
            // untouched. {"consentPage":null} therefore reads the same as {}.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "consentPage":
                    if (consentPage_adapter == null) {
                        consentPage_adapter = gson.getAdapter(RiderOnboardingConsentPage.class);
                    }
                    // Whatever shape the consent page JSON has, its adapter must consume the whole
                    // value so that the loop resumes at the next name.
                    builder.consentPage(consentPage_adapter.read(jsonReader));
                    break;
                case "educationPages":
                    if (educationPages_adapter == null) {
                        educationPages_adapter = gson.getAdapter(RiderOnboardingEducationPages.class);
                    }
                    builder.educationPages(educationPages_adapter.read(jsonReader));
                    break;
                case "celebrationPages":
                    if (celebrationPages_adapter == null) {
                        celebrationPages_adapter = gson.getAdapter(RiderOnboardingCelebrationPages.class);
                    }
                    builder.celebrationPages(celebrationPages_adapter.read(jsonReader));
                    break;
                default:
                    // Unknown names are skipped whole, including any nested object under them, so
                    // extra keys in the response are tolerated.
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject confirms the closing brace after the last name. The builder is only built once
        // the object has been fully consumed.
        jsonReader.endObject();
        return builder.build();
    }
}
