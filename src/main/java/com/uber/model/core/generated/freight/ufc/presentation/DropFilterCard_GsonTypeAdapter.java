/*
 * Converts a drop filter card, made of a rich-text title and subtitle plus a list of drop filter
 * selections, to and from a JSON object. write emits the three keys in a fixed order with explicit
 * nulls for absent values. read matches each key by hash code and then equals, fills a
 * DropFilterCard builder, ignores null values and skips unknown keys. Adapters for RichText and
 * for an ImmutableList of DropFilterSelection are fetched from the shared Gson on first use and
 * cached for both directions.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class DropFilterCard_GsonTypeAdapter extends TypeAdapter<DropFilterCard> {
    private final Gson gson;
    /**
     * Looked up with a parameterized TypeToken so Gson sees the element type; the unchecked cast
     * narrows the wildcard adapter that getAdapter returns for such a token.
     */
    private volatile TypeAdapter<ImmutableList<DropFilterSelection>> immutableList__dropFilterSelection_adapter;
    private volatile TypeAdapter<RichText> richText_adapter;

    public DropFilterCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DropFilterCard dropFilterCard) throws IOException {
        // A null card becomes a bare JSON null.
        if (dropFilterCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        if (dropFilterCard.title() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<RichText> typeAdapter = this.richText_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(RichText.class);
                this.richText_adapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, dropFilterCard.title());
        }
        jsonWriter.name("subtitle");
        if (dropFilterCard.subtitle() == null) {
            jsonWriter.nullValue();
        } else {
            // Title and subtitle share the RichText cache, so whichever is written first fills it
            // and the other reuses it.
            TypeAdapter<RichText> subtitleAdapter = this.richText_adapter;
            if (subtitleAdapter == null) {
                subtitleAdapter = this.gson.getAdapter(RichText.class);
                this.richText_adapter = subtitleAdapter;
            }
            subtitleAdapter.write(jsonWriter, dropFilterCard.subtitle());
        }
        jsonWriter.name("dropFilterSelections");
        if (dropFilterCard.dropFilterSelections() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<ImmutableList<DropFilterSelection>> selectionsAdapter = this.immutableList__dropFilterSelection_adapter;
            if (selectionsAdapter == null) {
                selectionsAdapter = (TypeAdapter<ImmutableList<DropFilterSelection>>) this.gson.getAdapter(
                        TypeToken.getParameterized(ImmutableList.class, DropFilterSelection.class));
                this.immutableList__dropFilterSelection_adapter = selectionsAdapter;
            }
            selectionsAdapter.write(jsonWriter, dropFilterCard.dropFilterSelections());
        }
        jsonWriter.endObject();
    }

    @Override
    public DropFilterCard read(JsonReader jsonReader) throws IOException {
        DropFilterCard.Builder builder = DropFilterCard.builder();
        // Consumes a top-level JSON null and returns null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value under any key is consumed and left out of the builder, so that field
            // keeps its default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // The hash code picks a candidate branch cheaply and equals confirms the exact
                // key, so a different name with a matching hash still keeps the 65535 no-match
                // marker and is skipped.
                int hashCode = nextName.hashCode();
                if (hashCode != -2060497896) {
                    if (hashCode != -409983218) {
                        if (hashCode == 110371416 && nextName.equals("title")) {
                            c = 0;
                        }
                    } else if (nextName.equals("dropFilterSelections")) {
                        c = 2;
                    }
                } else if (nextName.equals("subtitle")) {
                    c = 1;
                }
                if (c == 0) {
                    TypeAdapter<RichText> typeAdapter = this.richText_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(RichText.class);
                        this.richText_adapter = typeAdapter;
                    }
                    builder.title(typeAdapter.read(jsonReader));
                } else if (c == 1) {
                    TypeAdapter<RichText> subtitleAdapter = this.richText_adapter;
                    if (subtitleAdapter == null) {
                        subtitleAdapter = this.gson.getAdapter(RichText.class);
                        this.richText_adapter = subtitleAdapter;
                    }
                    builder.subtitle(subtitleAdapter.read(jsonReader));
                } else if (c != 2) {
                    // Skips the value of any key other than the three known ones.
                    jsonReader.skipValue();
                } else {
                    TypeAdapter<ImmutableList<DropFilterSelection>> selectionsAdapter = this.immutableList__dropFilterSelection_adapter;
                    if (selectionsAdapter == null) {
                        selectionsAdapter = (TypeAdapter<ImmutableList<DropFilterSelection>>) this.gson.getAdapter(
                                TypeToken.getParameterized(ImmutableList.class, DropFilterSelection.class));
                        this.immutableList__dropFilterSelection_adapter = selectionsAdapter;
                    }
                    builder.dropFilterSelections(selectionsAdapter.read(jsonReader));
                }
            }
        }
        // Consumes the closing brace before the builder is built.
        jsonReader.endObject();
        return builder.build();
    }
}
