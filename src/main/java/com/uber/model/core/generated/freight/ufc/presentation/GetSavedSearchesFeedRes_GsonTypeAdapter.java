/*
 * Maps GetSavedSearchesFeedRes to and from a JSON object holding a saved-search card list, a
 * header, an isCreateEnabled flag and a numMatchingJobs count. write emits all four keys in a
 * fixed order, with null for a missing list or header. read accepts keys in any order, drops null
 * values and unknown keys, and assembles the result through the builder. The card-list and header
 * adapters are obtained from the Gson instance only when first needed and then reused from fields
 * by both directions.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class GetSavedSearchesFeedRes_GsonTypeAdapter extends TypeAdapter<GetSavedSearchesFeedRes> {
    private final Gson gson;
    /**
     * Null until the savedSearches list is first written or read; after that it holds the list
     * adapter for reuse.
     */
    private volatile TypeAdapter<ImmutableList<FeedCard>> immutableList__feedCard_adapter;
    private volatile TypeAdapter<SavedSearchFeedHeader> savedSearchFeedHeader_adapter;

    public GetSavedSearchesFeedRes_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetSavedSearchesFeedRes getSavedSearchesFeedRes) throws IOException {
        // Null input is written as JSON null, mirroring the null return in read.
        if (getSavedSearchesFeedRes == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("savedSearches");
        if (getSavedSearchesFeedRes.savedSearches() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__feedCard_adapter == null) {
                // A parameterized token for ImmutableList of FeedCard lets Gson pick an adapter
                // that knows the element type; the unchecked cast narrows the wildcard result of
                // getAdapter.
                this.immutableList__feedCard_adapter = (TypeAdapter<ImmutableList<FeedCard>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, FeedCard.class));
            }
            this.immutableList__feedCard_adapter.write(jsonWriter, getSavedSearchesFeedRes.savedSearches());
        }
        jsonWriter.name("header");
        if (getSavedSearchesFeedRes.header() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.savedSearchFeedHeader_adapter == null) {
                this.savedSearchFeedHeader_adapter = this.gson.getAdapter(SavedSearchFeedHeader.class);
            }
            this.savedSearchFeedHeader_adapter.write(jsonWriter, getSavedSearchesFeedRes.header());
        }
        jsonWriter.name("isCreateEnabled");
        // The flag and the count are written straight from the accessors, with no adapter lookup.
        jsonWriter.value(getSavedSearchesFeedRes.isCreateEnabled());
        jsonWriter.name("numMatchingJobs");
        jsonWriter.value(getSavedSearchesFeedRes.numMatchingJobs());
        jsonWriter.endObject();
    }

    @Override
    public GetSavedSearchesFeedRes read(JsonReader jsonReader) throws IOException {
        GetSavedSearchesFeedRes.Builder builder = GetSavedSearchesFeedRes.builder();
        // A JSON null in place of the object is consumed and returned as null, so no builder
        // result is produced.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null values are consumed and ignored, so the matching builder field stays unset
            // rather than being set to null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                switch (nextName) {
                    case "savedSearches":
                        if (this.immutableList__feedCard_adapter == null) {
                            this.immutableList__feedCard_adapter = (TypeAdapter<ImmutableList<FeedCard>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, FeedCard.class));
                        }
                        builder.savedSearches(this.immutableList__feedCard_adapter.read(jsonReader));
                        break;
                    case "header":
                        if (this.savedSearchFeedHeader_adapter == null) {
                            this.savedSearchFeedHeader_adapter = this.gson.getAdapter(SavedSearchFeedHeader.class);
                        }
                        builder.header(this.savedSearchFeedHeader_adapter.read(jsonReader));
                        break;
                    case "isCreateEnabled":
                        // nextBoolean accepts only a JSON true or false token and throws
                        // IllegalStateException for anything else, such as the string "true".
                        builder.isCreateEnabled(jsonReader.nextBoolean());
                        break;
                    case "numMatchingJobs":
                        // A value outside int range or with a fraction makes nextInt throw
                        // NumberFormatException.
                        builder.numMatchingJobs(jsonReader.nextInt());
                        break;
                    default:
                        // Unknown keys are skipped together with their full value.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        // build runs only once the closing brace has been consumed.
        return builder.build();
    }
}
