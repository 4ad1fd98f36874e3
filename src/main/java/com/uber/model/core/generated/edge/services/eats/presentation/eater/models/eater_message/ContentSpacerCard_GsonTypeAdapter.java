/*
 * Converts ContentSpacerCard values to and from a JSON object with one member, "height", whose
 * value is handled by the adapter the shared Gson gives for PlatformDimension. That adapter is
 * looked up on first use by either method and cached. A missing height is written as JSON null. On
 * read, null values and unknown names are skipped.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui.PlatformDimension;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class ContentSpacerCard_GsonTypeAdapter extends TypeAdapter<ContentSpacerCard> {
    /**
     * Starts null and is filled from gson when first needed. volatile makes the stored adapter
     * visible to other threads.
     */
    private volatile TypeAdapter<PlatformDimension> platformDimension_adapter;
    private final Gson gson;

    public ContentSpacerCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, ContentSpacerCard card) throws IOException {
        if (card == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("height");
        // "height" is written even without a value, as JSON null.
        if (card.height() == null) {
            writer.nullValue();
        } else {
            if (platformDimension_adapter == null) {
                platformDimension_adapter = gson.getAdapter(PlatformDimension.class);
            }
            platformDimension_adapter.write(writer, card.height());
        }
        writer.endObject();
    }

    @Override
    public ContentSpacerCard read(JsonReader reader) throws IOException {
        ContentSpacerCard.Builder builder = ContentSpacerCard.builder();
        // A JSON null in place of the card is consumed and gives null.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            String s = reader.nextName();
            // A null height value is consumed and dropped, leaving height unset in the builder.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                continue;
            }
            int i = -1;
            // Only an exact "height" passes both the hash pre-check and equals and sets i to 0.
            if (s.hashCode() == -1221029593 && s.equals("height")) {
                i = 0;
            }
            if (i != 0) {
                // The full value of any other member is skipped, keeping the reader aligned.
                reader.skipValue();
                continue;
            }
            if (platformDimension_adapter == null) {
                platformDimension_adapter = gson.getAdapter(PlatformDimension.class);
            }
            builder.height(platformDimension_adapter.read(reader));
        }
        reader.endObject();
        return builder.build();
    }
}
