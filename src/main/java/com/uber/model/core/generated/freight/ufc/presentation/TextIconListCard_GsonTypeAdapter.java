/*
 * Converts TextIconListCard to and from a JSON object with a "textIconCards" array, description
 * and title strings, and a TitleType. write emits the four keys in that order, with explicit nulls
 * for absent fields. read matches them in any order and skips nulls and unknown keys before
 * building. The ImmutableList<TextIconCard> adapter and the TitleType adapter are fetched lazily
 * from the shared Gson and cached in volatile fields used by both methods.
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
final class TextIconListCard_GsonTypeAdapter extends TypeAdapter<TextIconListCard> {
    /**
     * Obtained through TypeToken.getParameterized and a raw cast, because getAdapter returns a
     * wildcard-typed adapter for a parameterized token.
     */
    private volatile TypeAdapter<ImmutableList<TextIconCard>> immutableList__textIconCard_adapter;
    private volatile TypeAdapter<TitleType> titleType_adapter;
    private final Gson gson;

    public TextIconListCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, TextIconListCard textIconListCard) throws IOException {
        if (textIconListCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("textIconCards");
        if (textIconListCard.textIconCards() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__textIconCard_adapter == null) {
                this.immutableList__textIconCard_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, TextIconCard.class));
            }
            this.immutableList__textIconCard_adapter.write(jsonWriter, textIconListCard.textIconCards());
        }
        jsonWriter.name("description");
        // value with null writes a JSON null, so description and title need no null branch.
        jsonWriter.value(textIconListCard.description());
        jsonWriter.name("title");
        jsonWriter.value(textIconListCard.title());
        jsonWriter.name("titleType");
        if (textIconListCard.titleType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.titleType_adapter == null) {
                this.titleType_adapter = this.gson.getAdapter(TitleType.class);
            }
            this.titleType_adapter.write(jsonWriter, textIconListCard.titleType());
        }
        jsonWriter.endObject();
    }

    @Override
    public TextIconListCard read(JsonReader jsonReader) throws IOException {
        String nextName;
        TextIconListCard.Builder builder = TextIconListCard.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int fieldIndex = -1;
                switch (nextName) {
                    case "textIconCards":
                        fieldIndex = 0;
                        break;
                    case "description":
                        fieldIndex = 1;
                        break;
                    case "title":
                        fieldIndex = 2;
                        break;
                    case "titleType":
                        fieldIndex = 3;
                        break;
                    default:
                        break;
                }
                if (fieldIndex == 0) {
                    if (this.immutableList__textIconCard_adapter == null) {
                        this.immutableList__textIconCard_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, TextIconCard.class));
                    }
                    builder.textIconCards(this.immutableList__textIconCard_adapter.read(jsonReader));
                } else if (fieldIndex == 1) {
                    builder.description(jsonReader.nextString());
                } else if (fieldIndex != 2) {
                    if (fieldIndex != 3) {
                        jsonReader.skipValue();
                    } else {
                        if (this.titleType_adapter == null) {
                            this.titleType_adapter = this.gson.getAdapter(TitleType.class);
                        }
                        builder.titleType(this.titleType_adapter.read(jsonReader));
                    }
                } else {
                    // nextString reads the title; a JSON number is returned as its text, while an
                    // object or an array throws.
                    builder.title(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        // Missing or null keys leave the builder's own values in place when build runs.
        return builder.build();
    }
}
