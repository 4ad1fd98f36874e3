/*
 * Converts ContentTextCard values to and from a JSON object with one member, "richText", handled
 * by the adapter the shared Gson supplies for RichText. That adapter is fetched lazily and cached
 * for both methods. A missing richText is written as JSON null. Reading ignores null values and
 * unknown names.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class ContentTextCard_GsonTypeAdapter extends TypeAdapter<ContentTextCard> {
    /**
     * Lazily filled adapter cache. volatile publishes it to other threads.
     */
    private volatile TypeAdapter<RichText> richText_adapter;
    private final Gson gson;

    public ContentTextCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, ContentTextCard card) throws IOException {
        if (card == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("richText");
        // The key is always written, with JSON null when the card has no rich text.
        if (card.richText() == null) {
            writer.nullValue();
        } else {
            if (richText_adapter == null) {
                richText_adapter = gson.getAdapter(RichText.class);
            }
            richText_adapter.write(writer, card.richText());
        }
        writer.endObject();
    }

    @Override
    public ContentTextCard read(JsonReader reader) throws IOException {
        ContentTextCard.Builder builder = ContentTextCard.builder();
        // A JSON null for the whole card is consumed and read as null.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            String s = reader.nextName();
            // A null "richText" value is consumed and ignored.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                continue;
            }
            int i = -1;
            // The hash check narrows the match, and equals confirms "richText" before i is set to
            // 0.
            if (s.hashCode() == -1551543255 && s.equals("richText")) {
                i = 0;
            }
            if (i != 0) {
                // Unrecognised members are skipped in full.
                reader.skipValue();
                continue;
            }
            if (richText_adapter == null) {
                richText_adapter = gson.getAdapter(RichText.class);
            }
            builder.richText(richText_adapter.read(reader));
        }
        reader.endObject();
        return builder.build();
    }
}
