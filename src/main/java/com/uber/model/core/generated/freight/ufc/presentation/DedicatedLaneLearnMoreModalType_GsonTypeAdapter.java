/*
 * Converts DedicatedLaneLearnMoreModalType to and from a JSON object with a single "version"
 * number. write emits only that key. read takes it with nextInt and skips every other member.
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
final class DedicatedLaneLearnMoreModalType_GsonTypeAdapter
        extends TypeAdapter<DedicatedLaneLearnMoreModalType> {

    private final Gson gson;

    public DedicatedLaneLearnMoreModalType_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter,
            DedicatedLaneLearnMoreModalType dedicatedLaneLearnMoreModalType) throws IOException {
        if (dedicatedLaneLearnMoreModalType == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("version");
        jsonWriter.value(dedicatedLaneLearnMoreModalType.version());
        jsonWriter.endObject();
    }

    @Override
    public DedicatedLaneLearnMoreModalType read(JsonReader jsonReader) throws IOException {
        DedicatedLaneLearnMoreModalType.Builder builder = DedicatedLaneLearnMoreModalType.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null version is consumed and leaves the builder's version unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // The hash test is paired with equals, so only the exact key "version" sets c to
                // 0. Any other name keeps the 65535 marker and is skipped.
                if (nextName.hashCode() == 351608024 && nextName.equals("version")) {
                    c = 0;
                }
                if (c != 0) {
                    jsonReader.skipValue();
                } else {
                    // nextInt accepts a JSON number or a numeric string, such as 2 or "2". A
                    // non-integral value such as 2.5 throws NumberFormatException.
                    builder.version(jsonReader.nextInt());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }

}
