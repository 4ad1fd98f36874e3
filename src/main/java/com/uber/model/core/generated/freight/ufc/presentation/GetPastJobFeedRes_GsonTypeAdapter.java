/*
 * Converts GetPastJobFeedRes to and from a JSON object with a "groups" array of FeedCardGroup
 * entries and a continuousToken string. The list is handled by a Gson adapter for ImmutableList
 * parameterized by FeedCardGroup, fetched once and cached. The token is written with
 * JsonWriter.value and read with nextString. read accepts the keys in any order, skips null values
 * and unknown keys, and builds after the closing brace.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class GetPastJobFeedRes_GsonTypeAdapter extends TypeAdapter<GetPastJobFeedRes> {
    private final Gson gson;
    /**
     * Typed as the generic list while the TypeToken lookup returns a wildcard adapter, which is
     * why the raw TypeAdapter cast is needed; null until the first non-null list is written or
     * read.
     */
    private volatile TypeAdapter<ImmutableList<FeedCardGroup>> immutableListFeedCardGroupAdapter;

    public GetPastJobFeedRes_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetPastJobFeedRes getPastJobFeedRes) throws IOException {
        if (getPastJobFeedRes == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("groups");
        if (getPastJobFeedRes.groups() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableListFeedCardGroupAdapter == null) {
                // getParameterized keeps the element type FeedCardGroup at runtime, so each array
                // element is handed to the FeedCardGroup adapter instead of being read as a
                // generic value.
                this.immutableListFeedCardGroupAdapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, FeedCardGroup.class));
            }
            this.immutableListFeedCardGroupAdapter.write(jsonWriter, getPastJobFeedRes.groups());
        }
        jsonWriter.name("continuousToken");
        // The token is written without going through an adapter, so it needs no cached field.
        jsonWriter.value(getPastJobFeedRes.continuousToken());
        jsonWriter.endObject();
    }

    @Override
    public GetPastJobFeedRes read(JsonReader jsonReader) throws IOException {
        GetPastJobFeedRes.Builder builder = GetPastJobFeedRes.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed and not passed on, so "groups": null builds the same as
            // omitting the key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char index = 65535;
                int hashCode = nextName.hashCode();
                // The hash test narrows the name and equals confirms it: groups maps to 0,
                // continuousToken to 1, and all others keep the sentinel.
                if (hashCode != -1237460524) {
                    if (hashCode == 1969195050 && nextName.equals("continuousToken")) {
                        index = 1;
                    }
                } else if (nextName.equals("groups")) {
                    index = 0;
                }
                if (index == 0) {
                    if (this.immutableListFeedCardGroupAdapter == null) {
                        this.immutableListFeedCardGroupAdapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, FeedCardGroup.class));
                    }
                    // The list adapter consumes the whole array, leaving the reader at the next
                    // key or the closing brace.
                    builder.groups(this.immutableListFeedCardGroupAdapter.read(jsonReader));
                } else if (index != 1) {
                    // Unknown keys are skipped with their entire value, nested arrays or objects
                    // included.
                    jsonReader.skipValue();
                } else {
                    // Numeric tokens are accepted as their text here as well.
                    builder.continuousToken(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
