/*
 * Converts TenderDispatchAction to and from a JSON object with a string title, an ExpiryTimer, and
 * primary and secondary ProductDetailsCTAButton values. write emits the four keys in a fixed
 * order. read matches them by name in any order and skips nulls and unknown keys before calling
 * build on a TenderDispatchAction builder. Nested adapters are fetched from the shared Gson on
 * first use and cached in volatile fields, and both buttons share one cached adapter.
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
final class TenderDispatchAction_GsonTypeAdapter extends TypeAdapter<TenderDispatchAction> {
    private volatile TypeAdapter<ExpiryTimer> expiryTimer_adapter;
    private final Gson gson;
    /**
     * Serves both primaryButton and secondaryButton, so whichever is handled first fills it and
     * the other reuses it.
     */
    private volatile TypeAdapter<ProductDetailsCTAButton> productDetailsCTAButton_adapter;

    public TenderDispatchAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, TenderDispatchAction tenderDispatchAction) throws IOException {
        if (tenderDispatchAction == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        // JsonWriter.value with a null string writes a JSON null, so title needs no separate null
        // branch, unlike the object fields.
        jsonWriter.value(tenderDispatchAction.title());
        jsonWriter.name("expiryTime");
        if (tenderDispatchAction.expiryTime() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.expiryTimer_adapter == null) {
                this.expiryTimer_adapter = this.gson.getAdapter(ExpiryTimer.class);
            }
            this.expiryTimer_adapter.write(jsonWriter, tenderDispatchAction.expiryTime());
        }
        jsonWriter.name("primaryButton");
        if (tenderDispatchAction.primaryButton() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.productDetailsCTAButton_adapter == null) {
                this.productDetailsCTAButton_adapter = this.gson.getAdapter(ProductDetailsCTAButton.class);
            }
            this.productDetailsCTAButton_adapter.write(jsonWriter, tenderDispatchAction.primaryButton());
        }
        jsonWriter.name("secondaryButton");
        if (tenderDispatchAction.secondaryButton() == null) {
            jsonWriter.nullValue();
        } else {
            // The lazy fetch is repeated because primaryButton may have been null, in which case
            // the block above did not fill the adapter.
            if (this.productDetailsCTAButton_adapter == null) {
                this.productDetailsCTAButton_adapter = this.gson.getAdapter(ProductDetailsCTAButton.class);
            }
            this.productDetailsCTAButton_adapter.write(jsonWriter, tenderDispatchAction.secondaryButton());
        }
        jsonWriter.endObject();
    }

    @Override
    public TenderDispatchAction read(JsonReader jsonReader) throws IOException {
        String nextName;
        TenderDispatchAction.Builder builder = TenderDispatchAction.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            nextName = jsonReader.nextName();
            // A null for any key, title included, is consumed here, so nextString below only ever
            // sees a non-null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int fieldIndex = -1;
                switch (nextName) {
                    case "title":
                        fieldIndex = 0;
                        break;
                    case "expiryTime":
                        fieldIndex = 1;
                        break;
                    case "primaryButton":
                        fieldIndex = 2;
                        break;
                    case "secondaryButton":
                        fieldIndex = 3;
                        break;
                    default:
                        break;
                }
                if (fieldIndex == 0) {
                    // nextString also accepts a JSON number and returns its text, but it throws if
                    // the value is an object or an array.
                    builder.title(jsonReader.nextString());
                } else if (fieldIndex == 1) {
                    if (this.expiryTimer_adapter == null) {
                        this.expiryTimer_adapter = this.gson.getAdapter(ExpiryTimer.class);
                    }
                    builder.expiryTime(this.expiryTimer_adapter.read(jsonReader));
                } else if (fieldIndex == 2) {
                    if (this.productDetailsCTAButton_adapter == null) {
                        this.productDetailsCTAButton_adapter = this.gson.getAdapter(ProductDetailsCTAButton.class);
                    }
                    builder.primaryButton(this.productDetailsCTAButton_adapter.read(jsonReader));
                } else if (fieldIndex != 3) {
                    jsonReader.skipValue();
                } else {
                    if (this.productDetailsCTAButton_adapter == null) {
                        this.productDetailsCTAButton_adapter = this.gson.getAdapter(ProductDetailsCTAButton.class);
                    }
                    builder.secondaryButton(this.productDetailsCTAButton_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        // Key order in the input does not matter; a repeated key calls the same builder setter
        // again with the later value.
        return builder.build();
    }
}
