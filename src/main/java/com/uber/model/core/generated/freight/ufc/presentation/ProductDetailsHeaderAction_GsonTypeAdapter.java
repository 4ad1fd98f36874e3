/*
 * Converts ProductDetailsHeaderAction values to and from JSON objects with Gson's streaming API.
 * The object carries an "unknown" flag, three optional nested actions and a union-type tag. The
 * nested values go through adapters fetched lazily from the shared Gson instance and cached in
 * volatile fields. write always emits all five keys in a fixed order, and read builds the value
 * from whichever recognized keys hold non-null values. Null values and unknown keys are skipped,
 * so fields missing from the input keep the builder's defaults.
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
final class ProductDetailsHeaderAction_GsonTypeAdapter
extends TypeAdapter<ProductDetailsHeaderAction> {
    private final Gson gson;
    /**
     * These four volatile caches are the only mutable state; a race on first use only repeats the
     * getAdapter lookup.
     */
    private volatile TypeAdapter<ContactSupportAction> contactSupportAction_adapter;
    private volatile TypeAdapter<ProductDetailsHeaderActionUnionType> productDetailsHeaderActionUnionType_adapter;
    private volatile TypeAdapter<SaveProductAction> saveProductAction_adapter;
    private volatile TypeAdapter<ShareProductAction> shareProductAction_adapter;

    public ProductDetailsHeaderAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ProductDetailsHeaderAction productDetailsHeaderAction) throws IOException {
        // A null action becomes a bare JSON null rather than an empty object.
        if (productDetailsHeaderAction == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The flag is written first and directly, with no null branch, unlike the object-valued
        // fields that follow it.
        jsonWriter.name("unknown");
        jsonWriter.value(productDetailsHeaderAction.unknown());
        jsonWriter.name("saveProductAction");
        // Absent actions are still written as "name":null, so every output has the same five keys
        // in the same order.
        if (productDetailsHeaderAction.saveProductAction() == null) {
            jsonWriter.nullValue();
        } else {
            // The first use fetches and caches the adapter, and read shares the cached instance.
            if (this.saveProductAction_adapter == null) {
                this.saveProductAction_adapter = this.gson.getAdapter(SaveProductAction.class);
            }
            this.saveProductAction_adapter.write(jsonWriter, productDetailsHeaderAction.saveProductAction());
        }
        jsonWriter.name("shareProductAction");
        if (productDetailsHeaderAction.shareProductAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.shareProductAction_adapter == null) {
                this.shareProductAction_adapter = this.gson.getAdapter(ShareProductAction.class);
            }
            this.shareProductAction_adapter.write(jsonWriter, productDetailsHeaderAction.shareProductAction());
        }
        jsonWriter.name("contactSupportAction");
        if (productDetailsHeaderAction.contactSupportAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.contactSupportAction_adapter == null) {
                this.contactSupportAction_adapter = this.gson.getAdapter(ContactSupportAction.class);
            }
            this.contactSupportAction_adapter.write(jsonWriter, productDetailsHeaderAction.contactSupportAction());
        }
        jsonWriter.name("type");
        if (productDetailsHeaderAction.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.productDetailsHeaderActionUnionType_adapter == null) {
                this.productDetailsHeaderActionUnionType_adapter = this.gson.getAdapter(ProductDetailsHeaderActionUnionType.class);
            }
            this.productDetailsHeaderActionUnionType_adapter.write(jsonWriter, productDetailsHeaderAction.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public ProductDetailsHeaderAction read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check, so a JSON null input discards it and
        // returns null.
        ProductDetailsHeaderAction.Builder builder = ProductDetailsHeaderAction.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed and ignored, so {"unknown":null} leaves the flag at the
            // builder's default instead of failing in nextBoolean.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Indexes follow write's key order, from 0 for "unknown" to 4 for "type"; any other
            // name stays at -1 and falls through to skipValue.
            int fieldIndex = -1;
            switch (name) {
                case "type": {
                    fieldIndex = 4;
                    break;
                }
                case "shareProductAction": {
                    fieldIndex = 2;
                    break;
                }
                case "contactSupportAction": {
                    fieldIndex = 3;
                    break;
                }
                case "unknown": {
                    fieldIndex = 0;
                    break;
                }
                case "saveProductAction": {
                    fieldIndex = 1;
                }
            }
            // Every handled case ends with continue, so a recognized value is never read and then
            // skipped as well.
            switch (fieldIndex) {
                case 0: {
                    // nextBoolean accepts only a JSON true or false here; a string such as "true"
                    // makes it throw and aborts the whole read.
                    builder.unknown(jsonReader.nextBoolean());
                    continue;
                }
                case 1: {
                    if (this.saveProductAction_adapter == null) {
                        this.saveProductAction_adapter = this.gson.getAdapter(SaveProductAction.class);
                    }
                    builder.saveProductAction(this.saveProductAction_adapter.read(jsonReader));
                    continue;
                }
                case 2: {
                    if (this.shareProductAction_adapter == null) {
                        this.shareProductAction_adapter = this.gson.getAdapter(ShareProductAction.class);
                    }
                    builder.shareProductAction(this.shareProductAction_adapter.read(jsonReader));
                    continue;
                }
                case 3: {
                    if (this.contactSupportAction_adapter == null) {
                        this.contactSupportAction_adapter = this.gson.getAdapter(ContactSupportAction.class);
                    }
                    builder.contactSupportAction(this.contactSupportAction_adapter.read(jsonReader));
                    continue;
                }
                case 4: {
                    if (this.productDetailsHeaderActionUnionType_adapter == null) {
                        this.productDetailsHeaderActionUnionType_adapter = this.gson.getAdapter(ProductDetailsHeaderActionUnionType.class);
                    }
                    // A null tag from the adapter leaves the builder's type untouched rather than
                    // setting it to null.
                    ProductDetailsHeaderActionUnionType productDetailsHeaderActionUnionType = this.productDetailsHeaderActionUnionType_adapter.read(jsonReader);
                    if (productDetailsHeaderActionUnionType == null) continue;
                    builder.type(productDetailsHeaderActionUnionType);
                    continue;
                }
            }
            // An unrecognized key has its entire value skipped, nested objects and arrays
            // included, so the next nextName call lines up.
            jsonReader.skipValue();
        }
        // Reached only after hasNext reports no more entries, which endObject requires.
        jsonReader.endObject();
        return builder.build();
    }
}
