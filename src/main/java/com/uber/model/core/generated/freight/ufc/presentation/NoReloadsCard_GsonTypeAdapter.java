/*
 * Converts a NoReloadsCard to and from a JSON object holding three strings: title,
 * noReloadsSubtitle and noReloadsDescription. write always emits all three keys in that order,
 * with JSON null for absent values. read accepts the keys in any order, skips null values and
 * unknown keys, and builds the card from a builder once the object ends.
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
final class NoReloadsCard_GsonTypeAdapter extends TypeAdapter<NoReloadsCard> {
    private final Gson gson;

    public NoReloadsCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, NoReloadsCard noReloadsCard) throws IOException {
        if (noReloadsCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        jsonWriter.value(noReloadsCard.title());
        jsonWriter.name("noReloadsSubtitle");
        jsonWriter.value(noReloadsCard.noReloadsSubtitle());
        jsonWriter.name("noReloadsDescription");
        jsonWriter.value(noReloadsCard.noReloadsDescription());
        jsonWriter.endObject();
    }

    @Override
    public NoReloadsCard read(JsonReader jsonReader) throws IOException {
        NoReloadsCard.Builder builder = NoReloadsCard.builder();
        // A JSON null in place of the object returns null instead of a card.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null values are consumed and leave the matching builder field at its default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int hashCode = nextName.hashCode();
                // 65535 means the key matched none of the three names. Each hash test is backed by
                // an equals check, so only an exact name selects a field.
                char c = 65535;
                if (hashCode != -814049981) {
                    if (hashCode != 110371416) {
                        if (hashCode == 1282545713 && nextName.equals("noReloadsSubtitle")) {
                            c = 1;
                        }
                    } else if (nextName.equals("title")) {
                        c = 0;
                    }
                } else if (nextName.equals("noReloadsDescription")) {
                    c = 2;
                }
                if (c == 0) {
                    builder.title(jsonReader.nextString());
                } else if (c == 1) {
                    builder.noReloadsSubtitle(jsonReader.nextString());
                } else if (c != 2) {
                    jsonReader.skipValue();
                } else {
                    // c is 2 here, for noReloadsDescription. Like the other two fields it is read
                    // with nextString, which also accepts a number and returns its text but throws
                    // on an object, array or boolean.
                    builder.noReloadsDescription(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
