/*
 * Converts ButtonProductCardSection, a RichText paired with a ProductCardLineType, to and from a
 * JSON object with the keys richText and lineType. write emits both keys in that order, with JSON
 * null for missing fields. read loops over the object's keys and hands each known one to its
 * nested adapter, dropping nulls and unknown keys before building. Both nested adapters are looked
 * up from Gson when first needed and kept in fields shared by write and read.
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
final class ButtonProductCardSection_GsonTypeAdapter extends TypeAdapter<ButtonProductCardSection> {
    /**
     * Whatever adapter Gson provides for ProductCardLineType decides how line types appear on the
     * wire; this class only routes the value to it.
     */
    private volatile TypeAdapter<ProductCardLineType> productCardLineType_adapter;
    private volatile TypeAdapter<RichText> richText_adapter;
    private final Gson gson;

    public ButtonProductCardSection_GsonTypeAdapter(Gson gson) {

        this.gson = gson;

    }

    @Override
    public void write(JsonWriter out, ButtonProductCardSection value) throws IOException {
        // The null check comes before beginObject, so a null section is written as JSON null and
        // not as {}.
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();

        // richText (nullable)
        out.name("richText");
        if (value.richText() == null) { // Field nullable
            out.nullValue();
        } else {

            if (richText_adapter == null) {
                richText_adapter = gson.getAdapter(RichText.class);
            }

            richText_adapter.write(out, value.richText());

        }

        // lineType (nullable)
        out.name("lineType");
        if (value.lineType() == null) { // Field nullable
            out.nullValue();
        } else {

            if (productCardLineType_adapter == null) {
                productCardLineType_adapter = gson.getAdapter(ProductCardLineType.class);
            }

            productCardLineType_adapter.write(out, value.lineType());

        }


        out.endObject();

    }

    @Override
    public ButtonProductCardSection read(JsonReader in) throws IOException {
        // Object
        ButtonProductCardSection.Builder builderObject = ButtonProductCardSection.builder();
        // Type Check
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        in.beginObject();

        while (in.hasNext()) {
            String nextName = in.nextName();

            // If value is null, time to move on.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }

            switch (nextName) {

                case "richText":

                    if (richText_adapter == null) {
                        richText_adapter = gson.getAdapter(RichText.class);
                    }

                    builderObject.richText(
                            richText_adapter.read(in)
                    );
                    break;

                case "lineType":

                    if (productCardLineType_adapter == null) {
                        productCardLineType_adapter = gson.getAdapter(ProductCardLineType.class);
                    }

                    builderObject.lineType(
                            productCardLineType_adapter.read(in)
                    );
                    break;

                default:
                    in.skipValue();
            }
        }

        // endObject consumes the closing brace, which leaves the caller's reader just past this
        // object.
        in.endObject();
        return builderObject.build();

    }
}
