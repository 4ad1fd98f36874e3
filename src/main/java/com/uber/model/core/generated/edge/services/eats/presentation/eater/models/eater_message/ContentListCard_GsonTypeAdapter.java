/*
 * Converts ContentListCard values to and from a JSON object with one member, "listItems", a list
 * of ListContentViewModel. Both directions go through one adapter for ImmutableList of that type,
 * obtained from the shared Gson on first use and cached. On write, a missing list becomes JSON
 * null. On read, null values and unrecognised names are skipped, and the builder receives whatever
 * list was found.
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
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModel;

import java.io.IOException;




@GsonSerializable.ConstructorParameterCount(1)
final class ContentListCard_GsonTypeAdapter extends TypeAdapter<ContentListCard> {
    /**
     * Lazily filled cache of the list adapter, read and written by both methods. volatile
     * publishes it across threads.
     */
    private volatile TypeAdapter<ImmutableList<ListContentViewModel>> immutableList__listContentViewModel_adapter;
    private final Gson gson;

    public ContentListCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, ContentListCard card) throws IOException {
        if (card == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("listItems");
        // The "listItems" key is always written. Its value is null when the card holds no list.
        if (card.listItems() == null) {
            writer.nullValue();
        } else {
            if (immutableList__listContentViewModel_adapter == null) {
                // TypeToken.getParameterized builds the generic type
                // ImmutableList<ListContentViewModel>, so Gson can find an adapter for the element
                // type. The raw cast adapts the wildcard-typed result to the field.
                immutableList__listContentViewModel_adapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class,
                        ListContentViewModel.class));
            }
            immutableList__listContentViewModel_adapter.write(writer, card.listItems());
        }
        writer.endObject();
    }

    @Override
    public ContentListCard read(JsonReader reader) throws IOException {
        ContentListCard.Builder builder = ContentListCard.builder();
        // Returns null for a JSON null in place of the object, after consuming that token.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            String s = reader.nextName();
            // A null member value is consumed and dropped, leaving listItems unset in the builder.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                continue;
            }
            int i = -1;
            // i is 0 only when the hash matches and equals confirms "listItems". Every other name
            // keeps -1.
            if (s.hashCode() == -1244399166 && s.equals("listItems")) {
                i = 0;
            }
            if (i != 0) {
                // skipValue discards the complete value of an unrecognised name, however deeply
                // nested.
                reader.skipValue();
                continue;
            }
            if (immutableList__listContentViewModel_adapter == null) {
                immutableList__listContentViewModel_adapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class,
                        ListContentViewModel.class));
            }
            builder.listItems(immutableList__listContentViewModel_adapter.read(reader));
        }
        reader.endObject();
        return builder.build();
    }
}
