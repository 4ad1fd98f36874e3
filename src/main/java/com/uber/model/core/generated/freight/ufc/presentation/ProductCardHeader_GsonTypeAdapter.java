/*
 * Converts a ProductCardHeader to and from a JSON object with two keys, infoProductCardHeader and
 * type. Nested values go through adapters that the shared Gson instance supplies, fetched on first
 * need and cached in volatile fields. Writing emits both keys every time, with nulls for absent
 * values. Reading tolerates any key order, nulls and extra keys, and assembles the result through
 * ProductCardHeader's builder.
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
final class ProductCardHeader_GsonTypeAdapter extends TypeAdapter<ProductCardHeader> {
    /**
     * Consulted only to fill the adapter caches below.
     */
    private final Gson gson;
    /**
     * Cached on first use; volatile so other threads see the stored adapter, and a race at worst
     * fetches it twice.
     */
    private volatile TypeAdapter<InfoProductCardHeader> infoProductCardHeader_adapter;
    private volatile TypeAdapter<ProductCardHeaderUnionType> productCardHeaderUnionType_adapter;

    public ProductCardHeader_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ProductCardHeader productCardHeader) throws IOException {
        // A null header serialises as JSON null instead of an object.
        if (productCardHeader == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("infoProductCardHeader");
        // Absent members still get their key with a null value, so output always has exactly these
        // two keys.
        if (productCardHeader.infoProductCardHeader() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.infoProductCardHeader_adapter == null) {
                this.infoProductCardHeader_adapter = this.gson.getAdapter(InfoProductCardHeader.class);
            }
            this.infoProductCardHeader_adapter.write(jsonWriter, productCardHeader.infoProductCardHeader());
        }
        jsonWriter.name("type");
        if (productCardHeader.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.productCardHeaderUnionType_adapter == null) {
                this.productCardHeaderUnionType_adapter = this.gson.getAdapter(ProductCardHeaderUnionType.class);
            }
            this.productCardHeaderUnionType_adapter.write(jsonWriter, productCardHeader.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public ProductCardHeader read(JsonReader jsonReader) throws IOException {
        // Built before the null check, but unused when the input is JSON null.
        ProductCardHeader.Builder builder = ProductCardHeader.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Nulls are consumed without touching the builder, so {"type":null} yields the
            // builder's default type.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                switch (nextName) {
                    case "infoProductCardHeader":
                        if (this.infoProductCardHeader_adapter == null) {
                            this.infoProductCardHeader_adapter = this.gson.getAdapter(InfoProductCardHeader.class);
                        }
                        builder.infoProductCardHeader(this.infoProductCardHeader_adapter.read(jsonReader));
                        break;
                    case "type":
                        if (this.productCardHeaderUnionType_adapter == null) {
                            this.productCardHeaderUnionType_adapter = this.gson.getAdapter(ProductCardHeaderUnionType.class);
                        }
                        ProductCardHeaderUnionType productCardHeaderUnionType = this.productCardHeaderUnionType_adapter.read(jsonReader);
                        // Guards the builder against a null type from the nested adapter.
                        if (productCardHeaderUnionType != null) {
                            builder.type(productCardHeaderUnionType);
                        }
                        break;
                    default:
                        // Consumes the whole value of an unknown key, nested objects included,
                        // keeping the reader aligned for the next name.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // Consumes the closing brace so the caller's reader continues after this object.
        jsonReader.endObject();
        return builder.build();
    }
}
