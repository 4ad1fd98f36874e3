/*
 * Converts AndroidUpgradeData, a minimum version string and a store link string, to and from a
 * JSON object. write emits both members whether or not they are null. read fills a builder from
 * whichever known members are present and non-null, in any order, and skips the rest.
 */
package com.uber.model.core.generated.freight.ufo;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class AndroidUpgradeData_GsonTypeAdapter extends TypeAdapter<AndroidUpgradeData> {
    private final Gson gson;

    public AndroidUpgradeData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, AndroidUpgradeData androidUpgradeData) throws IOException {
        if (androidUpgradeData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("minVersion");
        // Members are written in a fixed order, minVersion then storeUrl; read does not depend on
        // that order.
        jsonWriter.value(androidUpgradeData.minVersion());
        jsonWriter.name("storeUrl");
        jsonWriter.value(androidUpgradeData.storeUrl());
        jsonWriter.endObject();
    }

    @Override
    public AndroidUpgradeData read(JsonReader jsonReader) throws IOException {
        AndroidUpgradeData.Builder builder = AndroidUpgradeData.builder();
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
                char fieldIndex = 65535;
                // The hash picks a candidate name and equals confirms it; a name that matches
                // neither pair stays at 65535.
                int hashCode = nextName.hashCode();
                if (hashCode != -297423322) {
                    if (hashCode == 1717148878 && nextName.equals("storeUrl")) {
                        fieldIndex = 1;
                    }
                } else if (nextName.equals("minVersion")) {
                    fieldIndex = 0;
                }
                if (fieldIndex == 0) {
                    builder.minVersion(jsonReader.nextString());
                } else if (fieldIndex != 1) {
                    jsonReader.skipValue();
                } else {
                    builder.storeUrl(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
