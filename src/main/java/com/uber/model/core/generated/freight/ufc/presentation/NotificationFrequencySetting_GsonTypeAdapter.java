/*
 * Converts a NotificationFrequencySetting to and from a JSON object with an infoLine key and a
 * settingType key. The info line is delegated to the adapter the shared Gson returns for
 * InfoLineV2, and the setting type to the one it returns for NotificationFrequencySettingType.
 * Each adapter is fetched on first use and cached in a field shared by write and read. write
 * always emits both keys, with JSON null for an absent value; read accepts the keys in any order,
 * skips nulls and unknown keys, and builds the result from a builder.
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
final class NotificationFrequencySetting_GsonTypeAdapter extends TypeAdapter<NotificationFrequencySetting> {
    private final Gson gson;
    /**
     * Cached on first need by either method; volatile so the stored adapter is visible across
     * threads.
     */
    private volatile TypeAdapter<InfoLineV2> infoLineV2_adapter;
    private volatile TypeAdapter<NotificationFrequencySettingType> notificationFrequencySettingType_adapter;

    public NotificationFrequencySetting_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, NotificationFrequencySetting notificationFrequencySetting) throws IOException {
        if (notificationFrequencySetting == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("infoLine");
        // An absent info line is still written as an explicit null so the key is present.
        if (notificationFrequencySetting.infoLine() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.infoLineV2_adapter == null) {
                this.infoLineV2_adapter = this.gson.getAdapter(InfoLineV2.class);
            }
            this.infoLineV2_adapter.write(jsonWriter, notificationFrequencySetting.infoLine());
        }
        jsonWriter.name("settingType");
        if (notificationFrequencySetting.settingType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.notificationFrequencySettingType_adapter == null) {
                this.notificationFrequencySettingType_adapter = this.gson.getAdapter(NotificationFrequencySettingType.class);
            }
            this.notificationFrequencySettingType_adapter.write(jsonWriter, notificationFrequencySetting.settingType());
        }
        jsonWriter.endObject();
    }

    @Override
    public NotificationFrequencySetting read(JsonReader jsonReader) throws IOException {
        NotificationFrequencySetting.Builder builder = NotificationFrequencySetting.builder();
        // A JSON null in place of the object yields a null setting.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null values are consumed and leave the builder field as it was.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int hashCode = nextName.hashCode();
                // 65535 marks an unknown key. The hash selects a candidate and equals confirms it,
                // giving 0 for infoLine and 1 for settingType.
                char c = 65535;
                if (hashCode != -122197590) {
                    if (hashCode == 177701314 && nextName.equals("infoLine")) {
                        c = 0;
                    }
                } else if (nextName.equals("settingType")) {
                    c = 1;
                }
                if (c == 0) {
                    if (this.infoLineV2_adapter == null) {
                        this.infoLineV2_adapter = this.gson.getAdapter(InfoLineV2.class);
                    }
                    // Unlike settingType, the info line result is passed to the builder even if
                    // the adapter returns null.
                    builder.infoLine(this.infoLineV2_adapter.read(jsonReader));
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    if (this.notificationFrequencySettingType_adapter == null) {
                        this.notificationFrequencySettingType_adapter = this.gson.getAdapter(NotificationFrequencySettingType.class);
                    }
                    NotificationFrequencySettingType notificationFrequencySettingType = this.notificationFrequencySettingType_adapter.read(jsonReader);
                    // A null setting type from the enum adapter is not passed on, so the builder
                    // keeps its default.
                    if (notificationFrequencySettingType != null) {
                        builder.settingType(notificationFrequencySettingType);
                    }
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
