/*
 * Converts an IOSUpgradeData to and from a JSON object of two strings, minVersion and storeUrl.
 * write emits both names from the accessors in that order. read accepts them in any order, passes
 * each non-null one to the builder, and returns the built value.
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
final class IOSUpgradeData_GsonTypeAdapter extends TypeAdapter<IOSUpgradeData> {
    private final Gson gson;

    public IOSUpgradeData_GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final IOSUpgradeData iOSUpgradeData) throws IOException {
        if (iOSUpgradeData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("minVersion");
        // Both values go out as plain JSON strings; their content is not parsed or checked here.
        jsonWriter.value(iOSUpgradeData.minVersion());
        jsonWriter.name("storeUrl");
        jsonWriter.value(iOSUpgradeData.storeUrl());
        jsonWriter.endObject();
    }

    @Override
    public IOSUpgradeData read(final JsonReader jsonReader) throws IOException {
        final com.uber.model.core.generated.freight.ufo.IOSUpgradeData.Builder builder = IOSUpgradeData.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            final String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            }
            else {
                switch (nextName) {
                    case "minVersion":
                        // minVersion is kept as text. A numeric token such as 12 is also accepted
                        // by nextString and stored as the string 12.
                        builder.minVersion(jsonReader.nextString());
                        break;
                    case "storeUrl":
                        builder.storeUrl(jsonReader.nextString());
                        break;
                    default:
                        // Unknown members are skipped, so payloads with extra fields still read.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
