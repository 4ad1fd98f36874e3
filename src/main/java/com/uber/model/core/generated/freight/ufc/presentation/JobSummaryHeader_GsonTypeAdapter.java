/*
 * Converts JobSummaryHeader to and from a JSON object with three string keys: title, subtitle and
 * headerButtonText. Write emits all three in that order, with JSON null for any that is absent.
 * Read consumes entries in any order, ignores unknown keys and null values, and returns
 * JobSummaryHeader.builder().build().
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
final class JobSummaryHeader_GsonTypeAdapter extends TypeAdapter<JobSummaryHeader> {
    /**
     * Kept from the constructor even though no nested adapter is needed, since every field is a
     * plain string.
     */
    private final Gson gson;

    public JobSummaryHeader_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, JobSummaryHeader jobSummaryHeader) throws IOException {
        if (jobSummaryHeader == null) {
            jsonWriter.nullValue();
            // Returning here keeps a null header from being written as an object with null fields.
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        jsonWriter.value(jobSummaryHeader.title());
        jsonWriter.name("subtitle");
        jsonWriter.value(jobSummaryHeader.subtitle());
        jsonWriter.name("headerButtonText");
        jsonWriter.value(jobSummaryHeader.headerButtonText());
        jsonWriter.endObject();
    }

    @Override
    public JobSummaryHeader read(JsonReader jsonReader) throws IOException {
        JobSummaryHeader.Builder builder = JobSummaryHeader.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed and the field is left unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // c stays 65535 unless both a hash check and an equals call match one of the three
                // names, giving 0 for title, 1 for subtitle and 2 for headerButtonText.
                char c = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode != -2060497896) {
                    if (hashCode != -1171674644) {
                        if (hashCode == 110371416 && nextName.equals("title")) {
                            c = 0;
                        }
                    } else if (nextName.equals("headerButtonText")) {
                        c = 2;
                    }
                } else if (nextName.equals("subtitle")) {
                    c = 1;
                }
                // For example, a "subtitle" entry reaches c == 1 and is read with nextString,
                // while "footer" stays 65535, fails every test and is skipped.
                if (c == 0) {
                    builder.title(jsonReader.nextString());
                } else if (c == 1) {
                    builder.subtitle(jsonReader.nextString());
                } else if (c != 2) {
                    jsonReader.skipValue();
                } else {
                    builder.headerButtonText(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
