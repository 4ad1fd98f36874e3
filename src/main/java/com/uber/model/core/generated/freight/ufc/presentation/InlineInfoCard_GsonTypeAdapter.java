/*
 * Converts InlineInfoCard values to and from JSON objects with the keys title and inlineInfo, both
 * read as strings. write emits both keys in a fixed order. read accepts them in any order, drops
 * null values and skips any other key.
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
final class InlineInfoCard_GsonTypeAdapter extends TypeAdapter<InlineInfoCard> {
    private final Gson gson;

    public InlineInfoCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, InlineInfoCard inlineInfoCard) throws IOException {
        // A null card becomes the JSON literal null.
        if (inlineInfoCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        jsonWriter.value(inlineInfoCard.title());
        jsonWriter.name("inlineInfo");
        jsonWriter.value(inlineInfoCard.inlineInfo());
        jsonWriter.endObject();
    }

    @Override
    public InlineInfoCard read(JsonReader jsonReader) throws IOException {
        InlineInfoCard.Builder builder = InlineInfoCard.builder();
        // A top-level null is consumed and returned as a null card.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value leaves the builder untouched, so {"title":null} sets no title.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                int hashCode = nextName.hashCode();
                // A name whose hash differs from the first constant is checked against inlineInfo.
                // A name with that hash must still equal title. Colliding names that fail equals
                // keep the 65535 sentinel.
                if (hashCode != 110371416) {
                    if (hashCode == 777750247 && nextName.equals("inlineInfo")) {
                        c = 1;
                    }
                } else if (nextName.equals("title")) {
                    c = 0;
                }
                if (c == 0) {
                    // nextString turns a numeric value such as 7 into "7" but throws on objects
                    // and arrays.
                    builder.title(jsonReader.nextString());
                } else if (c != 1) {
                    // Unmatched keys have their whole value skipped, including nested objects, so
                    // reading stays aligned.
                    jsonReader.skipValue();
                } else {
                    builder.inlineInfo(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
