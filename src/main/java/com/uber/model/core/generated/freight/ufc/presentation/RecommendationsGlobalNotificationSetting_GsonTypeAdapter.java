/*
 * Converts RecommendationsGlobalNotificationSetting to and from a JSON object holding an infoLine
 * and a settingTypes array. infoLine goes through an InfoLineV2 adapter. settingTypes goes through
 * a list adapter that Gson builds for ImmutableList of
 * RecommendationsGlobalNotificationSettingType, consuming the whole array in one call. Both
 * adapters are fetched from the shared Gson on first use and cached for both directions. write
 * emits both keys in order, using JSON null for a missing field. read takes the keys in any order
 * and skips unknown keys and explicit nulls.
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
final class RecommendationsGlobalNotificationSetting_GsonTypeAdapter extends TypeAdapter<RecommendationsGlobalNotificationSetting> {
    private final Gson gson;
    /**
     * The list adapter is looked up once, using ImmutableList together with the element class, and then
     * reused. Volatile publishes it to other threads.
     */
    private volatile TypeAdapter<ImmutableList<RecommendationsGlobalNotificationSettingType>> immutableList__recommendationsGlobalNotificationSettingType_adapter;
    /**
     * This cached InfoLineV2 adapter is null until the first write or read of infoLine.
     */
    private volatile TypeAdapter<InfoLineV2> infoLineV2_adapter;

    public RecommendationsGlobalNotificationSetting_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, RecommendationsGlobalNotificationSetting recommendationsGlobalNotificationSetting) throws IOException {
        if (recommendationsGlobalNotificationSetting == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("infoLine");
        // A null infoLine still produces the key, with a JSON null as its value.
        if (recommendationsGlobalNotificationSetting.infoLine() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.infoLineV2_adapter == null) {
                this.infoLineV2_adapter = this.gson.getAdapter(InfoLineV2.class);
            }
            this.infoLineV2_adapter.write(jsonWriter, recommendationsGlobalNotificationSetting.infoLine());
        }
        jsonWriter.name("settingTypes");
        if (recommendationsGlobalNotificationSetting.settingTypes() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__recommendationsGlobalNotificationSettingType_adapter == null) {
                // TypeToken.getParameterized carries the element type, so Gson resolves an adapter
                // for the full generic list rather than the raw ImmutableList. The raw cast fits
                // the result into the typed field.
                this.immutableList__recommendationsGlobalNotificationSettingType_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, RecommendationsGlobalNotificationSettingType.class));
            }
            // An empty list is written as [] rather than null, because only a null list takes the
            // branch above.
            this.immutableList__recommendationsGlobalNotificationSettingType_adapter.write(jsonWriter, recommendationsGlobalNotificationSetting.settingTypes());
        }
        jsonWriter.endObject();
    }

    @Override
    public RecommendationsGlobalNotificationSetting read(JsonReader jsonReader) throws IOException {
        RecommendationsGlobalNotificationSetting.Builder builder = RecommendationsGlobalNotificationSetting.builder();
        // For a JSON null the token is consumed and null is returned, and the builder created
        // above goes unused.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // An explicit null is consumed so the next nextName call lines up, and the builder
            // field stays unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int i = -1;
                // The hash narrows the key and equals confirms it. Any unmatched key leaves i at
                // -1.
                switch (nextName.hashCode()) {
                    case 177701314:
                        if (nextName.equals("infoLine")) {
                            i = 0;
                            break;
                        }
                        break;
                    case 506842121:
                        if (nextName.equals("settingTypes")) {
                            i = 1;
                            break;
                        }
                        break;
                }
                switch (i) {
                    case 0:
                        if (this.infoLineV2_adapter == null) {
                            this.infoLineV2_adapter = this.gson.getAdapter(InfoLineV2.class);
                        }
                        builder.infoLine(this.infoLineV2_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.immutableList__recommendationsGlobalNotificationSettingType_adapter == null) {
                            this.immutableList__recommendationsGlobalNotificationSettingType_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, RecommendationsGlobalNotificationSettingType.class));
                        }
                        // The list adapter consumes the entire array value in one call, leaving
                        // the reader positioned on the next key.
                        builder.settingTypes(this.immutableList__recommendationsGlobalNotificationSettingType_adapter.read(jsonReader));
                        break;
                    default:
                        // The value of any other key is skipped in full.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
