/*
 * Converts a SavedSearchGlobalNotificationSetting to and from a JSON object with two members,
 * infoLine and settingTypes. Neither member is handled directly here. Both write and read pass the
 * values to Gson adapters, one for InfoLineV2 and one for an ImmutableList of
 * SavedSearchGlobalNotificationSettingType. Each adapter is fetched from the shared Gson on first
 * use and then kept in a field that both methods reuse. Reading fills a builder and returns its
 * build() result, so the builder decides what an absent member becomes.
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
final class SavedSearchGlobalNotificationSetting_GsonTypeAdapter extends TypeAdapter<SavedSearchGlobalNotificationSetting> {
    /**
     * Lazily filled cache for the list adapter, shared by write and read. It is volatile so an
     * adapter stored by one thread is seen by others. If two threads both find it null, each
     * fetches an adapter and the later assignment wins.
     */
    private volatile TypeAdapter<ImmutableList<SavedSearchGlobalNotificationSettingType>> settingTypesAdapter;
    private volatile TypeAdapter<InfoLineV2> infoLineAdapter;
    private final Gson gson;

    public SavedSearchGlobalNotificationSetting_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, SavedSearchGlobalNotificationSetting savedSearchGlobalNotificationSetting) throws IOException {
        if (savedSearchGlobalNotificationSetting == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("infoLine");
        // A missing infoLine is handed to the writer as a JSON null instead of being skipped by
        // this method.
        if (savedSearchGlobalNotificationSetting.infoLine() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.infoLineAdapter == null) {
                this.infoLineAdapter = this.gson.getAdapter(InfoLineV2.class);
            }
            this.infoLineAdapter.write(jsonWriter, savedSearchGlobalNotificationSetting.infoLine());
        }
        jsonWriter.name("settingTypes");
        if (savedSearchGlobalNotificationSetting.settingTypes() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.settingTypesAdapter == null) {
                // TypeToken.getParameterized builds the generic type
                // ImmutableList<SavedSearchGlobalNotificationSettingType> at runtime, so Gson can
                // choose an adapter that knows the element type. The cast only restores the static
                // generic type.
                this.settingTypesAdapter = this.gson.getAdapter((TypeToken<ImmutableList<SavedSearchGlobalNotificationSettingType>>) TypeToken.getParameterized(ImmutableList.class, SavedSearchGlobalNotificationSettingType.class));
            }
            this.settingTypesAdapter.write(jsonWriter, savedSearchGlobalNotificationSetting.settingTypes());
        }
        jsonWriter.endObject();
    }

    @Override
    public SavedSearchGlobalNotificationSetting read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check, so a JSON null consumes the token, drops
        // the unused builder and returns null.
        SavedSearchGlobalNotificationSetting.Builder builder = SavedSearchGlobalNotificationSetting.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A member whose value is JSON null is consumed and ignored, so the builder keeps
            // whatever default it has for that field.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int index = -1;
                // The name's hashCode picks a case, and equals then confirms the exact text,
                // because different strings can share a hash. A name that fails either test keeps
                // index -1 and falls through to skipValue.
                switch (nextName.hashCode()) {
                    case 177701314:
                        if (nextName.equals("infoLine")) {
                            index = 0;
                            break;
                        }
                        break;
                    case 506842121:
                        if (nextName.equals("settingTypes")) {
                            index = 1;
                            break;
                        }
                        break;
                }
                switch (index) {
                    case 0:
                        if (this.infoLineAdapter == null) {
                            this.infoLineAdapter = this.gson.getAdapter(InfoLineV2.class);
                        }
                        builder.infoLine(this.infoLineAdapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.settingTypesAdapter == null) {
                            this.settingTypesAdapter = this.gson.getAdapter((TypeToken<ImmutableList<SavedSearchGlobalNotificationSettingType>>) TypeToken.getParameterized(ImmutableList.class, SavedSearchGlobalNotificationSettingType.class));
                        }
                        builder.settingTypes(this.settingTypesAdapter.read(jsonReader));
                        break;
                    default:
                        // An unknown member's value is skipped whole, including any nested object
                        // or array, so extra keys in the input do not stop the read.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
