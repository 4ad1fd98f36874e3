/*
 * Converts a ProductCardFooter to and from a JSON object with the keys infoProductCardFooter,
 * buttonProductCardFooter and type. Each nested value goes through the adapter that the shared
 * Gson instance returns for its class. That adapter is looked up on first use and kept in a field,
 * so later calls reuse it. Writing always emits all three keys, with JSON null for absent values.
 * Reading accepts the keys in any order, drops nulls and unknown keys, and feeds the rest into a
 * ProductCardFooter builder.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class ProductCardFooter_GsonTypeAdapter extends TypeAdapter<ProductCardFooter> {
    /**
     * Source of every nested adapter; it is only consulted while the matching cache field below is
     * still null.
     */
    private final Gson gson;
    /**
     * Lazily filled adapter cache; volatile makes a stored adapter visible to other threads, and
     * if two threads race, both may fetch one and the last store wins.
     */
    private volatile TypeAdapter<ButtonProductCardFooter> buttonProductCardFooter_adapter;
    private volatile TypeAdapter<InfoProductCardFooter> infoProductCardFooter_adapter;
    private volatile TypeAdapter<ProductCardFooterUnionType> productCardFooterUnionType_adapter;

    public ProductCardFooter_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ProductCardFooter productCardFooter) throws IOException {
        // A null footer becomes a bare JSON null instead of an empty object.
        if (productCardFooter == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("infoProductCardFooter");
        // Absent members are written as explicit nulls, so a footer with only a button still
        // yields an object with all three keys, infoProductCardFooter being null.
        if (productCardFooter.infoProductCardFooter() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.infoProductCardFooter_adapter == null) {
                this.infoProductCardFooter_adapter = this.gson.getAdapter(InfoProductCardFooter.class);
            }
            this.infoProductCardFooter_adapter.write(jsonWriter, productCardFooter.infoProductCardFooter());
        }
        jsonWriter.name("buttonProductCardFooter");
        if (productCardFooter.buttonProductCardFooter() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.buttonProductCardFooter_adapter == null) {
                this.buttonProductCardFooter_adapter = this.gson.getAdapter(ButtonProductCardFooter.class);
            }
            this.buttonProductCardFooter_adapter.write(jsonWriter, productCardFooter.buttonProductCardFooter());
        }
        jsonWriter.name("type");
        if (productCardFooter.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.productCardFooterUnionType_adapter == null) {
                this.productCardFooterUnionType_adapter = this.gson.getAdapter(ProductCardFooterUnionType.class);
            }
            this.productCardFooterUnionType_adapter.write(jsonWriter, productCardFooter.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public ProductCardFooter read(JsonReader jsonReader) throws IOException {
        // The builder exists before the null check, but a JSON null input returns null without
        // ever building.
        ProductCardFooter.Builder builder = ProductCardFooter.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null value is consumed here so the builder field keeps its default instead of
            // receiving null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                switch (nextName) {
                    case "infoProductCardFooter":
                        if (this.infoProductCardFooter_adapter == null) {
                            this.infoProductCardFooter_adapter = this.gson.getAdapter(InfoProductCardFooter.class);
                        }
                        builder.infoProductCardFooter(this.infoProductCardFooter_adapter.read(jsonReader));
                        break;
                    case "buttonProductCardFooter":
                        if (this.buttonProductCardFooter_adapter == null) {
                            this.buttonProductCardFooter_adapter = this.gson.getAdapter(ButtonProductCardFooter.class);
                        }
                        builder.buttonProductCardFooter(this.buttonProductCardFooter_adapter.read(jsonReader));
                        break;
                    case "type":
                        if (this.productCardFooterUnionType_adapter == null) {
                            this.productCardFooterUnionType_adapter = this.gson.getAdapter(ProductCardFooterUnionType.class);
                        }
                        ProductCardFooterUnionType productCardFooterUnionType = this.productCardFooterUnionType_adapter.read(jsonReader);
                        // Only a non-null type is passed on, so a null result leaves the builder's
                        // own type value in place.
                        if (productCardFooterUnionType != null) {
                            builder.type(productCardFooterUnionType);
                        }
                        break;
                    // Unrecognised keys are consumed with skipValue so the reader sits at the next
                    // name; otherwise the following nextName call would hit a value.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // Reached once hasNext reports the closing brace; consuming it returns the reader to the
        // enclosing context.
        jsonReader.endObject();
        return builder.build();
    }
}
