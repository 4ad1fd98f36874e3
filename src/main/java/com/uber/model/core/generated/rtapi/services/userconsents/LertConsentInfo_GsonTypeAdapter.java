/*
 * Serializes LertConsentInfo as a JSON object with the string fields tripUUID and bcId, and reads
 * it back through LertConsentInfo.Builder. write always emits both keys in that order. read
 * accepts them in any order, drops null values and skips every other key.
 */
package com.uber.model.core.generated.rtapi.services.userconsents;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class LertConsentInfo_GsonTypeAdapter extends TypeAdapter<LertConsentInfo> {
    private final Gson gson;

    public LertConsentInfo_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, LertConsentInfo lertConsentInfo) throws IOException {
        if (lertConsentInfo == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("tripUUID");
        jsonWriter.value(lertConsentInfo.tripUUID());
        jsonWriter.name("bcId");
        jsonWriter.value(lertConsentInfo.bcId());
        jsonWriter.endObject();
    }

    @Override
    public LertConsentInfo read(JsonReader jsonReader) throws IOException {
        LertConsentInfo.Builder builder = LertConsentInfo.builder();
        // A JSON null yields a null LertConsentInfo and consumes the token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value leaves its field unset, so {"tripUUID":null,"bcId":"x"} sets only bcId.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                int hashCode = nextName.hashCode();
                // The key is matched by hash and then confirmed with equals; any name that is
                // neither bcId nor tripUUID keeps c at 65535 and reaches skipValue.
                if (hashCode != 3017020) {
                    if (hashCode == 1510851936 && nextName.equals("tripUUID")) {
                        c = 0;
                    }
                } else if (nextName.equals("bcId")) {
                    c = 1;
                }
                if (c == 0) {
                    // nextString accepts a JSON string and, in Gson, also a number, which it
                    // returns as text; a boolean or object here throws.
                    builder.tripUUID(jsonReader.nextString());
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    builder.bcId(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
