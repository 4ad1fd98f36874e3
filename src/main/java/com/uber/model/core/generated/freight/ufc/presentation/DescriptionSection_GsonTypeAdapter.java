/*
 * Maps a DescriptionSection to a JSON object with a string title and an items array of
 * TextIconCard entries, and back. The list goes through a Gson adapter for the parameterized type
 * ImmutableList<TextIconCard>, looked up via TypeToken on first use in either direction and cached
 * in a shared field. read takes the keys in any order, ignores null values and unknown keys, and
 * assembles the result with the builder.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class DescriptionSection_GsonTypeAdapter extends TypeAdapter<DescriptionSection> {
    /**
     * Keyed by the full parameterized type, not the raw ImmutableList class, so Gson can resolve
     * an adapter that knows the element type is TextIconCard.
     */
    private volatile TypeAdapter<ImmutableList<TextIconCard>> immutableList__textIconCard_adapter;
    private final Gson gson;

    @Override
    public void write(JsonWriter jsonWriter, DescriptionSection object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        // A null title is passed to JsonWriter.value, which writes it as JSON null.
        jsonWriter.value(object.title());
        jsonWriter.name("items");
        if (object.items() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__textIconCard_adapter == null) {
                // getAdapter with a TypeToken built by getParameterized is typed only as
                // TypeAdapter<?>, hence the unchecked cast, repeated at the lookup in read.
                this.immutableList__textIconCard_adapter = (TypeAdapter<ImmutableList<TextIconCard>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, TextIconCard.class));
            }
            this.immutableList__textIconCard_adapter.write(jsonWriter, object.items());
        }
        jsonWriter.endObject();
    }

    @Override
    public DescriptionSection read(JsonReader jsonReader) throws IOException {
        DescriptionSection.Builder builder = DescriptionSection.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int hashCode = nextName.hashCode();
                // 65535 marks "no known key"; title maps to 0 and items to 1, and anything else
                // falls through to skipValue.
                char fieldIndex = 65535;
                // The hash check filters names cheaply, and equals then confirms the exact key so
                // a colliding name is not mistaken for a field.
                if (hashCode != 100526016) {
                    if (hashCode == 110371416 && nextName.equals("title")) {
                        fieldIndex = 0;
                    }
                } else if (nextName.equals("items")) {
                    fieldIndex = 1;
                }
                if (fieldIndex == 0) {
                    // nextString reads a string or number token and throws IllegalStateException
                    // for any other kind.
                    builder.title(jsonReader.nextString());
                } else if (fieldIndex != 1) {
                    jsonReader.skipValue();
                } else {
                    if (this.immutableList__textIconCard_adapter == null) {
                        this.immutableList__textIconCard_adapter = (TypeAdapter<ImmutableList<TextIconCard>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, TextIconCard.class));
                    }
                    // The list adapter consumes the whole JSON array, leaving the reader at the
                    // next key of the section.
                    builder.items(this.immutableList__textIconCard_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }

    public DescriptionSection_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }
}
