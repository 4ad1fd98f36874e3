/*
 * Converts a PurchaseAmountOption to and from a JSON object with two keys: listItemDisplay, held
 * as a ListItem, and amount, held as a CurrencyAmount. Each value is serialised by an adapter
 * fetched from the shared Gson on first use and cached in a volatile field. read matches each key
 * by comparing its String hash code against fixed constants and then confirming with equals. It
 * fills a builder and skips unknown keys and null values.
 */
package com.uber.model.core.generated.finprod.ubercash;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.data.schemas.money.CurrencyAmount;
import com.uber.model.core.generated.finprod.common.ListItem;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class PurchaseAmountOption_GsonTypeAdapter extends TypeAdapter<PurchaseAmountOption> {
    /**
     * Starts null and is assigned on first use by either write or read.
     */
    private volatile TypeAdapter<CurrencyAmount> currencyAmount_adapter;
    private volatile TypeAdapter<ListItem> listItem_adapter;
    private final Gson gson;

    public PurchaseAmountOption_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, PurchaseAmountOption purchaseAmountOption) throws IOException {
        if (purchaseAmountOption == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("listItemDisplay");
        // A missing listItemDisplay is still written, as "listItemDisplay": null.
        if (purchaseAmountOption.listItemDisplay() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.listItem_adapter == null) {
                this.listItem_adapter = this.gson.getAdapter(ListItem.class);
            }
            this.listItem_adapter.write(jsonWriter, purchaseAmountOption.listItemDisplay());
        }
        jsonWriter.name("amount");
        if (purchaseAmountOption.amount() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.currencyAmount_adapter == null) {
                this.currencyAmount_adapter = this.gson.getAdapter(CurrencyAmount.class);
            }
            this.currencyAmount_adapter.write(jsonWriter, purchaseAmountOption.amount());
        }
        jsonWriter.endObject();
    }

    @Override
    public PurchaseAmountOption read(JsonReader jsonReader) throws IOException {
        PurchaseAmountOption.Builder builder = PurchaseAmountOption.builder();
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
                char c = 65535;
                // The hash is computed once and compared with constants, and equals then confirms
                // the name. A different key that shares a hash keeps the starting value and is
                // skipped.
                int hashCode = nextName.hashCode();
                // If the hash differs from the first constant, only listItemDisplay is tested;
                // otherwise only amount is tested.
                if (hashCode != -1413853096) {
                    if (hashCode == -719375695 && nextName.equals("listItemDisplay")) {
                        c = 0;
                    }
                } else if (nextName.equals("amount")) {
                    c = 1;
                }
                if (c == 0) {
                    if (this.listItem_adapter == null) {
                        this.listItem_adapter = this.gson.getAdapter(ListItem.class);
                    }
                    builder.listItemDisplay(this.listItem_adapter.read(jsonReader));
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    if (this.currencyAmount_adapter == null) {
                        this.currencyAmount_adapter = this.gson.getAdapter(CurrencyAmount.class);
                    }
                    // The amount is whatever CurrencyAmount the Gson-provided adapter returns, so
                    // its field format is decided by that adapter.
                    builder.amount(this.currencyAmount_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
