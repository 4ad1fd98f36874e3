package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.lang.reflect.Type;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class GetRecommendedJobFeedRes_GsonTypeAdapter
extends TypeAdapter<GetRecommendedJobFeedRes> {
    private final Gson gson;
    /**
     * Caches the ImmutableList<FeedCardGroup> adapter. It stays null until either method first has
     * a non-null groups value to handle.
     */
    private volatile TypeAdapter<ImmutableList<FeedCardGroup>> immutableList__feedCardGroup_adapter;

    public GetRecommendedJobFeedRes_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetRecommendedJobFeedRes getRecommendedJobFeedRes) throws IOException {
        if (getRecommendedJobFeedRes == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("groups");
        // A null groups list is written as JSON null, so the key is never omitted. An empty list
        // still goes through the list adapter and yields an empty array.
        if (getRecommendedJobFeedRes.groups() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__feedCardGroup_adapter == null) {
                // getParameterized combines ImmutableList with FeedCardGroup so that Gson resolves
                // the adapter for the complete generic type. The cast is needed because getAdapter
                // returns a wildcard-typed adapter.
                this.immutableList__feedCardGroup_adapter = (TypeAdapter<ImmutableList<FeedCardGroup>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, new Type[]{FeedCardGroup.class}));
            }
            this.immutableList__feedCardGroup_adapter.write(jsonWriter, getRecommendedJobFeedRes.groups());
        }
        jsonWriter.name("continuousToken");
        // value(String) emits a JSON null for a null token, so no separate null check is required
        // here.
        jsonWriter.value(getRecommendedJobFeedRes.continuousToken());
        jsonWriter.endObject();
    }

    @Override
    public GetRecommendedJobFeedRes read(JsonReader jsonReader) throws IOException {
        GetRecommendedJobFeedRes.Builder builder = GetRecommendedJobFeedRes.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // JSON null under either key is consumed without calling a setter. This leaves the
            // reader on the next name and the builder field unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            int fieldIndex = -1;
            // Only an exact equals match after the hash match selects a field. groups maps to 0,
            // continuousToken to 1, and all other names to -1.
            switch (name.hashCode()) {
                case -1237460524: {
                    if (!name.equals("groups")) break;
                    fieldIndex = 0;
                    break;
                }
                case 1969195050: {
                    if (!name.equals("continuousToken")) break;
                    fieldIndex = 1;
                    break;
                }
            }
            // Unknown names are skipped with their entire value. Case 1 reads the token and
            // continues the loop, while case 0 exits the switch so that the list read below runs.
            switch (fieldIndex) {
                default: {
                    jsonReader.skipValue();
                    continue;
                }
                case 1: {
                    // nextString returns a JSON number as its text, so 7 becomes "7". An object or
                    // array under this key throws instead.
                    builder.continuousToken(jsonReader.nextString());
                    continue;
                }
                case 0: 
            }
            if (this.immutableList__feedCardGroup_adapter == null) {
                this.immutableList__feedCardGroup_adapter = (TypeAdapter<ImmutableList<FeedCardGroup>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, new Type[]{FeedCardGroup.class}));
            }
            builder.groups(this.immutableList__feedCardGroup_adapter.read(jsonReader));
        }
        jsonReader.endObject();
        return builder.build();
    }
}
