/*
 * Converts CCTopOfFunnelFlag, an object with a single enabled boolean, to and from JSON. read
 * keeps only a non-null enabled member and skips everything else.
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
final class CCTopOfFunnelFlag_GsonTypeAdapter extends TypeAdapter<CCTopOfFunnelFlag> {
    private final Gson gson;

    public CCTopOfFunnelFlag_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, CCTopOfFunnelFlag ccTopOfFunnelFlag) throws IOException {
        if (ccTopOfFunnelFlag == null) {
            // A null flag becomes JSON null, and read returns null for it rather than a flag with
            // enabled unset.
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("enabled");
        // The output holds exactly this one member.
        jsonWriter.value(ccTopOfFunnelFlag.enabled());
        jsonWriter.endObject();
    }

    @Override
    public CCTopOfFunnelFlag read(JsonReader jsonReader) throws IOException {
        CCTopOfFunnelFlag.Builder builder = CCTopOfFunnelFlag.builder();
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
                // Hash and equals must both match; any other name keeps 65535 and is skipped.
                if (nextName.hashCode() == -1609594047 && nextName.equals("enabled")) {
                    fieldIndex = 0;
                }
                if (fieldIndex != 0) {
                    jsonReader.skipValue();
                } else {
                    // nextBoolean rejects a quoted value such as "false" with
                    // IllegalStateException.
                    builder.enabled(jsonReader.nextBoolean());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
