/*
 * Converts ContentPresentation values to and from a JSON object with one member, "contentCards", a
 * list of ContentCard. The list is written and read through a single adapter for ImmutableList of
 * ContentCard, which is fetched from the shared Gson the first time either method needs it and
 * then cached. A missing list is written as JSON null. On read, nulls and unknown names are passed
 * over.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;




@GsonSerializable.ConstructorParameterCount(1)
final class ContentPresentation_GsonTypeAdapter extends TypeAdapter<ContentPresentation> {
    /**
     * Cache for the list adapter, filled lazily and shared by write and read. volatile publishes
     * it to other threads.
     */
    private volatile TypeAdapter<ImmutableList<ContentCard>> immutableList__contentCard_adapter;
    private final Gson gson;

    public ContentPresentation_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, ContentPresentation presentation) throws IOException {
        if (presentation == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("contentCards");
        // The key is emitted even when the list is null, with a JSON null value.
        if (presentation.contentCards() == null) {
            writer.nullValue();
        } else {
            if (immutableList__contentCard_adapter == null) {
                // The raw cast is needed because getAdapter with a parameterized TypeToken returns
                // a wildcard-typed adapter.
                immutableList__contentCard_adapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ContentCard.class));
            }
            immutableList__contentCard_adapter.write(writer, presentation.contentCards());
        }
        writer.endObject();
    }

    @Override
    public ContentPresentation read(JsonReader reader) throws IOException {
        ContentPresentation.Builder builder = ContentPresentation.builder();
        // A JSON null in place of the object is consumed and read as null.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            String s = reader.nextName();
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                continue;
            }
            int i = -1;
            // The hash comparison is only a pre-check. equals must also confirm "contentCards" for
            // i to be 0.
            if (s.hashCode() == 805414506 && s.equals("contentCards")) {
                i = 0;
            }
            if (i != 0) {
                // Members other than "contentCards" are skipped in full, nested content included.
                reader.skipValue();
                continue;
            }
            if (immutableList__contentCard_adapter == null) {
                immutableList__contentCard_adapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ContentCard.class));
            }
            // If "contentCards" appears twice, the later list replaces the earlier one in the
            // builder.
            builder.contentCards(immutableList__contentCard_adapter.read(reader));
        }
        reader.endObject();
        return builder.build();
    }
}
