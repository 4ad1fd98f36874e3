/*
 * Converts GetSavedSearchMatchedJobFeedRes values to and from JSON objects for Gson, with one
 * named property per accessor. Writing walks the properties in a fixed order and emits every key,
 * using null for absent nested values. Reading loops over whatever keys arrive, in any order,
 * feeds each recognised value into the type's builder, and calls build at the end. Nested header,
 * feed-card list, sort-type and notification-setting values go to adapters fetched from the shared
 * Gson instance on first use and kept in fields, so read and write share one cache.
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
final class GetSavedSearchMatchedJobFeedRes_GsonTypeAdapter extends TypeAdapter<GetSavedSearchMatchedJobFeedRes> {
    /**
     * Lazily filled adapter cache, null until write or read first needs this nested type; volatile
     * so an adapter stored by one thread is visible to others.
     */
    private volatile TypeAdapter<BookingLoadFeedSortType> bookingLoadFeedSortType_adapter;
    private final Gson gson;
    private volatile TypeAdapter<ImmutableList<FeedCard>> immutableList__feedCard_adapter;
    private volatile TypeAdapter<SavedSearchMatchesHeader> savedSearchMatchesHeader_adapter;
    private volatile TypeAdapter<SavedSearchNotificationSetting> savedSearchNotificationSetting_adapter;

    /**
     * Nested adapters are looked up from this Gson instance rather than built here.
     */
    public GetSavedSearchMatchedJobFeedRes_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetSavedSearchMatchedJobFeedRes getSavedSearchMatchedJobFeedRes) throws IOException {
        // A null response is written as a bare JSON null instead of an object, matching read,
        // which returns null for that token.
        if (getSavedSearchMatchedJobFeedRes == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("header");
        // Every key is written even when its value is missing, so a response with no header yields
        // "header":null rather than leaving the key out.
        if (getSavedSearchMatchedJobFeedRes.header() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.savedSearchMatchesHeader_adapter == null) {
                this.savedSearchMatchesHeader_adapter = this.gson.getAdapter(SavedSearchMatchesHeader.class);
            }
            this.savedSearchMatchesHeader_adapter.write(jsonWriter, getSavedSearchMatchedJobFeedRes.header());
        }
        jsonWriter.name("feedCards");
        if (getSavedSearchMatchedJobFeedRes.feedCards() == null) {
            jsonWriter.nullValue();
        } else {
            // The list adapter is requested through a parameterized type token for ImmutableList
            // of FeedCard so Gson sees the element type; the cast restores the generic type that
            // the wildcard result of getAdapter loses.
            if (this.immutableList__feedCard_adapter == null) {
                this.immutableList__feedCard_adapter = (TypeAdapter<ImmutableList<FeedCard>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, FeedCard.class));
            }
            this.immutableList__feedCard_adapter.write(jsonWriter, getSavedSearchMatchedJobFeedRes.feedCards());
        }
        jsonWriter.name("sortType");
        if (getSavedSearchMatchedJobFeedRes.sortType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.bookingLoadFeedSortType_adapter == null) {
                this.bookingLoadFeedSortType_adapter = this.gson.getAdapter(BookingLoadFeedSortType.class);
            }
            this.bookingLoadFeedSortType_adapter.write(jsonWriter, getSavedSearchMatchedJobFeedRes.sortType());
        }
        // Written without a null check; for a String argument JsonWriter.value emits JSON null
        // when the value is null.
        jsonWriter.name("continuousToken");
        jsonWriter.value(getSavedSearchMatchedJobFeedRes.continuousToken());
        jsonWriter.name("numFiltersApplied");
        jsonWriter.value(getSavedSearchMatchedJobFeedRes.numFiltersApplied());
        jsonWriter.name("savedSearchNotificationSetting");
        if (getSavedSearchMatchedJobFeedRes.savedSearchNotificationSetting() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.savedSearchNotificationSetting_adapter == null) {
                this.savedSearchNotificationSetting_adapter = this.gson.getAdapter(SavedSearchNotificationSetting.class);
            }
            this.savedSearchNotificationSetting_adapter.write(jsonWriter, getSavedSearchMatchedJobFeedRes.savedSearchNotificationSetting());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetSavedSearchMatchedJobFeedRes read(JsonReader jsonReader) throws IOException {
        // The builder collects fields as they are read; fields whose keys never appear, or appear
        // with a null value, are not set on it.
        GetSavedSearchMatchedJobFeedRes.Builder builder = GetSavedSearchMatchedJobFeedRes.builder();
        // A top-level JSON null is consumed and turned into a null result instead of an empty
        // response.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        // Keys are handled in whatever order they arrive; a repeated key calls the builder setter
        // again with the later value.
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed before dispatch, so "header":null leaves the builder's
            // header unset instead of passing null to a setter or nested adapter.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                switch (nextName) {
                    case "header":
                        if (this.savedSearchMatchesHeader_adapter == null) {
                            this.savedSearchMatchesHeader_adapter = this.gson.getAdapter(SavedSearchMatchesHeader.class);
                        }
                        builder.header(this.savedSearchMatchesHeader_adapter.read(jsonReader));
                        break;
                    case "feedCards":
                        if (this.immutableList__feedCard_adapter == null) {
                            this.immutableList__feedCard_adapter = (TypeAdapter<ImmutableList<FeedCard>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, FeedCard.class));
                        }
                        builder.feedCards(this.immutableList__feedCard_adapter.read(jsonReader));
                        break;
                    case "sortType":
                        if (this.bookingLoadFeedSortType_adapter == null) {
                            this.bookingLoadFeedSortType_adapter = this.gson.getAdapter(BookingLoadFeedSortType.class);
                        }
                        // Only a non-null sort type reaches the builder; if the adapter yields
                        // null, the builder keeps whatever sortType it already holds.
                        BookingLoadFeedSortType bookingLoadFeedSortType = this.bookingLoadFeedSortType_adapter.read(jsonReader);
                        if (bookingLoadFeedSortType != null) {
                            builder.sortType(bookingLoadFeedSortType);
                        }
                        break;
                    case "continuousToken":
                        // nextString also accepts a number token and returns its text, so a token
                        // written as 42 arrives as the string "42".
                        builder.continuousToken(jsonReader.nextString());
                        break;
                    case "numFiltersApplied":
                        // nextInt also parses a quoted number and throws NumberFormatException
                        // when the value is not an int, for example 2.5.
                        builder.numFiltersApplied(jsonReader.nextInt());
                        break;
                    case "savedSearchNotificationSetting":
                        if (this.savedSearchNotificationSetting_adapter == null) {
                            this.savedSearchNotificationSetting_adapter = this.gson.getAdapter(SavedSearchNotificationSetting.class);
                        }
                        builder.savedSearchNotificationSetting(this.savedSearchNotificationSetting_adapter.read(jsonReader));
                        break;
                    default:
                        // Unrecognised keys have their whole value skipped, nested objects
                        // included, so extra fields in the input do not stop parsing.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // The loop has consumed every name and value, so endObject only has the closing brace left
        // to read.
        jsonReader.endObject();
        // The result is built after the whole object is consumed, leaving the reader positioned
        // just past it for the caller.
        return builder.build();
    }
}
