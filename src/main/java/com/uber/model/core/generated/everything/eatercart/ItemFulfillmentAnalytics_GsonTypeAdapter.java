/*
 * Turns ItemFulfillmentAnalytics into a flat JSON object of two int counts, a boolean flag and a
 * millisecond long, and back. write() emits all four names in a fixed order. read() accepts them
 * in any order, hands each recognised value to a fresh builder and returns its build() result once
 * the closing brace is consumed.
 */
package com.uber.model.core.generated.everything.eatercart;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes ItemFulfillmentAnalytics as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ItemFulfillmentAnalytics_GsonTypeAdapter extends TypeAdapter<ItemFulfillmentAnalytics> {
    private final Gson gson;


    public ItemFulfillmentAnalytics_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ItemFulfillmentAnalytics value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("itemFoundCount");
        jsonWriter.value(value.itemFoundCount());
        jsonWriter.name("isForcedFound");
        jsonWriter.value(value.isForcedFound());
        jsonWriter.name("itemReplacedCount");
        jsonWriter.value(value.itemReplacedCount());
        jsonWriter.name("pickTimeMs");
        jsonWriter.value(value.pickTimeMs());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ItemFulfillmentAnalytics read(JsonReader jsonReader) throws IOException {
        // peek() leaves the null token in place, so nextNull() steps past it before returning.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        ItemFulfillmentAnalytics.Builder builder = ItemFulfillmentAnalytics.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // An explicit null is consumed here for any name, so no setter runs and that field
            // keeps the builder's default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "itemFoundCount":
                    // nextInt also accepts a quoted number such as "3", but 3.5 or a value beyond
                    // int range throws NumberFormatException.
                    builder.itemFoundCount(jsonReader.nextInt());
                    break;
                case "isForcedFound":
                    // Only JSON true or false is accepted; the string "true" throws
                    // IllegalStateException.
                    builder.isForcedFound(jsonReader.nextBoolean());
                    break;
                case "itemReplacedCount":
                    builder.itemReplacedCount(jsonReader.nextInt());
                    break;
                case "pickTimeMs":
                    // Read as a long, so a duration such as 3000000000 ms, beyond int range, still
                    // fits.
                    builder.pickTimeMs(jsonReader.nextLong());
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
