/*
 * Reads and writes UpdateNotificationSettingReq as a JSON object that holds two lists of setting
 * types, savedSearchGlobalNotificationSettings and recommendationsGlobalNotificationSettings. Each
 * list has its own ImmutableList adapter, built from a parameterized TypeToken and cached the
 * first time write or read needs it. How each element is encoded is left to whatever Gson has
 * registered for that element type. write emits both keys in a fixed order, with null for a
 * missing list. read accepts the keys in any order, drops null values and unknown keys, and hands
 * each parsed list to the builder.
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
final class UpdateNotificationSettingReq_GsonTypeAdapter extends TypeAdapter<UpdateNotificationSettingReq> {
    /**
     * The Gson every list adapter is resolved from, so its registered adapters decide how the
     * setting types look in JSON.
     */
    private final Gson gson;
    /**
     * Filled lazily by whichever of write or read first meets this list; volatile so a store made
     * by one thread is visible to others.
     */
    private volatile TypeAdapter<ImmutableList<RecommendationsGlobalNotificationSettingType>> recommendationsGlobalNotificationSettingTypeListAdapter;
    private volatile TypeAdapter<ImmutableList<SavedSearchGlobalNotificationSettingType>> savedSearchGlobalNotificationSettingTypeListAdapter;

    public UpdateNotificationSettingReq_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override // com.google.gson.TypeAdapter
    public void write(JsonWriter jsonWriter, UpdateNotificationSettingReq updateNotificationSettingReq) throws IOException {
        if (updateNotificationSettingReq == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("savedSearchGlobalNotificationSettings");
        // An absent list becomes JSON null under its key, so both keys are present whenever the
        // request itself is non-null; any non-null list, even an empty one, goes through the list
        // adapter instead.
        if (updateNotificationSettingReq.savedSearchGlobalNotificationSettings() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.savedSearchGlobalNotificationSettingTypeListAdapter == null) {
                // getAdapter with a TypeToken returns a wildcard-typed adapter, hence the
                // unchecked cast to the list type this field holds.
                this.savedSearchGlobalNotificationSettingTypeListAdapter = (TypeAdapter<ImmutableList<SavedSearchGlobalNotificationSettingType>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, SavedSearchGlobalNotificationSettingType.class));
            }
            this.savedSearchGlobalNotificationSettingTypeListAdapter.write(jsonWriter, updateNotificationSettingReq.savedSearchGlobalNotificationSettings());
        }
        jsonWriter.name("recommendationsGlobalNotificationSettings");
        if (updateNotificationSettingReq.recommendationsGlobalNotificationSettings() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.recommendationsGlobalNotificationSettingTypeListAdapter == null) {
                this.recommendationsGlobalNotificationSettingTypeListAdapter = (TypeAdapter<ImmutableList<RecommendationsGlobalNotificationSettingType>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, RecommendationsGlobalNotificationSettingType.class));
            }
            this.recommendationsGlobalNotificationSettingTypeListAdapter.write(jsonWriter, updateNotificationSettingReq.recommendationsGlobalNotificationSettings());
        }
        jsonWriter.endObject();
    }

    @Override // com.google.gson.TypeAdapter
    public UpdateNotificationSettingReq read(JsonReader jsonReader) throws IOException {
        UpdateNotificationSettingReq.Builder builder = UpdateNotificationSettingReq.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // With only two known keys, a single hash test selects each candidate and equals
                // confirms it. For example, "foo" keeps c at 65535 and is skipped, while
                // "savedSearchGlobalNotificationSettings" sets c to 0.
                char c = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode != 658107616) {
                    if (hashCode == 1736666603 && nextName.equals("recommendationsGlobalNotificationSettings")) {
                        c = 1;
                    }
                } else if (nextName.equals("savedSearchGlobalNotificationSettings")) {
                    c = 0;
                }
                if (c == 0) {
                    if (this.savedSearchGlobalNotificationSettingTypeListAdapter == null) {
                        this.savedSearchGlobalNotificationSettingTypeListAdapter = (TypeAdapter<ImmutableList<SavedSearchGlobalNotificationSettingType>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, SavedSearchGlobalNotificationSettingType.class));
                    }
                    builder.savedSearchGlobalNotificationSettings(this.savedSearchGlobalNotificationSettingTypeListAdapter.read(jsonReader));
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    if (this.recommendationsGlobalNotificationSettingTypeListAdapter == null) {
                        this.recommendationsGlobalNotificationSettingTypeListAdapter = (TypeAdapter<ImmutableList<RecommendationsGlobalNotificationSettingType>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, RecommendationsGlobalNotificationSettingType.class));
                    }
                    // If the same key appears twice, the builder setter is called again with the
                    // later list.
                    builder.recommendationsGlobalNotificationSettings(this.recommendationsGlobalNotificationSettingTypeListAdapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
