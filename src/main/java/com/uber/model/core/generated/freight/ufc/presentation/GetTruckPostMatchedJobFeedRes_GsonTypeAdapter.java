/*
 * Converts GetTruckPostMatchedJobFeedRes to and from a JSON object with "feedCardGroups", a list
 * of FeedCardGroup, and the string "continuousToken". A Gson adapter for the parameterized type
 * ImmutableList<FeedCardGroup> writes and reads the list; it is resolved on first non-null use and
 * cached in a field that write and read share. The writer and reader handle the token directly.
 * Reading skips nulls and unknown names and builds the response after the object closes.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.common.collect.ImmutableList;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class GetTruckPostMatchedJobFeedRes_GsonTypeAdapter
        extends TypeAdapter<GetTruckPostMatchedJobFeedRes> {
    /**
     * Keyed by the full generic type, so the cached adapter knows the list elements are
     * FeedCardGroup.
     */
    private volatile TypeAdapter<ImmutableList<FeedCardGroup>> immutableList__feedCardGroup_adapter;
    private final Gson gson;

    public GetTruckPostMatchedJobFeedRes_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, GetTruckPostMatchedJobFeedRes getTruckPostMatchedJobFeedRes)
            throws IOException {
        if (getTruckPostMatchedJobFeedRes == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("feedCardGroups");
        if (getTruckPostMatchedJobFeedRes.feedCardGroups() == null) {
            jsonWriter.nullValue();
        } else {
            if (immutableList__feedCardGroup_adapter == null) {
                // getParameterized builds a TypeToken for ImmutableList<FeedCardGroup>. getAdapter
                // on it returns a wildcard-typed adapter, hence the unchecked cast that this
                // method suppresses.
                immutableList__feedCardGroup_adapter = (TypeAdapter<ImmutableList<FeedCardGroup>>) gson.getAdapter(
                        TypeToken.getParameterized(ImmutableList.class, FeedCardGroup.class)
                );
            }
            immutableList__feedCardGroup_adapter.write(jsonWriter, getTruckPostMatchedJobFeedRes.feedCardGroups());
        }
        jsonWriter.name("continuousToken");
        // A null token becomes JSON null through value(String).
        jsonWriter.value(getTruckPostMatchedJobFeedRes.continuousToken());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public GetTruckPostMatchedJobFeedRes read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        GetTruckPostMatchedJobFeedRes.Builder builder = GetTruckPostMatchedJobFeedRes.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                int hashCode = nextName.hashCode();
                // "feedCardGroups" is matched by its hash -746944190 plus equals and gives c = 0,
                // and "continuousToken" gives 1; every other name keeps 65535 and is skipped.
                if (hashCode != -746944190) {
                    if (hashCode == 1969195050 && nextName.equals("continuousToken")) {
                        c = 1;
                    }
                } else if (nextName.equals("feedCardGroups")) {
                    c = 0;
                }
                if (c == 0) {
                    if (immutableList__feedCardGroup_adapter == null) {
                        immutableList__feedCardGroup_adapter = (TypeAdapter<ImmutableList<FeedCardGroup>>) gson.getAdapter(
                                TypeToken.getParameterized(ImmutableList.class, FeedCardGroup.class)
                        );
                    }
                    builder.feedCardGroups(immutableList__feedCardGroup_adapter.read(jsonReader));
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    builder.continuousToken(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
