/*
 * Converts ListSectionContent to and from a JSON object with three lists, listItems, listSections
 * and cards, plus a type value of the enum ListSectionContentUnionType. Each list goes through the
 * adapter Gson supplies for ImmutableList of its element type, and type goes through the adapter
 * for the enum. listSections holds ListSection values, and a ListSection's content is again a
 * ListSectionContent. Sections can therefore nest as deep as the data goes, with write and read
 * recursing through this adapter and the ListSection one. Keys are handled in arrival order. type
 * is stored like any other field and does not steer how the lists are read.
 */
package com.uber.model.core.generated.finprod.common;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes ListSectionContent as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ListSectionContent_GsonTypeAdapter extends TypeAdapter<ListSectionContent> {
    private final Gson gson;
    /**
     * These lookups are keyed by element type, so each list field has its own cached adapter. They
     * are fetched on first use and shared by write and read.
     */
    private volatile TypeAdapter<ImmutableList<ListItem>> listItems_adapter;
    private volatile TypeAdapter<ImmutableList<ListSection>> listSections_adapter;
    private volatile TypeAdapter<ImmutableList<CardView>> cards_adapter;
    /**
     * This one holds the enum's adapter, which Gson resolves by class.
     */
    private volatile TypeAdapter<ListSectionContentUnionType> type_adapter;

    public ListSectionContent_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ListSectionContent value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Keys are written in the fixed order listItems, listSections, cards, type. A null field
        // still writes its key, with JSON null as the value.
        jsonWriter.beginObject();
        jsonWriter.name("listItems");
        if (value.listItems() == null) {
            jsonWriter.nullValue();
        } else {
            if (listItems_adapter == null) {
                // getParameterized builds ImmutableList<ListItem> at runtime. The wildcard-typed
                // result from getAdapter is cast back to the list type.
                listItems_adapter = (TypeAdapter<ImmutableList<ListItem>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ListItem.class));
            }
            listItems_adapter.write(jsonWriter, value.listItems());
        }
        jsonWriter.name("listSections");
        if (value.listSections() == null) {
            jsonWriter.nullValue();
        } else {
            if (listSections_adapter == null) {
                // This is the recursive step: writing each ListSection asks Gson for the
                // ListSection adapter, which writes that section's content through a
                // ListSectionContent adapter again.
                listSections_adapter = (TypeAdapter<ImmutableList<ListSection>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ListSection.class));
            }
            listSections_adapter.write(jsonWriter, value.listSections());
        }
        jsonWriter.name("cards");
        if (value.cards() == null) {
            jsonWriter.nullValue();
        } else {
            if (cards_adapter == null) {
                // Same lookup for CardView elements; only the element class differs.
                cards_adapter = (TypeAdapter<ImmutableList<CardView>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, CardView.class));
            }
            cards_adapter.write(jsonWriter, value.cards());
        }
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (type_adapter == null) {
                // The type is written by the enum's adapter, after all three lists.
                type_adapter = gson.getAdapter(ListSectionContentUnionType.class);
            }
            type_adapter.write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ListSectionContent read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // beginObject requires a JSON object here; any other token makes it throw
        // IllegalStateException.
        jsonReader.beginObject();
        ListSectionContent.Builder builder = ListSectionContent.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed before the switch, so none of the four adapters is handed a
            // NULL token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "listItems":
                    if (listItems_adapter == null) {
                        listItems_adapter = (TypeAdapter<ImmutableList<ListItem>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ListItem.class));
                    }
                    builder.listItems(listItems_adapter.read(jsonReader));
                    break;
                case "listSections":
                    if (listSections_adapter == null) {
                        listSections_adapter = (TypeAdapter<ImmutableList<ListSection>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ListSection.class));
                    }
                    // Reading a nested section re-enters this class through the ListSection
                    // adapter, so deep input recurses as far as it nests.
                    builder.listSections(listSections_adapter.read(jsonReader));
                    break;
                case "cards":
                    if (cards_adapter == null) {
                        cards_adapter = (TypeAdapter<ImmutableList<CardView>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, CardView.class));
                    }
                    builder.cards(cards_adapter.read(jsonReader));
                    break;
                case "type":
                    if (type_adapter == null) {
                        type_adapter = gson.getAdapter(ListSectionContentUnionType.class);
                    }
                    // type may come before or after the lists in the input; nothing here depends
                    // on its position.
                    builder.type(type_adapter.read(jsonReader));
                    break;
                default:
                    // An unknown key's value is skipped whole, however deeply it nests.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Only after endObject has consumed the closing brace is the builder turned into the
        // result.
        return builder.build();
    }
}
