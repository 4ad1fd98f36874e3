/*
 * Converts OneTimeExperienceContext to and from a JSON object holding experienceType and version.
 * experienceType goes through the enum adapter that gson supplies, fetched lazily and cached.
 * version is written and read directly as a number. read accepts either key order, skips null
 * values and unknown keys, and builds the result with the builder.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class OneTimeExperienceContext_GsonTypeAdapter extends TypeAdapter<OneTimeExperienceContext> {
    private final Gson gson;
    /**
     * Null until experienceType is first written or read. It is then reused for every later call
     * on this instance.
     */
    private volatile TypeAdapter<OneTimeExperience> oneTimeExperienceAdapter;

    public OneTimeExperienceContext_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, OneTimeExperienceContext oneTimeExperienceContext) throws IOException {
        if (oneTimeExperienceContext == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("experienceType");
        if (oneTimeExperienceContext.experienceType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.oneTimeExperienceAdapter == null) {
                this.oneTimeExperienceAdapter = this.gson.getAdapter(OneTimeExperience.class);
            }
            this.oneTimeExperienceAdapter.write(jsonWriter, oneTimeExperienceContext.experienceType());
        }
        jsonWriter.name("version");
        // version goes straight to the writer as a number, with no delegate adapter.
        jsonWriter.value(oneTimeExperienceContext.version());
        jsonWriter.endObject();
    }

    @Override
    public OneTimeExperienceContext read(JsonReader jsonReader) throws IOException {
        OneTimeExperienceContext.Builder builder = OneTimeExperienceContext.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed and ignored, so the enum adapter below never sees a null
            // token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                int hashCode = nextName.hashCode();
                // The hash narrows the candidates and equals confirms the match. Any other name
                // leaves c at 65535 and is skipped.
                if (hashCode != 68130756) {
                    if (hashCode == 351608024 && nextName.equals("version")) {
                        c = 1;
                    }
                } else if (nextName.equals("experienceType")) {
                    c = 0;
                }
                if (c == 0) {
                    if (this.oneTimeExperienceAdapter == null) {
                        this.oneTimeExperienceAdapter = this.gson.getAdapter(OneTimeExperience.class);
                    }
                    OneTimeExperience oneTimeExperience = this.oneTimeExperienceAdapter.read(jsonReader);
                    // A null from the enum adapter is not forwarded, so the builder keeps its
                    // existing experienceType.
                    if (oneTimeExperience != null) {
                        builder.experienceType(oneTimeExperience);
                    }
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    // nextInt needs a number that fits in an int. A fractional value such as 1.5
                    // throws NumberFormatException instead of being rounded.
                    builder.version(jsonReader.nextInt());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
