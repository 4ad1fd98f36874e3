/*
 * Reads and writes ActionableBannerNoop as a JSON object with the single boolean key noop; the
 * Gson field is stored but neither method uses it.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class ActionableBannerNoop_GsonTypeAdapter extends TypeAdapter<ActionableBannerNoop> {
    private final Gson gson;

    public ActionableBannerNoop_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ActionableBannerNoop actionableBannerNoop) throws IOException {
        if (actionableBannerNoop == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("noop");
        // The value goes straight to JsonWriter.value, with no nested adapter involved.
        jsonWriter.value(actionableBannerNoop.noop());
        jsonWriter.endObject();
    }

    @Override
    public ActionableBannerNoop read(JsonReader jsonReader) throws IOException {
        ActionableBannerNoop.Builder builder = ActionableBannerNoop.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null for any key is consumed and skipped, leaving the builder's noop as it
            // was; unknown keys are skipped with their whole value.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            } else if (!nextName.equals("noop")) {
                jsonReader.skipValue();
            } else {
                // nextBoolean accepts only literal true or false; a quoted "true" or a number
                // throws instead of being converted.
                builder.noop(jsonReader.nextBoolean());
            }
        }
                jsonReader.endObject();
        return builder.build();
    }
}
