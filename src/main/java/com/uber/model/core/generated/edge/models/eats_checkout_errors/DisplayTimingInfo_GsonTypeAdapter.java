/*
 * Converts a DisplayTimingInfo to and from a JSON object holding the single key isDelayed. write
 * emits that key for a non-null value and JSON null for a null one. read fills a builder from the
 * key and skips every other member.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_errors;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class DisplayTimingInfo_GsonTypeAdapter extends TypeAdapter<DisplayTimingInfo> {
    private final Gson gson;

    public DisplayTimingInfo_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DisplayTimingInfo displayTimingInfo) throws IOException {
        if (displayTimingInfo == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("isDelayed");
        jsonWriter.value(displayTimingInfo.isDelayed());
        jsonWriter.endObject();
    }

    /**
     * Returns null for a top-level JSON null. A missing or null isDelayed leaves that builder
     * field unset.
     */
    @Override
    public DisplayTimingInfo read(JsonReader jsonReader) throws IOException {
        DisplayTimingInfo.Builder builder = DisplayTimingInfo.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else if (nextName.hashCode() != 970569944 || !nextName.equals("isDelayed")) {
                jsonReader.skipValue();
            } else {
                // nextBoolean accepts only a JSON true or false token. A quoted "true" or a number
                // makes it throw instead of being skipped.
                builder.isDelayed(jsonReader.nextBoolean());
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
