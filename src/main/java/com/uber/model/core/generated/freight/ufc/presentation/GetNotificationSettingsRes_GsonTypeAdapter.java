/*
 * Converts GetNotificationSettingsRes to and from a JSON object with a "settings" array of
 * NotificationSetting entries and an "infoLine" value. The list goes through a Gson adapter for
 * ImmutableList parameterized by NotificationSetting, and the info line goes through the
 * InfoLineV2 adapter. Both adapters are fetched from the Gson instance only when first needed and
 * then kept in fields. write always emits both keys, nulls included, and read fills a builder from
 * the recognised non-null keys in any order.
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

/**
 * Records that the constructor below takes one argument, the Gson instance used to resolve nested
 * adapters.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class GetNotificationSettingsRes_GsonTypeAdapter extends TypeAdapter<GetNotificationSettingsRes> {
    private final Gson gson;
    private volatile TypeAdapter<InfoLineV2> infoLineV2Adapter;
    /**
     * Declared with the full generic list type, while the TypeToken lookup returns a wildcard
     * adapter; the raw TypeAdapter cast bridges the two without any runtime check.
     */
    private volatile TypeAdapter<ImmutableList<NotificationSetting>> immutableListNotificationSettingAdapter;

    public GetNotificationSettingsRes_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetNotificationSettingsRes getNotificationSettingsRes) throws IOException {
        if (getNotificationSettingsRes == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("settings");
        if (getNotificationSettingsRes.settings() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableListNotificationSettingAdapter == null) {
                // TypeToken.getParameterized builds the runtime type
                // ImmutableList<NotificationSetting>, so Gson returns an adapter that knows the
                // element type; a plain ImmutableList.class lookup would lose it.
                this.immutableListNotificationSettingAdapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, NotificationSetting.class));
            }
            this.immutableListNotificationSettingAdapter.write(jsonWriter, getNotificationSettingsRes.settings());
        }
        jsonWriter.name("infoLine");
        // The info line follows the same rule: null becomes an explicit JSON null, otherwise the
        // cached InfoLineV2 adapter writes it.
        if (getNotificationSettingsRes.infoLine() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.infoLineV2Adapter == null) {
                this.infoLineV2Adapter = this.gson.getAdapter(InfoLineV2.class);
            }
            this.infoLineV2Adapter.write(jsonWriter, getNotificationSettingsRes.infoLine());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetNotificationSettingsRes read(JsonReader jsonReader) throws IOException {
        GetNotificationSettingsRes.Builder builder = GetNotificationSettingsRes.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value for either key is consumed and ignored, leaving that builder field
            // untouched.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char index = 65535;
                int hashCode = nextName.hashCode();
                // Here settings is numbered 0 and infoLine 1, the reverse of the hash test order;
                // each hash match is still confirmed with equals before a number is set.
                if (hashCode != 177701314) {
                    if (hashCode == 1434631203 && nextName.equals("settings")) {
                        index = 0;
                    }
                } else if (nextName.equals("infoLine")) {
                    index = 1;
                }
                if (index == 0) {
                    if (this.immutableListNotificationSettingAdapter == null) {
                        this.immutableListNotificationSettingAdapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, NotificationSetting.class));
                    }
                    builder.settings(this.immutableListNotificationSettingAdapter.read(jsonReader));
                } else if (index != 1) {
                    // Keys other than the two known ones are skipped with their full value,
                    // whether scalar, array or object.
                    jsonReader.skipValue();
                } else {
                    if (this.infoLineV2Adapter == null) {
                        this.infoLineV2Adapter = this.gson.getAdapter(InfoLineV2.class);
                    }
                    builder.infoLine(this.infoLineV2Adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        // Returns the built object only after endObject has consumed the closing brace.
        return builder.build();
    }
}
