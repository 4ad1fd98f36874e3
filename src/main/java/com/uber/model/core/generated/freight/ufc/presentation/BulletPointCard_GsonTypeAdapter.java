/*
 * Converts BulletPointCard to and from {"text": ...}, a JSON object whose only recognised key is
 * text. write emits that key even when the text is null, writing JSON null, and read skips unknown
 * keys and nulls before building the card from whatever text it found.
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
final class BulletPointCard_GsonTypeAdapter extends TypeAdapter<BulletPointCard> {
    private final Gson gson;

    public BulletPointCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override // nx.TypeAdapter
    public void write(JsonWriter jsonWriter, BulletPointCard bulletPointCard) throws IOException {
        // A null card is written as JSON null, and read maps a JSON null back to a null card.
        if (bulletPointCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("text");
        jsonWriter.value(bulletPointCard.text());
        jsonWriter.endObject();
    }

    @Override // nx.TypeAdapter
    public BulletPointCard read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        BulletPointCard.Builder builder = BulletPointCard.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                String str = "text";
                // Any key other than text, matched by hash and then by equals, has its value
                // skipped so the loop can continue.
                if (!((str.hashCode() == 3556653) && nextName.equals(str))) {
                    jsonReader.skipValue();
                } else {
                    // nextString takes the value as text; a value that is neither a string nor a
                    // number makes it throw.
                    builder.text(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
