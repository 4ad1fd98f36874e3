/*
 * Maps a TruckPostMatchingStatus to a one-property JSON object holding text, and reads that object
 * back through a builder. A null status is written and read as a JSON null; on input, a null text
 * value and any other key are skipped without reaching the builder.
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
final class TruckPostMatchingStatus_GsonTypeAdapter extends TypeAdapter<TruckPostMatchingStatus> {
    private final Gson gson;

    public TruckPostMatchingStatus_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, TruckPostMatchingStatus truckPostMatchingStatus) throws IOException {
        if (truckPostMatchingStatus == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("text");
        // The text property is written directly, with no nested adapter.
        jsonWriter.value(truckPostMatchingStatus.text());
        jsonWriter.endObject();
    }

    @Override
    public TruckPostMatchingStatus read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check and is discarded when the input is null.
        TruckPostMatchingStatus.Builder builder = TruckPostMatchingStatus.builder();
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
                // 65535 marks an unmatched key; a key is matched only when both its hash and its
                // equals test agree with text.
                char c = 65535;
                if (nextName.hashCode() == 3556653 && nextName.equals("text")) {
                    c = 0;
                }
                if (c != 0) {
                    // Any key other than text is skipped together with its full value, including
                    // nested structures.
                    jsonReader.skipValue();
                } else {
                    builder.text(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
