/*
 * Maps a QuickAddItem to and from a flat JSON object made of five string fields and the integer
 * defaultQuantity. Writing emits every key in a fixed order, using the JsonWriter overload that
 * matches each value's type. Reading walks the object's keys in any order, dispatches each one to
 * the matching builder setter, skips unknown keys and ignores null values, then builds the item.
 * No nested adapters are needed, so the stored Gson instance is never consulted.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class QuickAddItem_GsonTypeAdapter extends TypeAdapter<QuickAddItem> {
    private final Gson gson;

    public QuickAddItem_GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }
    
    @Override
    public void write(final JsonWriter out, final QuickAddItem value) throws IOException {
        // A null item is written as a JSON null.
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("title");
        // For a null string, value writes a JSON null, so absent text fields still appear in the
        // output.
        out.value(value.title());
        out.name("subtitle");
        out.value(value.subtitle());
        out.name("itemUUID");
        out.value(value.itemUUID());
        out.name("sectionUUID");
        out.value(value.sectionUUID());
        out.name("subsectionUUID");
        out.value(value.subsectionUUID());
        out.name("defaultQuantity");
        // The JsonWriter overload is picked from the declared type of defaultQuantity.
        out.value(value.defaultQuantity());
        out.endObject();
    }
    
    @Override
    public QuickAddItem read(final JsonReader in) throws IOException {
        final QuickAddItem.Builder builder = QuickAddItem.builder();
        // The builder made above is discarded on a JSON null, and null is returned.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            final String s = in.nextName();
            // Null values are consumed and ignored, so {"defaultQuantity": null} leaves the
            // builder's default in place.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            }
            else {
                int n = -1;
                // Case numbers follow the write order of the keys; a key that matches no case
                // keeps -1.
                switch (s) {
                    case "defaultQuantity": {
                        n = 5;
                        break;
                    }
                    case "itemUUID": {
                        n = 2;
                        break;
                    }
                    case "subsectionUUID": {
                        n = 4;
                        break;
                    }
                    case "sectionUUID": {
                        n = 3;
                        break;
                    }
                    case "subtitle": {
                        n = 1;
                        break;
                    }
                    case "title": {
                        n = 0;
                        break;
                    }
                }
                switch (n) {
                    default: {
                        // Skips the value of any unknown key entirely and continues with the next
                        // key.
                        in.skipValue();
                        continue;
                    }
                    case 5: {
                        // nextInt also parses a numeric string such as "2". A value like 1.5, or
                        // one outside the int range, throws NumberFormatException.
                        builder.defaultQuantity(in.nextInt());
                        continue;
                    }
                    case 4: {
                        builder.subsectionUUID(in.nextString());
                        continue;
                    }
                    case 3: {
                        builder.sectionUUID(in.nextString());
                        continue;
                    }
                    case 2: {
                        // A numeric token here is read as its text, so an itemUUID sent as a
                        // number becomes a string.
                        builder.itemUUID(in.nextString());
                        continue;
                    }
                    case 1: {
                        builder.subtitle(in.nextString());
                        continue;
                    }
                    case 0: {
                        builder.title(in.nextString());
                        continue;
                    }
                }
            }
        }
        in.endObject();
        // Keys that were missing or null leave the builder's defaults in the built item.
        return builder.build();
    }
}
