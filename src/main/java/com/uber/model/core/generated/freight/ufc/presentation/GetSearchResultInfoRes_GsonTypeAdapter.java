/*
 * Converts a GetSearchResultInfoRes to and from a JSON object holding one key, resultSummary,
 * whose contents are handled by the Gson adapter for JobFeedResultSummary. The adapter is fetched
 * lazily into a field that write and read share. A null response is written as JSON null. When
 * reading, JSON null yields null, unknown keys are skipped, and a null resultSummary leaves the
 * builder untouched.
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
final class GetSearchResultInfoRes_GsonTypeAdapter extends TypeAdapter<GetSearchResultInfoRes> {
    /**
     * Starts null and is filled by whichever of write or read runs first. volatile makes the
     * stored adapter visible across threads. Concurrent first calls may each fetch it, which only
     * repeats a cached Gson lookup.
     */
    private volatile TypeAdapter<JobFeedResultSummary> jobFeedResultSummary_adapter;
    private final Gson gson;

    public GetSearchResultInfoRes_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetSearchResultInfoRes getSearchResultInfoRes) throws IOException {
        if (getSearchResultInfoRes == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("resultSummary");
        // The key is always named before the null check, so an absent summary produces
        // resultSummary: null unless the writer is set to drop nulls.
        if (getSearchResultInfoRes.resultSummary() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.jobFeedResultSummary_adapter == null) {
                this.jobFeedResultSummary_adapter = this.gson.getAdapter(JobFeedResultSummary.class);
            }
            this.jobFeedResultSummary_adapter.write(jsonWriter, getSearchResultInfoRes.resultSummary());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetSearchResultInfoRes read(JsonReader jsonReader) throws IOException {
        com.uber.model.core.generated.freight.ufc.presentation.GetSearchResultInfoRes.Builder builder = GetSearchResultInfoRes.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Consuming the null here keeps the nested adapter from ever seeing a null token for
            // this field.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 means the key is not resultSummary. It changes to 0 only when both the
                // hash and the exact string match, and every other key falls to skipValue.
                char c = 65535;
                if (nextName.hashCode() == 1528990921 && nextName.equals("resultSummary")) {
                    c = 0;
                }
                if (c != 0) {
                    jsonReader.skipValue();
                } else {
                    if (this.jobFeedResultSummary_adapter == null) {
                        this.jobFeedResultSummary_adapter = this.gson.getAdapter(JobFeedResultSummary.class);
                    }
                    builder.resultSummary(this.jobFeedResultSummary_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
