/*
 * Converts RecommendationsGlobalNotificationSettingType to and from a JSON object holding a
 * boolean unknown, a nested emailSetting and a type value. write emits all three keys in that
 * order. It hands emailSetting to an EmailNotificationSetting adapter and type to the adapter Gson
 * supplies for the union-type enum, and both adapters are fetched lazily and cached in volatile
 * fields. read accepts the keys in any order and skips unrecognised keys and explicit nulls. It
 * passes each recognised value to the builder and calls build() once the object closes.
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
final class RecommendationsGlobalNotificationSettingType_GsonTypeAdapter extends TypeAdapter<RecommendationsGlobalNotificationSettingType> {
    private final Gson gson;
    /**
     * These caches are null until first use by either write or read, then shared by both
     * directions.
     */
    private volatile TypeAdapter<EmailNotificationSetting> emailNotificationSetting_adapter;
    private volatile TypeAdapter<RecommendationsGlobalNotificationSettingTypeUnionType> recommendationsGlobalNotificationSettingTypeUnionType_adapter;

    public RecommendationsGlobalNotificationSettingType_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, RecommendationsGlobalNotificationSettingType recommendationsGlobalNotificationSettingType) throws IOException {
        if (recommendationsGlobalNotificationSettingType == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("unknown");
        // unknown() is written straight through JsonWriter.value, with no separate null branch
        // like the nested fields below have.
        jsonWriter.value(recommendationsGlobalNotificationSettingType.unknown());
        jsonWriter.name("emailSetting");
        if (recommendationsGlobalNotificationSettingType.emailSetting() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.emailNotificationSetting_adapter == null) {
                this.emailNotificationSetting_adapter = this.gson.getAdapter(EmailNotificationSetting.class);
            }
            this.emailNotificationSetting_adapter.write(jsonWriter, recommendationsGlobalNotificationSettingType.emailSetting());
        }
        jsonWriter.name("type");
        if (recommendationsGlobalNotificationSettingType.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.recommendationsGlobalNotificationSettingTypeUnionType_adapter == null) {
                this.recommendationsGlobalNotificationSettingTypeUnionType_adapter = this.gson.getAdapter(RecommendationsGlobalNotificationSettingTypeUnionType.class);
            }
            this.recommendationsGlobalNotificationSettingTypeUnionType_adapter.write(jsonWriter, recommendationsGlobalNotificationSettingType.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public RecommendationsGlobalNotificationSettingType read(JsonReader jsonReader) throws IOException {
        RecommendationsGlobalNotificationSettingType.Builder builder = RecommendationsGlobalNotificationSettingType.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // An explicit null is consumed and leaves the field at the builder's default, the same
            // as an absent key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int i = -1;
                // The hash selects a candidate and equals confirms it. The index numbers follow
                // the write order (unknown 0, emailSetting 1, type 2), not the order of the hash
                // cases.
                switch (nextName.hashCode()) {
                    case -284840886:
                        if (nextName.equals("unknown")) {
                            i = 0;
                            break;
                        }
                        break;
                    case 3575610:
                        if (nextName.equals("type")) {
                            i = 2;
                            break;
                        }
                        break;
                    case 2062701332:
                        if (nextName.equals("emailSetting")) {
                            i = 1;
                            break;
                        }
                        break;
                }
                switch (i) {
                    case 0:
                        // nextBoolean needs a real JSON true or false. A quoted "true" or a number
                        // makes it throw instead of being converted.
                        builder.unknown(jsonReader.nextBoolean());
                        continue;
                    case 1:
                        if (this.emailNotificationSetting_adapter == null) {
                            this.emailNotificationSetting_adapter = this.gson.getAdapter(EmailNotificationSetting.class);
                        }
                        builder.emailSetting(this.emailNotificationSetting_adapter.read(jsonReader));
                        break;
                    case 2:
                        if (this.recommendationsGlobalNotificationSettingTypeUnionType_adapter == null) {
                            this.recommendationsGlobalNotificationSettingTypeUnionType_adapter = this.gson.getAdapter(RecommendationsGlobalNotificationSettingTypeUnionType.class);
                        }
                        RecommendationsGlobalNotificationSettingTypeUnionType recommendationsGlobalNotificationSettingTypeUnionType = this.recommendationsGlobalNotificationSettingTypeUnionType_adapter.read(jsonReader);
                        // A null result from the enum adapter is not passed on, so the builder
                        // keeps whatever type value it already had.
                        if (recommendationsGlobalNotificationSettingTypeUnionType != null) {
                            builder.type(recommendationsGlobalNotificationSettingTypeUnionType);
                            break;
                        }
                        break;
                    default:
                        // The whole value of an unrecognised key is skipped.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
