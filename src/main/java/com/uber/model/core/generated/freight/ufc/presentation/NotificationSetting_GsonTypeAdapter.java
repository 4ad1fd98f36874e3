/*
 * Converts a NotificationSetting to and from a JSON object; the setting holds a boolean unknown
 * flag, saved-search settings, recommendations settings and a type. write emits the four keys in
 * that order, with JSON null for absent nested values, and delegates each nested value to the
 * adapter the shared Gson returns for its class. read takes the keys in any order, dispatches on
 * the key name, fills a builder, and builds the result once the object closes. The three nested
 * adapters are fetched on first use and cached in fields that write and read share.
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
final class NotificationSetting_GsonTypeAdapter extends TypeAdapter<NotificationSetting> {
    private final Gson gson;
    /**
     * Each of these three starts null and is set from gson the first time its key is written or
     * read.
     */
    private volatile TypeAdapter<NotificationSettingUnionType> notificationSettingUnionType_adapter;
    private volatile TypeAdapter<RecommendationsGlobalNotificationSetting> recommendationsGlobalNotificationSetting_adapter;
    private volatile TypeAdapter<SavedSearchGlobalNotificationSetting> savedSearchGlobalNotificationSetting_adapter;

    public NotificationSetting_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, NotificationSetting notificationSetting) throws IOException {
        if (notificationSetting == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("unknown");
        jsonWriter.value(notificationSetting.unknown());
        jsonWriter.name("savedSearchSettings");
        if (notificationSetting.savedSearchSettings() == null) {
            jsonWriter.nullValue();
        } else {
            // The saved-search adapter is looked up here on first write and reused by later reads
            // and writes.
            if (this.savedSearchGlobalNotificationSetting_adapter == null) {
                this.savedSearchGlobalNotificationSetting_adapter = this.gson.getAdapter(SavedSearchGlobalNotificationSetting.class);
            }
            this.savedSearchGlobalNotificationSetting_adapter.write(jsonWriter, notificationSetting.savedSearchSettings());
        }
        jsonWriter.name("recommendationsSettings");
        if (notificationSetting.recommendationsSettings() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.recommendationsGlobalNotificationSetting_adapter == null) {
                this.recommendationsGlobalNotificationSetting_adapter = this.gson.getAdapter(RecommendationsGlobalNotificationSetting.class);
            }
            this.recommendationsGlobalNotificationSetting_adapter.write(jsonWriter, notificationSetting.recommendationsSettings());
        }
        // type is written last; a null type still emits the key, with a JSON null.
        jsonWriter.name("type");
        if (notificationSetting.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.notificationSettingUnionType_adapter == null) {
                this.notificationSettingUnionType_adapter = this.gson.getAdapter(NotificationSettingUnionType.class);
            }
            this.notificationSettingUnionType_adapter.write(jsonWriter, notificationSetting.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public NotificationSetting read(JsonReader jsonReader) throws IOException {
        NotificationSetting.Builder builder = NotificationSetting.builder();
        // A JSON null in place of the object returns null instead of a setting.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null values, for example "type": null, are consumed and leave the builder untouched.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 is the no-match value that routes a key to skipValue. The switch maps each
                // exact key name to a number from 0 to 3 (unknown 0, savedSearchSettings 1,
                // recommendationsSettings 2, type 3), in the order the branches below test them.
                char c = 65535;
                switch (nextName) {
                    case "savedSearchSettings":
                        c = 1;
                        break;
                    case "recommendationsSettings":
                        c = 2;
                        break;
                    case "unknown":
                        c = 0;
                        break;
                    case "type":
                        c = 3;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    // The unknown key must hold a JSON boolean; nextBoolean throws on any other
                    // token.
                    builder.unknown(jsonReader.nextBoolean());
                } else if (c == 1) {
                    if (this.savedSearchGlobalNotificationSetting_adapter == null) {
                        this.savedSearchGlobalNotificationSetting_adapter = this.gson.getAdapter(SavedSearchGlobalNotificationSetting.class);
                    }
                    // The nested adapter's result is passed on as is, including null.
                    builder.savedSearchSettings(this.savedSearchGlobalNotificationSetting_adapter.read(jsonReader));
                } else if (c == 2) {
                    if (this.recommendationsGlobalNotificationSetting_adapter == null) {
                        this.recommendationsGlobalNotificationSetting_adapter = this.gson.getAdapter(RecommendationsGlobalNotificationSetting.class);
                    }
                    builder.recommendationsSettings(this.recommendationsGlobalNotificationSetting_adapter.read(jsonReader));
                } else if (c != 3) {
                    // Values of unrecognised keys are skipped whole so parsing continues at the
                    // next key.
                    jsonReader.skipValue();
                } else {
                    if (this.notificationSettingUnionType_adapter == null) {
                        this.notificationSettingUnionType_adapter = this.gson.getAdapter(NotificationSettingUnionType.class);
                    }
                    NotificationSettingUnionType notificationSettingUnionType = this.notificationSettingUnionType_adapter.read(jsonReader);
                    // Only a non-null type is set, so a null from the type adapter leaves the
                    // builder's type at its default.
                    if (notificationSettingUnionType != null) {
                        builder.type(notificationSettingUnionType);
                    }
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
