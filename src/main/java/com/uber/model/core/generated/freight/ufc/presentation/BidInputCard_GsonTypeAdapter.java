/*
 * Converts BidInputCard to and from JSON. Its two string fields, title and description, are
 * written and read directly. priceEntryCard is passed to Gson's adapter for PriceEntryCard, which
 * is looked up on first use and then cached. write always emits the three keys in a fixed order.
 * read takes them in any order, skips unknown keys and null values, and builds the result.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class BidInputCard_GsonTypeAdapter extends TypeAdapter<BidInputCard> {
    private final Gson gson;
    /**
     * This field is filled lazily by whichever of write or read first needs it. volatile publishes
     * the stored adapter to other threads.
     */
    private volatile TypeAdapter<PriceEntryCard> priceEntryCard_adapter;

    public BidInputCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, BidInputCard bidInputCard) throws IOException {
        if (bidInputCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        // JsonWriter.value writes JSON null for a null string, so the string fields need no
        // separate null check.
        jsonWriter.value(bidInputCard.title());
        jsonWriter.name("description");
        jsonWriter.value(bidInputCard.description());
        jsonWriter.name("priceEntryCard");
        if (bidInputCard.priceEntryCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.priceEntryCard_adapter == null) {
                this.priceEntryCard_adapter = this.gson.getAdapter(PriceEntryCard.class);
            }
            this.priceEntryCard_adapter.write(jsonWriter, bidInputCard.priceEntryCard());
        }
        jsonWriter.endObject();
    }

    @Override
    public BidInputCard read(JsonReader jsonReader) throws IOException {
        BidInputCard.Builder builder = BidInputCard.builder();
        // A JSON null in place of the object is consumed and gives a null result.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed and the field is left unset on the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // A name is first sorted by its hashCode against the constants, and equals then
                // confirms it. A different name that happens to share a hash still keeps c at
                // 65535 and is skipped. The slots are 0 for title, 1 for description and 2 for
                // priceEntryCard.
                int hashCode = nextName.hashCode();
                if (hashCode != -1724546052) {
                    if (hashCode != 110371416) {
                        if (hashCode == 2139111257 && nextName.equals("priceEntryCard")) {
                            c = 2;
                        }
                    } else if (nextName.equals("title")) {
                        c = 0;
                    }
                } else if (nextName.equals("description")) {
                    c = 1;
                }
                if (c == 0) {
                    // nextString throws if the value is an object or array. A JSON number is
                    // returned as its text.
                    builder.title(jsonReader.nextString());
                } else if (c == 1) {
                    builder.description(jsonReader.nextString());
                } else if (c != 2) {
                    jsonReader.skipValue();
                } else {
                    if (this.priceEntryCard_adapter == null) {
                        this.priceEntryCard_adapter = this.gson.getAdapter(PriceEntryCard.class);
                    }
                    builder.priceEntryCard(this.priceEntryCard_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
