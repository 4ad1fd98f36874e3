/*
 * Converts a NotesCard to and from a JSON object with a title and a text string. write emits both
 * keys, title first, writing JSON null for a missing value. read takes the keys in any order and
 * fills a builder, ignoring nulls and unknown keys.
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
final class NotesCard_GsonTypeAdapter extends TypeAdapter<NotesCard> {
    private final Gson gson;

    public NotesCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, NotesCard notesCard) throws IOException {
        if (notesCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        jsonWriter.value(notesCard.title());
        jsonWriter.name("text");
        jsonWriter.value(notesCard.text());
        jsonWriter.endObject();
    }

    @Override
    public NotesCard read(JsonReader jsonReader) throws IOException {
        NotesCard.Builder builder = NotesCard.builder();
        // A bare JSON null reads as a null card.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed so the loop can move to the next key, and the builder field
            // is left unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int hashCode = nextName.hashCode();
                // Only two keys are known, so the 65535 no-match value can change only to title
                // (0) or text (1). The hash test picks the candidate and equals confirms it.
                char c = 65535;
                if (hashCode != 3556653) {
                    if (hashCode == 110371416 && nextName.equals("title")) {
                        c = 0;
                    }
                } else if (nextName.equals("text")) {
                    c = 1;
                }
                if (c == 0) {
                    builder.title(jsonReader.nextString());
                } else if (c != 1) {
                    // Values of other keys are skipped so the reader stays positioned at the next
                    // key.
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
