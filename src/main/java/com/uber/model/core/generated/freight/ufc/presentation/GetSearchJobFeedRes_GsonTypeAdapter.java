/*
 * Converts GetSearchJobFeedRes to and from JSON for Gson: a list of feed-card groups, two sort
 * types, a result summary, a continuation token, saved-search creation data and an autoFetch flag.
 * write emits every key in a fixed order and writes null for missing nested values. read walks the
 * incoming keys in any order, skips null values and unknown names, and passes each value to the
 * builder before build. Five nested types use adapters looked up from the Gson instance on first
 * use and cached in volatile fields that both directions share.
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
final class GetSearchJobFeedRes_GsonTypeAdapter extends TypeAdapter<GetSearchJobFeedRes> {
    private volatile TypeAdapter<BookingLoadFeedSortType> bookingLoadFeedSortType_adapter;
    private final Gson gson;
    /**
     * Holds the adapter for lists of FeedCardGroup once it is first needed; it is built from a
     * parameterized type token so Gson knows the element type.
     */
    private volatile TypeAdapter<ImmutableList<FeedCardGroup>> immutableList__feedCardGroup_adapter;
    private volatile TypeAdapter<JobFeedResultSummary> jobFeedResultSummary_adapter;
    private volatile TypeAdapter<SavedSearchCreationData> savedSearchCreationData_adapter;
    private volatile TypeAdapter<SearchSortType> searchSortType_adapter;

    /**
     * Only the Gson instance is stored up front; every nested adapter is fetched from it later.
     */
    public GetSearchJobFeedRes_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetSearchJobFeedRes getSearchJobFeedRes) throws IOException {
        // A null response is written as JSON null rather than an object.
        if (getSearchJobFeedRes == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Keys come out in this order: groups, sortType, resultSummary, continuousToken,
        // savedSearchCreationData, sortTypeV2, autoFetch; read does not depend on that order.
        jsonWriter.name("groups");
        if (getSearchJobFeedRes.groups() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__feedCardGroup_adapter == null) {
                // The cast narrows the wildcard adapter returned for the parameterized
                // ImmutableList of FeedCardGroup token.
                this.immutableList__feedCardGroup_adapter = (TypeAdapter<ImmutableList<FeedCardGroup>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, FeedCardGroup.class));
            }
            this.immutableList__feedCardGroup_adapter.write(jsonWriter, getSearchJobFeedRes.groups());
        }
        jsonWriter.name("sortType");
        if (getSearchJobFeedRes.sortType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.bookingLoadFeedSortType_adapter == null) {
                this.bookingLoadFeedSortType_adapter = this.gson.getAdapter(BookingLoadFeedSortType.class);
            }
            this.bookingLoadFeedSortType_adapter.write(jsonWriter, getSearchJobFeedRes.sortType());
        }
        jsonWriter.name("resultSummary");
        if (getSearchJobFeedRes.resultSummary() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.jobFeedResultSummary_adapter == null) {
                this.jobFeedResultSummary_adapter = this.gson.getAdapter(JobFeedResultSummary.class);
            }
            this.jobFeedResultSummary_adapter.write(jsonWriter, getSearchJobFeedRes.resultSummary());
        }
        jsonWriter.name("continuousToken");
        // No null check here; for a String argument JsonWriter.value writes JSON null when the
        // token is null.
        jsonWriter.value(getSearchJobFeedRes.continuousToken());
        jsonWriter.name("savedSearchCreationData");
        if (getSearchJobFeedRes.savedSearchCreationData() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.savedSearchCreationData_adapter == null) {
                this.savedSearchCreationData_adapter = this.gson.getAdapter(SavedSearchCreationData.class);
            }
            this.savedSearchCreationData_adapter.write(jsonWriter, getSearchJobFeedRes.savedSearchCreationData());
        }
        // sortTypeV2 uses its own SearchSortType adapter and is written independently of sortType,
        // so both keys appear even when one is null.
        jsonWriter.name("sortTypeV2");
        if (getSearchJobFeedRes.sortTypeV2() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.searchSortType_adapter == null) {
                this.searchSortType_adapter = this.gson.getAdapter(SearchSortType.class);
            }
            this.searchSortType_adapter.write(jsonWriter, getSearchJobFeedRes.sortTypeV2());
        }
        jsonWriter.name("autoFetch");
        // autoFetch is written with no null check or adapter.
        jsonWriter.value(getSearchJobFeedRes.autoFetch());
        jsonWriter.endObject();
    }

    @Override
    public GetSearchJobFeedRes read(JsonReader jsonReader) throws IOException {
        GetSearchJobFeedRes.Builder builder = GetSearchJobFeedRes.builder();
        // A JSON null in place of the object is consumed and returned as null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null values are consumed and dropped here, so "groups":null leaves groups unset on
            // the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                switch (nextName) {
                    case "groups":
                        if (this.immutableList__feedCardGroup_adapter == null) {
                            this.immutableList__feedCardGroup_adapter = (TypeAdapter<ImmutableList<FeedCardGroup>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, FeedCardGroup.class));
                        }
                        builder.groups(this.immutableList__feedCardGroup_adapter.read(jsonReader));
                        break;
                    case "sortType":
                        if (this.bookingLoadFeedSortType_adapter == null) {
                            this.bookingLoadFeedSortType_adapter = this.gson.getAdapter(BookingLoadFeedSortType.class);
                        }
                        // Only a non-null sort type is set; sortTypeV2 below differs, since its
                        // adapter result goes to the builder unchecked.
                        BookingLoadFeedSortType bookingLoadFeedSortType = this.bookingLoadFeedSortType_adapter.read(jsonReader);
                        if (bookingLoadFeedSortType != null) {
                            builder.sortType(bookingLoadFeedSortType);
                        }
                        break;
                    case "resultSummary":
                        if (this.jobFeedResultSummary_adapter == null) {
                            this.jobFeedResultSummary_adapter = this.gson.getAdapter(JobFeedResultSummary.class);
                        }
                        builder.resultSummary(this.jobFeedResultSummary_adapter.read(jsonReader));
                        break;
                    case "continuousToken":
                        // nextString also accepts a number token, returning its text.
                        builder.continuousToken(jsonReader.nextString());
                        break;
                    case "savedSearchCreationData":
                        if (this.savedSearchCreationData_adapter == null) {
                            this.savedSearchCreationData_adapter = this.gson.getAdapter(SavedSearchCreationData.class);
                        }
                        builder.savedSearchCreationData(this.savedSearchCreationData_adapter.read(jsonReader));
                        break;
                    case "sortTypeV2":
                        if (this.searchSortType_adapter == null) {
                            this.searchSortType_adapter = this.gson.getAdapter(SearchSortType.class);
                        }
                        // Whatever the SearchSortType adapter returns, null included, is passed
                        // straight to the builder.
                        builder.sortTypeV2(this.searchSortType_adapter.read(jsonReader));
                        break;
                    case "autoFetch":
                        // nextBoolean throws IllegalStateException unless the token is a JSON true
                        // or false.
                        builder.autoFetch(jsonReader.nextBoolean());
                        break;
                    default:
                        // Unknown keys are skipped with their whole value, so extra fields do not
                        // stop parsing.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        // The object's closing brace has been consumed, so the reader is left just past this
        // response when build runs.
        return builder.build();
    }
}
