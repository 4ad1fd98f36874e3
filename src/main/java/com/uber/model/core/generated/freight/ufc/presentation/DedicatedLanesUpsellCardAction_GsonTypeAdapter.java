/*
 * Reads and writes DedicatedLanesUpsellCardAction as a JSON object with one string key,
 * primaryButtonText; any other key is skipped on read.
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
final class DedicatedLanesUpsellCardAction_GsonTypeAdapter extends TypeAdapter<DedicatedLanesUpsellCardAction> {
    private final Gson gson;

    public DedicatedLanesUpsellCardAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DedicatedLanesUpsellCardAction object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("primaryButtonText");
        // A null button text is written as JSON null.
        jsonWriter.value(object.primaryButtonText());
        jsonWriter.endObject();
    }

    @Override
    public DedicatedLanesUpsellCardAction read(JsonReader jsonReader) throws IOException {
        DedicatedLanesUpsellCardAction.Builder builder = DedicatedLanesUpsellCardAction.builder();
        JsonToken peek = jsonReader.peek();
        JsonToken jsonToken = JsonToken.NULL;
        // A top-level JSON null yields a null result, not an empty object.
        if (peek == jsonToken) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == jsonToken) {
                jsonReader.nextNull();
            } else if (nextName.hashCode() != 2092812065 || !nextName.equals("primaryButtonText")) {
                jsonReader.skipValue();
            } else {
                // JsonReader.nextString also accepts a JSON number and returns its text, so 5
                // would be read as "5".
                builder.primaryButtonText(jsonReader.nextString());
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
