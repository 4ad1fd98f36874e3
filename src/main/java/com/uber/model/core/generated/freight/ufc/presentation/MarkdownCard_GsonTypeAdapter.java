/*
 * Converts MarkdownCard, which holds a single markdownText string, to and from a JSON object.
 * write emits the key even when the text is null, writing JSON null in that case. read passes
 * markdownText to MarkdownCard.Builder and skips null values and any other member.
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
final class MarkdownCard_GsonTypeAdapter extends TypeAdapter<MarkdownCard> {
    private final Gson gson;

    public MarkdownCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, MarkdownCard object) throws IOException {
        // A null card is written as a bare JSON null, the same token that read turns back into
        // null.
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("markdownText");
        jsonWriter.value(object.markdownText());
        jsonWriter.endObject();
    }

    @Override
    public MarkdownCard read(JsonReader jsonReader) throws IOException {
        MarkdownCard.Builder builder = MarkdownCard.builder();
        JsonToken peek = jsonReader.peek();
        if (peek == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null markdownText is consumed and ignored rather than passed to the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // Only the exact name markdownText sets c to 0; any other name is skipped whole.
                if (nextName.hashCode() == -945183044 && nextName.equals("markdownText")) {
                    c = 0;
                }
                if (c != 0) {
                    jsonReader.skipValue();
                } else {
                    // nextString takes a string or number token; any other token type throws
                    // IllegalStateException.
                    builder.markdownText(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
