/*
 * Converts ImpressionCapConfig to and from a JSON object holding two numbers, maxDisplayCount and
 * resetFrequencyDays. write emits both keys in that order. read accepts them in any order, skips
 * unknown keys and null values, reads each number with nextInt into an
 * ImpressionCapConfig.Builder, and builds the result when the object closes.
 */
package com.uber.model.core.generated.ue.types.eater_client_views;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class ImpressionCapConfig_GsonTypeAdapter extends TypeAdapter<ImpressionCapConfig> {
    private final Gson gson;

    public ImpressionCapConfig_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override // nx.TypeAdapter
    public void write(JsonWriter jsonWriter, ImpressionCapConfig impressionCapConfig) throws IOException {
        // A null config becomes a bare JSON null, which read turns back into null.
        if (impressionCapConfig == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("maxDisplayCount");
        // The accessor's value is handed straight to JsonWriter.value, with no conversion here.
        jsonWriter.value(impressionCapConfig.maxDisplayCount());
        jsonWriter.name("resetFrequencyDays");
        jsonWriter.value(impressionCapConfig.resetFrequencyDays());
        jsonWriter.endObject();
    }

    @Override // nx.TypeAdapter
    public ImpressionCapConfig read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check and is unused when the input is JSON null.
        ImpressionCapConfig.Builder builder = ImpressionCapConfig.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed and the builder keeps its default for that field, the same
            // result as a missing key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The largest char value is a sentinel that matches neither index, so unknown keys
                // reach skipValue.
                char c = 65535;
                int hashCode = nextName.hashCode();
                // The hash check picks a candidate and equals confirms it: "maxDisplayCount" gives
                // c 0 and "resetFrequencyDays" gives 1.
                if (hashCode != -571783484) {
                    if (hashCode == 224818417 && nextName.equals("maxDisplayCount")) {
                        c = 0;
                    }
                } else if (nextName.equals("resetFrequencyDays")) {
                    c = 1;
                }
                if (c == 0) {
                    // nextInt throws for a value that is not an integer, such as 2.5, so such a
                    // payload fails instead of being truncated.
                    builder.maxDisplayCount(jsonReader.nextInt());
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    builder.resetFrequencyDays(jsonReader.nextInt());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
