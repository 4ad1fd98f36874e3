/*
 * Writes UrlAction as a JSON object {"text": ..., "url": ...} and reads it back through
 * UrlAction.Builder. Both properties are plain strings, handled with JsonWriter.value and
 * JsonReader.nextString.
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
final class UrlAction_GsonTypeAdapter extends TypeAdapter<UrlAction> {
    private final Gson gson;

    public UrlAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, UrlAction urlAction) throws IOException {
        if (urlAction == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("text");
        // A null text or url is written as JSON null by JsonWriter.value.
        jsonWriter.value(urlAction.text());
        jsonWriter.name("url");
        jsonWriter.value(urlAction.url());
        jsonWriter.endObject();
    }

    @Override
    public UrlAction read(JsonReader jsonReader) throws IOException {
        UrlAction.Builder builder = UrlAction.builder();
        // A top-level JSON null is consumed and returns null instead of an empty action.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed and leaves the property unset on the builder, the same as
            // an absent key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Only "text" (0) and "url" (1) are recognised, each confirmed with equals after
                // the hash test; any other name keeps 65535 and its value is skipped.
                char c = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode != 116079) {
                    if (hashCode == 3556653) {
                        if (nextName.equals("text")) {
                            c = 0;
                        }
                    }
                } else if (nextName.equals("url")) {
                    c = 1;
                }
                if (c == 0) {
                    builder.text(jsonReader.nextString());
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    builder.url(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
