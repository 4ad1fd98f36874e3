/*
 * Reads and writes a ThankYouPrompt as a flat JSON object of three string members: title, subtitle
 * and primary button text. Read matches each key against those three names, copies matched values
 * into ThankYouPrompt's builder and skips everything else. Write emits the three keys in a fixed
 * order. Only the reader's and writer's string methods are used, and no other adapter is fetched.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(value=1)
final class ThankYouPrompt_GsonTypeAdapter
extends TypeAdapter<ThankYouPrompt> {
    private final Gson gson;

    public ThankYouPrompt_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public ThankYouPrompt read(JsonReader jsonReader) throws IOException {
        ThankYouPrompt.Builder builder = ThankYouPrompt.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null values are dropped here, so the input {"title": null} builds a prompt with no
            // title set.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            int fieldIndex = -1;
            // The hash picks a candidate name and equals confirms it. For example, "subtitle"
            // gives fieldIndex 1, while a key spelled differently, such as "Subtitle", ends at
            // fieldIndex -1 and is skipped.
            switch (name.hashCode()) {
                case 110371416: {
                    if (!name.equals("title")) break;
                    fieldIndex = 0;
                    break;
                }
                case -2060497896: {
                    if (!name.equals("subtitle")) break;
                    fieldIndex = 1;
                    break;
                }
                case 2092812065: {
                    if (!name.equals("primaryButtonText")) break;
                    fieldIndex = 2;
                }
            }
            switch (fieldIndex) {
                case 0: {
                    // The value is taken as text: a JSON number like 3 is stored as "3", while an
                    // object or array here makes the reader throw.
                    builder.title(jsonReader.nextString());
                    break;
                }
                case 1: {
                    builder.subtitle(jsonReader.nextString());
                    break;
                }
                case 2: {
                    builder.primaryButtonText(jsonReader.nextString());
                    break;
                }
                default: {
                    // skipValue discards the entire value, keeping the reader positioned on the
                    // next name.
                    jsonReader.skipValue();
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }

    @Override
    public void write(JsonWriter jsonWriter, ThankYouPrompt thankYouPrompt) throws IOException {
        if (thankYouPrompt == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        // Null strings are written as JSON null, so the output always has all three keys.
        jsonWriter.value(thankYouPrompt.title());
        jsonWriter.name("subtitle");
        jsonWriter.value(thankYouPrompt.subtitle());
        jsonWriter.name("primaryButtonText");
        jsonWriter.value(thankYouPrompt.primaryButtonText());
        jsonWriter.endObject();
    }
}
