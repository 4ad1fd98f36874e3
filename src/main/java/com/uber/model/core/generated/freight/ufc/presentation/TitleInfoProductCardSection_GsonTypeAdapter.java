/*
 * Serializes TitleInfoProductCardSection to and from a JSON object with four nested values: two
 * RichText fields, a ProductCardBadge and a SaveProductAction. write always emits all four keys in
 * the order richText, secondaryRichText, badge, saveProductAction, and delegates each non-null
 * value to an adapter taken from the shared Gson on first need. read accepts the keys in any order
 * and routes each one to the matching builder setter through the same lazily cached adapters. It
 * returns builder.build() when the object ends. The three volatile adapter fields are the only
 * mutable state, and both methods share them.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class TitleInfoProductCardSection_GsonTypeAdapter extends TypeAdapter<TitleInfoProductCardSection> {
    private final Gson gson;
    /**
     * Each adapter field starts null and is filled the first time its type is written or read. A
     * race between threads at worst repeats the getAdapter lookup.
     */
    private volatile TypeAdapter<ProductCardBadge> productCardBadgeAdapter;
    /**
     * A single RichText adapter serves both richText and secondaryRichText.
     */
    private volatile TypeAdapter<RichText> richTextAdapter;
    private volatile TypeAdapter<SaveProductAction> saveProductActionAdapter;

    public TitleInfoProductCardSection_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, TitleInfoProductCardSection titleInfoProductCardSection) throws IOException {
        // A null section is written as a JSON null rather than an empty object.
        if (titleInfoProductCardSection == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // These key strings must match the case labels in read exactly. Otherwise a value written
        // here would be skipped when it is read back.
        jsonWriter.name("richText");
        if (titleInfoProductCardSection.richText() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<RichText> typeAdapter = this.richTextAdapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(RichText.class);
                this.richTextAdapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, titleInfoProductCardSection.richText());
        }
        jsonWriter.name("secondaryRichText");
        if (titleInfoProductCardSection.secondaryRichText() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<RichText> typeAdapter2 = this.richTextAdapter;
            if (typeAdapter2 == null) {
                typeAdapter2 = this.gson.getAdapter(RichText.class);
                this.richTextAdapter = typeAdapter2;
            }
            typeAdapter2.write(jsonWriter, titleInfoProductCardSection.secondaryRichText());
        }
        jsonWriter.name("badge");
        // A null badge is written as null without consulting productCardBadgeAdapter, so that
        // lookup only happens once a badge is actually present.
        if (titleInfoProductCardSection.badge() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<ProductCardBadge> typeAdapter3 = this.productCardBadgeAdapter;
            if (typeAdapter3 == null) {
                typeAdapter3 = this.gson.getAdapter(ProductCardBadge.class);
                this.productCardBadgeAdapter = typeAdapter3;
            }
            typeAdapter3.write(jsonWriter, titleInfoProductCardSection.badge());
        }
        jsonWriter.name("saveProductAction");
        if (titleInfoProductCardSection.saveProductAction() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<SaveProductAction> typeAdapter4 = this.saveProductActionAdapter;
            if (typeAdapter4 == null) {
                typeAdapter4 = this.gson.getAdapter(SaveProductAction.class);
                this.saveProductActionAdapter = typeAdapter4;
            }
            typeAdapter4.write(jsonWriter, titleInfoProductCardSection.saveProductAction());
        }
        jsonWriter.endObject();
    }

    @Override
    public TitleInfoProductCardSection read(JsonReader jsonReader) throws IOException {
        int c;
        TitleInfoProductCardSection.Builder builder = TitleInfoProductCardSection.builder();
        // A top-level JSON null is consumed and yields null before beginObject is called, which
        // leaves the enclosing reader positioned after the token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // An explicit null member is consumed and leaves that builder field unset, the same as
            // an absent key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The order of the case labels differs from the index order, but only the index
                // drives the dispatch below. For {"badge":{…},"richText":{…}}, badge gives 2 and
                // is set first, then richText gives 0; the order of the input does not matter.
                switch (nextName) {
                    case "saveProductAction":
                        c = 3;
                        break;
                    case "richText":
                        c = 0;
                        break;
                    case "badge":
                        c = 2;
                        break;
                    case "secondaryRichText":
                        c = 1;
                        break;
                    default:
                        c = -1;
                        break;
                }
                if (c == 0) {
                    TypeAdapter<RichText> typeAdapter = this.richTextAdapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(RichText.class);
                        this.richTextAdapter = typeAdapter;
                    }
                    // The nested adapter consumes exactly one value, so the loop resumes at the
                    // next member name.
                    builder.richText(typeAdapter.read(jsonReader));
                } else if (c == 1) {
                    TypeAdapter<RichText> typeAdapter2 = this.richTextAdapter;
                    if (typeAdapter2 == null) {
                        typeAdapter2 = this.gson.getAdapter(RichText.class);
                        this.richTextAdapter = typeAdapter2;
                    }
                    builder.secondaryRichText(typeAdapter2.read(jsonReader));
                } else if (c == 2) {
                    TypeAdapter<ProductCardBadge> typeAdapter3 = this.productCardBadgeAdapter;
                    if (typeAdapter3 == null) {
                        typeAdapter3 = this.gson.getAdapter(ProductCardBadge.class);
                        this.productCardBadgeAdapter = typeAdapter3;
                    }
                    builder.badge(typeAdapter3.read(jsonReader));
                } else if (c == 3) {
                    TypeAdapter<SaveProductAction> typeAdapter4 = this.saveProductActionAdapter;
                    if (typeAdapter4 == null) {
                        typeAdapter4 = this.gson.getAdapter(SaveProductAction.class);
                        this.saveProductActionAdapter = typeAdapter4;
                    }
                    builder.saveProductAction(typeAdapter4.read(jsonReader));
                } else {
                    // Unknown names have their whole value skipped, nested content included, which
                    // keeps the reader aligned.
                    jsonReader.skipValue();
                }
            }
        }
        jsonReader.endObject();
        // The builder only receives members that were present and non-null; what build does with
        // the others is up to the builder.
        return builder.build();
    }
}
