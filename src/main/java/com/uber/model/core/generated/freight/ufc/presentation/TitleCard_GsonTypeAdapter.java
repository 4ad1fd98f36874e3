/*
 * Converts TitleCard values to and from JSON objects through Gson's streaming reader and writer.
 * write emits the four members in a fixed order, putting the two plain strings out directly and
 * handing each StyledText value to a StyledText adapter taken from the shared Gson instance on
 * first use. read accepts the members in any order, feeds each one to a TitleCard builder, and
 * builds the result once the object closes. Both methods share the single cached StyledText
 * adapter field.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.StyledText;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class TitleCard_GsonTypeAdapter extends TypeAdapter<TitleCard> {
    private final Gson gson;
    /**
     * Starts null and is filled from gson on first need, then reused by both styled fields in both
     * directions. Being volatile, a value stored by one thread is seen by others. Two threads
     * racing here at worst both look the adapter up, and the later store wins.
     */
    private volatile TypeAdapter<StyledText> styledTextAdapter;

    public TitleCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, TitleCard titleCard) throws IOException {
        // A null card is written as a JSON null rather than an empty object.
        if (titleCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("titleText");
        // A null string passes through JsonWriter.value as null, and the writer then emits or
        // drops the member according to its serializeNulls setting.
        jsonWriter.value(titleCard.titleText());
        jsonWriter.name("subtitleText");
        jsonWriter.value(titleCard.subtitleText());
        jsonWriter.name("styledTitle");
        // A null styled value is written as null without touching the adapter, so a card with no
        // styled text never triggers the lookup.
        if (titleCard.styledTitle() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<StyledText> typeAdapter = this.styledTextAdapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(StyledText.class);
                this.styledTextAdapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, titleCard.styledTitle());
        }
        jsonWriter.name("styledSubtitle");
        if (titleCard.styledSubtitle() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<StyledText> typeAdapter2 = this.styledTextAdapter;
            if (typeAdapter2 == null) {
                typeAdapter2 = this.gson.getAdapter(StyledText.class);
                this.styledTextAdapter = typeAdapter2;
            }
            typeAdapter2.write(jsonWriter, titleCard.styledSubtitle());
        }
        jsonWriter.endObject();
    }

    @Override
    public TitleCard read(JsonReader jsonReader) throws IOException {
        int c;
        TitleCard.Builder builder = TitleCard.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A member whose value is an explicit null is consumed and leaves the builder field
            // unset, so it reads the same as an absent key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Each name is first mapped to an index and the index then picks the setter; names
                // must match exactly, including case. For {"titleText":"A","extra":1}, titleText
                // gives 0 and sets "A", while extra gives -1 and its value is skipped.
                switch (nextName) {
                    case "titleText":
                        c = 0;
                        break;
                    case "subtitleText":
                        c = 1;
                        break;
                    case "styledTitle":
                        c = 2;
                        break;
                    case "styledSubtitle":
                        c = 3;
                        break;
                    default:
                        c = -1;
                        break;
                }
                if (c == 0) {
                    // nextString also accepts a JSON number and returns its text, but it throws on
                    // booleans, objects or arrays.
                    builder.titleText(jsonReader.nextString());
                } else if (c == 1) {
                    builder.subtitleText(jsonReader.nextString());
                } else if (c == 2) {
                    TypeAdapter<StyledText> typeAdapter = this.styledTextAdapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(StyledText.class);
                        this.styledTextAdapter = typeAdapter;
                    }
                    builder.styledTitle(typeAdapter.read(jsonReader));
                } else if (c == 3) {
                    TypeAdapter<StyledText> typeAdapter2 = this.styledTextAdapter;
                    if (typeAdapter2 == null) {
                        typeAdapter2 = this.gson.getAdapter(StyledText.class);
                        this.styledTextAdapter = typeAdapter2;
                    }
                    builder.styledSubtitle(typeAdapter2.read(jsonReader));
                } else {
                    // The whole value is skipped, including any nested object or array, so the
                    // reader stays aligned on the next member name.
                    jsonReader.skipValue();
                }
            }
        }
        jsonReader.endObject();
        // If a key appears more than once, its setter is called again and is passed the later
        // value.
        return builder.build();
    }
}
