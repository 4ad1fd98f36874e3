/*
 * Serializes TrailerPoolSignUpCard to a JSON object with four keys and rebuilds it from such an
 * object. Three keys are plain strings, and trailerPoolType is delegated to Gson's adapter for
 * that enum, which is fetched on first use and cached in a field that write and read share. read
 * first maps each key to a small index and then dispatches on that index, skipping any key it does
 * not know.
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
final class TrailerPoolSignUpCard_GsonTypeAdapter extends TypeAdapter<TrailerPoolSignUpCard> {
    /**
     * Cached enum adapter, null until the first non-null trailerPoolType is written or read.
     */
    private volatile TypeAdapter<TrailerPoolType> trailerPoolTypeAdapter;
    private final Gson gson;

    public TrailerPoolSignUpCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, TrailerPoolSignUpCard value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        jsonWriter.value(value.title());
        jsonWriter.name("subtitle");
        jsonWriter.value(value.subtitle());
        jsonWriter.name("trailerPoolSignUpButtonText");
        jsonWriter.value(value.trailerPoolSignUpButtonText());
        jsonWriter.name("trailerPoolType");
        // A missing type is written as an explicit null key rather than being left out.
        if (value.trailerPoolType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.trailerPoolTypeAdapter == null) {
                this.trailerPoolTypeAdapter = this.gson.getAdapter(TrailerPoolType.class);
            }
            this.trailerPoolTypeAdapter.write(jsonWriter, value.trailerPoolType());
        }
        jsonWriter.endObject();
    }

    @Override
    public TrailerPoolSignUpCard read(JsonReader jsonReader) throws IOException {
        TrailerPoolSignUpCard.Builder builder = TrailerPoolSignUpCard.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // JSON nulls are dropped here, so the builder keeps its current state for that
            // property.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // -1 marks an unknown key. The first switch only translates the name and the
                // second does the reading, so the order of keys in the JSON does not matter; for
                // example, "color" stays -1 and falls to skipValue.
                int i = -1;
                switch (nextName) {
                    case "subtitle":
                        i = 1;
                        break;
                    case "trailerPoolSignUpButtonText":
                        i = 2;
                        break;
                    case "title":
                        i = 0;
                        break;
                    case "trailerPoolType":
                        i = 3;
                        break;
                    default:
                        break;
                }
                switch (i) {
                    case 0:
                        builder.title(jsonReader.nextString());
                        break;
                    case 1:
                        builder.subtitle(jsonReader.nextString());
                        break;
                    case 2:
                        builder.trailerPoolSignUpButtonText(jsonReader.nextString());
                        break;
                    case 3:
                        if (this.trailerPoolTypeAdapter == null) {
                            this.trailerPoolTypeAdapter = this.gson.getAdapter(TrailerPoolType.class);
                        }
                        TrailerPoolType trailerPoolTypeRead = this.trailerPoolTypeAdapter.read(jsonReader);
                        // A null from the enum adapter is ignored rather than passed to the
                        // builder.
                        if (trailerPoolTypeRead == null) {
                            break;
                        } else {
                            builder.trailerPoolType(trailerPoolTypeRead);
                            break;
                        }
                    default:
                        // Reached for every name still at -1, which consumes its value so the next
                        // nextName call lines up.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
