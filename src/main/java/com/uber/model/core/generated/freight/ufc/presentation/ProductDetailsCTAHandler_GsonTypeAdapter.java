/*
 * Converts ProductDetailsCTAHandler values to and from JSON objects using Gson's streaming API.
 * Each nested action and the union-type tag is handed to an adapter that is fetched lazily from
 * the shared Gson instance. write always emits the same four keys and uses JSON null for absent
 * parts. read fills a builder from whichever known keys carry non-null values and skips everything
 * else. The four cached adapter fields are the only state that read and write share, and whichever
 * method touches a field first performs its lookup.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(value=1)
final class ProductDetailsCTAHandler_GsonTypeAdapter
extends TypeAdapter<ProductDetailsCTAHandler> {
    private final Gson gson;
    /**
     * Adapters are cached in volatile fields so a value stored by one thread is visible to others;
     * a race on first use only repeats the getAdapter lookup and stores an adapter again.
     */
    private volatile TypeAdapter<BookJobActionV2> bookJobActionV2_adapter;
    private volatile TypeAdapter<DeclineTenderAction> declineTenderAction_adapter;
    private volatile TypeAdapter<DispatchJobAction> dispatchJobAction_adapter;
    private volatile TypeAdapter<ProductDetailsCTAHandlerUnionType> productDetailsCTAHandlerUnionType_adapter;

    public ProductDetailsCTAHandler_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ProductDetailsCTAHandler productDetailsCTAHandler) throws IOException {
        // A null handler becomes a bare JSON null rather than an empty object.
        if (productDetailsCTAHandler == null) {
            jsonWriter.nullValue();
            return;
        }
        // Every key is written even when its value is null, so the output always holds
        // bookJobAction, dispatchJobAction, declineTenderAction and type in that order, e.g. a
        // handler with only a book action still emits the other two actions as null.
        jsonWriter.beginObject();
        jsonWriter.name("bookJobAction");
        if (productDetailsCTAHandler.bookJobAction() == null) {
            jsonWriter.nullValue();
        } else {
            // The first write or read that needs this adapter fetches and caches it; later calls
            // reuse the field.
            if (this.bookJobActionV2_adapter == null) {
                this.bookJobActionV2_adapter = this.gson.getAdapter(BookJobActionV2.class);
            }
            this.bookJobActionV2_adapter.write(jsonWriter, productDetailsCTAHandler.bookJobAction());
        }
        jsonWriter.name("dispatchJobAction");
        if (productDetailsCTAHandler.dispatchJobAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.dispatchJobAction_adapter == null) {
                this.dispatchJobAction_adapter = this.gson.getAdapter(DispatchJobAction.class);
            }
            this.dispatchJobAction_adapter.write(jsonWriter, productDetailsCTAHandler.dispatchJobAction());
        }
        jsonWriter.name("declineTenderAction");
        if (productDetailsCTAHandler.declineTenderAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.declineTenderAction_adapter == null) {
                this.declineTenderAction_adapter = this.gson.getAdapter(DeclineTenderAction.class);
            }
            this.declineTenderAction_adapter.write(jsonWriter, productDetailsCTAHandler.declineTenderAction());
        }
        jsonWriter.name("type");
        if (productDetailsCTAHandler.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.productDetailsCTAHandlerUnionType_adapter == null) {
                this.productDetailsCTAHandlerUnionType_adapter = this.gson.getAdapter(ProductDetailsCTAHandlerUnionType.class);
            }
            this.productDetailsCTAHandlerUnionType_adapter.write(jsonWriter, productDetailsCTAHandler.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public ProductDetailsCTAHandler read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check, so a JSON null input discards it and
        // returns null without reading further.
        ProductDetailsCTAHandler.Builder builder = ProductDetailsCTAHandler.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A key whose value is JSON null is consumed and ignored, leaving the builder's
            // default, so {"type":null} reads the same as an object with no "type" key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Names map to indexes 0 to 3 in the same order that write emits them; any other name
            // keeps -1, matches no case below and reaches skipValue.
            int fieldIndex = -1;
            switch (name) {
                case "dispatchJobAction": {
                    fieldIndex = 1;
                    break;
                }
                case "type": {
                    fieldIndex = 3;
                    break;
                }
                case "bookJobAction": {
                    fieldIndex = 0;
                    break;
                }
                case "declineTenderAction": {
                    fieldIndex = 2;
                }
            }
            // Each handled case ends with continue, so a recognized key never reaches skipValue
            // and its value is read exactly once.
            switch (fieldIndex) {
                case 0: {
                    if (this.bookJobActionV2_adapter == null) {
                        this.bookJobActionV2_adapter = this.gson.getAdapter(BookJobActionV2.class);
                    }
                    builder.bookJobAction(this.bookJobActionV2_adapter.read(jsonReader));
                    continue;
                }
                case 1: {
                    if (this.dispatchJobAction_adapter == null) {
                        this.dispatchJobAction_adapter = this.gson.getAdapter(DispatchJobAction.class);
                    }
                    builder.dispatchJobAction(this.dispatchJobAction_adapter.read(jsonReader));
                    continue;
                }
                case 2: {
                    if (this.declineTenderAction_adapter == null) {
                        this.declineTenderAction_adapter = this.gson.getAdapter(DeclineTenderAction.class);
                    }
                    builder.declineTenderAction(this.declineTenderAction_adapter.read(jsonReader));
                    continue;
                }
                case 3: {
                    if (this.productDetailsCTAHandlerUnionType_adapter == null) {
                        this.productDetailsCTAHandlerUnionType_adapter = this.gson.getAdapter(ProductDetailsCTAHandlerUnionType.class);
                    }
                    // The tag adapter may return null; in that case the builder's type is left as
                    // it was instead of being set to null.
                    ProductDetailsCTAHandlerUnionType productDetailsCTAHandlerUnionType = this.productDetailsCTAHandlerUnionType_adapter.read(jsonReader);
                    if (productDetailsCTAHandlerUnionType == null) continue;
                    builder.type(productDetailsCTAHandlerUnionType);
                    continue;
                }
            }
            // An unrecognized key such as "extra":[1,{"a":2}] has its whole value skipped, nested
            // arrays and objects included, so the reader lands on the next name.
            jsonReader.skipValue();
        }
        // Runs only after every entry has been consumed, which endObject requires to succeed.
        jsonReader.endObject();
        return builder.build();
    }
}
